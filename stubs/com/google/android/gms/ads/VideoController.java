// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Ads are off, so nothing is loaded or shown.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        // Always false here, unlike in the SDK.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
