/*
 * Keeps one ImageView per key of an on-screen keyboard picture and repaints single keys or the
 * whole board with drawables loaded through Picasso. onCreate calls bindViews, which looks up
 * sixty views by the ids k1 to k60 and stores them in fields. Every setter and setAllWhite reads
 * those fields, so they all depend on bindViews having found the views first. Each key pairs the
 * view id kN with the drawable k_N of the same number, counting left to right and row by row.
 * Nothing in this class calls the setters; they are public so that other code, such as subclasses,
 * can drive the picture.
 */
package com.garvonor.tutor;

import android.os.Bundle;
import android.widget.ImageView;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.squareup.picasso.Picasso;

public class TutorBaseActivity extends BaseActivity {

     /**
      * Sixty key views in keyboard order. Each stays null until bindViews assigns it, and it also
      * stays null if the current layout has no view with its id.
      */
     ImageView keyGraveImage,
            key1Image, key2Image, key3Image, key4Image, key5Image, key6Image, key7Image, key8Image, key9Image, key0Image,
            keyMinusImage, keyPlusImage,
            keyBackspaceImage, keyTabImage,
            keyQImage, keyWImage, keyEImage, keyRImage, keyTImage, keyYImage, keyUImage, keyIImage, keyOImage, keyPImage,
            keyLeftBracketImage, keyRightBracketImage, keyPipeImage,
            keyCapsImage, keyAImage, keySImage, keyDImage, keyFImage, keyGImage, keyHImage, keyJImage, keyKImage, keyLImage,
            keyColonImage, keyCommaImage,
            keyEnterImage,
            keyLShiftImage, keyZImage, keyXImage, keyCImage, keyVImage, keyBImage, keyNImage, keyMImage, keyLessImage, keyGreaterImage,
            keySlashImage, keyRShiftImage,
            keyLCtrlImage, keyWindowImage, keyLAltImage,
            keySpaceImage,
            keyRAltImage, keyMenuImage, keyRCtrlImage;

    /**
     * Looks up each key view in whatever layout is current when this runs, pairing the Nth field
     * with id kN. findViewById returns null for ids it cannot find, so this must run after the
     * layout holding k1 to k60 is set. Because it is package-private, a subclass in this package
     * can call it again after its own setContentView.
     */
    void bindViews() {

        // Numbering starts at the top-left key, where the grave key is k1. The digit keys follow
        // as k2 to k11, so key1 is k2 and key0 is k11.
        keyGraveImage = findViewById(R.id.k1);
        key1Image = findViewById(R.id.k2);
        key2Image = findViewById(R.id.k3);
        key3Image = findViewById(R.id.k4);
        key4Image = findViewById(R.id.k5);
        key5Image = findViewById(R.id.k6);
        key6Image = findViewById(R.id.k7);
        key7Image = findViewById(R.id.k8);
        key8Image = findViewById(R.id.k9);
        key9Image = findViewById(R.id.k10);
        key0Image = findViewById(R.id.k11);
        keyMinusImage = findViewById(R.id.k12);
        keyPlusImage = findViewById(R.id.k13);
        keyBackspaceImage = findViewById(R.id.k14);
        keyTabImage = findViewById(R.id.k15);
        keyQImage = findViewById(R.id.k16);
        keyWImage = findViewById(R.id.k17);
        keyEImage = findViewById(R.id.k18);
        keyRImage = findViewById(R.id.k19);
        keyTImage = findViewById(R.id.k20);
        keyYImage = findViewById(R.id.k21);
        keyUImage = findViewById(R.id.k22);
        keyIImage = findViewById(R.id.k23);
        keyOImage = findViewById(R.id.k24);
        keyPImage = findViewById(R.id.k25);
        keyLeftBracketImage = findViewById(R.id.k26);
        keyRightBracketImage = findViewById(R.id.k27);
        keyPipeImage = findViewById(R.id.k28);
        // Caps starts its row at k29, and that row runs up to Enter at k41.
        keyCapsImage = findViewById(R.id.k29);
        keyAImage = findViewById(R.id.k30);
        keySImage = findViewById(R.id.k31);
        keyDImage = findViewById(R.id.k32);
        keyFImage = findViewById(R.id.k33);
        keyGImage = findViewById(R.id.k34);
        keyHImage = findViewById(R.id.k35);
        keyJImage = findViewById(R.id.k36);
        keyKImage = findViewById(R.id.k37);
        keyLImage = findViewById(R.id.k38);
        keyColonImage = findViewById(R.id.k39);
        keyCommaImage = findViewById(R.id.k40);
        keyEnterImage = findViewById(R.id.k41);
        // Left shift at k42 through right shift at k53 make up the next row. The modifier row
        // follows from k54 to k60, with space at k57.
        keyLShiftImage = findViewById(R.id.k42);
        keyZImage = findViewById(R.id.k43);
        keyXImage = findViewById(R.id.k44);
        keyCImage = findViewById(R.id.k45);
        keyVImage = findViewById(R.id.k46);
        keyBImage = findViewById(R.id.k47);
        keyNImage = findViewById(R.id.k48);
        keyMImage = findViewById(R.id.k49);
        keyLessImage = findViewById(R.id.k50);
        keyGreaterImage = findViewById(R.id.k51);
        keySlashImage = findViewById(R.id.k52);
        keyRShiftImage = findViewById(R.id.k53);
        keyLCtrlImage = findViewById(R.id.k54);
        keyWindowImage = findViewById(R.id.k55);
        keyLAltImage = findViewById(R.id.k56);
        keySpaceImage = findViewById(R.id.k57);
        keyRAltImage = findViewById(R.id.k58);
        keyMenuImage = findViewById(R.id.k59);
        keyRCtrlImage = findViewById(R.id.k60);

    }

