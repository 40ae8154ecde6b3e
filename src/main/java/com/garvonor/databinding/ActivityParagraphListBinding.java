/*
 * Binds the activity_paragraph_list layout's RecyclerView, two Spinners and TextView to typed
 * fields. Both inflate overloads end in bind, which resolves each child by id in declaration
 * order. It either constructs the binding or throws a NullPointerException that names the first
 * absent id. All four fields are required, so none is null after bind returns, and the root must
 * be a LinearLayout.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityParagraphListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvParagraphs;

  @NonNull
  public final Spinner spLanguages;

  @NonNull
  public final Spinner spTestMode;

  @NonNull
  public final TextView tvLanguage;

  private ActivityParagraphListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvParagraphs, @NonNull Spinner spLanguages, @NonNull Spinner spTestMode,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.rcvParagraphs = rcvParagraphs;
    this.spLanguages = spLanguages;
    this.spTestMode = spTestMode;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParagraphListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParagraphListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind receives the layout root rather than parent; parent only
    // contributes layout params until the addView below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_paragraph_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParagraphListBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.rcvParagraphs;
      RecyclerView rcvParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (rcvParagraphs == null) {
        break missingId;
      }

      id = R.id.spLanguages;
      Spinner spLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spLanguages == null) {
        break missingId;
      }

      id = R.id.spTestMode;
      Spinner spTestMode = ViewBindings.findChildViewById(rootView, id);
      if (spTestMode == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all four lookups have succeeded.
      return new ActivityParagraphListBinding((LinearLayout) rootView, rcvParagraphs, spLanguages,
          spTestMode, tvLanguage);
    }
    // Reached only through a break. id holds the lookup that failed: if rcvParagraphs and
    // spLanguages were found but spTestMode was not, the message names spTestMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
