package com.fendeto.stockinventorymanager.ui.activities.sales;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeto.stockinventorymanager.R;

/**
 * Binds SalesActivity's layout to its fields. The constructor finds each required view by id,
 * casts it to the field's type and fails if the view is missing or of the wrong kind. Clicks on
 * the date field, the name field and the record button all route to onViewClicked. unbind undoes
 * every binding.
 */
public class SalesActivity_ViewBinding implements Unbinder {
  private SalesActivity target;

  /**
   * These fields keep the three clickable views so unbind can remove their listeners.
   */
  private View view7f0a00e1;

  private View view7f0a00d9;

  private View view7f0a007a;

  public SalesActivity_ViewBinding(SalesActivity target) {
    // With no source view given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SalesActivity_ViewBinding(final SalesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.et_sale_date, "field 'etSaleDate' and method 'onViewClicked'");
    target.etSaleDate = Utils.castView(view, R.id.et_sale_date, "field 'etSaleDate'", EditText.class);
    view7f0a00e1 = view;
    // A debouncing listener drops clicks that arrive before the reset it posts to the main thread
    // after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view1, R.id.et_name, "field 'etName'", EditText.class);
    view7f0a00d9 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSalesPrice = Utils.findRequiredViewAsType(source, R.id.et_sales_price, "field 'etSalesPrice'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.btn_record_sales, "field 'btnRecordSales' and method 'onViewClicked'");
    target.btnRecordSales = Utils.castView(view2, R.id.btn_record_sales, "field 'btnRecordSales'", Button.class);
    view7f0a007a = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearEdittext = Utils.findRequiredViewAsType(source, R.id.linearEdittext, "field 'linearEdittext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSaleDate = null;
    target.etName = null;
    target.etSalesPrice = null;
    target.btnRecordSales = null;
    target.linearEdittext = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
  }
}
