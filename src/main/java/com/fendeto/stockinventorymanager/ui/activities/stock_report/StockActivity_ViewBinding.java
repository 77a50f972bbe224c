/*
 * Binds seven StockActivity views under a source view, including the rvDateF layout, and sends
 * clicks on the export and date-filter icons to onViewClicked(View). The two clickable views are
 * also kept here so unbind can detach their listeners once the activity's fields are nulled. A
 * missing view, or one of the wrong type, throws from the constructor with the field named in the
 * message.
 */
package com.fendeto.stockinventorymanager.ui.activities.stock_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

/**
 * Binds StockActivity's seven views and routes clicks on exportPdf and filterDate to
 * onViewClicked.
 */
public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  private View viewExportPdf;

  private View viewFilterDate;

  /**
   * Searches the whole window, so it must run after setContentView.
   */
  public StockActivity_ViewBinding(StockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and used both for the exportPdf field and as the owner of the
    // listener.
    view = Utils.findRequiredView(source, R.id.exportPdf, "field 'exportPdf' and method 'onViewClicked'");
    target.exportPdf = Utils.castView(view, R.id.exportPdf, "field 'exportPdf'", ImageView.class);
    viewExportPdf = view;
    // Debounced, so a double tap does not build the PDF twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_date, "field 'filterDate' and method 'onViewClicked'");
    target.filterDate = Utils.castView(view, R.id.filter_date, "field 'filterDate'", ImageView.class);
    viewFilterDate = view;
    // Both listeners call the same method with the clicked view, so onViewClicked has to switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDate = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'viewDate'", TextView.class);
    // rvDateF is bound as a RelativeLayout only; it gets no listener here, unlike the filterDate
    // icon.
    target.rvDateF = Utils.findRequiredViewAsType(source, R.id.rvDateF, "field 'rvDateF'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noData = null;
    target.recyclerView = null;
    target.exportPdf = null;
    target.filterDate = null;
    target.viewDate = null;
    target.rvDateF = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold
    // target.
    viewExportPdf.setOnClickListener(null);
    viewExportPdf = null;
    viewFilterDate.setOnClickListener(null);
    viewFilterDate = null;
  }
}
