/*
 * Shows the character-practice tutor layout and adds nothing beyond what BaseActivity sets up.
 */
package com.garvonor.typingnew;

import android.os.Bundle;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;

public class TutorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_character_practice_tutor);
    }
}
