/*
 * Asks the user to confirm submitting a test result to the scoreboard, showing the saved user
 * name. Submit hands off to CallApi.validateData, which does the network check and upload; Cancel
 * just closes the dialog.
 */
package com.garvonor.typingnew.test;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;

public class ScoreBoardDialog {
    static ScoreBoardDialog instance;

    public static ScoreBoardDialog getInstance() {
        if (instance == null) {
            instance = new ScoreBoardDialog();
        }
        return instance;
    }

    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(TestActivityNew.getInstance())
                .setView(R.layout.dialog_test_result_submit)
                .setCancelable(false)
                .create();
        dialog.show();

        // These lookups follow show() because the layout is inflated only then.
        TextView tvUserName = dialog.findViewById(R.id.tvUserName);
        TextView btnSubmit = dialog.findViewById(R.id.userinfo_btnSubmit);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        tvUserName.setText(PreferenceMan.getInstance().getUserName());
        btnSubmit.setOnClickListener(view1 -> {
            CallApi.getInstance().validateData();
            // The dialog closes right away; progress and errors are then shown by CallApi on the
            // test screen.
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());


    }
}
