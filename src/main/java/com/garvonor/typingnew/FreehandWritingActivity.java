/*
 * Measures typing speed on text typed freely into one box and shows it as words per minute. The
 * first non-empty edit records a start time of day, each later edit moves the end time, and getWPM
 * turns the word count and the hour, minute and second gap between those two times into a speed
 * label. From the first character on, the screen orientation is locked. The timing fields and
 * typed text go into the saved-state bundle and are read back on re-creation, where the
 * fresh-start setup is repeated and the text watcher is attached again. A menu offers going back,
 * a keyboard screen for some languages, and sharing the text with its speed.
 */
package com.garvonor.typingnew;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.Utility;

import java.util.Calendar;

public class FreehandWritingActivity extends BaseActivity {

    boolean isPortrait;

    LinearLayout speedLayout;
    ScrollView bottomScroll;
    int speedCounter = 0;

    EditText userInput;
    TextView speedView;

    /**
     * This is 0 until the first non-empty edit, then 1. Nothing shown sets it back to 0, so
     * clearing the text does not restart the clock. It is saved under the key "firstWord".
     */
    int timingStarted = 0;

    /**
     * Start time-of-day fields all come from one Calendar instance, with the hour in 24-hour form
     * (0 to 23). getWPM reads only the hour, minute and second.
     */
    int millisecondStart;
    int secondStart;
    int minuteStart;
    int hourofdayStart;

    /**
     * End time-of-day fields move forward on every non-empty edit after the first. Before any edit
     * they are 0 like the start fields, giving a gap of 0.
     */
    int millisecondEnd;
    int secondEnd;
    int minuteEnd;
    int hourofdayEnd;

    MenuItem keyboardMenuItem;

    /**
     * Uses the recorded start and end times rather than the current clock, so a later call, such
     * as when sharing, gives the speed as of the last edit.
     */
    private int getWPM() {

        int wordCount = 0;
        // Whitespace-only text counts as 0 words. Otherwise the trimmed text is split on runs of
        // whitespace.
        int inputLength = userInput.getText().toString().trim()
                .length();
        // Example: "  hello   world " trims to "hello   world" and splits into 2 words.
        if (inputLength > 0) {
            wordCount = userInput.getText().toString().trim().split("\\s+").length;
        }

        // Elapsed seconds between the start and end times; stays 0 when the end is before the start
        int timeDiff = 0;

        if (hourofdayEnd == hourofdayStart) {
            if (minuteEnd == minuteStart) {
                // Same hour and minute gives just the seconds difference, which is 0 on the very
                // first edit because start and end come from one Calendar.
                timeDiff = secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {

                int minuteDiff = (minuteEnd - minuteStart) * 60;

                timeDiff = minuteDiff + secondEnd
                        - secondStart;
            }
        } else if (hourofdayEnd > hourofdayStart) {
            // Example across an hour: start 10:58:50 and end 11:01:20 give hourDiff 3600. Since
            // minute 1 is below 58, the last branch computes 3600 + (80 - 3530) = 150 seconds.
            int hourDiff = (hourofdayEnd - hourofdayStart) * 3600;
            if (minuteEnd == minuteStart) {
                timeDiff = hourDiff + (secondEnd - secondStart);
            } else if (minuteEnd > minuteStart) {
                int minuteDiff = (minuteEnd - minuteStart) * 60;

                timeDiff = hourDiff + minuteDiff + secondEnd
                        - secondStart;
            } else if (minuteEnd < minuteStart) {

                int startSeconds = minuteStart * 60 + secondStart;
                int endSeconds = minuteEnd * 60 + secondEnd;

                timeDiff = hourDiff + (endSeconds - startSeconds);
            }
        }

        int wpm = 0;

        // Gaps up to one minute report the raw word count, so 12 words in 40 seconds shows 12.
        // Beyond that, integer division scales to a minute: 25 words over 150 seconds gives
        // 60*25/150 = 10.
        if (timeDiff <= 60) {
            wpm = wordCount;
        } else if (timeDiff > 60) {
            wpm = (60 * wordCount) / timeDiff;
        }
        return wpm;
    }

    /**
     * Shows the up arrow, which onOptionsItemSelected handles as going back. This runs on a fresh
     * start and again from onRestoreInstanceState.
     */
    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Free Hand Typing");
    }

