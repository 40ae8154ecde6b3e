/*
 * Binds the views of the activity_number_practice layout to typed public fields, so callers don't
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and stops at the first required view that is
 * absent; otherwise it hands every view to the private constructor. The root must be a
 * LinearLayout because bind casts it, and that one root object is exposed both by getRoot and as
 * llMainLayout. Only mainLlWordpractice may be null once bind returns; every other field has
 * passed a null check or is the root itself.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityNumberPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final LinearLayout llAnalysis;

  /**
   * Not found by a child lookup: bind assigns the root view here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llWdNoteSection;

  /**
   * bind fetches this without a null check, so it is null whenever the inflated tree has no
   * main_ll_wordpractice view, and callers must test it before use.
   */
  @Nullable
  public final LinearLayout mainLlWordpractice;

  @NonNull
  public final ScrollView svMainWPA;

  @NonNull
  public final TextView tvEnteredString;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOriginalString;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvRightWordCount;

  @NonNull
  public final TextView tvShowAccuracy;

  @NonNull
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvWrongWordCount;

  private ActivityNumberPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserInput, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llWdNoteSection,
      @Nullable LinearLayout mainLlWordpractice, @NonNull ScrollView svMainWPA,
      @NonNull TextView tvEnteredString, @NonNull TextView tvInfoContent, @NonNull TextView tvNote,
      @NonNull TextView tvOriginalString, @NonNull TextView tvParagraph,
      @NonNull TextView tvRightWordCount, @NonNull TextView tvShowAccuracy,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvWrongWordCount) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.llAnalysis = llAnalysis;
    this.llMainLayout = llMainLayout;
    this.llWdNoteSection = llWdNoteSection;
    this.mainLlWordpractice = mainLlWordpractice;
    this.svMainWPA = svMainWPA;
    this.tvEnteredString = tvEnteredString;
    this.tvInfoContent = tvInfoContent;
    this.tvNote = tvNote;
    this.tvOriginalString = tvOriginalString;
    this.tvParagraph = tvParagraph;
    this.tvRightWordCount = tvRightWordCount;
    this.tvShowAccuracy = tvShowAccuracy;
    this.tvShowSpeed = tvShowSpeed;
    this.tvWrongWordCount = tvWrongWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, so nothing is attached until the caller adds getRoot
   * somewhere.
   */
  @NonNull
  public static ActivityNumberPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than
    // parent, which is what bind must receive. parent still supplies layout params, and attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberPracticeBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported after the block.
    int id;
    // Every break leaves this block with id still holding the lookup that failed, and control
    // falls through to the throw; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.llAnalysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a LinearLayout, this throws ClassCastException
      // once the first two lookups have succeeded.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llWdNoteSection;
      LinearLayout llWdNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (llWdNoteSection == null) {
        break missingId;
      }

      // Optional view, so id is not updated and no break follows; if the view is absent, the field
      // is simply null.
      LinearLayout mainLlWordpractice = ViewBindings.findChildViewById(rootView,
          R.id.main_ll_wordpractice);

      id = R.id.svMainWPA;
      ScrollView svMainWPA = ViewBindings.findChildViewById(rootView, id);
      if (svMainWPA == null) {
        break missingId;
      }

      id = R.id.tvEnteredString;
      TextView tvEnteredString = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredString == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOriginalString;
      TextView tvOriginalString = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalString == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvRightWordCount;
      TextView tvRightWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWordCount == null) {
        break missingId;
      }

      id = R.id.tvShowAccuracy;
      TextView tvShowAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAccuracy == null) {
        break missingId;
      }

      id = R.id.tvShowSpeed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      id = R.id.tvWrongWordCount;
      TextView tvWrongWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongWordCount == null) {
        break missingId;
      }

      return new ActivityNumberPracticeBinding((LinearLayout) rootView, etUserInput, llAnalysis,
          llMainLayout, llWdNoteSection, mainLlWordpractice, svMainWPA, tvEnteredString,
          tvInfoContent, tvNote, tvOriginalString, tvParagraph, tvRightWordCount, tvShowAccuracy,
          tvShowSpeed, tvWrongWordCount);
    }
    // Converts the numeric id into its resource name, of the form package:id/tvNote. Because the
    // lookups stop at the first absent view, only that one is reported: if both tvNote and
    // tvParagraph are missing, only tvNote is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
