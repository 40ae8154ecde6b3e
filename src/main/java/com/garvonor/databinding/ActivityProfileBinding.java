/*
 * Binds the activity_profile layout's country AutoCompleteTextView, submit Button and name
 * EditText to typed fields. inflate creates the tree and delegates to bind, which looks up the
 * three ids in order. bind builds the binding only if all three exist; otherwise it throws a
 * NullPointerException that names the first missing one. The root must be a LinearLayout, and
 * getRoot returns it unchanged.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView profileActvCountry;

  @NonNull
  public final Button profileBtnSubmit;

  @NonNull
  public final EditText profileEtName;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView profileActvCountry, @NonNull Button profileBtnSubmit,
      @NonNull EditText profileEtName) {
    this.rootView = rootView;
    this.profileActvCountry = profileActvCountry;
    this.profileBtnSubmit = profileBtnSubmit;
    this.profileEtName = profileEtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout root; when attachToParent is
    // true, the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookup order decides which id is reported: if both the button and the name field are absent,
    // the message names profile_btn_submit, because the block exits at that lookup.
    missingId: {
      id = R.id.profile_actv_country;
      AutoCompleteTextView profileActvCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileActvCountry == null) {
        break missingId;
      }

      id = R.id.profile_btn_submit;
      Button profileBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnSubmit == null) {
        break missingId;
      }

      id = R.id.profile_et_name;
      EditText profileEtName = ViewBindings.findChildViewById(rootView, id);
      if (profileEtName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type throws ClassCastException
      // only after all three views were found.
      return new ActivityProfileBinding((LinearLayout) rootView, profileActvCountry,
          profileBtnSubmit, profileEtName);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
