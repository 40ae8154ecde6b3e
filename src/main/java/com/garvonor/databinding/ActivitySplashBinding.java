/*
 * Binds the activity_splash layout, whose root must be a FrameLayout, to typed fields for an
 * ImageView and a TextView. inflate produces the tree and bind resolves the two children by id,
 * throwing a NullPointerException that names the first absent one. frmMain is not looked up: it is
 * the root itself, the same object getRoot returns.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAppInfo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmMain,
      @NonNull ImageView imageView, @NonNull TextView tvAppInfo) {
    this.rootView = rootView;
    this.frmMain = frmMain;
    this.imageView = imageView;
    this.tvAppInfo = tvAppInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; attaching happens below and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout frmMain = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, frmMain, imageView, tvAppInfo);
    }
    // Reached only when imageView or tvAppInfo is absent, with id naming whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
