/*
 * Callback with one method for each answer of a yes-or-no dialog.
 */
package com.garvonor.callback;

public interface AlertDialogCallback {
    void onYesClickListener();

    void onNoClickListener();
}
