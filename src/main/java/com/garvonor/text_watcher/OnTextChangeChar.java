/*
 * Callback that hands listeners one string of text per change.
 */
package com.garvonor.text_watcher;

public interface OnTextChangeChar {
    void onChar(String convertedText);
}
