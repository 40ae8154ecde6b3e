/*
 * Fills PracticeActivity's thirteen @BindView fields from the window's view tree and clears them
 * in unbind. The lookups match the annotations one to one, so an added or renamed annotated field
 * needs a matching line in both the constructor and unbind. Construction stops at the first id
 * that is missing or whose view is of another class.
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
import com.garvonor.Utility.CustomEditText;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    // Searches the decor view, so it needs setContentView to have run first, as
    // PracticeActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    // The view must be a CustomEditText, not just any EditText, or the type check throws.
    target.etUserInput = Utils.findRequiredViewAsType(source, R.id.etUserInput, "field 'etUserInput'", CustomEditText.class);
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
    PracticeActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.tvParagraph = null;
    // After these lines the activity holds no views, so any later use of these fields in the
    // activity sees null.
    target.etUserInput = null;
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
