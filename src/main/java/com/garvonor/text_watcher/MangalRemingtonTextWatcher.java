/*
 * Converts Latin keystrokes typed into an EditText into Devanagari text using a JSON key map. On
 * each change it builds up convertedText and passes it to charListener. It looks only at the
 * field's last character. It also remembers the last output character so a later keystroke can
 * merge with or reorder it.
 */
package com.garvonor.text_watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

public class MangalRemingtonTextWatcher implements TextWatcher {

    OnTextChangeChar charListener;
    EditText editText;

    /**
     * Holds the built-up Devanagari output, added to one keystroke at a time. It is reset only
     * when the field becomes empty.
     */
    String convertedText = "";
    /**
     * Maps each one-character key to its output string. A key with no entry makes getString throw
     * JSONException.
     */
    JSONObject charMapping;

    /**
     * Holds the last mapped output, which the combining rules below compare against.
     */
    String lastChar = "";

    public MangalRemingtonTextWatcher(JSONObject charMapping, OnTextChangeChar charListener, EditText editText) {
        this.charMapping = charMapping;
        this.charListener = charListener;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            if (charSequence.toString().length() > 0 && convertedText != null && convertedText.length() > 0)
            {
                // Only the field's final character is read, so any edit is handled as if that
                // character had just been typed.
                char typedChar = charSequence.toString().charAt(charSequence.toString().length() - 1);
                // k or A right after a halant removes the halant.
                if (convertedText.length() > 0 && convertedText.charAt(convertedText.length() - 1) == '\u094d' && (typedChar == 'k' || typedChar == 'A')) {
                    convertedText = convertedText.substring(0, convertedText.length() - 1);
                } else if (lastChar.equals("ि")) { // To make "ि" come as first character even though "ि" comes at end for Remington Gail
                    // Example: typing the ि key and then a key mapping to "क" drops the trailing
                    // "ि" and appends "क" + "ि", giving "कि".
                    lastChar = charMapping.getString(String.valueOf(typedChar));
                    convertedText = convertedText.substring(0, convertedText.length() - 1) + lastChar + "ि";
                } else if (lastChar.equals("इ") && typedChar == 'Z') {
                    convertedText = convertedText.substring(0, convertedText.length() - 1) + "ई";
                    lastChar = "ई";
                } else if (lastChar.equals("उ") && typedChar == 'Q') {
                    convertedText = convertedText.substring(0, convertedText.length() - 1) + "ऊ";
                    lastChar = "ऊ";
                } else {
                    convertedText += charMapping.getString(String.valueOf(typedChar));
                    lastChar = convertedText.substring(convertedText.length() - 1);
                }
            } else if (charSequence.toString().length() > 0) {
                // The first character has nothing to combine with, so it is mapped and appended
                // directly.
                convertedText += charMapping.getString(charSequence.toString().substring(charSequence.toString().length() - 1));
                lastChar = convertedText.substring(convertedText.length() - 1);
            } else {
                // An emptied field empties the converted text.
                convertedText = "";
                lastChar = "";
            }
        } catch (JSONException e) {
            // For an unmapped key, convertedText stays as it was.
            e.printStackTrace();
        }
        // Runs on every change, even after a failed lookup.
        charListener.onChar(convertedText);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
