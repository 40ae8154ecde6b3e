/*
 * Holds typed references to the contact form's text inputs, its clear and send buttons, and its
 * scroll container. inflate builds the view tree and calls bind. bind resolves the seven child
 * views and returns a binding, or throws, naming the first ID not found. The root must be a
 * LinearLayout and is returned only through getRoot, since no public field exposes it.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContactClear;

  @NonNull
  public final Button btnContactSend;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactMessage;

  @NonNull
  public final EditText etContactMobile;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final ScrollView svMainContactUs;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContactClear,
      @NonNull Button btnContactSend, @NonNull EditText etContactEmail,
      @NonNull EditText etContactMessage, @NonNull EditText etContactMobile,
      @NonNull EditText etContactName, @NonNull ScrollView svMainContactUs) {
    this.rootView = rootView;
    this.btnContactClear = btnContactClear;
    this.btnContactSend = btnContactSend;
    this.etContactEmail = etContactEmail;
    this.etContactMessage = etContactMessage;
    this.etContactMobile = etContactMobile;
    this.etContactName = etContactName;
    this.svMainContactUs = svMainContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params. Attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup leaves id holding that view's ID and breaks out to the
    // throw, skipping construction. Lookups run in declaration order, so the first missing ID in
    // that order is reported.
    missingId: {
      id = R.id.btnContactClear;
      Button btnContactClear = ViewBindings.findChildViewById(rootView, id);
      if (btnContactClear == null) {
        break missingId;
      }

      id = R.id.btnContactSend;
      Button btnContactSend = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSend == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etContactMessage;
      EditText etContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (etContactMessage == null) {
        break missingId;
      }

      id = R.id.etContactMobile;
      EditText etContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (etContactMobile == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.svMainContactUs;
      ScrollView svMainContactUs = ViewBindings.findChildViewById(rootView, id);
      if (svMainContactUs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnContactClear, btnContactSend,
          etContactEmail, etContactMessage, etContactMobile, etContactName, svMainContactUs);
    }
    // The package:type/entry resource name gives a readable message instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
