/*
 * Binds the keyboard display screen's two image views from its layout into the activity's fields
 * and clears them again on unbind; no click handlers are attached here.
 */
package com.garvonor.Design;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class KeyboardDisplayActivity_ViewBinding implements Unbinder {
  private KeyboardDisplayActivity target;

  @UiThread
  public KeyboardDisplayActivity_ViewBinding(KeyboardDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyboardDisplayActivity_ViewBinding(KeyboardDisplayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView, so the activity
    // never receives a null or wrongly typed view.
    target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.ivKeyboard, "field 'ivKeyboard'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKeyboard = null;
    target.ivClose = null;
  }
}
