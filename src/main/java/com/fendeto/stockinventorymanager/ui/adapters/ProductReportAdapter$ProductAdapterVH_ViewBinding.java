/*
 * Fills and clears the three view fields of a ProductReportAdapter.ProductAdapterVH. The
 * constructor finds each view by id in the report row and stores it in the holder, and unbind sets
 * those fields back to null.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class ProductReportAdapter$ProductAdapterVH_ViewBinding implements Unbinder {
  private ProductReportAdapter.ProductAdapterVH target;

  public ProductReportAdapter$ProductAdapterVH_ViewBinding(
      ProductReportAdapter.ProductAdapterVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row lacks the id or the view has another type. The
    // quoted field name appears in that failure's message.
    target.productName = Utils.findRequiredViewAsType(source, R.id.cat_name, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.cat_desc, "field 'productDesc'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'btnMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductReportAdapter.ProductAdapterVH target = this.target;
    // Unbind may run only once: the first call clears target, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productDesc = null;
    target.btnMore = null;
  }
}
