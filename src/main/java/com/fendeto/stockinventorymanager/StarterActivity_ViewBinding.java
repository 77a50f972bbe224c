/*
 * Binds StarterActivity's splash ImageView from a view tree and clears it again on unbind, which
 * throws if it is called a second time.
 */
package com.fendeto.stockinventorymanager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StarterActivity_ViewBinding implements Unbinder {
  private StarterActivity target;

  public StarterActivity_ViewBinding(StarterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public StarterActivity_ViewBinding(StarterActivity target, View source) {
    this.target = target;

    target.splash = Utils.findRequiredViewAsType(source, R.id.splashimage, "field 'splash'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash = null;
  }
}
