/*
 * Runs a single-character typing drill: one random character from the selected language's alphabet
 * is shown, each entry in the input box is checked against it, and then the next character is
 * picked. A text watcher drives the session. On each entry it updates the right and wrong counts,
 * appends the target and the entry to two space-separated strings and colours the mismatches. It
 * also recomputes accuracy and characters per minute from timestamps taken on the first and latest
 * entries. Views must be bound and init must run before the watcher is attached, because the
 * watcher reads currentChar, alphabets and the view fields. Counts, strings and timestamps are
 * saved and restored across configuration changes.
 */
package com.garvonor.typingnew;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.Utility;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Random;

public class CharacterPracticeActivityNew extends BaseActivity {
    /**
     * Every target shown so far, each followed by one space, so target n sits at index 2n;
     * enteredString uses the same layout so the two can be compared position by position.
     */
    private String generatedString = "";
    private String enteredString = "";
    char[] alphabets;
    String currentChar;

    int cpm;
    int accuracy;
    int wrongCount = 0, rightCount = 0;
    boolean portraitMode;
    int millisecondStart, secondStart, minuteStart, hourStart;
    int millisecondEnd, secondEnd, minuteEnd, hourEnd;
    /**
     * Set to 1 by recordTimestamp on the first entry and kept in the saved state, so a rotation
     * does not restart the timer.
     */
    int timestampRecorded = 0; // 0 = timer not started yet

