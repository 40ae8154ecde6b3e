/*
 * An AppCompatEditText with only the constructor that layout inflation uses, adding no behavior of
 * its own.
 */
package com.garvonor.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
