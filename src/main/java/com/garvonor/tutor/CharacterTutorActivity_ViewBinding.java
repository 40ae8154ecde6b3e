/*
 * Binds fourteen views of the character tutor screen into the activity's fields: nine text views
 * for the note, counts, accuracy, speed, info, paragraph and compared strings, four linear layouts
 * and a scroll view. Each lookup is required, so a layout lacking any of these ids, or holding a
 * view of another type under one, fails at construction instead of later. Unbind nulls all
 * fourteen fields and the target; no listeners are attached, so there is nothing else to release.
 */
package com.garvonor.tutor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class CharacterTutorActivity_ViewBinding implements Unbinder {
  private CharacterTutorActivity target;

  @UiThread
  public CharacterTutorActivity_ViewBinding(CharacterTutorActivity target) {
    // Same search root as the two-argument form, taken from the window, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterTutorActivity_ViewBinding(CharacterTutorActivity target, View source) {
    this.target = target;

    // The lookups run in order and stop at the first failure, so fields bound before it stay set
    // while later ones stay null.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.llChNoteSection = Utils.findRequiredViewAsType(source, R.id.llChNoteSection, "field 'llChNoteSection'", LinearLayout.class);
    target.tvRightCharacterCount = Utils.findRequiredViewAsType(source, R.id.tvRightCharacterCount, "field 'tvRightCharacterCount'", TextView.class);
    target.tvWrongCharacterCount = Utils.findRequiredViewAsType(source, R.id.tvWrongCharacterCount, "field 'tvWrongCharacterCount'", TextView.class);
    target.tvShowAccuracy = Utils.findRequiredViewAsType(source, R.id.tvShowAccuracy, "field 'tvShowAccuracy'", TextView.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tvInfoContent, "field 'tvInfoContent'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.llETContainer = Utils.findRequiredViewAsType(source, R.id.llETContainer, "field 'llETContainer'", LinearLayout.class);
    target.tvOriginalString = Utils.findRequiredViewAsType(source, R.id.tvOriginalString, "field 'tvOriginalString'", TextView.class);
    target.tvEnteredString = Utils.findRequiredViewAsType(source, R.id.tvEnteredString, "field 'tvEnteredString'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.llAnalysis, "field 'llAnalysis'", LinearLayout.class);
    target.svMainCPA = Utils.findRequiredViewAsType(source, R.id.svMainCPA, "field 'svMainCPA'", ScrollView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterTutorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws at the check above.
    this.target = null;

    target.tvNote = null;
    target.llChNoteSection = null;
    target.tvRightCharacterCount = null;
    target.tvWrongCharacterCount = null;
    target.tvShowAccuracy = null;
    target.tvShowSpeed = null;
    target.tvInfoContent = null;
    target.tvParagraph = null;
    target.llETContainer = null;
    target.tvOriginalString = null;
    target.tvEnteredString = null;
    target.llAnalysis = null;
    target.svMainCPA = null;
    // Every field set in the constructor is cleared here; a field added to the constructor needs a
    // matching null assignment in this list.
    target.llMainLayout = null;
  }
}
