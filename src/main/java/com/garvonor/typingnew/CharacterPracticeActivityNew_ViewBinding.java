/*
 * Wires the character practice screen's views into CharacterPracticeActivityNew fields, sends
 * three clicks to its handler methods, and undoes all of it in unbind. The constructor runs once
 * on the UI thread. Each required lookup throws an exception naming the field if the id is missing
 * or the view has the wrong type, so the activity's layout must already be set. unbind may run
 * only once after construction; a second call throws because target has been nulled.
 */
package com.garvonor.typingnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvonor.R;

public class CharacterPracticeActivityNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, which is how it detects a repeat
   * call.
   */
  private CharacterPracticeActivityNew target;

  /**
   * Each of the three *View fields keeps a clicked view itself, so unbind can still detach its
   * listener after the activity's own fields have been nulled.
   */
  private View cvKeyboardImageView;

  private View btnShowKeyboardView;

  private View btnShowAnalysisView;

  @UiThread
  public CharacterPracticeActivityNew_ViewBinding(CharacterPracticeActivityNew target) {
    // Searches from the window's decor view, which covers the whole content tree that
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterPracticeActivityNew_ViewBinding(final CharacterPracticeActivityNew target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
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
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    // Looked up untyped first so the same reference can receive the listener; castView then checks
    // that the view is a CardView.
    view = Utils.findRequiredView(source, R.id.cvKeyboardImage, "field 'cvKeyboardImage' and method 'onCvKeyboardClicked'");
    target.cvKeyboardImage = Utils.castView(view, R.id.cvKeyboardImage, "field 'cvKeyboardImage'", CardView.class);
    cvKeyboardImageView = view;
    // The debouncing listener drops any further click that arrives before the main thread has run
    // its re-enable step, so a quick double tap calls onCvKeyboardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvKeyboardClicked();
      }
    });
    target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.ivKeyboard, "field 'ivKeyboard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnShowKeyboard, "field 'btnShowKeyboard' and method 'onBtnShowKeyboardClicked'");
    // The field type is TextView, so any TextView or subclass passes the cast check.
    target.btnShowKeyboard = Utils.castView(view, R.id.btnShowKeyboard, "field 'btnShowKeyboard'", TextView.class);
    btnShowKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShowKeyboardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowAnalysis, "field 'btnShowAnalysis' and method 'onBtnShowAnalysisClicked'");
    target.btnShowAnalysis = Utils.castView(view, R.id.btnShowAnalysis, "field 'btnShowAnalysis'", TextView.class);
    btnShowAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShowAnalysisClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing anything makes a second unbind fail
    // at once instead of repeating the work.
    CharacterPracticeActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llMainLayout = null;
    target.llButtons = null;
    target.cvKeyboardImage = null;
    target.ivKeyboard = null;
    target.btnShowKeyboard = null;
    target.btnShowAnalysis = null;

    // The anonymous listeners capture target, so detaching them stops these views from holding a
    // path back to the activity after unbind.
    cvKeyboardImageView.setOnClickListener(null);
    cvKeyboardImageView = null;
    btnShowKeyboardView.setOnClickListener(null);
    btnShowKeyboardView = null;
    btnShowAnalysisView.setOnClickListener(null);
    btnShowAnalysisView = null;
  }
}
