/*
 * Binds the activity_language_selector layout, a LinearLayout root with a single ListView, to a
 * typed field. inflate builds the tree, adds it to a parent if asked, and passes it to bind, which
 * finds the ListView by ID before the constructor stores both views.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvLanguageSelector;

  private ActivityLanguageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvLanguageSelector) {
    this.rootView = rootView;
    this.lvLanguageSelector = lvLanguageSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the block has a single exit by break, so any exception thrown here
    // names lvLanguageSelector.
    missingId: {
      id = R.id.lvLanguageSelector;
      ListView lvLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguageSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivityLanguageSelectorBinding((LinearLayout) rootView, lvLanguageSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