    /**
     * Binds the key views right after the base class setup. No layout is set in this method, so
     * what bindViews finds depends on what BaseActivity.onCreate has already put on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the lookups is printed and swallowed, so the activity still starts.
        // Fields assigned before the throw keep their views and the rest stay null. For example, a
        // view with one of these ids that is not an ImageView would throw a ClassCastException at
        // its assignment and stop the binding there.
        try {
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter loads one drawable resource into one key view through the shared Picasso
     * singleton. The call must happen on the main thread, and the image arrives asynchronously. A
     * later load into the same view replaces a pending one, so the last call for a key wins.
     */
    public void setGraveSelected() {
        Picasso.get().load(R.drawable.k_1).into(keyGraveImage);
    }

    /**
     * As with the view ids, the number in the drawable name is one more than the digit: key1 uses
     * k_2, and key0 uses k_11.
     */
    public void set1Selected() {
        Picasso.get().load(R.drawable.k_2).into(key1Image);
    }

    public void set2Selected() {
        Picasso.get().load(R.drawable.k_3).into(key2Image);
    }

    public void set3Selected() {
        Picasso.get().load(R.drawable.k_4).into(key3Image);
    }

    public void set4Selected() {
        Picasso.get().load(R.drawable.k_5).into(key4Image);
    }

    public void set5Selected() {
        Picasso.get().load(R.drawable.k_6).into(key5Image);
    }

    public void set6Selected() {
        Picasso.get().load(R.drawable.k_7).into(key6Image);
    }

    public void set7Selected() {
        Picasso.get().load(R.drawable.k_8).into(key7Image);
    }

    public void set8Selected() {
        Picasso.get().load(R.drawable.k_9).into(key8Image);
    }

    public void set9Selected() {
        Picasso.get().load(R.drawable.k_10).into(key9Image);
    }

    public void set0Selected() {
        Picasso.get().load(R.drawable.k_11).into(key0Image);
    }

    public void setMinusSelected() {
        Picasso.get().load(R.drawable.k_12).into(keyMinusImage);
    }

    public void setPlusSelected() {
        Picasso.get().load(R.drawable.k_13).into(keyPlusImage);
    }

    public void setBackSpaceSelected() {
        Picasso.get().load(R.drawable.k_14).into(keyBackspaceImage);
    }

    public void setTabSelected() {
        Picasso.get().load(R.drawable.k_15).into(keyTabImage);
    }

    /**
     * Q is the sixteenth key, so it uses view k16 and drawable k_16. The same position number
     * links the view and the drawable in every setter.
     */
    public void setQSelected() {
        Picasso.get().load(R.drawable.k_16).into(keyQImage);
    }

    public void setWSelected() {
        Picasso.get().load(R.drawable.k_17).into(keyWImage);
    }

    public void setESelected() {
        Picasso.get().load(R.drawable.k_18).into(keyEImage);
    }

    public void setRSelected() {
        Picasso.get().load(R.drawable.k_19).into(keyRImage);
    }

    public void setTSelected() {
        Picasso.get().load(R.drawable.k_20).into(keyTImage);
    }

    public void setYSelected() {
        Picasso.get().load(R.drawable.k_21).into(keyYImage);
    }

    public void setUSelected() {
        Picasso.get().load(R.drawable.k_22).into(keyUImage);
    }

    public void setISelected() {
        Picasso.get().load(R.drawable.k_23).into(keyIImage);
    }

    public void setOSelected() {
        Picasso.get().load(R.drawable.k_24).into(keyOImage);
    }

    public void setPSelected() {
        Picasso.get().load(R.drawable.k_25).into(keyPImage);
    }

