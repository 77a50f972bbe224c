/*
 * Binds the four text views of a current-stock row into a CurrentStockAdapter1 holder, and clears
 * them on unbind. The layout's image and price views are not bound here. A second unbind finds no
 * target and throws.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class CurrentStockAdapter1$CurrentStockAdapterVH_ViewBinding implements Unbinder {
  private CurrentStockAdapter1.CurrentStockAdapterVH target;

  public CurrentStockAdapter1$CurrentStockAdapterVH_ViewBinding(
      CurrentStockAdapter1.CurrentStockAdapterVH target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row or the view is not a TextView.
    target.productCategoly = Utils.findRequiredViewAsType(source, R.id.product_categoly, "field 'productCategoly'", TextView.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productDate = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'productDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentStockAdapter1.CurrentStockAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call reaches the check above.
    this.target = null;

    target.productCategoly = null;
    target.productStock = null;
    target.productName = null;
    target.productDate = null;
  }
}
