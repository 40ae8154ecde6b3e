/*
 * Inflates dialog_rating and binds its ScrollView root plus eleven views found beneath it to
 * public final fields: six TextViews, two LinearLayouts, an EditText, an ImageView and a
 * RatingBar. Both inflate overloads end in bind, which resolves the eleven ids in field order and
 * breaks at the first absent one, throwing with its resource name. The private constructor runs
 * only after every lookup succeeds, so none of the eleven fields is ever null. Each lookup's
 * assignment checks the view's class, so a wrong type under a correct id throws ClassCastException
 * instead.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogRatingBinding implements ViewBinding {
    /**
     * Private ScrollView root, reached through getRoot; bind's lookups search the views below it
     * for all eleven fields.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView dialogRatingButtonFeedbackCancel;

    @NonNull
    public final TextView dialogRatingButtonFeedbackSubmit;

    @NonNull
    public final TextView dialogRatingButtonNegative;

    @NonNull
    public final TextView dialogRatingButtonPositive;

    /**
     * Held as LinearLayout; any LinearLayout subclass under dialog_rating_buttons is accepted by
     * the lookup.
     */
    @NonNull
    public final LinearLayout dialogRatingButtons;

    /**
     * The only EditText in the set; a view of another class under dialog_rating_feedback fails
     * bind with ClassCastException.
     */
    @NonNull
    public final EditText dialogRatingFeedback;

    @NonNull
    public final LinearLayout dialogRatingFeedbackButtons;

    @NonNull
    public final TextView dialogRatingFeedbackTitle;

    @NonNull
    public final ImageView dialogRatingIcon;

    /**
     * Typed RatingBar, so the view under dialog_rating_rating_bar must be a RatingBar or subclass.
     */
    @NonNull
    public final RatingBar dialogRatingRatingBar;

    @NonNull
    public final TextView dialogRatingTitle;

    /**
     * Six parameters are TextView and two are LinearLayout, so a call that swaps two of the same
     * type still compiles but binds fields to the wrong views; the order must match bind's call.
     */
    private DialogRatingBinding(@NonNull ScrollView rootView,
            @NonNull TextView dialogRatingButtonFeedbackCancel,
            @NonNull TextView dialogRatingButtonFeedbackSubmit,
            @NonNull TextView dialogRatingButtonNegative,
            @NonNull TextView dialogRatingButtonPositive,
            @NonNull LinearLayout dialogRatingButtons, @NonNull EditText dialogRatingFeedback,
            @NonNull LinearLayout dialogRatingFeedbackButtons,
            @NonNull TextView dialogRatingFeedbackTitle, @NonNull ImageView dialogRatingIcon,
            @NonNull RatingBar dialogRatingRatingBar, @NonNull TextView dialogRatingTitle) {
        this.rootView = rootView;
        this.dialogRatingButtonFeedbackCancel = dialogRatingButtonFeedbackCancel;
        this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
        this.dialogRatingButtonNegative = dialogRatingButtonNegative;
        this.dialogRatingButtonPositive = dialogRatingButtonPositive;
        this.dialogRatingButtons = dialogRatingButtons;
        this.dialogRatingFeedback = dialogRatingFeedback;
        this.dialogRatingFeedbackButtons = dialogRatingFeedbackButtons;
        this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
        this.dialogRatingIcon = dialogRatingIcon;
        this.dialogRatingRatingBar = dialogRatingRatingBar;
        this.dialogRatingTitle = dialogRatingTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root, which the caller attaches after the one-argument inflate.
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns a root not yet in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root; the inflater itself never
        // attaches it here.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        // A true flag requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is set before every lookup so that a break leaves it on the failed id; e.g. if
            // dialog_rating_feedback is absent, five lookups succeed and the message names that
            // entry, whatever later ids are also absent.
            id = R.id.dialog_rating_button_feedback_cancel;
            TextView dialogRatingButtonFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingButtonFeedbackCancel == null) {
                break missingId;
            }

            id = R.id.dialog_rating_button_feedback_submit;
            TextView dialogRatingButtonFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingButtonFeedbackSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_rating_button_negative;
            TextView dialogRatingButtonNegative = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingButtonNegative == null) {
                break missingId;
            }

            id = R.id.dialog_rating_button_positive;
            TextView dialogRatingButtonPositive = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingButtonPositive == null) {
                break missingId;
            }

            id = R.id.dialog_rating_buttons;
            // First lookup whose target is not a TextView; assignment to LinearLayout checks the
            // class found under dialog_rating_buttons.
            LinearLayout dialogRatingButtons = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingButtons == null) {
                break missingId;
            }

            id = R.id.dialog_rating_feedback;
            EditText dialogRatingFeedback = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingFeedback == null) {
                break missingId;
            }

            id = R.id.dialog_rating_feedback_buttons;
            LinearLayout dialogRatingFeedbackButtons = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingFeedbackButtons == null) {
                break missingId;
            }

            id = R.id.dialog_rating_feedback_title;
            TextView dialogRatingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.dialog_rating_icon;
            // Assignment to ImageView accepts any ImageView subclass under dialog_rating_icon.
            ImageView dialogRatingIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingIcon == null) {
                break missingId;
            }

            id = R.id.dialog_rating_rating_bar;
            RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingRatingBar == null) {
                break missingId;
            }

            id = R.id.dialog_rating_title;
            // Last lookup; once it passes, every field for the constructor is known to be
            // non-null.
            TextView dialogRatingTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogRatingTitle == null) {
                break missingId;
            }

            // The ScrollView cast follows all eleven lookups, so a missing view is reported before
            // a wrong root class would throw ClassCastException.
            return new DialogRatingBinding((ScrollView) rootView, dialogRatingButtonFeedbackCancel,
                    dialogRatingButtonFeedbackSubmit, dialogRatingButtonNegative,
                    dialogRatingButtonPositive, dialogRatingButtons, dialogRatingFeedback,
                    dialogRatingFeedbackButtons, dialogRatingFeedbackTitle, dialogRatingIcon,
                    dialogRatingRatingBar, dialogRatingTitle);
        }
        // getResourceName yields the package:type/entry form for the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
