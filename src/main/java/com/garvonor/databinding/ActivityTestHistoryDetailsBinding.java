/*
 * Binds the views of the activity_test_history_details layout to typed fields so callers can reach
 * them without separate id lookups. Control runs from either inflate overload into bind, which
 * looks up every required child by id in a fixed order and only then calls the private
 * constructor. A successful binding therefore has every field set, while a layout lacking any
 * required id fails at once with an exception naming that id. getRoot hands back the outer
 * LinearLayout that was bound.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ActivityTestHistoryDetailsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, after the cast to LinearLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditName;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llEditShare;

  @NonNull
  public final LinearLayout llRecordDetails;

  @NonNull
  public final TextView testHistoryAccuracy;

  @NonNull
  public final TextView testHistoryDate;

  @NonNull
  public final TextView testHistoryEnteredData;

  @NonNull
  public final TextView testHistoryId;

  @NonNull
  public final TextView testHistoryName;

  @NonNull
  public final TextView testHistoryOriginalData;

  @NonNull
  public final TextView testHistoryRightWord;

  @NonNull
  public final TextView testHistorySpeed;

  @NonNull
  public final ScrollView testHistorySvMain;

  @NonNull
  public final TextView testHistoryTestDuration;

  @NonNull
  public final TextView testHistoryTestMode;

  @NonNull
  public final TextView testHistoryWrongWord;

  @NonNull
  public final TextView textView;

  private ActivityTestHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditName, @NonNull Button btnShare, @NonNull LinearLayout llEditShare,
      @NonNull LinearLayout llRecordDetails, @NonNull TextView testHistoryAccuracy,
      @NonNull TextView testHistoryDate, @NonNull TextView testHistoryEnteredData,
      @NonNull TextView testHistoryId, @NonNull TextView testHistoryName,
      @NonNull TextView testHistoryOriginalData, @NonNull TextView testHistoryRightWord,
      @NonNull TextView testHistorySpeed, @NonNull ScrollView testHistorySvMain,
      @NonNull TextView testHistoryTestDuration, @NonNull TextView testHistoryTestMode,
      @NonNull TextView testHistoryWrongWord, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnEditName = btnEditName;
    this.btnShare = btnShare;
    this.llEditShare = llEditShare;
    this.llRecordDetails = llRecordDetails;
    this.testHistoryAccuracy = testHistoryAccuracy;
    this.testHistoryDate = testHistoryDate;
    this.testHistoryEnteredData = testHistoryEnteredData;
    this.testHistoryId = testHistoryId;
    this.testHistoryName = testHistoryName;
    this.testHistoryOriginalData = testHistoryOriginalData;
    this.testHistoryRightWord = testHistoryRightWord;
    this.testHistorySpeed = testHistorySpeed;
    this.testHistorySvMain = testHistorySvMain;
    this.testHistoryTestDuration = testHistoryTestDuration;
    this.testHistoryTestMode = testHistoryTestMode;
    this.testHistoryWrongWord = testHistoryWrongWord;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, so a caller placing the layout on screen should
    // use this view rather than any single child.
    return rootView;
  }

  @NonNull
  public static ActivityTestHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the parent is passed only so the root's layout
    // parameters can be built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_history_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTestHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup skip past the constructor call straight to the
    // error code, with id still holding the id that failed.
    missingId: {
      id = R.id.btnEditName;
      // Returns null when no view with this id is found under rootView, which triggers the break;
      // the result is assigned to the field's type, so a matching view of another class would
      // throw ClassCastException here.
      Button btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llEditShare;
      LinearLayout llEditShare = ViewBindings.findChildViewById(rootView, id);
      if (llEditShare == null) {
        break missingId;
      }

      id = R.id.llRecordDetails;
      LinearLayout llRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDetails == null) {
        break missingId;
      }

      id = R.id.test_history_accuracy;
      TextView testHistoryAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryAccuracy == null) {
        break missingId;
      }

      id = R.id.test_history_date;
      TextView testHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryDate == null) {
        break missingId;
      }

      id = R.id.test_history_entered_data;
      TextView testHistoryEnteredData = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryEnteredData == null) {
        break missingId;
      }

      id = R.id.test_history_id;
      TextView testHistoryId = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryId == null) {
        break missingId;
      }

      id = R.id.test_history_name;
      TextView testHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryName == null) {
        break missingId;
      }

      id = R.id.test_history_original_data;
      TextView testHistoryOriginalData = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryOriginalData == null) {
        break missingId;
      }

      id = R.id.test_history_right_word;
      TextView testHistoryRightWord = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryRightWord == null) {
        break missingId;
      }

      id = R.id.test_history_speed;
      TextView testHistorySpeed = ViewBindings.findChildViewById(rootView, id);
      if (testHistorySpeed == null) {
        break missingId;
      }

      id = R.id.test_history_sv_main;
      // The only ScrollView lookup; a view with this id that is not a ScrollView fails with
      // ClassCastException, not with the missing-view error.
      ScrollView testHistorySvMain = ViewBindings.findChildViewById(rootView, id);
      if (testHistorySvMain == null) {
        break missingId;
      }

      id = R.id.test_history_test_duration;
      TextView testHistoryTestDuration = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryTestDuration == null) {
        break missingId;
      }

      id = R.id.test_history_test_mode;
      TextView testHistoryTestMode = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryTestMode == null) {
        break missingId;
      }

      id = R.id.test_history_wrong_word;
      TextView testHistoryWrongWord = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryWrongWord == null) {
        break missingId;
      }

      id = R.id.textView;
      // Last lookup; reaching the code after it means all seventeen children were found.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose outer view is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityTestHistoryDetailsBinding((LinearLayout) rootView, btnEditName, btnShare,
          llEditShare, llRecordDetails, testHistoryAccuracy, testHistoryDate, testHistoryEnteredData,
          testHistoryId, testHistoryName, testHistoryOriginalData, testHistoryRightWord,
          testHistorySpeed, testHistorySvMain, testHistoryTestDuration, testHistoryTestMode,
          testHistoryWrongWord, textView);
    }
    // id holds the value set just before the failing lookup, because each break follows its own
    // assignment; for example, if btnShare is absent, btnEditName was found and id still equals
    // R.id.btnShare, whose full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
