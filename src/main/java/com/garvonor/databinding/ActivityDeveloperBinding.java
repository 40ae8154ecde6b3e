/*
 * Connects the activity_developer layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind, which finds each required child by ID, and the private
 * constructor stores the views it found. The root and all twenty-one child fields are final and
 * set once, so a binding always refers to the tree it was built from. A caller either inflates a
 * fresh tree or calls bind on a tree that is already inflated, and bind throws rather than return
 * a binding with any field left empty.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityDeveloperBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind fills it by casting the view it was given to LinearLayout,
   * and that cast runs only after every child has been found, so a root of another type fails with
   * a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout devCall;

  @NonNull
  public final LinearLayout devEmail;

  @NonNull
  public final TextView devIcApp;

  @NonNull
  public final TextView devIcLike;

  @NonNull
  public final TextView devIcMail;

  @NonNull
  public final TextView devIcPhone;

  @NonNull
  public final TextView devIcRate;

  @NonNull
  public final TextView devIcShare;

  @NonNull
  public final TextView devIcUpdate;

  @NonNull
  public final TextView devIcWeb;

  @NonNull
  public final LinearLayout devLikeFb;

  @NonNull
  public final LinearLayout devMoreApps;

  @NonNull
  public final LinearLayout devRate;

  @NonNull
  public final LinearLayout devShare;

  @NonNull
  public final TextView devTvAppinfo;

  /**
   * This is the only child held as a WebView. The lookup in bind assigns the found view to a
   * WebView variable, so if the layout puts a view of an unrelated type under this ID, bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final WebView devTvAswdcinfo;

  @NonNull
  public final TextView devTvCopyright;

  @NonNull
  public final TextView devTvPrivacy;

  @NonNull
  public final LinearLayout devUpdate;

  @NonNull
  public final LinearLayout devWeb;

  @NonNull
  public final TextView developerTvFooter;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * It only stores references and does no lookups of its own.
   */
  private ActivityDeveloperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout devCall,
      @NonNull LinearLayout devEmail, @NonNull TextView devIcApp, @NonNull TextView devIcLike,
      @NonNull TextView devIcMail, @NonNull TextView devIcPhone, @NonNull TextView devIcRate,
      @NonNull TextView devIcShare, @NonNull TextView devIcUpdate, @NonNull TextView devIcWeb,
      @NonNull LinearLayout devLikeFb, @NonNull LinearLayout devMoreApps,
      @NonNull LinearLayout devRate, @NonNull LinearLayout devShare, @NonNull TextView devTvAppinfo,
      @NonNull WebView devTvAswdcinfo, @NonNull TextView devTvCopyright,
      @NonNull TextView devTvPrivacy, @NonNull LinearLayout devUpdate, @NonNull LinearLayout devWeb,
      @NonNull TextView developerTvFooter) {
    this.rootView = rootView;
    this.devCall = devCall;
    this.devEmail = devEmail;
    this.devIcApp = devIcApp;
    this.devIcLike = devIcLike;
    this.devIcMail = devIcMail;
    this.devIcPhone = devIcPhone;
    this.devIcRate = devIcRate;
    this.devIcShare = devIcShare;
    this.devIcUpdate = devIcUpdate;
    this.devIcWeb = devIcWeb;
    this.devLikeFb = devLikeFb;
    this.devMoreApps = devMoreApps;
    this.devRate = devRate;
    this.devShare = devShare;
    this.devTvAppinfo = devTvAppinfo;
    this.devTvAswdcinfo = devTvAswdcinfo;
    this.devTvCopyright = devTvCopyright;
    this.devTvPrivacy = devTvPrivacy;
    this.devUpdate = devUpdate;
    this.devWeb = devWeb;
    this.developerTvFooter = developerTvFooter;
  }

  /**
   * Returns the stored root unchanged, so every call gives the same object for the life of the
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent supplies layout parameters, and the tree is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the inflated root
   * is added to it directly.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. A given parent
    // still shapes the root's layout parameters, and attaching happens separately below, so the
    // value returned here is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so at a break id names the first required
    // view that was not found, and the later IDs are never searched. Example: if dev_ic_phone is
    // absent, the first five lookups succeed, id holds R.id.dev_ic_phone, and the thrown message
    // names that view.
    missingId: {
      id = R.id.dev_call;
      LinearLayout devCall = ViewBindings.findChildViewById(rootView, id);
      if (devCall == null) {
        break missingId;
      }

      id = R.id.dev_email;
      LinearLayout devEmail = ViewBindings.findChildViewById(rootView, id);
      if (devEmail == null) {
        break missingId;
      }

      id = R.id.dev_ic_app;
      TextView devIcApp = ViewBindings.findChildViewById(rootView, id);
      if (devIcApp == null) {
        break missingId;
      }

      id = R.id.dev_ic_like;
      TextView devIcLike = ViewBindings.findChildViewById(rootView, id);
      if (devIcLike == null) {
        break missingId;
      }

      id = R.id.dev_ic_mail;
      TextView devIcMail = ViewBindings.findChildViewById(rootView, id);
      if (devIcMail == null) {
        break missingId;
      }

      id = R.id.dev_ic_phone;
      TextView devIcPhone = ViewBindings.findChildViewById(rootView, id);
      if (devIcPhone == null) {
        break missingId;
      }

      id = R.id.dev_ic_rate;
      TextView devIcRate = ViewBindings.findChildViewById(rootView, id);
      if (devIcRate == null) {
        break missingId;
      }

      id = R.id.dev_ic_share;
      TextView devIcShare = ViewBindings.findChildViewById(rootView, id);
      if (devIcShare == null) {
        break missingId;
      }

      id = R.id.dev_ic_update;
      TextView devIcUpdate = ViewBindings.findChildViewById(rootView, id);
      if (devIcUpdate == null) {
        break missingId;
      }

      id = R.id.dev_ic_web;
      TextView devIcWeb = ViewBindings.findChildViewById(rootView, id);
      if (devIcWeb == null) {
        break missingId;
      }

      id = R.id.dev_like_fb;
      LinearLayout devLikeFb = ViewBindings.findChildViewById(rootView, id);
      if (devLikeFb == null) {
        break missingId;
      }

      id = R.id.dev_more_apps;
      LinearLayout devMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (devMoreApps == null) {
        break missingId;
      }

      id = R.id.dev_rate;
      LinearLayout devRate = ViewBindings.findChildViewById(rootView, id);
      if (devRate == null) {
        break missingId;
      }

      id = R.id.dev_share;
      LinearLayout devShare = ViewBindings.findChildViewById(rootView, id);
      if (devShare == null) {
        break missingId;
      }

      id = R.id.dev_tv_appinfo;
      TextView devTvAppinfo = ViewBindings.findChildViewById(rootView, id);
      if (devTvAppinfo == null) {
        break missingId;
      }

      id = R.id.dev_tv_aswdcinfo;
      WebView devTvAswdcinfo = ViewBindings.findChildViewById(rootView, id);
      if (devTvAswdcinfo == null) {
        break missingId;
      }

      id = R.id.dev_tv_copyright;
      TextView devTvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (devTvCopyright == null) {
        break missingId;
      }

      id = R.id.dev_tv_privacy;
      TextView devTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (devTvPrivacy == null) {
        break missingId;
      }

      id = R.id.dev_update;
      LinearLayout devUpdate = ViewBindings.findChildViewById(rootView, id);
      if (devUpdate == null) {
        break missingId;
      }

      id = R.id.dev_web;
      LinearLayout devWeb = ViewBindings.findChildViewById(rootView, id);
      if (devWeb == null) {
        break missingId;
      }

      id = R.id.developer_tv_footer;
      TextView developerTvFooter = ViewBindings.findChildViewById(rootView, id);
      if (developerTvFooter == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root is cast to LinearLayout
      // here, after every child check.
      return new ActivityDeveloperBinding((LinearLayout) rootView, devCall, devEmail, devIcApp,
          devIcLike, devIcMail, devIcPhone, devIcRate, devIcShare, devIcUpdate, devIcWeb, devLikeFb,
          devMoreApps, devRate, devShare, devTvAppinfo, devTvAswdcinfo, devTvCopyright, devTvPrivacy,
          devUpdate, devWeb, developerTvFooter);
    }
    // Reached only by a break. The message carries the full resource name, such as
    // "com.garvonor:id/dev_call".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so no binding with a null field ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
