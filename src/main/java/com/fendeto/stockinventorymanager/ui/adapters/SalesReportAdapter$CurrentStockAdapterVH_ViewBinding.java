/*
 * Fills a sales-row holder's six view fields by looking each one up by id in the row view, and
 * clears them again on unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class SalesReportAdapter$CurrentStockAdapterVH_ViewBinding implements Unbinder {
  private SalesReportAdapter.CurrentStockAdapterVH target;

  public SalesReportAdapter$CurrentStockAdapterVH_ViewBinding(
      SalesReportAdapter.CurrentStockAdapterVH target, View source) {
    this.target = target;

    // Each lookup casts to the given widget type and throws if the id is absent from the row
    // layout, naming the quoted field in the message.
    target.productCategoly = Utils.findRequiredViewAsType(source, R.id.product_categoly, "field 'productCategoly'", TextView.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productDate = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'productDate'", TextView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.imageMore, "field 'imageMore'", ImageView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReportAdapter.CurrentStockAdapterVH target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCategoly = null;
    target.productStock = null;
    target.productName = null;
    target.productDate = null;
    target.imageMore = null;
    target.productPrice = null;
  }
}
