/*
 * Binds six SalesReportActivity views under a source view and sends clicks on the date-filter and
 * export icons to onViewClicked(View). The two clickable views are kept in their own fields so
 * unbind can remove their listeners after nulling the activity's fields. A missing view, or one of
 * the wrong type, throws from the constructor with the field named in the message.
 */
package com.fendeto.stockinventorymanager.ui.activities.sales_report;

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
 * Binds SalesReportActivity's six views and routes clicks on filterDate and exportPdf to
 * onViewClicked.
 */
public class SalesReportActivity_ViewBinding implements Unbinder {
  private SalesReportActivity target;

  private View viewFilterDate;

  private View viewExportPdf;

  /**
   * Searches the whole window, so it must run after setContentView.
   */
  public SalesReportActivity_ViewBinding(SalesReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesReportActivity_ViewBinding(final SalesReportActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched once, cast for the filterDate field and given the listener, so field and
    // listener refer to one view.
    view = Utils.findRequiredView(source, R.id.filter_date, "field 'filterDate' and method 'onViewClicked'");
    target.filterDate = Utils.castView(view, R.id.filter_date, "field 'filterDate'", ImageView.class);
    viewFilterDate = view;
    // Debounced, so a double tap does not open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportPdf, "field 'exportPdf' and method 'onViewClicked'");
    target.exportPdf = Utils.castView(view, R.id.exportPdf, "field 'exportPdf'", ImageView.class);
    viewExportPdf = view;
    // Export clicks pass the view itself, so onViewClicked tells it from the filter icon by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewDate and noData are bound last and get no listeners, so unbind only nulls them.
    target.viewDate = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'viewDate'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReportActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.filterDate = null;
    target.exportPdf = null;
    target.viewDate = null;
    target.noData = null;

    // Only the two clickable views had listeners, so only they are detached; the anonymous
    // listeners hold the activity until this runs.
    viewFilterDate.setOnClickListener(null);
    viewFilterDate = null;
    viewExportPdf.setOnClickListener(null);
    viewExportPdf = null;
  }
}
