/*
 * Binds the activity_free_hand_writing layout to typed fields: an EditText, a ScrollView, a
 * TextView, a nested LinearLayout and the root LinearLayout itself. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind searches
 * for four children by ID in a fixed order and throws on the first one that is absent.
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

public final class ActivityFreeHandWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserInput;

  /**
   * Same object as rootView. bind assigns it from the root, so unlike llSpeedCounter it is not
   * searched for and cannot be missing.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llSpeedCounter;

  @NonNull
  public final ScrollView scrlBottom;

  @NonNull
  public final TextView tvShowSpeed;

  private ActivityFreeHandWritingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserInput, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llSpeedCounter, @NonNull ScrollView scrlBottom,
      @NonNull TextView tvShowSpeed) {
    this.rootView = rootView;
    this.etUserInput = etUserInput;
    this.llMainLayout = llMainLayout;
    this.llSpeedCounter = llSpeedCounter;
    this.scrlBottom = scrlBottom;
    this.tvShowSpeed = tvShowSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeHandWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeHandWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, attachToParent must be false, because the root is added with
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_free_hand_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeHandWritingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is etUserInput, llSpeedCounter, scrlBottom, tvShowSpeed. For example, if
    // scrlBottom and tvShowSpeed are both absent, the first two views are found, id ends as
    // R.id.scrlBottom, and only scrlBottom is named in the message.
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llSpeedCounter;
      LinearLayout llSpeedCounter = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedCounter == null) {
        break missingId;
      }

      id = R.id.scrlBottom;
      ScrollView scrlBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrlBottom == null) {
        break missingId;
      }

      id = R.id.tvShowSpeed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      return new ActivityFreeHandWritingBinding((LinearLayout) rootView, etUserInput, llMainLayout,
          llSpeedCounter, scrlBottom, tvShowSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
