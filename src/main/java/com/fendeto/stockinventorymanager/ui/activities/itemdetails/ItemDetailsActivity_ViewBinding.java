package com.fendeto.stockinventorymanager.ui.activities.itemdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

/**
 * Binds ItemDetailsActivity's six views and sends clicks on exportPdf and filter_date to
 * onViewClicked. filter_date has no field; it is looked up only to attach the listener.
 */
public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  private View viewExportPdf;

  private View viewFilterDate;

  /**
   * Searches the whole window, so it must run after setContentView.
   */
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.viewDate = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'viewDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exportPdf, "field 'exportPdf' and method 'onViewClicked'");
    target.exportPdf = Utils.castView(view, R.id.exportPdf, "field 'exportPdf'", ImageView.class);
    viewExportPdf = view;
    // Debounced, so a double tap does not ask for the permission or build the PDF twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_date, "method 'onViewClicked'");
    viewFilterDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.noData = null;
    target.productName = null;
    target.viewDate = null;
    target.exportPdf = null;

    viewExportPdf.setOnClickListener(null);
    viewExportPdf = null;
    viewFilterDate.setOnClickListener(null);
    viewFilterDate = null;
  }
}
