/*
 * Connects a word-practice activity's fields to its layout views and sends clicks on the keyboard
 * card and the two buttons to the activity's handlers. Construction assigns each required view to
 * its field in order. For the three clickable views it also stores a local reference and installs
 * a debouncing listener that calls back into the activity. unbind first clears the activity's
 * fields and then detaches the listeners through the stored references, so it relies on the
 * constructor having run fully. A second unbind throws.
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

public class WordPracticeActivityNew_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the signal used to reject a repeated unbind.
   */
  private WordPracticeActivityNew target;

  /**
   * Holds the clickable view after the activity's field is cleared, so unbind can still reach it
   * to remove the listener.
   */
  private View cvKeyboardImageView;

  private View btnShowKeyboardView;

  private View btnShowAnalysisView;

  @UiThread
  public WordPracticeActivityNew_ViewBinding(WordPracticeActivityNew target) {
    // The decor view covers the whole window, so the activity's content view must be in place
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it. The order of lookups matters
   * only on failure, because fields bound before a missing id stay assigned.
   */
  @UiThread
  public WordPracticeActivityNew_ViewBinding(final WordPracticeActivityNew target, View source) {
    this.target = target;

    View view;
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // The note section is bound as a LinearLayout; a view of another type under this id throws
    // with the quoted description.
    target.llWdNoteSection = Utils.findRequiredViewAsType(source, R.id.llWdNoteSection, "field 'llWdNoteSection'", LinearLayout.class);
    target.tvRightWordCount = Utils.findRequiredViewAsType(source, R.id.tvRightWordCount, "field 'tvRightWordCount'", TextView.class);
    target.tvWrongWordCount = Utils.findRequiredViewAsType(source, R.id.tvWrongWordCount, "field 'tvWrongWordCount'", TextView.class);
    target.tvShowAccuracy = Utils.findRequiredViewAsType(source, R.id.tvShowAccuracy, "field 'tvShowAccuracy'", TextView.class);
    target.tvShowSpeed = Utils.findRequiredViewAsType(source, R.id.tvShowSpeed, "field 'tvShowSpeed'", TextView.class);
    target.tvInfoContent = Utils.findRequiredViewAsType(source, R.id.tvInfoContent, "field 'tvInfoContent'", TextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", TextView.class);
    target.tvOriginalString = Utils.findRequiredViewAsType(source, R.id.tvOriginalString, "field 'tvOriginalString'", TextView.class);
    target.tvEnteredString = Utils.findRequiredViewAsType(source, R.id.tvEnteredString, "field 'tvEnteredString'", TextView.class);
    // This screen's scroll container has its own id, separate from the one the sentence screen
    // binds.
    target.svMainWPA = Utils.findRequiredViewAsType(source, R.id.svMainWPA, "field 'svMainWPA'", ScrollView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.llAnalysis, "field 'llAnalysis'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    // One lookup provides the view for both the field and the click handler. castView requires a
    // CardView, while the listener is set on the plain View.
    view = Utils.findRequiredView(source, R.id.cvKeyboardImage, "field 'cvKeyboardImage' and method 'onCvKeyboardClicked'");
    target.cvKeyboardImage = Utils.castView(view, R.id.cvKeyboardImage, "field 'cvKeyboardImage'", CardView.class);
    cvKeyboardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvKeyboardClicked();
      }
    });
    target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.ivKeyboard, "field 'ivKeyboard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnShowKeyboard, "field 'btnShowKeyboard' and method 'onBtnShowKeyboardClicked'");
    target.btnShowKeyboard = Utils.castView(view, R.id.btnShowKeyboard, "field 'btnShowKeyboard'", TextView.class);
    btnShowKeyboardView = view;
    // Debouncing ignores a repeat click that comes before the listener re-enables itself, so a
    // double tap calls onBtnShowKeyboardClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShowKeyboardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowAnalysis, "field 'btnShowAnalysis' and method 'onBtnShowAnalysisClicked'");
    target.btnShowAnalysis = Utils.castView(view, R.id.btnShowAnalysis, "field 'btnShowAnalysis'", TextView.class);
    btnShowAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShowAnalysisClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordPracticeActivityNew target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are detached, which is why the three views were
    // kept separately.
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
    target.svMainWPA = null;
    target.llMainLayout = null;
    target.llAnalysis = null;
    target.llButtons = null;
    target.cvKeyboardImage = null;
    target.ivKeyboard = null;
    target.btnShowKeyboard = null;
    target.btnShowAnalysis = null;

    // The listeners hold the captured activity, so removing them cuts the link from these views
    // back to it.
    cvKeyboardImageView.setOnClickListener(null);
    cvKeyboardImageView = null;
    btnShowKeyboardView.setOnClickListener(null);
    btnShowKeyboardView = null;
    btnShowAnalysisView.setOnClickListener(null);
    btnShowAnalysisView = null;
  }
}
