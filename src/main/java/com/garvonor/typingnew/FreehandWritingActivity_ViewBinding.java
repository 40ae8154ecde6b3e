/*
 * Looks up four views of the freehand writing screen and stores them in FreehandWritingActivity
 * fields, with no click handling; unbind clears those fields again. A lookup throws, naming the
 * field, if the layout lacks the id or the view has a different type.
 */
package com.garvonor.typingnew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class FreehandWritingActivity_ViewBinding implements Unbinder {
  private FreehandWritingActivity target;

  @UiThread
  public FreehandWritingActivity_ViewBinding(FreehandWritingActivity target) {
    // The decor view is the root of the whole window, so this constructor only finds the views
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreehandWritingActivity_ViewBinding(FreehandWritingActivity target, View source) {
    this.target = target;

    target.etUserInput = Utils.findRequiredViewAsType(source, R.id.etUserInput, "field 'etUserInput'", EditText.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.llSpeedCounter = Utils.findRequiredViewAsType(source, R.id.llSpeedCounter, "field 'llSpeedCounter'", LinearLayout.class);
    target.scrlBottom = Utils.findRequiredViewAsType(source, R.id.scrlBottom, "field 'scrlBottom'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreehandWritingActivity target = this.target;
    // Only one unbind per binding is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserInput = null;
    target.tvShowSpeed = null;
    target.llSpeedCounter = null;
    target.scrlBottom = null;
  }
}
