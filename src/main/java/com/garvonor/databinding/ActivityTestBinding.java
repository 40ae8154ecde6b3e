/*
 * Binds the views of the activity_test layout into one object of typed, final fields, so callers
 * skip repeated lookups. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each child by id in a fixed order and either returns a complete binding
 * or throws, naming the first required view that is absent. Five fields are optional and may be
 * null when the tree lacks them, while every other field is checked before construction. The root
 * must be a LinearLayout and also serves as llMainLayout.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

/**
 * Holds references only: it creates no views and keeps no state beyond the references set once by
 * the private constructor, so instances come only from bind or inflate.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  /**
   * Nullable because bind never checks it: null when the tree has no btnSave, so callers must test
   * it before use.
   */
  @Nullable
  public final Button btnSave;

  @NonNull
  public final Button btnSaveToggle;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnSubmitToScoreBoard;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llAnalysis;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llNoteSection;

  /**
   * Optional like btnSave; null when the tree has no view with this id.
   */
  @Nullable
  public final LinearLayout llParaInput;

  @NonNull
  public final LinearLayout llResultData;

  @NonNull
  public final LinearLayout llResultTitle;

  @NonNull
  public final LinearLayout llSaveData;

  @NonNull
  public final LinearLayout llSpinnerContainer;

  @NonNull
  public final LinearLayout llStopReset;

  @NonNull
  public final LinearLayout llSubmitToScoreBoard;

  /**
   * Optional; bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final EditText localEtUserName;

  @NonNull
  public final RadioButton rbFiveMinutes;

  @NonNull
  public final RadioButton rbOneMinute;

  @NonNull
  public final RadioButton rbTwoMinutes;

  @NonNull
  public final RadioGroup rgTimer;

  /**
   * Optional spinner, null when absent, as is spTestMode below.
   */
  @Nullable
  public final Spinner spTestLng;

  @Nullable
  public final Spinner spTestMode;

  @NonNull
  public final Spinner spTimer;

  @NonNull
  public final ScrollView svMainTestA;

  @NonNull
  public final TextView tvEnteredString;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOriginalString;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvRightWordCount;

  @NonNull
  public final TextView tvShowAccuracy;

  @NonNull
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWrongWordCount;

  /**
   * Only bind calls this, after every non-null argument has been checked, so the NonNull fields
   * always hold real views and only the Nullable ones may hold null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @Nullable Button btnSave, @NonNull Button btnSaveToggle, @NonNull Button btnStop,
      @NonNull Button btnSubmitToScoreBoard, @NonNull EditText etUserInput,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llNoteSection,
      @Nullable LinearLayout llParaInput, @NonNull LinearLayout llResultData,
      @NonNull LinearLayout llResultTitle, @NonNull LinearLayout llSaveData,
      @NonNull LinearLayout llSpinnerContainer, @NonNull LinearLayout llStopReset,
      @NonNull LinearLayout llSubmitToScoreBoard, @Nullable EditText localEtUserName,
      @NonNull RadioButton rbFiveMinutes, @NonNull RadioButton rbOneMinute,
      @NonNull RadioButton rbTwoMinutes, @NonNull RadioGroup rgTimer, @Nullable Spinner spTestLng,
      @Nullable Spinner spTestMode, @NonNull Spinner spTimer, @NonNull ScrollView svMainTestA,
      @NonNull TextView tvEnteredString, @NonNull TextView tvInfoContent, @NonNull TextView tvNote,
      @NonNull TextView tvOriginalString, @NonNull TextView tvParagraph,
      @NonNull TextView tvRightWordCount, @NonNull TextView tvShowAccuracy,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvTimer, @NonNull TextView tvWrongWordCount) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSaveToggle = btnSaveToggle;
    this.btnStop = btnStop;
    this.btnSubmitToScoreBoard = btnSubmitToScoreBoard;
    this.etUserInput = etUserInput;
    this.flAdplaceholder = flAdplaceholder;
    this.llAnalysis = llAnalysis;
    this.llMainLayout = llMainLayout;
    this.llNoteSection = llNoteSection;
    this.llParaInput = llParaInput;
    this.llResultData = llResultData;
    this.llResultTitle = llResultTitle;
    this.llSaveData = llSaveData;
    this.llSpinnerContainer = llSpinnerContainer;
    this.llStopReset = llStopReset;
    this.llSubmitToScoreBoard = llSubmitToScoreBoard;
    this.localEtUserName = localEtUserName;
    this.rbFiveMinutes = rbFiveMinutes;
    this.rbOneMinute = rbOneMinute;
    this.rbTwoMinutes = rbTwoMinutes;
    this.rgTimer = rgTimer;
    this.spTestLng = spTestLng;
    this.spTestMode = spTestMode;
    this.spTimer = spTimer;
    this.svMainTestA = svMainTestA;
    this.tvEnteredString = tvEnteredString;
    this.tvInfoContent = tvInfoContent;
    this.tvNote = tvNote;
    this.tvOriginalString = tvOriginalString;
    this.tvParagraph = tvParagraph;
    this.tvRightWordCount = tvRightWordCount;
    this.tvShowAccuracy = tvShowAccuracy;
    this.tvShowSpeed = tvShowSpeed;
    this.tvTimer = tvTimer;
    this.tvWrongWordCount = tvWrongWordCount;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not applied by a parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching and returning the parent instead; attaching happens below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind does the lookups and throws if a required view is missing from the freshly inflated
    // tree.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as it holds the required ids and
   * its root is a LinearLayout; otherwise the cast throws ClassCastException once the earlier
   * lookups pass. Lookups run in the order below, so the first missing required view decides the
   * error.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    // Each required lookup breaks out of this labeled block on null, skipping the return; the only
    // normal exit is that return, so code after the block runs only on failure. Example: if
    // btnReset is found but btnSaveToggle is not, the break leaves id equal to R.id.btnSaveToggle
    // and no later lookup runs.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // No null check: btnSave is optional, so a missing view simply yields null for the field.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSaveToggle;
      Button btnSaveToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToggle == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnSubmitToScoreBoard;
      Button btnSubmitToScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitToScoreBoard == null) {
        break missingId;
      }

      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.llAnalysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so this cast is where a non-LinearLayout root
      // fails with ClassCastException.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llNoteSection;
      LinearLayout llNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (llNoteSection == null) {
        break missingId;
      }

      id = R.id.llParaInput;
      // Optional, stored even when null.
      LinearLayout llParaInput = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llResultData;
      LinearLayout llResultData = ViewBindings.findChildViewById(rootView, id);
      if (llResultData == null) {
        break missingId;
      }

      id = R.id.llResultTitle;
      LinearLayout llResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (llResultTitle == null) {
        break missingId;
      }

      id = R.id.llSaveData;
      LinearLayout llSaveData = ViewBindings.findChildViewById(rootView, id);
      if (llSaveData == null) {
        break missingId;
      }

      id = R.id.llSpinnerContainer;
      LinearLayout llSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.llStopReset;
      LinearLayout llStopReset = ViewBindings.findChildViewById(rootView, id);
      if (llStopReset == null) {
        break missingId;
      }

      id = R.id.llSubmitToScoreBoard;
      LinearLayout llSubmitToScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitToScoreBoard == null) {
        break missingId;
      }

      id = R.id.local_etUserName;
      // Optional: no check, so a tree without this id still binds.
      EditText localEtUserName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rbFiveMinutes;
      RadioButton rbFiveMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveMinutes == null) {
        break missingId;
      }

      id = R.id.rbOneMinute;
      RadioButton rbOneMinute = ViewBindings.findChildViewById(rootView, id);
      if (rbOneMinute == null) {
        break missingId;
      }

      id = R.id.rbTwoMinutes;
      RadioButton rbTwoMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoMinutes == null) {
        break missingId;
      }

      id = R.id.rgTimer;
      RadioGroup rgTimer = ViewBindings.findChildViewById(rootView, id);
      if (rgTimer == null) {
        break missingId;
      }

      id = R.id.spTestLng;
      // Both spinners here are optional and may be null in the binding.
      Spinner spTestLng = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spTestMode;
      Spinner spTestMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spTimer;
      Spinner spTimer = ViewBindings.findChildViewById(rootView, id);
      if (spTimer == null) {
        break missingId;
      }

      id = R.id.svMainTestA;
      ScrollView svMainTestA = ViewBindings.findChildViewById(rootView, id);
      if (svMainTestA == null) {
        break missingId;
      }

      id = R.id.tvEnteredString;
      TextView tvEnteredString = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredString == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOriginalString;
      TextView tvOriginalString = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalString == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvRightWordCount;
      TextView tvRightWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWordCount == null) {
        break missingId;
      }

      id = R.id.tvShowAccuracy;
      TextView tvShowAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAccuracy == null) {
        break missingId;
      }

      id = R.id.tvShowSpeed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWrongWordCount;
      TextView tvWrongWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongWordCount == null) {
        break missingId;
      }

      // Reached only when every checked lookup succeeded; the root is cast again for the rootView
      // field, the same object already used as llMainLayout.
      return new ActivityTestBinding((LinearLayout) rootView, btnReset, btnSave, btnSaveToggle,
          btnStop, btnSubmitToScoreBoard, etUserInput, flAdplaceholder, llAnalysis, llMainLayout,
          llNoteSection, llParaInput, llResultData, llResultTitle, llSaveData, llSpinnerContainer,
          llStopReset, llSubmitToScoreBoard, localEtUserName, rbFiveMinutes, rbOneMinute,
          rbTwoMinutes, rgTimer, spTestLng, spTestMode, spTimer, svMainTestA, tvEnteredString,
          tvInfoContent, tvNote, tvOriginalString, tvParagraph, tvRightWordCount, tvShowAccuracy,
          tvShowSpeed, tvTimer, tvWrongWordCount);
    }
    // id still holds the id from the failed check, and getResourceName turns it into the full
    // package:type/entry name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate get an exception
    // rather than a binding with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
