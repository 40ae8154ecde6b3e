/*
 * Shows the test setup dialog where the user picks word highlighting and correct/incorrect
 * highlighting, and hands both choices back through OnHighLightSelection when Done is tapped. A
 * single lazily created object serves all callers, but each showDialog call builds a fresh
 * AlertDialog on TestActivityNew, so no dialog state carries over between calls.
 */
package com.garvonor.typingnew.test;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvonor.R;

public class HighlightWordDialog {
    static HighlightWordDialog instance;

    public static HighlightWordDialog getInstance() {
        if (instance == null) {
            instance = new HighlightWordDialog();
        }
        return instance;
    }

    public void showDialog(OnHighLightSelection onHighLightSelection, int difficultyLevel) {
        AlertDialog dialog = new AlertDialog.Builder(TestActivityNew.getInstance())
                .setView(R.layout.dialog_test_configuration)
                .setCancelable(false)
                .create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(shownDialog -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) TestActivityNew.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Asks for the soft keyboard once the dialog is on screen.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        });
        dialog.show();
        // The layout set by id is inflated when the dialog is shown, so these lookups must come
        // after show().
        TextView btnDone = dialog.findViewById(R.id.btnDone);
        Switch swWordHighLight = dialog.findViewById(R.id.swWordHighLight);
        Switch swWordCorrectIncorrectHighLight = dialog.findViewById(R.id.swWordCorrectIncorrectHighLight);
        LinearLayout llCorrectIncorrect = dialog.findViewById(R.id.llCorrectIncorrect);

        // With a null callback, Done still closes the dialog without reporting anything.
        btnDone.setOnClickListener(view -> {
            if (onHighLightSelection != null) {
                onHighLightSelection.onSelected(swWordHighLight.isChecked(), swWordCorrectIncorrectHighLight.isChecked());
            }
            dialog.dismiss();
        });

        // The correct/incorrect highlight follows the word highlight switch
        swWordHighLight.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            swWordCorrectIncorrectHighLight.setChecked(isChecked);
            swWordCorrectIncorrectHighLight.setEnabled(isChecked);
        });
    }

    public interface OnHighLightSelection {
        void onSelected(boolean highlightText, boolean highlightCorrectIncorrect);
    }
}
