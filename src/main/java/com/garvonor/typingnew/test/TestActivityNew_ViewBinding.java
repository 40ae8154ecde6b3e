/*
 * Connects TestActivityNew to its layout by finding thirty-one views by id in a root view and
 * assigning each to a field of the activity; unbind sets every one of those fields back to null.
 * No listeners are attached here, so the binding only sets and clears field references. The
 * constructor must finish before the activity uses any of these fields, and unbind must not be
 * called twice.
 */
package com.garvonor.typingnew.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class TestActivityNew_ViewBinding implements Unbinder {
  private TestActivityNew target;

  /**
   * Searches the decor view, so the activity must have set its content view first. Every lookup
   * below throws if its id is absent or the view has the wrong class.
   */
  @UiThread
  public TestActivityNew_ViewBinding(TestActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No lookup depends on an earlier one, so these lines can be reordered freely. Each field added
   * here needs a matching null in unbind.
   */
  @UiThread
  public TestActivityNew_ViewBinding(TestActivityNew target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.llNoteSection = Utils.findRequiredViewAsType(source, R.id.llNoteSection, "field 'llNoteSection'", LinearLayout.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btnStop, "field 'btnStop'", Button.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    target.llStopReset = Utils.findRequiredViewAsType(source, R.id.llStopReset, "field 'llStopReset'", LinearLayout.class);
    target.spTimer = Utils.findRequiredViewAsType(source, R.id.spTimer, "field 'spTimer'", Spinner.class);
    target.llSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.llSpinnerContainer, "field 'llSpinnerContainer'", LinearLayout.class);
    // The three radio buttons and their group rgTimer are bound separately, so the activity can
    // reach each button directly as well as through the group.
    target.rbOneMinute = Utils.findRequiredViewAsType(source, R.id.rbOneMinute, "field 'rbOneMinute'", RadioButton.class);
    target.rbTwoMinutes = Utils.findRequiredViewAsType(source, R.id.rbTwoMinutes, "field 'rbTwoMinutes'", RadioButton.class);
    target.rbFiveMinutes = Utils.findRequiredViewAsType(source, R.id.rbFiveMinutes, "field 'rbFiveMinutes'", RadioButton.class);
    target.rgTimer = Utils.findRequiredViewAsType(source, R.id.rgTimer, "field 'rgTimer'", RadioGroup.class);
    // Here tvParagraph, tvOriginalString and tvEnteredString are cast to TextView. An EditText at
    // these ids would still pass, because EditText extends TextView.
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.etUserInput = Utils.findRequiredViewAsType(source, R.id.etUserInput, "field 'etUserInput'", EditText.class);
    target.llResultTitle = Utils.findRequiredViewAsType(source, R.id.llResultTitle, "field 'llResultTitle'", LinearLayout.class);
    target.tvRightWordCount = Utils.findRequiredViewAsType(source, R.id.tvRightWordCount, "field 'tvRightWordCount'", TextView.class);
    target.tvWrongWordCount = Utils.findRequiredViewAsType(source, R.id.tvWrongWordCount, "field 'tvWrongWordCount'", TextView.class);
    target.tvShowAccuracy = Utils.findRequiredViewAsType(source, R.id.tvShowAccuracy, "field 'tvShowAccuracy'", TextView.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.llResultData = Utils.findRequiredViewAsType(source, R.id.llResultData, "field 'llResultData'", LinearLayout.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tvInfoContent, "field 'tvInfoContent'", TextView.class);
    target.tvOriginalString = Utils.findRequiredViewAsType(source, R.id.tvOriginalString, "field 'tvOriginalString'", TextView.class);
    target.tvEnteredString = Utils.findRequiredViewAsType(source, R.id.tvEnteredString, "field 'tvEnteredString'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.llAnalysis, "field 'llAnalysis'", LinearLayout.class);
    target.btnSaveToggle = Utils.findRequiredViewAsType(source, R.id.btnSaveToggle, "field 'btnSaveToggle'", Button.class);
    target.llSaveData = Utils.findRequiredViewAsType(source, R.id.llSaveData, "field 'llSaveData'", LinearLayout.class);
    target.btnSubmitToScoreBoard = Utils.findRequiredViewAsType(source, R.id.btnSubmitToScoreBoard, "field 'btnSubmitToScoreBoard'", Button.class);
    target.llSubmitToScoreBoard = Utils.findRequiredViewAsType(source, R.id.llSubmitToScoreBoard, "field 'llSubmitToScoreBoard'", LinearLayout.class);
    target.svMainTestA = Utils.findRequiredViewAsType(source, R.id.svMainTestA, "field 'svMainTestA'", ScrollView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    // The field name flAdplaceholder differs from the id fl_adplaceholder. Only the id has to
    // match the layout; the quoted field name is used just in the error message.
    target.flAdplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'flAdplaceholder'", FrameLayout.class);
  }

  /**
   * Because target is nulled before any field is cleared, a repeated call throws
   * IllegalStateException. CallSuper obliges overriding subclasses to call through, so these
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field left out would keep its
    // view, and through it the whole view tree, reachable from the activity after unbinding.
    target.tvNote = null;
    target.llNoteSection = null;
    target.btnStop = null;
    target.tvTimer = null;
    target.btnReset = null;
    target.llStopReset = null;
    target.spTimer = null;
    target.llSpinnerContainer = null;
    target.rbOneMinute = null;
    target.rbTwoMinutes = null;
    target.rbFiveMinutes = null;
    target.rgTimer = null;
    target.tvParagraph = null;
    target.etUserInput = null;
    target.llResultTitle = null;
    target.tvRightWordCount = null;
    target.tvWrongWordCount = null;
    target.tvShowAccuracy = null;
    target.tvShowSpeed = null;
    target.llResultData = null;
    target.tvInfoContent = null;
    target.tvOriginalString = null;
    target.tvEnteredString = null;
    target.llAnalysis = null;
    target.btnSaveToggle = null;
    target.llSaveData = null;
    target.btnSubmitToScoreBoard = null;
    target.llSubmitToScoreBoard = null;
    target.svMainTestA = null;
    target.llMainLayout = null;
    target.flAdplaceholder = null;
  }
}
