/*
 * Binds the views of the activity_sentence_practice layout to typed public fields. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves the children by id in order
 * and throws a NullPointerException naming the first required view that is absent; otherwise it
 * fills the private constructor. llMainLayout is not looked up at all: it is the root cast to
 * LinearLayout, the same object getRoot returns. llSenNoteSection is the only field that may be
 * null.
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

public final class ActivitySentencePracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserInput;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * bind fetches this without a null check, so it is null when the inflated tree lacks
   * llSenNoteSection, and callers must test it before use.
   */
  @Nullable
  public final LinearLayout llSenNoteSection;

  @NonNull
  public final ScrollView svMainSPA;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvNote;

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

  private ActivitySentencePracticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserInput, @NonNull LinearLayout llMainLayout,
      @Nullable LinearLayout llSenNoteSection, @NonNull ScrollView svMainSPA,
      @NonNull TextView tvInfoContent, @NonNull TextView tvNote, @NonNull TextView tvParagraph,
      @NonNull TextView tvRightWordCount, @NonNull TextView tvShowAccuracy,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvWrongWordCount) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.llMainLayout = llMainLayout;
    this.llSenNoteSection = llSenNoteSection;
    this.svMainSPA = svMainSPA;
    this.tvInfoContent = tvInfoContent;
    this.tvNote = tvNote;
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

  @NonNull
  public static ActivitySentencePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; nothing is attached until the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentencePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects; parent
    // only supplies layout params until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sentence_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentencePracticeBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported after the block.
    int id;
    // A break carries id, the last assigned lookup, to the throw after this block; the return
    // inside is the only normal exit.
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // etUserInput has already been found.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      // Optional view: id keeps its previous value and there is no break, so an absent view leaves
      // the field null instead of failing the bind.
      LinearLayout llSenNoteSection = ViewBindings.findChildViewById(rootView,
          R.id.llSenNoteSection);

      id = R.id.svMainSPA;
      ScrollView svMainSPA = ViewBindings.findChildViewById(rootView, id);
      if (svMainSPA == null) {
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

      return new ActivitySentencePracticeBinding((LinearLayout) rootView, etUserInput,
          llMainLayout, llSenNoteSection, svMainSPA, tvInfoContent, tvNote, tvParagraph,
          tvRightWordCount, tvShowAccuracy, tvShowSpeed, tvWrongWordCount);
    }
    // Converts the failed id into a name such as package:id/svMainSPA. Since the block exits at
    // the first absent view, later missing views go unreported until that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
