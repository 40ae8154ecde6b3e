/*
 * Wraps the keyboard_imageviewer layout, a FrameLayout root with two required ImageViews, ivClose
 * and ivKeyboard. The inflate overloads create the root and hand it to bind, which looks up both
 * images by id, stops at the first one it cannot find and throws, and otherwise stores both in
 * final fields through the private constructor.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class KeyboardImageviewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyboard;

  private KeyboardImageviewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivKeyboard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivKeyboard = ivKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // from the file do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment happens below, so parent only shapes layout
    // params unless the flag asks for an add.
    View root = inflater.inflate(R.layout.keyboard_imageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardImageviewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      // ivClose was already found, so failing here reports ivKeyboard; if both are absent, only
      // ivClose is named because the check above exits first.
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type fails here after both images were
      // found.
      return new KeyboardImageviewerBinding((FrameLayout) rootView, ivClose, ivKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