    public void setLeftBracketSelected() {
        Picasso.get().load(R.drawable.k_26).into(keyLeftBracketImage);
    }

    public void setRightBracketSelected() {
        Picasso.get().load(R.drawable.k_27).into(keyRightBracketImage);
    }

    public void setPipeSelected() {
        Picasso.get().load(R.drawable.k_28).into(keyPipeImage);
    }

    public void setCapsSelected() {
        Picasso.get().load(R.drawable.k_29).into(keyCapsImage);
    }

    public void setASelected() {
        Picasso.get().load(R.drawable.k_30).into(keyAImage);
    }

    public void setSSelected() {
        Picasso.get().load(R.drawable.k_31).into(keySImage);
    }

    /**
     * D is the fourth letter of its row, which starts at Caps k29 and A k30, so D uses view k32
     * and drawable k_32.
     */
    public void setDSelected() {
        Picasso.get().load(R.drawable.k_32).into(keyDImage);
    }

    public void setFSelected() {
        Picasso.get().load(R.drawable.k_33).into(keyFImage);
    }

    public void setGSelected() {
        Picasso.get().load(R.drawable.k_34).into(keyGImage);
    }

    public void setHSelected() {
        Picasso.get().load(R.drawable.k_35).into(keyHImage);
    }

    public void setJSelected() {
        Picasso.get().load(R.drawable.k_36).into(keyJImage);
    }

    public void setKSelected() {
        Picasso.get().load(R.drawable.k_37).into(keyKImage);
    }

    public void setLSelected() {
        Picasso.get().load(R.drawable.k_38).into(keyLImage);
    }

    public void setColonSelected() {
        Picasso.get().load(R.drawable.k_39).into(keyColonImage);
    }

    public void setCommaSelected() {
        Picasso.get().load(R.drawable.k_40).into(keyCommaImage);
    }

    public void setEnterSelected() {
        Picasso.get().load(R.drawable.k_41).into(keyEnterImage);
    }

    public void setLShiftSelected() {
        Picasso.get().load(R.drawable.k_42).into(keyLShiftImage);
    }

    public void setZSelected() {
        Picasso.get().load(R.drawable.k_43).into(keyZImage);
    }

    public void setXSelected() {
        Picasso.get().load(R.drawable.k_44).into(keyXImage);
    }

    public void setCSelected() {
        Picasso.get().load(R.drawable.k_45).into(keyCImage);
    }

    public void setVSelected() {
        Picasso.get().load(R.drawable.k_46).into(keyVImage);
    }

    public void setBSelected() {
        Picasso.get().load(R.drawable.k_47).into(keyBImage);
    }

    public void setNSelected() {
        Picasso.get().load(R.drawable.k_48).into(keyNImage);
    }

    public void setMSelected() {
        Picasso.get().load(R.drawable.k_49).into(keyMImage);
    }

    public void setLessSelected() {
        Picasso.get().load(R.drawable.k_50).into(keyLessImage);
    }

    public void setGreaterSelected() {
        Picasso.get().load(R.drawable.k_51).into(keyGreaterImage);
    }

    public void setSlashSelected() {
        Picasso.get().load(R.drawable.k_52).into(keySlashImage);
    }

    public void setRShiftSelected() {
        Picasso.get().load(R.drawable.k_53).into(keyRShiftImage);
    }

    public void setLCtrlSelected() {
        Picasso.get().load(R.drawable.k_54).into(keyLCtrlImage);
    }

    public void setWindowSelected() {
        Picasso.get().load(R.drawable.k_55).into(keyWindowImage);
    }

    public void setLAltSelected() {
        Picasso.get().load(R.drawable.k_56).into(keyLAltImage);
    }

    /**
     * Space is at position 57 in the bottom row, between the left modifiers k54 to k56 and the
     * right ones k58 to k60.
     */
    public void setSpaceSelected() {
        Picasso.get().load(R.drawable.k_57).into(keySpaceImage);
    }

    public void setRAltSelected() {
        Picasso.get().load(R.drawable.k_58).into(keyRAltImage);
    }

    public void setMenuSelected() {
        Picasso.get().load(R.drawable.k_59).into(keyMenuImage);
    }

    /**
     * Last of the sixty per-key setters. If bindViews did not find k60, this field is null, and
     * Picasso rejects a null target with an exception.
     */
    public void setRCtrlSelected() {
        Picasso.get().load(R.drawable.k_60).into(keyRCtrlImage);
    }

