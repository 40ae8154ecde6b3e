/*
 * Wraps the listview_test_history_krutidev layout, a LinearLayout root with the same five record
 * ids as the plain history row, but with the name held as a KrutidevTextView. The inflate
 * overloads hand the root to bind, which finds each child by id in field order, throws on the
 * first one absent, and otherwise builds the instance through the private constructor. Every
 * instance therefore holds all five views.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;
import com.garvonor.custom.KrutidevTextView;
import com.garvonor.custom.RaleRegularTextView;

public final class ListviewTestHistoryKrutidevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RaleRegularTextView listRecordAccuracy;

  @NonNull
  public final RaleRegularTextView listRecordDate;

  @NonNull
  public final TextView listRecordId;

  @NonNull
  public final KrutidevTextView listRecordName;

  @NonNull
  public final RaleRegularTextView listRecordSpeed;

  private ListviewTestHistoryKrutidevBinding(@NonNull LinearLayout rootView,
      @NonNull RaleRegularTextView listRecordAccuracy, @NonNull RaleRegularTextView listRecordDate,
      @NonNull TextView listRecordId, @NonNull KrutidevTextView listRecordName,
      @NonNull RaleRegularTextView listRecordSpeed) {
    this.rootView = rootView;
    this.listRecordAccuracy = listRecordAccuracy;
    this.listRecordDate = listRecordDate;
    this.listRecordId = listRecordId;
    this.listRecordName = listRecordName;
    this.listRecordSpeed = listRecordSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTestHistoryKrutidevBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from the inflater and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTestHistoryKrutidevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and the add is done below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listview_test_history_krutidev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTestHistoryKrutidevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_record_accuracy;
      RaleRegularTextView listRecordAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (listRecordAccuracy == null) {
        break missingId;
      }

      id = R.id.list_record_date;
      RaleRegularTextView listRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (listRecordDate == null) {
        break missingId;
      }

      id = R.id.list_record_id;
      TextView listRecordId = ViewBindings.findChildViewById(rootView, id);
      if (listRecordId == null) {
        break missingId;
      }

      id = R.id.list_record_name;
      // Lookups cast to the declared class; binding a root from the other history layout would
      // pass the earlier checks and fail here unless that name view is a KrutidevTextView.
      KrutidevTextView listRecordName = ViewBindings.findChildViewById(rootView, id);
      if (listRecordName == null) {
        break missingId;
      }

      id = R.id.list_record_speed;
      RaleRegularTextView listRecordSpeed = ViewBindings.findChildViewById(rootView, id);
      if (listRecordSpeed == null) {
        break missingId;
      }

      // Only complete lookups reach this line, and the cast requires the root itself to be a
      // LinearLayout.
      return new ListviewTestHistoryKrutidevBinding((LinearLayout) rootView, listRecordAccuracy,
          listRecordDate, listRecordId, listRecordName, listRecordSpeed);
    }
    // The message names the first id whose lookup returned null; e.g. a root lacking only
    // list_record_speed reports that id after the four checks before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
