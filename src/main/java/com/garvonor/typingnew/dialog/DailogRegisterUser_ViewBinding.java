/*
 * Binds the register-user dialog: two input fields are stored on the dialog, and the submit and
 * skip views get click listeners that forward to the dialog's handler methods. unbind clears both
 * the fields and the listeners.
 */
package com.garvonor.typingnew.dialog;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvonor.R;

public class DailogRegisterUser_ViewBinding implements Unbinder {
  private DailogRegisterUser target;

  /**
   * Kept so unbind can detach the submit view's listener; view7f0902f1 does the same for the skip
   * view.
   */
  private View view7f0902f2;

  private View view7f0902f1;

  @UiThread
  public DailogRegisterUser_ViewBinding(DailogRegisterUser target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailogRegisterUser_ViewBinding(final DailogRegisterUser target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.userinfo_etUserName, "field 'etUserName'", EditText.class);
    target.actCountry = Utils.findRequiredViewAsType(source, R.id.userinfo_actvCountry, "field 'actCountry'", AutoCompleteTextView.class);
    // The description names the handler method, so a missing id reports which click method could
    // not be wired.
    view = Utils.findRequiredView(source, R.id.userinfo_btnSubmit, "method 'onUserinfoBtnSubmitClicked'");
    view7f0902f2 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserinfoBtnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_btnSkip, "method 'onUserinfoBtnSkipClicked'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserinfoBtnSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailogRegisterUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.actCountry = null;

    // Removing each listener drops the anonymous class that holds the dialog, so these views no
    // longer keep the dialog reachable.
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
