/*
 * Binds eleven PurchaseActivity views found under a source view, throwing if any is missing or of
 * the wrong type, and routes clicks from four of them to one onViewClicked(View) method. Those
 * four views are kept in their own fields so unbind can detach their listeners. unbind nulls every
 * bound field on the activity, then removes the listeners from the kept views.
 */
package com.fendeto.stockinventorymanager.ui.activities.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.fendeto.stockinventorymanager.R;

/**
 * Binds PurchaseActivity's eleven views. Clicks on et_category, et_date, btn_add_purchase and
 * inputBarcode all go to onViewClicked, which tells them apart by id.
 */
public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewEtCategory;

  private View viewEtDate;

  private View viewBtnAddPurchase;

  private View viewInputBarcode;

  /**
   * This binds against the whole window, so it must run after setContentView.
   */
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is missing or the view is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fetches the view once, castView checks its type for the field, and the same
    // untyped reference gets the listener.
    view = Utils.findRequiredView(source, R.id.et_category, "field 'etCategory' and method 'onViewClicked'");
    target.etCategory = Utils.castView(view, R.id.et_category, "field 'etCategory'", EditText.class);
    viewEtCategory = view;
    // Debounced, so a rapid second tap is ignored. This keeps a double tap on the add button from
    // saving the purchase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked must branch on its id to know which
        // of the four views fired.
        target.onViewClicked(p0);
      }
    });
    // The TextInputLayout wrappers are bound apart from their EditTexts, so both the wrapper and
    // the inner field are reachable.
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onViewClicked'");
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", EditText.class);
    viewEtDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button gets its own debounced listener, routed to the same method as the category
    // and date fields.
    view = Utils.findRequiredView(source, R.id.btn_add_purchase, "field 'btnAddPurchase' and method 'onViewClicked'");
    target.btnAddPurchase = Utils.castView(view, R.id.btn_add_purchase, "field 'btnAddPurchase'", Button.class);
    viewBtnAddPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearEdittext = Utils.findRequiredViewAsType(source, R.id.linearEdittext, "field 'linearEdittext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inputBarcode, "field 'inputBarcode' and method 'onViewClicked'");
    target.inputBarcode = Utils.castView(view, R.id.inputBarcode, "field 'inputBarcode'", ImageView.class);
    viewInputBarcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbind; code reading them
    // afterwards gets null.
    target.toolbar = null;
    target.etCategory = null;
    target.category = null;
    target.etName = null;
    target.name = null;
    target.etPrice = null;
    target.price = null;
    target.etDate = null;
    target.btnAddPurchase = null;
    target.linearEdittext = null;
    target.inputBarcode = null;

    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // capture target.
    viewEtCategory.setOnClickListener(null);
    viewEtCategory = null;
    viewEtDate.setOnClickListener(null);
    viewEtDate = null;
    viewBtnAddPurchase.setOnClickListener(null);
    viewBtnAddPurchase = null;
    viewInputBarcode.setOnClickListener(null);
    viewInputBarcode = null;
  }
}