    TextView paragraphView, originalStringView, enteredStringView;
    TextView rightCountView, wrongCountView, accuracyView, speedView, infoContentView;
    LinearLayout etContainer, analysisLayout, mainLayout, buttonsLayout;
    LinearLayout noteSection;
    ScrollView mainScrollView;
    CardView keyboardImageCard;
    ImageView keyboardImageView;
    TextView showKeyboardButton, showAnalysisButton, noteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Orientation is read before setContentView so the landscape case can hide the action bar
        // and go fullscreen before the layout is inflated; portraitMode later decides whether the
        // inner text views get their own scrolling.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //When Orientation is portrait
            portraitMode = true;
        } else {
            portraitMode = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_character_practice);
        super.onCreate(savedInstanceState);
        loadAdView(getString(R.string.banner_characterpractice));

        // bindViews must run first, since every later setup step dereferences the view fields it
        // assigns.
        bindViews();
        setupActionBar();
        updateKeyboardImage();
        init();// view setup  done
        setupTouchListeners();
        setupTextWatcher();

        setupUserInputClickListener();

    }

    void bindViews() {
        noteView            = findViewById(R.id.tvNote);
        noteSection         = findViewById(R.id.llChNoteSection);
        rightCountView      = findViewById(R.id.tvRightCharacterCount);
        wrongCountView      = findViewById(R.id.tvWrongCharacterCount);
        accuracyView        = findViewById(R.id.tvShowAccuracy);
        speedView           = findViewById(R.id.tvShowSpeed);
        infoContentView     = findViewById(R.id.tvInfoContent);
        paragraphView       = findViewById(R.id.tvParagraph);
        etContainer         = findViewById(R.id.llETContainer);
        originalStringView  = findViewById(R.id.tvOriginalString);
        enteredStringView   = findViewById(R.id.tvEnteredString);
        analysisLayout      = findViewById(R.id.llAnalysis);
        mainScrollView      = findViewById(R.id.svMainCPA);
        mainLayout          = findViewById(R.id.llMainLayout);
        buttonsLayout       = findViewById(R.id.llButtons);
        keyboardImageCard   = findViewById(R.id.cvKeyboardImage);
        keyboardImageView   = findViewById(R.id.ivKeyboard);
        showKeyboardButton  = findViewById(R.id.btnShowKeyboard);
        showAnalysisButton  = findViewById(R.id.btnShowAnalysis);

        // Tapping the keyboard image opens the same screen as the keyboard menu item; the two
        // buttons switch between the keyboard image and the analysis panel.
        keyboardImageCard.setOnClickListener(v -> startKeyboardActivity());
        showKeyboardButton.setOnClickListener(v -> toggleAnalysis(true));
        showAnalysisButton.setOnClickListener(v -> toggleAnalysis(false));
    }

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Character Practice");
    }

    /**
     * Only four language ids have a keyboard picture; for any other language the toggle buttons
     * are hidden and the analysis panel is shown in their place.
     */
    void updateKeyboardImage() {
        if (getLanguageId() == Constant.MANGAL) {
            Picasso.get().load(R.drawable.mangal_inscript_keyboard).into(keyboardImageView);
        } else if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            Picasso.get().load(R.drawable.remington_gail_keyboard).into(keyboardImageView);
        } else if (getLanguageId() == Constant.KRUTIDEV_010) {
            Picasso.get().load(R.drawable.krutidev_remington_keyboard).into(keyboardImageView);
        } else {
            buttonsLayout.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In portrait the original and entered strings scroll inside the outer ScrollView, so a touch
     * on either one asks the parent not to intercept, and a touch on the ScrollView hands control
     * back; every listener returns false so normal touch handling still runs.
     */
    void setupTouchListeners() {
        if (portraitMode) {
            originalStringView.setMovementMethod(new ScrollingMovementMethod());
            enteredStringView.setMovementMethod(new ScrollingMovementMethod());

            mainScrollView.setOnTouchListener((v, event) -> {
                originalStringView.getParent().requestDisallowInterceptTouchEvent(false);
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });
            originalStringView.setOnTouchListener((v, event) -> {
                originalStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
            enteredStringView.setOnTouchListener((v, event) -> {
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

        // Tapping outside the input box, or pressing Done, drops focus and hides the soft
        // keyboard.
        etContainer.setOnTouchListener((v, event) -> {
            if (etUserInput.isFocused()) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });

        mainLayout.setOnTouchListener((v, event) -> {
            if (etUserInput.isFocused()) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });

        etUserInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });

        etUserInput.requestFocus();
    }

    void setupTextWatcher() {
        etUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // On the first text change no target exists yet, so the else branch only picks and
                // shows one without scoring anything.
                if (currentChar != null) {
                    String checkString = s.toString();
                    int len = checkString.length();

                    // This runs before the length check, so the delayed clear below, which fires
                    // the watcher again with empty text, also moves the end time forward.
                    recordTimestamp(); // first char starts timer, every later char updates the end time

                    // Empty text comes from that clear and is ignored; the limit of 2 also admits
                    // the two-character targets built by getShuffledChar.
                    if (len != 0 && len < 3) {
                        boolean isUpdate = false;
                        // The whole entry must equal the target; a space or newline that does not
                        // match counts neither right nor wrong and leaves the target unchanged.
                        if (currentChar != null && currentChar.equals(checkString)) {
                            paragraphView.setTextColor(Color.parseColor("#0c9816"));
                            rightCount++;
                            isUpdate = true;
                        } else if (!checkString.equals("\n") && !checkString.equals(" ")) {
                            paragraphView.setTextColor(Color.RED);
                            wrongCount++;
                            isUpdate = true;
                        }

                        // Only entries without a space or newline are recorded, and the original
                        // view is updated before appendGeneratedString, so it shows the targets up
                        // to and including the one just answered.
                        if (!checkString.equals(" ") && !checkString.contains("\n")) {
                            originalStringView.setText(generatedString);
                            appendEnteredString(checkString);
                            highlightWrongChar();
                        }

                        // A scored entry, right or wrong, moves on to a new random target and
                        // appends it to generatedString, keeping the two strings aligned.
                        if (isUpdate) {
                            setTextColor(paragraphView);
                            currentChar = getShuffledChar();
                            appendGeneratedString();
                            paragraphView.setText("" + currentChar);
                        }

                        // The box is cleared 275 ms later so the typed character stays visible
                        // briefly; the clear re-enters this watcher with empty text.
                        new Handler().postDelayed(() -> etUserInput.setText(""), 275);

                        rightCountView.setText("" + rightCount);
                        wrongCountView.setText("" + wrongCount);

                        // Each single-character entry adds two characters to enteredString, so
                        // half its length is the number of entries. For example, entries "a b c "
                        // give a length of 6 and 3 entries, and with 2 right, 2 × 100 / 3 = 66%.
                        if (getEnteredString().length() / 2 > 0) {
                            accuracy = ((rightCount * 100) / (getEnteredString().length() / 2));
                            accuracyView.setText(accuracy + "%");
                        } else if (getEnteredString().length() / 2 == 0) {
                            accuracy = 0;
                            accuracyView.setText(accuracy + "");
                        }

                        // The entry count, not the raw string length, is passed to getCPM.
                        cpm = getCPM(getEnteredString().length() / 2);
                        speedView.setText(cpm + " " + getString(R.string.lbl_cpm));

                        infoContentView.setVisibility(View.VISIBLE);
                        infoContentView.setText(getString(R.string.lbl_cpm_full_form));
                    }
                } else {
                    currentChar = getShuffledChar();
                    paragraphView.setText("" + currentChar);
                }
            }
        });
    }

    private String getEnteredString() {
        return enteredString;
    }

    private String getGeneratedString() {
        return generatedString;
    }

    // Starts the TimeStart timestamp on the first character typed,
// and keeps updating TimeEnd timestamp on every subsequent character typed.
    void recordTimestamp() {
        // The end time is set equal to the start time here, so getCPM gives 0 elapsed seconds
        // right after the first entry.
        if (timestampRecorded == 0) {
            //  First character typed -> start the timer
            Calendar calendar = Calendar.getInstance();
            millisecondStart = calendar.get(Calendar.MILLISECOND);
            secondStart = calendar.get(Calendar.SECOND);
            minuteStart = calendar.get(Calendar.MINUTE);
            hourStart = calendar.get(Calendar.HOUR_OF_DAY);
            millisecondEnd = millisecondStart;
            secondEnd = secondStart;
            minuteEnd = minuteStart;
            hourEnd = hourStart;
            timestampRecorded = 1;
        } else {
            //  Keep updating the End timestamp on every new character typed
            //    After the last character is typed, End timestamp holds the final time
            Calendar calendar = Calendar.getInstance();
            millisecondEnd = calendar.get(Calendar.MILLISECOND);
            secondEnd = calendar.get(Calendar.SECOND);
            minuteEnd = calendar.get(Calendar.MINUTE);
            hourEnd = calendar.get(Calendar.HOUR_OF_DAY);
        }
    }

    /**
     * Empty input adds nothing; any other input is followed by one space, matching the layout of
     * generatedString.
     */
    void appendEnteredString(String inputString) {
        String singleSpaceOnly = inputString.length() == 0 ? "" : inputString + " ";
        enteredString = enteredString + singleSpaceOnly;
    }

    void appendGeneratedString() {
        generatedString = generatedString + currentChar + " ";
    }

    /**
     * Elapsed time is built from the hour, minute and second fields only, in whole seconds. When
     * the end hour is smaller than the start hour, as across midnight, nothing is added and the
     * time stays 0.
     */
    private int getCPM(int typedCharCount) {
        int timeElapsedSeconds = 0;

        if (hourEnd == hourStart) {
            if (minuteEnd == minuteStart) {
                timeElapsedSeconds = secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {
                timeElapsedSeconds = ((minuteEnd - minuteStart) * 60) + secondEnd - secondStart;
            }
        } else if (hourEnd > hourStart) {
            timeElapsedSeconds = (hourEnd - hourStart) * 3600;
            if (minuteEnd == minuteStart) {
                timeElapsedSeconds += secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {
                timeElapsedSeconds += ((minuteEnd - minuteStart) * 60) + secondEnd - secondStart;
            } else if (minuteEnd < minuteStart) {
                // When the end minute is below the start minute in a later hour, the shortfall is
                // subtracted from the full hours. For example, a start of 10:50:00 and an end of
                // 11:10:00 give 3600 − (3000 − 600) = 1200 seconds.
                timeElapsedSeconds -= ((minuteStart * 60 + secondStart) - (minuteEnd * 60 + secondEnd));
            }
        }

        // Up to 60 seconds the count is returned unchanged. Beyond that it is scaled to a
        // per-minute rate: 90 entries in 120 seconds give 90 × 60 / 120 = 45.
        if (timeElapsedSeconds > 60) {
            typedCharCount = (typedCharCount * 60) / timeElapsedSeconds;
        }

        return typedCharCount;
    }

    /**
     * Rebuilds the entered view from enteredString each time and colours every position that
     * differs from generatedString in red; any exception is printed and the view keeps its
     * previous text.
     */
    private void highlightWrongChar() {
        try {
            SpannableStringBuilder str = new SpannableStringBuilder();
            SpannableString enteredSpannable = new SpannableString(getEnteredString());

            // Entered and generated text are compared position by position, and the last index
            // (the trailing space) is skipped. Entered characters past the end of the generated
            // text, from an entry longer than its target, are left uncoloured.
            for (int i = 0; i < getEnteredString().length() - 1; i++) {
                if (i < getGeneratedString().length()) {
                    char enteredChar = getEnteredString().charAt(i);
                    char generatedChar = getGeneratedString().charAt(i);

                    if (enteredChar != generatedChar) {
                        enteredSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("RED")), i, i + 1, 0);
                    }
                }
            }
            str.append(enteredSpannable);
            enteredStringView.setText(str, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both panels are hidden first, so the visibility checks that follow always pass and the
     * argument alone decides which panel is shown; showing the analysis panel refreshes the red
     * highlighting.
     */
    void toggleAnalysis(boolean showKeyboard) {
        keyboardImageCard.setVisibility(View.GONE);
        analysisLayout.setVisibility(View.GONE);

        if (showKeyboard && keyboardImageCard.getVisibility() == View.GONE) {
            keyboardImageCard.setVisibility(View.VISIBLE);
            analysisLayout.setVisibility(View.GONE);
        } else if (analysisLayout.getVisibility() == View.GONE) {
            keyboardImageCard.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
            highlightWrongChar();
        }
    }

    /**
     * A new Random is made on each call, and picks are independent, so the same character can come
     * up twice in a row.
     */
    public String getShuffledChar() {
        if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            // For the two Remington language ids, a zero-width space (U+200B) is placed before the
            // vowel sign ि, which makes that target two characters long; the watcher's length
            // limit of 2 and its whole-string comparison allow for this.
            return String.valueOf(alphabets[new Random().nextInt(alphabets.length)]).replaceAll("ि", "\u200Bि");
        } else {
            return String.valueOf(alphabets[new Random().nextInt(alphabets.length)]);
        }
    }

    void init(){
        try {
            // The alphabet comes from the language entry at the position passed in the intent
            // extra, defaulting to 0; if any step here throws, the trace is printed and the
            // remaining setup steps in this block are skipped.
            alphabets = languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getAlphabets().toCharArray();

            setLanguageInput(etUserInput, getLanguageId());
            etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
            paragraphView.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
            originalStringView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
            enteredStringView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));

            setupFontSettings(originalStringView,enteredStringView, paragraphView);

            // The first target is appended to generatedString straight away, so index 0 of both
            // strings refers to the same target.
            currentChar = getShuffledChar();
            appendGeneratedString();
            paragraphView.setText(currentChar);
        }   catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The keyboard menu item is offered for the same four language ids that have a keyboard
        // image.
        if (getLanguageId() == Constant.MANGAL || getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON || getLanguageId() == Constant.KRUTIDEV_010) {
            getMenuInflater().inflate(R.menu.menu_keyboard, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_keyboard) {
            startKeyboardActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);


        // Reads back the keys written in onSaveInstanceState; the model fields are restored first,
        // then the visible texts.
        cpm = savedInstanceState.getInt("speedCounter");
        accuracy = savedInstanceState.getInt("accuracyCounter");

        wrongCount = savedInstanceState.getInt("wrongCharacterCount");
        rightCount = savedInstanceState.getInt("rightCharacterCount");

        enteredString = savedInstanceState.getString("enteredStr");
        alphabets = savedInstanceState.getCharArray("paraContentChars");
        generatedString = savedInstanceState.getString("paraContent");

        timestampRecorded = savedInstanceState.getInt("firstChar");
        millisecondStart = savedInstanceState.getInt("millisecondStart");
        secondStart = savedInstanceState.getInt("secondStart");
        minuteStart = savedInstanceState.getInt("minuteStart");
        hourStart = savedInstanceState.getInt("hourofdayStart");

        millisecondEnd = savedInstanceState.getInt("millisecondEnd");
        secondEnd = savedInstanceState.getInt("secondEnd");
        minuteEnd = savedInstanceState.getInt("minuteEnd");
        hourEnd = savedInstanceState.getInt("hourofdayEnd");

        portraitMode = savedInstanceState.getBoolean("portraitMode");

// user's progress
        rightCountView.setText(savedInstanceState.getString("_rightCharCount"));
        wrongCountView.setText(savedInstanceState.getString("_wrongCharCount"));
        accuracyView.setText(savedInstanceState.getString("_showAccuracy"));
        speedView.setText(savedInstanceState.getString("_showSpeed"));

        paragraphView.setText(savedInstanceState.getString("_paragraph"));
        // The shown character stays the target.
        currentChar = paragraphView.getText().toString();
        // Setting the input runs the text watcher, so currentChar must already hold the restored
        // target, or a non-empty saved entry would be scored against a different character.
        etUserInput.setText(savedInstanceState.getString("_userInput"));

        originalStringView.setText(savedInstanceState.getString("_originalString"));
        enteredStringView.setText(savedInstanceState.getString("_enteredString"));

        // The saved texts are plain strings without colour spans, so the red highlighting is
        // rebuilt from the restored enteredString and generatedString.
        if (enteredStringView.getText().toString().length() > 0) {
            highlightWrongChar();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        // The raw strings, the alphabet and all the timestamp fields are saved so that accuracy,
        // CPM and the highlighting can continue after a configuration change.
        outState.putInt("speedCounter", cpm);
        outState.putInt("accuracyCounter", accuracy);

        outState.putInt("wrongCharacterCount", wrongCount);
        outState.putInt("rightCharacterCount", rightCount);

        outState.putString("enteredStr", getEnteredString());
        outState.putCharArray("paraContentChars", alphabets);
        outState.putString("paraContent", getGeneratedString());

        outState.putInt("firstChar", timestampRecorded);
        outState.putInt("millisecondStart", millisecondStart);
        outState.putInt("secondStart", secondStart);
        outState.putInt("minuteStart", minuteStart);
        outState.putInt("hourofdayStart", hourStart);

        outState.putInt("millisecondEnd", millisecondEnd);
        outState.putInt("secondEnd", secondEnd);
        outState.putInt("minuteEnd", minuteEnd);
        outState.putInt("hourofdayEnd", hourEnd);

        outState.putBoolean("portraitMode", portraitMode);

// user's progress
        outState.putString("_rightCharCount", rightCountView.getText().toString());
        outState.putString("_wrongCharCount", wrongCountView.getText().toString());
        outState.putString("_showAccuracy", accuracyView.getText().toString());
        outState.putString("_showSpeed", speedView.getText().toString());

        outState.putString("_paragraph", paragraphView.getText().toString());
        outState.putString("_userInput", etUserInput.getText().toString());

        outState.putString("_originalString", originalStringView.getText().toString());
        outState.putString("_enteredString", enteredStringView.getText().toString());
    }
}
