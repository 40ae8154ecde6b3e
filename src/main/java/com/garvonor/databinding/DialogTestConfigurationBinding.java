/*
 * Wraps the dialog_test_configuration layout, whose root is a CardView, and keeps direct
 * references to a done TextView, a LinearLayout and two Switch views so that callers need no id
 * lookups of their own. Both inflate overloads end in bind, which finds each required child by id
 * and throws if any is absent. Only after all lookups succeed does bind call the private
 * constructor, so every instance has all four views set.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogTestConfigurationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout llCorrectIncorrect;

  @NonNull
  public final Switch swWordCorrectIncorrectHighLight;

  @NonNull
  public final Switch swWordHighLight;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned a view, so none
   * of the public fields is ever null.
   */
  private DialogTestConfigurationBinding(@NonNull CardView rootView, @NonNull TextView btnDone,
      @NonNull LinearLayout llCorrectIncorrect,
      @NonNull Switch swWordCorrectIncorrectHighLight, @NonNull Switch swWordHighLight) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llCorrectIncorrect = llCorrectIncorrect;
    this.swWordCorrectIncorrectHighLight = swWordCorrectIncorrectHighLight;
    this.swWordHighLight = swWordHighLight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the file are dropped until a caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only lets it build layout params for the
    // root, and the add happens below on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_test_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.llCorrectIncorrect;
      LinearLayout llCorrectIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectIncorrect == null) {
        break missingId;
      }

      id = R.id.swWordCorrectIncorrectHighLight;
      Switch swWordCorrectIncorrectHighLight = ViewBindings.findChildViewById(rootView, id);
      if (swWordCorrectIncorrectHighLight == null) {
        break missingId;
      }

      id = R.id.swWordHighLight;
      Switch swWordHighLight = ViewBindings.findChildViewById(rootView, id);
      if (swWordHighLight == null) {
        break missingId;
      }

      // This cast requires the inflated root itself to be a CardView; any other root type fails
      // here even when all four children were found.
      return new DialogTestConfigurationBinding((CardView) rootView, btnDone, llCorrectIncorrect,
          swWordCorrectIncorrectHighLight, swWordHighLight);
    }
    // Checks run in field order and stop at the first gap, so only one id is named; with btnDone
    // found but llCorrectIncorrect absent, the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
