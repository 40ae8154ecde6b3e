/*
 * Inflates dialog_customtime and binds its LinearLayout root, one Button and one EditText to
 * public final fields. Both inflate overloads end in bind, which resolves the button and then the
 * edit text, throwing with the name of the first id not found. The private constructor runs only
 * after both are found, so neither field is ever null.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogCustomtimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so the view under btnCustomTimeSubmit must be a Button or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button btnCustomTimeSubmit;

    /**
     * Typed as EditText, checked the same way when bind assigns the lookup result.
     */
    @NonNull
    public final EditText etCustomTime;

    private DialogCustomtimeBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCustomTimeSubmit, @NonNull EditText etCustomTime) {
        this.rootView = rootView;
        this.btnCustomTimeSubmit = btnCustomTimeSubmit;
        this.etCustomTime = etCustomTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomtimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomtimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching is left to the step
        // below.
        View root = inflater.inflate(R.layout.dialog_customtime, parent, false);
        // A true flag with a null parent throws on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomtimeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btnCustomTimeSubmit;
            // If both views are absent, only btnCustomTimeSubmit is reported, since the break is
            // taken before the second lookup.
            Button btnCustomTimeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomTimeSubmit == null) {
                break missingId;
            }

            id = R.id.etCustomTime;
            EditText etCustomTime = ViewBindings.findChildViewById(rootView, id);
            if (etCustomTime == null) {
                break missingId;
            }

            // The root is cast after both lookups; a non-LinearLayout root throws
            // ClassCastException here.
            return new DialogCustomtimeBinding((LinearLayout) rootView, btnCustomTimeSubmit,
                    etCustomTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
