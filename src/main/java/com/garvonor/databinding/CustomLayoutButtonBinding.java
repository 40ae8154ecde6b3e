/*
 * Inflates custom_layout_button and binds its LinearLayout root and eight views found beneath it
 * to public final fields. Inflate always goes through bind, which resolves the eight ids one at a
 * time in field order and stops at the first absent one, throwing with its resource name. The
 * private constructor runs only once all eight are found. Each lookup's target type (TextView,
 * CardView, ImageView or LinearLayout) is checked on assignment, so a view of another class under
 * a matching id fails with ClassCastException rather than the missing-view message.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class CustomLayoutButtonBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the layout; kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnShowAnalysis;

    @NonNull
    public final TextView btnShowKeyboard;

    @NonNull
    public final CardView cvKeyboardImage;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvEnteredString;

    @NonNull
    public final TextView tvOriginalString;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which is what
     * keeps the NonNull markers true.
     */
    private CustomLayoutButtonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnShowAnalysis, @NonNull TextView btnShowKeyboard,
            @NonNull CardView cvKeyboardImage, @NonNull ImageView ivKeyboard,
            @NonNull LinearLayout llAnalysis, @NonNull LinearLayout llButtons,
            @NonNull TextView tvEnteredString, @NonNull TextView tvOriginalString) {
        this.rootView = rootView;
        this.btnShowAnalysis = btnShowAnalysis;
        this.btnShowKeyboard = btnShowKeyboard;
        this.cvKeyboardImage = cvKeyboardImage;
        this.ivKeyboard = ivKeyboard;
        this.llAnalysis = llAnalysis;
        this.llButtons = llButtons;
        this.tvEnteredString = tvEnteredString;
        this.tvOriginalString = tvOriginalString;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; the parent, if given, is used only to derive
        // layout params for the root.
        View root = inflater.inflate(R.layout.custom_layout_button, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutButtonBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in field order, and the first absent id is the only one reported; e.g.
            // with both ivKeyboard and llButtons missing, the message names ivKeyboard, because
            // the break comes before llButtons is tried.
            id = R.id.btnShowAnalysis;
            TextView btnShowAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAnalysis == null) {
                break missingId;
            }

            id = R.id.btnShowKeyboard;
            TextView btnShowKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (btnShowKeyboard == null) {
                break missingId;
            }

            id = R.id.cvKeyboardImage;
            // CardView is the assignment target, so the view under this id must be a CardView or
            // subclass; a plain FrameLayout there throws ClassCastException.
            CardView cvKeyboardImage = ViewBindings.findChildViewById(rootView, id);
            if (cvKeyboardImage == null) {
                break missingId;
            }

            id = R.id.ivKeyboard;
            ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.llAnalysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.tvEnteredString;
            TextView tvEnteredString = ViewBindings.findChildViewById(rootView, id);
            if (tvEnteredString == null) {
                break missingId;
            }

            id = R.id.tvOriginalString;
            TextView tvOriginalString = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalString == null) {
                break missingId;
            }

            // The root cast comes after all eight lookups, so a missing view is reported before a
            // root of the wrong class would show up as ClassCastException.
            return new CustomLayoutButtonBinding((LinearLayout) rootView, btnShowAnalysis,
                    btnShowKeyboard, cvKeyboardImage, ivKeyboard, llAnalysis, llButtons,
                    tvEnteredString, tvOriginalString);
        }
        // Reached only through a break, so id holds the id of the failed lookup and never an id
        // that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
