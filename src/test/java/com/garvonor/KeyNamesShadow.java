/*
 * Supplies Robolectric with the native half of KeyEvent.keyCodeToString, which it lacks. It scans
 * KeyEvent's public KEYCODE_ int constants by reflection and returns the name of the one whose
 * value equals the code, with the prefix removed.
 */
package com.garvonor;

import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyEvent;

import java.lang.reflect.Field;

/**
 * The host's key names: Android answers KeyEvent.keyCodeToString natively, which Robolectric
 * leaves out, so it gave only the number.
 */
@Implements(KeyEvent.class)
public class KeyNamesShadow extends ShadowKeyEvent {

    @Implementation
    protected static String nativeKeyCodeToString(int keyCode) throws IllegalAccessException {
        for (Field field : KeyEvent.class.getFields()) {
            // getInt(null) reads a static field's value, and the first matching field in getFields
            // order is the one returned.
            if (field.getName().startsWith("KEYCODE_") && field.getType() == int.class && field.getInt(null) == keyCode) {
                return field.getName().substring("KEYCODE_".length());
            }
        }
        // Reached only when no KEYCODE_ constant holds the code.
        return null;
    }
}
