/*
 * Inflates the custom_ad_layout resource and holds its CardView root plus four views found beneath
 * it in typed, non-null public fields. Both inflate overloads end in bind, which looks up each
 * required view by id in a fixed order. If every view is found, bind builds the instance through
 * the private constructor; otherwise it throws, naming the first id that was not found. The fields
 * are final, so a binding always points at the views of the one hierarchy it was built from.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class CustomAdLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnInstallWaDirect;

    @NonNull
    public final TextView contentadAdvertiser;

    @NonNull
    public final TextView contentadHeadline;

    @NonNull
    public final ImageView contentadLogo;

    /**
     * Same object as rootView: bind casts the root to CardView and passes it for both constructor
     * arguments, so no lookup is made for this field.
     */
    @NonNull
    public final CardView cvAdvertisement;

    private CustomAdLayoutBinding(@NonNull CardView rootView, @NonNull TextView btnInstallWaDirect,
            @NonNull TextView contentadAdvertiser, @NonNull TextView contentadHeadline,
            @NonNull ImageView contentadLogo, @NonNull CardView cvAdvertisement) {
        this.rootView = rootView;
        this.btnInstallWaDirect = btnInstallWaDirect;
        this.contentadAdvertiser = contentadAdvertiser;
        this.contentadHeadline = contentadHeadline;
        this.contentadLogo = contentadLogo;
        this.cvAdvertisement = cvAdvertisement;
    }

    /**
     * Returns the card root, which is the view a caller must add to a container after the
     * one-argument inflate.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the returned root detached, with no layout params taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the view itself; a non-null parent still lets it
        // build layout params for the root, and attaching is done below only on request.
        View root = inflater.inflate(R.layout.custom_ad_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly
        // and would throw on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAdLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the id that failed;
            // e.g. if only contentad_headline is absent, the first two lookups succeed and the
            // message ends with that entry's name.
            id = R.id.btnInstallWaDirect;
            TextView btnInstallWaDirect = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallWaDirect == null) {
                break missingId;
            }

            id = R.id.contentad_advertiser;
            TextView contentadAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (contentadAdvertiser == null) {
                break missingId;
            }

            id = R.id.contentad_headline;
            TextView contentadHeadline = ViewBindings.findChildViewById(rootView, id);
            if (contentadHeadline == null) {
                break missingId;
            }

            id = R.id.contentad_logo;
            ImageView contentadLogo = ViewBindings.findChildViewById(rootView, id);
            if (contentadLogo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CardView, after all
            // four lookups have passed.
            CardView cvAdvertisement = (CardView) rootView;

            return new CustomAdLayoutBinding((CardView) rootView, btnInstallWaDirect,
                    contentadAdvertiser, contentadHeadline, contentadLogo, cvAdvertisement);
        }
        // getResourceName gives the full package:type/entry form, so the message shows a readable
        // name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
