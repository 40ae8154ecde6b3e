/*
 * Asks for a name to save a result under, with the field prefilled from the user name stored in
 * PreferenceMan. Save passes non-empty text to the OnSaveUserName listener. Empty text gets an
 * error and the field is focused again. The dialog does not dismiss itself, so closing it is left
 * to the code that receives the name.
 */
package com.garvonor.typingnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.typingnew.test.TestActivityNew;

public class DailogSaveUserResult extends Dialog {
    EditText userNameInput;
    Button saveButton;
    OnSaveUserName saveUserNameListener;

    /**
     * Leaves saveUserNameListener null, so pressing Save with text would need the other
     * constructor.
     */
    public DailogSaveUserResult(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DailogSaveUserResult(Context context, OnSaveUserName saveUserNameListener) {
        super(context);
        this.saveUserNameListener = saveUserNameListener;
    }

    void initView() {
        userNameInput = findViewById(R.id.local_etUserName);
        saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(view -> onViewClicked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_user_result);
        initView();
        // Set after setContentView so the window spans the full width and wraps the content
        // height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        userNameInput.setText(PreferenceMan.getInstance().getUserName());
    }

    public void onViewClicked() {
        if (userNameInput.getText().toString().length() > 0) {
            saveUserNameListener.onSaveName(userNameInput.getText().toString());
        } else {
            // The error string is read through the TestActivityNew instance rather than this
            // dialog's context.
            userNameInput.setError(TestActivityNew.getInstance().getString(R.string.lbl_enter_name_first));
            userNameInput.requestFocus();
        }
    }
}
