/*
 * Binds the number practice screen's fourteen views into NumberPracticeActivityNew fields and
 * clears them again in unbind. There are no click listeners here, so unbind only has fields to
 * null. Every lookup is required: a missing id, or a view of another class, stops construction
 * with an exception that names the field.
 */
package com.garvonor.typingnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class NumberPracticeActivityNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private NumberPracticeActivityNew target;

  @UiThread
  public NumberPracticeActivityNew_ViewBinding(NumberPracticeActivityNew target) {
    // Needs setContentView to have run, because the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberPracticeActivityNew_ViewBinding(NumberPracticeActivityNew target, View source) {
    // The lookups below run top to bottom; the first missing or mistyped view throws, and fields
    // assigned above it keep their values.
    this.target = target;

    // The quoted text appears only in the exception message when the lookup fails.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.llWdNoteSection = Utils.findRequiredViewAsType(source, R.id.llWdNoteSection, "field 'llWdNoteSection'", LinearLayout.class);
    target.tvRightWordCount = Utils.findRequiredViewAsType(source, R.id.tvRightWordCount, "field 'tvRightWordCount'", TextView.class);
    target.tvWrongWordCount = Utils.findRequiredViewAsType(source, R.id.tvWrongWordCount, "field 'tvWrongWordCount'", TextView.class);
    target.tvShowAccuracy = Utils.findRequiredViewAsType(source, R.id.tvShowAccuracy, "field 'tvShowAccuracy'", TextView.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tvInfoContent, "field 'tvInfoContent'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.tvOriginalString = Utils.findRequiredViewAsType(source, R.id.tvOriginalString, "field 'tvOriginalString'", TextView.class);
    target.tvEnteredString = Utils.findRequiredViewAsType(source, R.id.tvEnteredString, "field 'tvEnteredString'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.llAnalysis, "field 'llAnalysis'", LinearLayout.class);
    // svMainWPA must be a ScrollView in the layout; any other container type fails the type check.
    target.svMainWPA = Utils.findRequiredViewAsType(source, R.id.svMainWPA, "field 'svMainWPA'", ScrollView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPracticeActivityNew target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer references the old view tree.
    target.tvNote = null;
    target.llWdNoteSection = null;
    target.tvRightWordCount = null;
    target.tvWrongWordCount = null;
    target.tvShowAccuracy = null;
    target.tvShowSpeed = null;
    target.tvInfoContent = null;
    target.tvParagraph = null;
    target.tvOriginalString = null;
    target.tvEnteredString = null;
    target.llAnalysis = null;
    target.svMainWPA = null;
    target.llMainLayout = null;
    target.llButtons = null;
  }
}