    /**
     * Resets the whole board with sixty loads, one per key, in the same order as the fields. Each
     * key receives the same drawable number that its own setter loads; for example, the Q view
     * gets k_16 both here and in setQSelected.
     */
    public void setAllWhite() {
        // The loads are queued one after another without waiting. Picasso completes them in the
        // background, so the views may not all update at the same moment.
        Picasso.get().load(R.drawable.k_1).into(keyGraveImage);
        Picasso.get().load(R.drawable.k_2).into(key1Image);
        Picasso.get().load(R.drawable.k_3).into(key2Image);
        Picasso.get().load(R.drawable.k_4).into(key3Image);
        Picasso.get().load(R.drawable.k_5).into(key4Image);
        Picasso.get().load(R.drawable.k_6).into(key5Image);
        Picasso.get().load(R.drawable.k_7).into(key6Image);
        Picasso.get().load(R.drawable.k_8).into(key7Image);
        Picasso.get().load(R.drawable.k_9).into(key8Image);
        Picasso.get().load(R.drawable.k_10).into(key9Image);
        Picasso.get().load(R.drawable.k_11).into(key0Image);
        Picasso.get().load(R.drawable.k_12).into(keyMinusImage);
        Picasso.get().load(R.drawable.k_13).into(keyPlusImage);
        Picasso.get().load(R.drawable.k_14).into(keyBackspaceImage);
        Picasso.get().load(R.drawable.k_15).into(keyTabImage);
        Picasso.get().load(R.drawable.k_16).into(keyQImage);
        Picasso.get().load(R.drawable.k_17).into(keyWImage);
        Picasso.get().load(R.drawable.k_18).into(keyEImage);
        Picasso.get().load(R.drawable.k_19).into(keyRImage);
        Picasso.get().load(R.drawable.k_20).into(keyTImage);
        Picasso.get().load(R.drawable.k_21).into(keyYImage);
        Picasso.get().load(R.drawable.k_22).into(keyUImage);
        Picasso.get().load(R.drawable.k_23).into(keyIImage);
        Picasso.get().load(R.drawable.k_24).into(keyOImage);
        Picasso.get().load(R.drawable.k_25).into(keyPImage);
        Picasso.get().load(R.drawable.k_26).into(keyLeftBracketImage);
        Picasso.get().load(R.drawable.k_27).into(keyRightBracketImage);
        Picasso.get().load(R.drawable.k_28).into(keyPipeImage);
        Picasso.get().load(R.drawable.k_29).into(keyCapsImage);
        Picasso.get().load(R.drawable.k_30).into(keyAImage);
        Picasso.get().load(R.drawable.k_31).into(keySImage);
        Picasso.get().load(R.drawable.k_32).into(keyDImage);
        Picasso.get().load(R.drawable.k_33).into(keyFImage);
        Picasso.get().load(R.drawable.k_34).into(keyGImage);
        Picasso.get().load(R.drawable.k_35).into(keyHImage);
        Picasso.get().load(R.drawable.k_36).into(keyJImage);
        Picasso.get().load(R.drawable.k_37).into(keyKImage);
        Picasso.get().load(R.drawable.k_38).into(keyLImage);
        Picasso.get().load(R.drawable.k_39).into(keyColonImage);
        Picasso.get().load(R.drawable.k_40).into(keyCommaImage);
        Picasso.get().load(R.drawable.k_41).into(keyEnterImage);
        Picasso.get().load(R.drawable.k_42).into(keyLShiftImage);
        Picasso.get().load(R.drawable.k_43).into(keyZImage);
        Picasso.get().load(R.drawable.k_44).into(keyXImage);
        Picasso.get().load(R.drawable.k_45).into(keyCImage);
        Picasso.get().load(R.drawable.k_46).into(keyVImage);
        Picasso.get().load(R.drawable.k_47).into(keyBImage);
        Picasso.get().load(R.drawable.k_48).into(keyNImage);
        Picasso.get().load(R.drawable.k_49).into(keyMImage);
        Picasso.get().load(R.drawable.k_50).into(keyLessImage);
        Picasso.get().load(R.drawable.k_51).into(keyGreaterImage);
        Picasso.get().load(R.drawable.k_52).into(keySlashImage);
        Picasso.get().load(R.drawable.k_53).into(keyRShiftImage);
        Picasso.get().load(R.drawable.k_54).into(keyLCtrlImage);
        Picasso.get().load(R.drawable.k_55).into(keyWindowImage);
        Picasso.get().load(R.drawable.k_56).into(keyLAltImage);
        Picasso.get().load(R.drawable.k_57).into(keySpaceImage);
        Picasso.get().load(R.drawable.k_58).into(keyRAltImage);
        Picasso.get().load(R.drawable.k_59).into(keyMenuImage);
        // The list ends at the right control key, k60, matching the last field bound in bindViews.
        // A key added to the layout needs a field, a line in bindViews, a setter and a line here
        // to stay in step.
        Picasso.get().load(R.drawable.k_60).into(keyRCtrlImage);
    }

}
