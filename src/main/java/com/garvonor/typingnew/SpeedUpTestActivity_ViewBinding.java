/*
 * Fills the layout fields of a speed-test activity from its view hierarchy and clears them again
 * on unbind. Unlike the practice screens, it wires no click handlers, so the only state it holds
 * is the activity reference. Every lookup is required, and a missing or mistyped view throws
 * during construction.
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

public class SpeedUpTestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private SpeedUpTestActivity target;

  @UiThread
  public SpeedUpTestActivity_ViewBinding(SpeedUpTestActivity target) {
    // Binds against the decor view, so setContentView must have run before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedUpTestActivity_ViewBinding(SpeedUpTestActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a failure part-way through leaves the earlier fields assigned. The
    // quoted text names the field in the exception message.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.tvRightWordCount = Utils.findRequiredViewAsType(source, R.id.tvRightWordCount, "field 'tvRightWordCount'", TextView.class);
    target.tvWrongWordCount = Utils.findRequiredViewAsType(source, R.id.tvWrongWordCount, "field 'tvWrongWordCount'", TextView.class);
    target.tvShowAccuracy = Utils.findRequiredViewAsType(source, R.id.tvShowAccuracy, "field 'tvShowAccuracy'", TextView.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tvInfoContent, "field 'tvInfoContent'", TextView.class);
    target.tvOriginalString = Utils.findRequiredViewAsType(source, R.id.tvOriginalString, "field 'tvOriginalString'", TextView.class);
    target.tvEnteredString = Utils.findRequiredViewAsType(source, R.id.tvEnteredString, "field 'tvEnteredString'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.llAnalysis, "field 'llAnalysis'", LinearLayout.class);
    target.svMainSPA = Utils.findRequiredViewAsType(source, R.id.svMainSPA, "field 'svMainSPA'", ScrollView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedUpTestActivity target = this.target;
    // Guards against a double unbind; this.target is nulled before the fields so that any later
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind; code that reads
    // these fields afterwards sees null.
    target.tvNote = null;
    target.tvParagraph = null;
    target.tvRightWordCount = null;
    target.tvWrongWordCount = null;
    target.tvShowAccuracy = null;
    target.tvShowSpeed = null;
    target.tvInfoContent = null;
    target.tvOriginalString = null;
    target.tvEnteredString = null;
    target.llAnalysis = null;
    target.svMainSPA = null;
    target.llMainLayout = null;
  }
}
