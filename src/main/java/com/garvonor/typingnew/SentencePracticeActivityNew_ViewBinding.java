/*
 * Connects a sentence-practice activity's fields to the views in its layout and routes three view
 * clicks to the activity's handler methods. The constructor looks up each required view by id and
 * assigns it to the matching activity field. For three clickable views it also attaches a
 * debouncing click listener and keeps its own reference to the view. unbind reverses this: it
 * nulls the activity fields and then uses those kept references to detach the listeners. unbind is
 * meant to run once, after binding.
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

public class SentencePracticeActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private SentencePracticeActivityNew target;

  /**
   * The clickable views are kept here as well as on the activity because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View cvKeyboardImageView;

  private View btnShowKeyboardView;

  private View btnShowAnalysisView;

  @UiThread
  public SentencePracticeActivityNew_ViewBinding(SentencePracticeActivityNew target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. Lookups run in order,
   * so if one id is missing the exception leaves the fields assigned before it in place.
   */
  @UiThread
  public SentencePracticeActivityNew_ViewBinding(final SentencePracticeActivityNew target,
      View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is absent or the view is
    // not a TextView.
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
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, and castView then checks that
    // the view is a CardView.
    view = Utils.findRequiredView(source, R.id.cvKeyboardImage, "field 'cvKeyboardImage' and method 'onCvKeyboardClicked'");
    target.cvKeyboardImage = Utils.castView(view, R.id.cvKeyboardImage, "field 'cvKeyboardImage'", CardView.class);
    cvKeyboardImageView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so onCvKeyboardClicked is not run twice for a quick double tap.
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
    SentencePracticeActivityNew target = this.target;
    // A second unbind fails fast here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llButtons = null;
    target.cvKeyboardImage = null;
    target.ivKeyboard = null;
    target.btnShowKeyboard = null;
    target.btnShowAnalysis = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable.
    cvKeyboardImageView.setOnClickListener(null);
    cvKeyboardImageView = null;
    btnShowKeyboardView.setOnClickListener(null);
    btnShowKeyboardView = null;
    btnShowAnalysisView.setOnClickListener(null);
    btnShowAnalysisView = null;
  }
}