    void bindViews() {
        userInput = findViewById(R.id.etUserInput);
        speedView = findViewById(R.id.tvShowSpeed);
        speedLayout = findViewById(R.id.llSpeedCounter);
        bottomScroll = findViewById(R.id.scrlBottom);
    }

    /**
     * Pins the activity to whichever orientation it has now, so a rotation after typing has begun
     * does not re-create the screen.
     */
    void lockOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Sets plain multi-line text input for language id 1 and each listed Constant value. Any other
     * id falls to default and leaves the EditText's input type unchanged.
     */
    void setInputTypeForLanguage(final EditText editText, int languageId) {
        switch (languageId) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.HINDI:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.GUJARATI:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.KRUTIDEV_010:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.INDONESIAN:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.MANGAL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.MANGAL_REMINGTON:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.MARATHI_MANGAL_REMINGTON:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case Constant.PUNJABI_RAAVI:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            default:
                break;
        }
    }

    /**
     * Only a fresh start runs this setup. When a bundle exists, onRestoreInstanceState does the
     * matching work instead, so in either case the text watcher is attached once.
     */
    void setupInitialState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            setupActionBar();

            setInputTypeForLanguage(userInput, getLanguageId());

            userInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));

            setupFontSettings(null, null, null);

            // With no text yet the word count is 0, so the label starts at 0.
            speedView.setText(getWPM() + " " + getString(R.string.lbl_wpm));

            attachTextWatcher();
        }
    }

    void attachTextWatcher() {
        userInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newString = editable.toString();
                // An empty text, for example after deleting everything, only refreshes the label,
                // which then reads 0 because the word count is 0.
                if (newString.length() != 0) {
                    lockOrientation();

                    // The first edit stamps start and end from the same Calendar, so the gap is 0
                    // and the speed equals the word count.
                    if (timingStarted == 0) {
                        Calendar calendar = Calendar.getInstance();

                        millisecondStart = calendar.get(Calendar.MILLISECOND);
                        secondStart = calendar.get(Calendar.SECOND);
                        minuteStart = calendar.get(Calendar.MINUTE);
                        hourofdayStart = calendar.get(Calendar.HOUR_OF_DAY);

                        millisecondEnd = calendar.get(Calendar.MILLISECOND);
                        secondEnd = calendar.get(Calendar.SECOND);
                        minuteEnd = calendar.get(Calendar.MINUTE);
                        hourofdayEnd = calendar.get(Calendar.HOUR_OF_DAY);

                        timingStarted = 1;
                    } else {
                        // Later edits move only the end, so pauses between edits count toward the
                        // elapsed time.
                        Calendar calendar = Calendar.getInstance();
                        millisecondEnd = calendar.get(Calendar.MILLISECOND);
                        secondEnd = calendar.get(Calendar.SECOND);
                        minuteEnd = calendar.get(Calendar.MINUTE);
                        hourofdayEnd = calendar.get(Calendar.HOUR_OF_DAY);
                    }

                    speedView.setText(getWPM() + " " + getString(R.string.lbl_wpm));
                    // Scrolls bottomScroll down by its bottom coordinate after each non-empty
                    // edit.
                    runOnUiThread(() -> bottomScroll.scrollTo(0, bottomScroll.getBottom()));
                } else {
                    speedView.setText(getWPM() + " " + getString(R.string.lbl_wpm));
                }
            }
        });
    }

    void shareText() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the typed text, a blank line, the speed at the last edit with its
        // label, the app name, and then two fixed download lines.
        String message = userInput.getText().toString() + "\n\n @ "
                + getWPM() + " " + getString(R.string.lbl_wpm)
                + " From " + getString(R.string.app_name)
                + "\nAndroid:\nhttp://links.example/android\n\niOS:\nhttp://links.example/ios";
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Wrapping in a chooser shows the list of share targets titled with lbl_share_with.
        startActivity(Intent.createChooser(sendIntent,
                getString(R.string.lbl_share_with)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // In landscape, the action bar is hidden and the window is set full screen before the
        // layout is set.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
            getSupportActionBar().hide();
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Views must be bound after setContentView and before setupInitialState, which uses
        // userInput and speedView.
        setContentView(R.layout.activity_free_hand_writing);
        super.onCreate(savedInstanceState);
        loadAdView(getString(R.string.banner_free_hand));

        bindViews();

        setupInitialState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int currentLanguageId = getLanguageId();

        getMenuInflater().inflate(R.menu.menu_keyboard_share, menu);

        // The keyboard item is made visible only for these four language ids. For others it stays
        // as the menu resource defines it, and keyboardMenuItem is left unassigned.
        if (currentLanguageId == Constant.MANGAL || currentLanguageId == Constant.MANGAL_REMINGTON
                || currentLanguageId == Constant.MARATHI_MANGAL_REMINGTON || currentLanguageId == Constant.KRUTIDEV_010) {
            keyboardMenuItem = menu.findItem(R.id.menu_keyboard);

            keyboardMenuItem.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    // Home Button Click Event
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Go Back
            FreehandWritingActivity.this.onBackPressed();
        } else if (item.getItemId() == R.id.menu_keyboard) {
            startKeyboardActivity();
        } else if (item.getItemId() == R.id.action_share) {
            shareText();
        }
        // Every item, handled here or not, still passes to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Android calls this only with a non-null bundle, after onCreate has skipped
     * setupInitialState. The setup is therefore repeated here, using the keys written in
     * onSaveInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupActionBar();

        speedCounter = savedInstanceState.getInt("speedCounter");

        timingStarted = savedInstanceState.getInt("firstWord");

        millisecondStart = savedInstanceState.getInt("millisecondStart");
        secondStart = savedInstanceState.getInt("secondStart");
        minuteStart = savedInstanceState.getInt("minuteStart");
        hourofdayStart = savedInstanceState.getInt("hourofdayStart");

        millisecondEnd = savedInstanceState.getInt("millisecondEnd");
        secondEnd = savedInstanceState.getInt("secondEnd");
        minuteEnd = savedInstanceState.getInt("minuteEnd");
        hourofdayEnd = savedInstanceState.getInt("hourofdayEnd");

        // Text is restored before attachTextWatcher runs, so restoring it does not stamp new times
        // or lock the orientation.
        userInput.setText(savedInstanceState.getString("_userInput"));
        // Places the cursor at the end of the restored text.
        userInput.setSelection(userInput.getText().length());

        // Uses setLanguageInput from the base class here, not setInputTypeForLanguage as on a
        // fresh start.
        setLanguageInput(userInput, getLanguageId());

        userInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));

        setupFontSettings(null, null, null);

        // Keeps at least six visible lines and multi-line input after the language input setup.
        userInput.setMinLines(6);
        userInput.setSingleLine(false);

        speedView.setText(getWPM() + " " + getString(R.string.lbl_wpm));

        attachTextWatcher();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Key names here must match those read in onRestoreInstanceState. timingStarted is stored
        // as "firstWord".
        outState.putInt("speedCounter", speedCounter);

        outState.putInt("firstWord", timingStarted);

        outState.putInt("millisecondStart", millisecondStart);
        outState.putInt("secondStart", secondStart);
        outState.putInt("minuteStart", minuteStart);
        outState.putInt("hourofdayStart", hourofdayStart);

        outState.putInt("millisecondEnd", millisecondEnd);
        outState.putInt("secondEnd", secondEnd);
        outState.putInt("minuteEnd", minuteEnd);
        outState.putInt("hourofdayEnd", hourofdayEnd);

        // The text is saved as a plain String, so any styling spans on it are not kept.
        outState.putString("_userInput", userInput.getText().toString());
    }
}
