/*
 * Binds the four text views of an item-details row (quantity and the three amount views) into an
 * ItemDetailsAdapter holder, and clears them on unbind. The constructor looks each view up by id
 * in the source view. A second unbind finds no target and throws.
 */
package com.fendeto.stockinventorymanager.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class ItemDetailsAdapter$ItemDetailsAdapterVH_ViewBinding implements Unbinder {
  private ItemDetailsAdapter.ItemDetailsAdapterVH target;

  public ItemDetailsAdapter$ItemDetailsAdapterVH_ViewBinding(
      ItemDetailsAdapter.ItemDetailsAdapterVH target, View source) {
    this.target = target;

    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    // The field names differ from the ids: bp takes bpAmount, sp takes spAmount and pl takes
    // plAmount.
    target.bp = Utils.findRequiredViewAsType(source, R.id.bpAmount, "field 'bp'", TextView.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.spAmount, "field 'sp'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.plAmount, "field 'pl'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailsAdapter.ItemDetailsAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call reaches the check above.
    this.target = null;

    target.quantity = null;
    target.bp = null;
    target.sp = null;
    target.pl = null;
  }
}
