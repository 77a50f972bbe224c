package com.fendeto.stockinventorymanager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class BarcodeActivity_ViewBinding implements Unbinder {
  private BarcodeActivity target;

  /**
   * The window's decor view is the search root, so the content view must already be set.
   */
  public BarcodeActivity_ViewBinding(BarcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeActivity_ViewBinding(BarcodeActivity target, View source) {
    this.target = target;

    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'barcodeView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    BarcodeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
  }
}
