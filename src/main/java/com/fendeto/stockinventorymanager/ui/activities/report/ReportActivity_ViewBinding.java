/*
 * Binds ReportActivity's three click targets. For each id it finds the required view in the
 * inflated source and casts it to EditText into the fragment's field. It keeps the view for
 * unbinding and attaches a debouncing listener that forwards to onViewClicked. unbind undoes all
 * of this, and a second call throws.
 */
package com.fendeto.stockinventorymanager.ui.activities.report;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeat unbind is detected.
   */
  private ReportActivity target;

  private View viewCardStockView;

  private View viewCardExpenseReport;

  private View viewCardPdf;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and its message names both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.card_stock_view, "field 'cardStockView' and method 'onViewClicked'");
    target.cardStockView = Utils.castView(view, R.id.card_stock_view, "field 'cardStockView'", EditText.class);
    viewCardStockView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one report
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_expense_report, "field 'cardExpenseReport' and method 'onViewClicked'");
    target.cardExpenseReport = Utils.castView(view, R.id.card_expense_report, "field 'cardExpenseReport'", EditText.class);
    viewCardExpenseReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_pdf, "field 'cardPdf' and method 'onViewClicked'");
    target.cardPdf = Utils.castView(view, R.id.card_pdf, "field 'cardPdf'", EditText.class);
    viewCardPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing the target first makes any second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStockView = null;
    target.cardExpenseReport = null;
    target.cardPdf = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    viewCardStockView.setOnClickListener(null);
    viewCardStockView = null;
    viewCardExpenseReport.setOnClickListener(null);
    viewCardExpenseReport = null;
    viewCardPdf.setOnClickListener(null);
    viewCardPdf = null;
  }
}
