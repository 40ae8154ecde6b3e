/*
 * Callback fired, with no data, once a user is saved.
 */
package com.garvonor.typingnew.dialog;

public interface OnSaveUser {
    void onSaveUser();
}
