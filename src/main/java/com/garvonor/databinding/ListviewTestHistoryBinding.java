/*
 * Wraps the listview_test_history layout, a LinearLayout root with five required text views:
 * accuracy, date and speed as RaleRegularTextView, the name as RaleBoldTextView and the id as a
 * plain TextView. A caller inflates the layout or passes an existing root to bind, which looks up
 * the five children by id in field order. The first absent child ends the lookup with an
 * exception, and only a full set reaches the private constructor, so each instance holds every
 * view.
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
import com.garvonor.custom.RaleBoldTextView;
import com.garvonor.custom.RaleRegularTextView;

public final class ListviewTestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RaleRegularTextView listRecordAccuracy;

  @NonNull
  public final RaleRegularTextView listRecordDate;

  @NonNull
  public final TextView listRecordId;

  @NonNull
  public final RaleBoldTextView listRecordName;

  @NonNull
  public final RaleRegularTextView listRecordSpeed;

  private ListviewTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RaleRegularTextView listRecordAccuracy, @NonNull RaleRegularTextView listRecordDate,
      @NonNull TextView listRecordId, @NonNull RaleBoldTextView listRecordName,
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
  public static ListviewTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never goes through the inflater; the branch below adds the view, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.listview_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTestHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_record_accuracy;
      // The found view is cast to the declared class on assignment, so a view under this id of
      // another class fails here instead of being reported as missing.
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
      // Only this view is typed as RaleBoldTextView; the other three styled fields use
      // RaleRegularTextView, so a layout change must keep each id on a matching class.
      RaleBoldTextView listRecordName = ViewBindings.findChildViewById(rootView, id);
      if (listRecordName == null) {
        break missingId;
      }

      id = R.id.list_record_speed;
      RaleRegularTextView listRecordSpeed = ViewBindings.findChildViewById(rootView, id);
      if (listRecordSpeed == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; the lookups above searched only
      // beneath it.
      return new ListviewTestHistoryBinding((LinearLayout) rootView, listRecordAccuracy,
          listRecordDate, listRecordId, listRecordName, listRecordSpeed);
    }
    // The id variable holds whichever lookup failed; e.g. with accuracy and date present but
    // list_record_id absent, the message names list_record_id and the last two ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
