/*
 * Wraps the dialog_userinfo layout: a CardView root with a country AutoCompleteTextView, skip and
 * submit Buttons, and a user name EditText. The inflate overloads hand the new root to bind, which
 * looks up each required child beneath it in a fixed order and throws on the first absent one. The
 * private constructor runs only when all four were found, so every field of an instance is set.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogUserinfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView userinfoActvCountry;

  @NonNull
  public final Button userinfoBtnSkip;

  @NonNull
  public final Button userinfoBtnSubmit;

  @NonNull
  public final EditText userinfoEtUserName;

  private DialogUserinfoBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView userinfoActvCountry, @NonNull Button userinfoBtnSkip,
      @NonNull Button userinfoBtnSubmit, @NonNull EditText userinfoEtUserName) {
    this.rootView = rootView;
    this.userinfoActvCountry = userinfoActvCountry;
    this.userinfoBtnSkip = userinfoBtnSkip;
    this.userinfoBtnSubmit = userinfoBtnSubmit;
    this.userinfoEtUserName = userinfoEtUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root without parent-built layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.userinfo_actvCountry;
      AutoCompleteTextView userinfoActvCountry = ViewBindings.findChildViewById(rootView, id);
      if (userinfoActvCountry == null) {
        break missingId;
      }

      id = R.id.userinfo_btnSkip;
      Button userinfoBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBtnSkip == null) {
        break missingId;
      }

      // The id userinfo_btnSubmit is also looked up by the result submit dialog; the search runs
      // only beneath this root, so a view with that id elsewhere is never picked up.
      id = R.id.userinfo_btnSubmit;
      Button userinfoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBtnSubmit == null) {
        break missingId;
      }

      id = R.id.userinfo_etUserName;
      // Each lookup casts the found view to the declared type, so a view with this id that is not
      // an EditText fails here rather than reporting a missing view.
      EditText userinfoEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (userinfoEtUserName == null) {
        break missingId;
      }

      return new DialogUserinfoBinding((CardView) rootView, userinfoActvCountry, userinfoBtnSkip,
          userinfoBtnSubmit, userinfoEtUserName);
    }
    // The id variable still holds the failed lookup's id, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
