/*
 * Shows a full-screen picture of the keyboard layout that matches the current language, with the
 * action bar hidden, and closes when the close icon is tapped. Picasso loads the drawable chosen
 * from getLanguageId into the image view.
 */
package com.garvonor.Design;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.squareup.picasso.Picasso;

public class KeyboardDisplayActivity extends BaseActivity {
    ImageView keyboardImage,closeImage;
    void initViews(){
        getSupportActionBar().hide();
        keyboardImage= findViewById(R.id.ivKeyboard);
        closeImage= findViewById(R.id.ivClose);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.keyboard_imageviewer);
        super.onCreate(savedInstanceState);
        initViews();
        // MANGAL gets the inscript image, either Remington id gets the Remington Gail image, and
        // every other id falls to the Krutidev Remington image.
        if (getLanguageId() == Constant.MANGAL) {
            Picasso.get().load(R.drawable.mangal_inscript_keyboard).into(keyboardImage);
        } else if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            Picasso.get().load(R.drawable.remington_gail_keyboard).into(keyboardImage);
        } else {
            Picasso.get().load(R.drawable.krutidev_remington_keyboard).into(keyboardImage);
        }
        closeImage.setOnClickListener(view -> {
            finish();
        });
    }
}
