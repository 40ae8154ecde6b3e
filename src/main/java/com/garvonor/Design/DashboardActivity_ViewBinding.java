/*
 * Looks up the dashboard's views in an inflated layout, stores them in the activity's fields, and
 * wires four clickable views to the activity's handler methods through debounced listeners. The
 * constructors must run before the activity reads those fields or expects clicks, and unbind
 * clears everything they set. Each clicked view is kept in this object so unbind can detach its
 * listener, including the two views that have no field on the activity.
 */
package com.garvonor.Design;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvonor.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Held so unbind can detach the listener from the same view it was attached to.
   */
  private View tvOfflineApplicationView;

  private View tvLanguageView;

  private View llContactUsView;

  private View btnInstallWaDirectView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    target.spLanguages = Utils.findRequiredViewAsType(source, R.id.spLanguages, "field 'spLanguages'", Spinner.class);
    // The description string only appears in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvOfflineApplication, "field 'tvOfflineApplication' and method 'onOfflineClick'");
    target.tvOfflineApplication = Utils.castView(view, R.id.tvOfflineApplication, "field 'tvOfflineApplication'", TextView.class);
    tvOfflineApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onTvLanguage'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLanguage();
      }
    });
    // No field is assigned for this view, so the reference stored below is the only handle unbind
    // has to reach it.
    view = Utils.findRequiredView(source, R.id.llContactUs, "method 'onLlContactUsClicked'");
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlContactUsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInstallWaDirect, "method 'onWaDirectClicked'");
    btnInstallWaDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaDirectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spLanguages = null;
    target.tvOfflineApplication = null;
    target.tvLanguage = null;

    tvOfflineApplicationView.setOnClickListener(null);
    tvOfflineApplicationView = null;
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    btnInstallWaDirectView.setOnClickListener(null);
    btnInstallWaDirectView = null;
  }
}
