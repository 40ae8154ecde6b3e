/*
 * Wraps the dialog_test_result_submit layout, a CardView root holding a cancel Button, a name
 * TextView and a submit Button. A caller inflates the layout or passes an existing root to bind,
 * which resolves the three children by id and fails on the first one it cannot find; the private
 * constructor then stores them once in final fields.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogTestResultSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Button userinfoBtnSubmit;

  private DialogTestResultSubmitBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull TextView tvUserName, @NonNull Button userinfoBtnSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvUserName = tvUserName;
    this.userinfoBtnSubmit = userinfoBtnSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestResultSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestResultSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params built from that parent,
    // while the add itself is left to the explicit branch; a true flag with a null parent has
    // nothing to add to.
    View root = inflater.inflate(R.layout.dialog_test_result_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestResultSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userinfo_btnSubmit;
      Button userinfoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBtnSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast then demands a CardView root.
      return new DialogTestResultSubmitBinding((CardView) rootView, btnCancel, tvUserName,
          userinfoBtnSubmit);
    }
    // The label holds the last id tried, which is the missing one; e.g. a root with btnCancel and
    // tvUserName but no userinfo_btnSubmit reports the userinfo_btnSubmit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
