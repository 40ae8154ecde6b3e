/*
 * Binds the test history screen's language spinner, empty-state text and language label into the
 * activity, and routes clicks on the label to the activity through a debounced listener. The label
 * view is also held here so unbind can remove that listener before dropping the references.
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

public class TestHistoryActivity_ViewBinding implements Unbinder {
  private TestHistoryActivity target;

  private View tvLanguageView;

  @UiThread
  public TestHistoryActivity_ViewBinding(TestHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHistoryActivity_ViewBinding(final TestHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.spLanguages = Utils.findRequiredViewAsType(source, R.id.spLanguages, "field 'spLanguages'", Spinner.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    // One lookup serves both the field and the click handler: findRequiredView checks that the id
    // exists, then castView checks the type.
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onTvLanguageClick'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLanguageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spLanguages = null;
    target.tvNoDataFound = null;
    target.tvLanguage = null;

    // Removing the listener releases the anonymous class, which captures target and would
    // otherwise keep the activity reachable from the view.
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
  }
}
