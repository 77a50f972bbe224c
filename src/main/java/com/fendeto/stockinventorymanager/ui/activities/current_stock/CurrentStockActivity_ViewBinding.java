package com.fendeto.stockinventorymanager.ui.activities.current_stock;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

/**
 * Binds CurrentStockActivity's toolbar, list and empty-state text. Nothing here handles clicks.
 */
public class CurrentStockActivity_ViewBinding implements Unbinder {
  private CurrentStockActivity target;

  /**
   * Searches the whole window, so it must run after setContentView.
   */
  public CurrentStockActivity_ViewBinding(CurrentStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrentStockActivity_ViewBinding(CurrentStockActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentStockActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.noData = null;
  }
}
