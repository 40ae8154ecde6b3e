/*
 * Holds typed references to the views of the tutor variant of the character practice layout.
 * Beyond input and score fields, it exposes an analysis container and two text views for the
 * entered and original strings. inflate builds the view tree and passes it to bind. bind resolves
 * each required child by ID and either returns a complete binding or throws, naming the first ID
 * it could not find. The root must be a LinearLayout, and it is kept both as rootView and as
 * llMainLayout, so those fields refer to one view.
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

/**
 * After a successful bind, each public field is final and non-null.
 */
public final class ActivityCharacterPracticeTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llChNoteSection;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final ScrollView svMainCPA;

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
  public final TextView tvRightCharacterCount;

  @NonNull
  public final TextView tvShowAccuracy;

  @NonNull
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvWrongCharacterCount;

  /**
   * Private, so a binding can only be produced by bind once every child view has been located.
   */
  private ActivityCharacterPracticeTutorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserInput, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llChNoteSection, @NonNull LinearLayout llMainLayout,
      @NonNull ScrollView svMainCPA, @NonNull TextView tvEnteredString,
      @NonNull TextView tvInfoContent, @NonNull TextView tvNote,
      @NonNull TextView tvOriginalString, @NonNull TextView tvParagraph,
      @NonNull TextView tvRightCharacterCount, @NonNull TextView tvShowAccuracy,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvWrongCharacterCount) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.llAnalysis = llAnalysis;
    this.llChNoteSection = llChNoteSection;
    this.llMainLayout = llMainLayout;
    this.svMainCPA = svMainCPA;
    this.tvEnteredString = tvEnteredString;
    this.tvInfoContent = tvInfoContent;
    this.tvNote = tvNote;
    this.tvOriginalString = tvOriginalString;
    this.tvParagraph = tvParagraph;
    this.tvRightCharacterCount = tvRightCharacterCount;
    this.tvShowAccuracy = tvShowAccuracy;
    this.tvShowSpeed = tvShowSpeed;
    this.tvWrongCharacterCount = tvWrongCharacterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterPracticeTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterPracticeTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching happens afterwards
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_character_practice_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterPracticeTutorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup leaves id holding that view's ID and breaks out, bypassing
    // the constructor and reaching the throw. Lookups run in field declaration order, so the error
    // reports the first missing ID in that order.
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

      id = R.id.llChNoteSection;
      LinearLayout llChNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (llChNoteSection == null) {
        break missingId;
      }

      // The root is used directly as the main layout rather than looked up. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.svMainCPA;
      ScrollView svMainCPA = ViewBindings.findChildViewById(rootView, id);
      if (svMainCPA == null) {
        break missingId;
      }

      // The entered and original string views are looked up like the rest, so a layout without
      // either one fails binding.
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

      id = R.id.tvRightCharacterCount;
      TextView tvRightCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCharacterCount == null) {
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

      id = R.id.tvWrongCharacterCount;
      TextView tvWrongCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCharacterCount == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityCharacterPracticeTutorBinding((LinearLayout) rootView, etUserInput,
          llAnalysis, llChNoteSection, llMainLayout, svMainCPA, tvEnteredString, tvInfoContent,
          tvNote, tvOriginalString, tvParagraph, tvRightCharacterCount, tvShowAccuracy,
          tvShowSpeed, tvWrongCharacterCount);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
