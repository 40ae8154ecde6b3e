/*
 * Sets up a typing screen: onCreate inflates the layout, finds the entered-text and paragraph
 * views, and applies a font from the app's assets to the user-input view, so initViews must run
 * before setUpTypeface. It also offers helpers that read a keyboard JSON asset as a string and
 * drop a string's last character.
 */
package com.garvonor.Design;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvonor.R;
import com.garvonor.model.paragraph_model.ParagraphListItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class ReadUserInputActivity extends AppCompatActivity {

    private String generatedString="";
    TextView userInputView,paragraphView;
    EditText enteredInput;
    int charIndex=0,mistakeCount=0,correctCount=0,totalTyped=0,paragraphIndex=0,maxLength=7;
    private String enteredString="";
    private ArrayList<ParagraphListItem> paragraphList=new ArrayList<>();
    int lineIndex =0;
    String lastKey = "";
    boolean isCapsOn=false,isStarted=false,isFinished=false;
    void setUpTypeface(){
        Typeface face=Typeface.createFromAsset(getAssets(),"fonts/download-_1_.ttf");
        userInputView.setTypeface(face);
    }
    void initViews(){
        userInputView= findViewById(R.id.etUserInput);
        paragraphView= findViewById(R.id.tvParagraph);
        enteredInput= findViewById(R.id.etEnteredString);
    }
    /**
     * Matched as a whole, "KEYCODE_A" gives group "A", while "KEYCODE_NUMPAD_5" fits only the
     * second pattern, whose group is "5".
     */
    private static final Pattern KEYCODE_PATTERN = Pattern.compile("KEYCODE_(\\w)");
    private static final Pattern KEYCODE_PATTERN_NUMPAD = Pattern.compile("KEYCODE_NUMPAD_(\\w)");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.readinput_from_keyboard);
        super.onCreate(savedInstanceState);
        initViews();
        setUpTypeface();
    }


    public String readJSONFromAsset(String lan) {
        String json = null;
        try {
            // For lan "hindi" this opens keyboard/hindi.json. The whole file is read into one
            // buffer sized by available() and decoded as UTF-8, and an IOException yields null.
            InputStream is = getAssets().open("keyboard/"+lan+".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    public String removeLastChar(String s) {
        // "abc" becomes "ab". The string needs at least one character, since an empty one makes
        // substring throw.
        return s.substring(0, s.length() - 1);
    }
}
