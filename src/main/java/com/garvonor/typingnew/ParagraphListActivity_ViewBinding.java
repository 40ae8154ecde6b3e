/*
 * Binds the paragraph list screen's list, two spinners and a language label into
 * ParagraphListActivity, and sends debounced clicks on the label to onTvLanguage. unbind nulls the
 * fields, then detaches the listener from the saved label view; calling unbind twice throws.
 */
package com.garvonor.typingnew;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvonor.R;

public class ParagraphListActivity_ViewBinding implements Unbinder {
  private ParagraphListActivity target;

  /**
   * Kept separately because target.tvLanguage is nulled before the listener is removed.
   */
  private View tvLanguageView;

  @UiThread
  public ParagraphListActivity_ViewBinding(ParagraphListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParagraphListActivity_ViewBinding(final ParagraphListActivity target, View source) {
    this.target = target;

    View view;
    target.rcvParagraphs = Utils.findRequiredViewAsType(source, R.id.rcvParagraphs, "field 'rcvParagraphs'", RecyclerView.class);
    target.spLanguages = Utils.findRequiredViewAsType(source, R.id.spLanguages, "field 'spLanguages'", Spinner.class);
    target.spTestMode = Utils.findRequiredViewAsType(source, R.id.spTestMode, "field 'spTestMode'", Spinner.class);
    // Found untyped first so one reference serves both the TextView field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onTvLanguage'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    tvLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParagraphListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvParagraphs = null;
    target.spLanguages = null;
    target.spTestMode = null;
    target.tvLanguage = null;

    // The listener closes over target, so removing it drops the view's path back to the activity.
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
  }
}
