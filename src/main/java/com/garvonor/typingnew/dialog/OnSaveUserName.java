/*
 * Callback that hands back the name entered for saving.
 */
package com.garvonor.typingnew.dialog;

public interface OnSaveUserName {
    void onSaveName(String name);
}
