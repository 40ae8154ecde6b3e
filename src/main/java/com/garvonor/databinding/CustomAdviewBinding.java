/*
 * Inflates custom_adview and wraps its LinearLayout root. The single public field is that same
 * root, so bind makes no lookup and cannot fail on a missing id; it fails only on a null root or
 * one of the wrong class.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvonor.R;

public final class CustomAdviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both arguments.
     */
    @NonNull
    public final LinearLayout adViewHolder;

    private CustomAdviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adViewHolder) {
        this.rootView = rootView;
        this.adViewHolder = adViewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAdviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAdviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_adview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAdviewBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding null views would
        // be returned, since no lookup here rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any type other than LinearLayout or a subclass
        // of it.
        LinearLayout adViewHolder = (LinearLayout) rootView;

        return new CustomAdviewBinding((LinearLayout) rootView, adViewHolder);
    }
}
