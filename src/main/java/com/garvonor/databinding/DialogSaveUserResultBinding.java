/*
 * Inflates dialog_save_user_result and binds its CardView root, a Button and an EditText to public
 * final fields. Both inflate overloads call bind, which looks up btnSave and then
 * local_etUserName, throwing with the first missing id's name. The private constructor is reached
 * only when both views exist.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class DialogSaveUserResultBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnSave;

    /**
     * Bound from the resource entry local_etUserName; typed EditText, so another class under that
     * id fails bind with ClassCastException.
     */
    @NonNull
    public final EditText localEtUserName;

    /**
     * Private, so only bind creates instances, after both lookups have returned non-null views.
     */
    private DialogSaveUserResultBinding(@NonNull CardView rootView, @NonNull Button btnSave,
            @NonNull EditText localEtUserName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.localEtUserName = localEtUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveUserResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the card root detached; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveUserResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_save_user_result, parent, false);
        // Requires a non-null parent when true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveUserResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btnSave;
            // If btnSave is absent, the break skips the local_etUserName lookup, so only btnSave
            // is reported even when both are missing.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.local_etUserName;
            EditText localEtUserName = ViewBindings.findChildViewById(rootView, id);
            if (localEtUserName == null) {
                break missingId;
            }

            // The root is cast to CardView after both lookups; any other root type throws
            // ClassCastException.
            return new DialogSaveUserResultBinding((CardView) rootView, btnSave, localEtUserName);
        }
        // id still holds the failed lookup's id here, and it is turned into the readable name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
