/*
 * Fills and clears the name, date and profit views of a ProfitLossAdapter.ProfitLossAdapterVH. The
 * constructor looks each view up by id in the row and assigns it to the holder, and unbind sets
 * the three fields back to null.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class ProfitLossAdapter$ProfitLossAdapterVH_ViewBinding implements Unbinder {
  private ProfitLossAdapter.ProfitLossAdapterVH target;

  public ProfitLossAdapter$ProfitLossAdapterVH_ViewBinding(
      ProfitLossAdapter.ProfitLossAdapterVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the row lacks the id or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'date'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.product_profit, "field 'profit'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitLossAdapter.ProfitLossAdapterVH target = this.target;
    // Only the first unbind succeeds; after it clears target, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.profit = null;
  }
}
