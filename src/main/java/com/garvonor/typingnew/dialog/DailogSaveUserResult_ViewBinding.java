/*
 * Binds the save-result dialog: one EditText is stored on the dialog and clicks on the save view
 * are forwarded to onViewClicked, and unbind undoes both.
 */
package com.garvonor.typingnew.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvonor.R;

public class DailogSaveUserResult_ViewBinding implements Unbinder {
  private DailogSaveUserResult target;

  private View view7f090077;

  @UiThread
  public DailogSaveUserResult_ViewBinding(DailogSaveUserResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailogSaveUserResult_ViewBinding(final DailogSaveUserResult target, View source) {
    // target is final because the anonymous listener captures it and calls onViewClicked on each
    // accepted click.
    this.target = target;

    View view;
    target.localEtUserName = Utils.findRequiredViewAsType(source, R.id.local_etUserName, "field 'localEtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null. The listener is then removed so the
    // save view stops referring to the dialog.
    DailogSaveUserResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localEtUserName = null;

    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
