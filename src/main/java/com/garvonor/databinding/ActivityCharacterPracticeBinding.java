/*
 * Holds typed references to the views of the character practice layout, so callers need no
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * child by ID and either returns a fully populated binding or throws, naming the first ID it could
 * not find. The root must be a LinearLayout, and it is stored both as rootView and as
 * llMainLayout, so those two fields point to the same view.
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
 * Once bind succeeds, every public field is final and non-null, so callers can use them without
 * null checks.
 */
public final class ActivityCharacterPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final LinearLayout llChNoteSection;

  @NonNull
  public final LinearLayout llETContainer;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final ScrollView svMainCPA;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvNote;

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
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCharacterPracticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserInput,
      @NonNull LinearLayout llChNoteSection, @NonNull LinearLayout llETContainer,
      @NonNull LinearLayout llMainLayout, @NonNull ScrollView svMainCPA,
      @NonNull TextView tvInfoContent, @NonNull TextView tvNote, @NonNull TextView tvParagraph,
      @NonNull TextView tvRightCharacterCount, @NonNull TextView tvShowAccuracy,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvWrongCharacterCount) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.llChNoteSection = llChNoteSection;
    this.llETContainer = llETContainer;
    this.llMainLayout = llMainLayout;
    this.svMainCPA = svMainCPA;
    this.tvInfoContent = tvInfoContent;
    this.tvNote = tvNote;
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
  public static ActivityCharacterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Attaching is done
    // separately with addView, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_character_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view leaves id holding that view's ID and breaks out, skipping
    // the constructor and reaching the throw below. Lookups run in field order, so the message
    // names the first missing ID in that order.
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.llChNoteSection;
      LinearLayout llChNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (llChNoteSection == null) {
        break missingId;
      }

      id = R.id.llETContainer;
      LinearLayout llETContainer = ViewBindings.findChildViewById(rootView, id);
      if (llETContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the main layout. The cast throws
      // ClassCastException if the layout root is some other type.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.svMainCPA;
      ScrollView svMainCPA = ViewBindings.findChildViewById(rootView, id);
      if (svMainCPA == null) {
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

      // Reached only when all eleven child lookups returned a view, so no constructor argument is
      // null.
      return new ActivityCharacterPracticeBinding((LinearLayout) rootView, etUserInput,
          llChNoteSection, llETContainer, llMainLayout, svMainCPA, tvInfoContent, tvNote,
          tvParagraph, tvRightCharacterCount, tvShowAccuracy, tvShowSpeed, tvWrongCharacterCount);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
