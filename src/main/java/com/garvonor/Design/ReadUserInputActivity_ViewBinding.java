/*
 * Binds the three text views of the user input screen from its layout into the activity and
 * releases them on unbind; the binding holds no other state.
 */
package com.garvonor.Design;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class ReadUserInputActivity_ViewBinding implements Unbinder {
  private ReadUserInputActivity target;

  @UiThread
  public ReadUserInputActivity_ViewBinding(ReadUserInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadUserInputActivity_ViewBinding(ReadUserInputActivity target, View source) {
    this.target = target;

    // The lookup only checks for a TextView, so any TextView subclass placed under this id in the
    // layout satisfies it.
    target.etUserInput = Utils.findRequiredViewAsType(source, R.id.etUserInput, "field 'etUserInput'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.etEnteredString = Utils.findRequiredViewAsType(source, R.id.etEnteredString, "field 'etEnteredString'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadUserInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws rather than clearing twice.
    this.target = null;

    target.etUserInput = null;
    target.tvParagraph = null;
    target.etEnteredString = null;
  }
}
