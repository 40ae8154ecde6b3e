/*
 * Inflates dialog_highlight_selection and binds its CardView root, two Buttons and an
 * AppCompatTextView to public final fields. Inflate hands the new root to bind, which looks up
 * btnNo, btnYes and then tvDialogTitle. The first absent id stops the lookups and becomes the
 * subject of the thrown message. The instance is built only when all three are present.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogHighlightSelectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    /**
     * Typed as AppCompatTextView, so the view under tvDialogTitle must be that class or a
     * subclass; a plain TextView there fails the assignment with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvDialogTitle;

    /**
     * Both Button parameters share a type, so swapping btnNo and btnYes in a call would compile
     * yet bind each field to the other view.
     */
    private DialogHighlightSelectionBinding(@NonNull CardView rootView, @NonNull Button btnNo,
            @NonNull Button btnYes, @NonNull AppCompatTextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHighlightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached card; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHighlightSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is not attached here.
        View root = inflater.inflate(R.layout.dialog_highlight_selection, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHighlightSelectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Order is btnNo, btnYes, tvDialogTitle; e.g. with btnYes and tvDialogTitle both
            // absent, btnNo is found and the message names btnYes.
            id = R.id.btnNo;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root cast runs last; a root that is not a CardView throws ClassCastException
            // after all three lookups pass.
            return new DialogHighlightSelectionBinding((CardView) rootView, btnNo, btnYes,
                    tvDialogTitle);
        }
        // id still holds the id of the lookup that broke out, and it is turned into its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
