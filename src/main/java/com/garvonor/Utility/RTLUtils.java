/*
 * Reports whether a view or a locale runs right-to-left, and both methods return false for null.
 */
package com.garvonor.Utility;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RTLUtils {

    /**
     * Language codes matched against Locale.getLanguage. Both the current and the older codes for
     * Hebrew and Yiddish are listed, so either form matches. The set is wrapped as unmodifiable,
     * so it cannot change after the class loads.
     */
    private static final Set<String> RTL = Collections.unmodifiableSet(
            new HashSet<String>(){{
                add("ar");
                add("dv");
                add("fa");
                add("ha");
                add("he");
                add("iw");
                add("ji");
                add("ps");
                add("ur");
                add("yi");
            }});

    public static boolean isRTL(View v) {
        if (v == null) return false;
        // Reads the view's resolved layout direction, not its locale, so an explicit
        // layoutDirection on the view decides the answer.
        int dir = ViewCompat.getLayoutDirection(v);
        return dir == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRTL(Locale locale) {
        if (locale == null) return false;
        return RTL.contains(locale.getLanguage());
    }
}
