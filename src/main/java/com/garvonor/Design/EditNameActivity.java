/*
 * Shows the edit-name layout on a portrait-locked screen and adds no behaviour of its own; the
 * layout is set before the superclass onCreate runs.
 */
package com.garvonor.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvonor.R;

public class EditNameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_name);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
