/*
 * Binds the activity_test_history layout: inflate builds the view tree and hands its root to bind.
 * bind looks up the list, the spinner and the text view by id and either returns a binding holding
 * all three or throws, naming the first absent one. All three fields are required and non-null,
 * and the root must be a LinearLayout.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTestRecords;

  @NonNull
  public final Spinner spLanguages;

  @NonNull
  public final TextView tvLanguage;

  private ActivityTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvTestRecords, @NonNull Spinner spLanguages, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.lvTestRecords = lvTestRecords;
    this.spLanguages = spLanguages;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never lets the inflater attach, so the binding wraps
    // the layout root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHistoryBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    // Any null lookup breaks out with id still set, skipping the return; checks run list, then
    // spinner, then text view.
    missingId: {
      id = R.id.lvTestRecords;
      ListView lvTestRecords = ViewBindings.findChildViewById(rootView, id);
      if (lvTestRecords == null) {
        break missingId;
      }

      id = R.id.spLanguages;
      Spinner spLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spLanguages == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ActivityTestHistoryBinding((LinearLayout) rootView, lvTestRecords, spLanguages,
          tvLanguage);
    }
    // Builds the package:type/entry name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
