/*
 * Binds the activity_edit_name layout to typed fields: a LinearLayout root that holds a save
 * Button and a text field. inflate builds the tree and passes it to bind, which finds the two
 * required children by ID before the constructor stores them.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than
   * searching for it, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final EditText userinfoEtUserName;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout llMainLayout, @NonNull EditText userinfoEtUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llMainLayout = llMainLayout;
    this.userinfoEtUserName = userinfoEtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added to parent only on request, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // There is no ID lookup here, so id still holds R.id.btnSave, and only the two searched
      // views can cause the exception.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.userinfo_etUserName;
      EditText userinfoEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (userinfoEtUserName == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, btnSave, llMainLayout,
          userinfoEtUserName);
    }
    // id is the ID of whichever of btnSave or userinfo_etUserName was searched last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
