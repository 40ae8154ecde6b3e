/*
 * Lazily created singleton that pins TestActivityNew's requested orientation to the one the
 * activity currently has, so the screen no longer rotates.
 */
package com.garvonor.typingnew.test;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class TestHelper {

    static TestHelper instance;

    /**
     * The single instance is created on the first call and shared afterwards.
     */
    public static TestHelper getInstance() {
        if (instance == null)
            instance = new TestHelper();
        return instance;
    }

    // Locks the test screen to its current orientation.
     public void lockOrientation() {
        // Requires TestActivityNew to have been created. Landscape stays landscape, and every
        // other orientation value, including undefined, is pinned to portrait.
        if (TestActivityNew.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TestActivityNew.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            TestActivityNew.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
