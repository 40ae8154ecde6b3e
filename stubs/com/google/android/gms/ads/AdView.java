// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Ads are off, so nothing is loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Loads nothing here, unlike the SDK's AdView.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
