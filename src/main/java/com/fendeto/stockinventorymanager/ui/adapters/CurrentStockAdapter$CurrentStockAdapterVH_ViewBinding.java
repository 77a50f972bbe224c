/*
 * Binds the six views of a current-stock row into the fields of a CurrentStockAdapter holder, and
 * clears them again. The constructor looks up each view by id in the given source view and casts
 * it to the field's type. unbind sets the same fields to null and can run only once, because the
 * second call finds no target and throws.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class CurrentStockAdapter$CurrentStockAdapterVH_ViewBinding implements Unbinder {
  private CurrentStockAdapter.CurrentStockAdapterVH target;

  public CurrentStockAdapter$CurrentStockAdapterVH_ViewBinding(
      CurrentStockAdapter.CurrentStockAdapterVH target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from the inflated row or the view has another
    // type, so a layout change shows up when the holder is built.
    target.productCategoly = Utils.findRequiredViewAsType(source, R.id.product_categoly, "field 'productCategoly'", TextView.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productDate = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'productDate'", TextView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.imageMore, "field 'imageMore'", ImageView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentStockAdapter.CurrentStockAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the check above
    // instead of touching the holder again.
    this.target = null;

    target.productCategoly = null;
    target.productStock = null;
    target.productName = null;
    target.productDate = null;
    target.imageMore = null;
    target.productPrice = null;
  }
}
