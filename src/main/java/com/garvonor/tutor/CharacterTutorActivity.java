/*
 * Runs a one-key typing drill: a random key from a small set is shown as the target, each typed
 * key is judged against it, and a new target is then drawn. The text watcher drives each round. It
 * scores the key, records target and entry in two parallel space-separated strings, marks
 * mismatches in red, clears the field after a short delay, and recomputes accuracy and characters
 * per minute from the timestamps that updateTimer keeps. Counters, both strings and the time
 * fields are shared state, and they are saved to and restored from the instance bundle so that a
 * rotation keeps the session.
 */
package com.garvonor.tutor;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.Utility;

import java.util.Calendar;
import java.util.Random;

public class CharacterTutorActivity extends TutorBaseActivity{

    LinearLayout llCHTNoteSection, llETContainer, llAnalysis, llMainLayout;
    TextView tvRightCharCount, tvWrongCharCount, tvShowAccuracy, tvShowSpeed,
            tvInfoContent, tvParagraph, tvOriginalString, tvEnteredString, tvNote;
    ScrollView svMainCHP;
    boolean isPortraitMode;

    /**
     * firstChar acts as a flag: 0 until the first watcher event stamps the start time, then 1. The
     * two character counts only grow during a session.
     */
    int accuracyCounter, speedCounter, wrongCharacterCount = 0, rightCharacterCount = 0, firstChar = 0;
    /**
     * Wall-clock parts of the session start and of the latest keystroke, as read from Calendar.
     * Only hour, minute and second are used in the speed sum.
     */
    int millisecondStart, secondStart, minuteStart, hourofdayStart, millisecondEnd, secondEnd, minuteEnd, hourofdayEnd;

    String paraContent;

    /**
     * Pool the targets are drawn from. It is saved and restored with the bundle, so a restored
     * session keeps the pool it had.
     */
    char[] paraContentChars = {'f', 'd', 's', 'a', 'j', 'k', 'l', ';'};

    /**
     * Parallel logs: originalStr gets each target plus a space and enteredStr gets each judged key
     * plus a space, so index 2k of both refers to the same round.
     */
    private String originalStr = "", enteredStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Landscape hides the action bar and goes full screen, and the saved flag later decides
        // whether the nested-scroll listeners are installed.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            isPortraitMode = true;
        else {
            isPortraitMode = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The layout must be inflated before bindScreenViews looks up its views.
        setContentView(R.layout.activity_character_practice);
        loadAdView(getString(R.string.banner_characterpractice));
        bindScreenViews();
        // Views are bound before the base onCreate and the rest of setup runs after it;
        // highlightTargetKey comes last because init picks the first target it lights.
        super.onCreate(savedInstanceState);
        init();
        setupActionBar();
        setupListeners();
        setupTextWatcher();
        highlightTargetKey();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int languageId = getLanguageId();
        // Only these four language ids get the keyboard menu entry; other languages show no such
        // item.
        if (languageId == Constant.MANGAL || languageId == Constant.MANGAL_REMINGTON
                || languageId == Constant.MARATHI_MANGAL_REMINGTON || languageId == Constant.KRUTIDEV_010) {
            getMenuInflater().inflate(R.menu.menu_keyboard, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_keyboard) {
            startKeyboardActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the typed log with red on each position whose char differs from the target log at
     * the same index. Because both logs add a space after every round, spaces line up and only key
     * positions can turn red. For example, originalStr "f d k " against enteredStr "f s " marks
     * index 2. Any exception is printed and the view keeps its old text.
     */
    private void highlightWrongChar() {
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString redSpannable = new SpannableString(enteredStr);
            for (int i = 0; i < enteredStr.length() - 1; i++) {
                if (i < enteredStr.length()) {
                    if (enteredStr.charAt(i) != originalStr.charAt(i))
                        redSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("RED")), i, i + 1, 0);
                }
            }
            ssb.append(redSpannable);
            tvEnteredString.setText(ssb, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scales the typed character count to characters per minute once more than a minute has passed
    private int getCPM(int enterStr_len) {
        // Elapsed seconds come from the differences of the stored hour, minute and second fields.
        // For example, 10:05:30 to 10:07:00 gives 60*2 + (0 - 30) = 90.
        int finalTime = 0;
        if (hourofdayEnd == hourofdayStart) {
            if (minuteEnd == minuteStart) {
                finalTime = secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {
                finalTime = 60 * (minuteEnd - minuteStart) + (secondEnd - secondStart);
            }
        } else if (hourofdayEnd > hourofdayStart) {
            // Across an hour boundary a whole hour is counted and the minute gap is then
            // subtracted. For example, 9:58:00 to 10:02:00 gives 3600 - (3480 - 120) = 240
            // seconds.
            finalTime = 3600 * (hourofdayEnd - hourofdayStart);
            if (minuteEnd == minuteStart) {
                finalTime = finalTime + (secondEnd - secondStart);
            } else if (minuteEnd > minuteStart) {
                finalTime = finalTime + (60 * (minuteEnd - minuteStart) + (secondEnd - secondStart));
            } else if (minuteEnd < minuteStart) {
                finalTime = finalTime - (60 * minuteStart + secondStart - (60 * minuteEnd + secondEnd));
            }
        }
        // At 90 seconds, 30 keys give 30*60/90 = 20. At 60 seconds or less the raw count is
        // returned unchanged.
        if (finalTime > 60) {
            enterStr_len = (enterStr_len * 60) / finalTime;
        }
        return enterStr_len;
    }

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tutor");
    }

    /**
     * Sets input language and fonts, then draws the first target and appends it to originalStr.
     * That append must precede any typing so that the logs stay aligned.
     */
    void init() {
        try {
            setLanguageInput(etUserInput, getLanguageId());
            etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(),false));
            tvParagraph.setTypeface(Utility.getInstance().getFont(getLanguageName(),true));
            tvOriginalString.setTypeface(Utility.getInstance().getFont(getLanguageName(),false));
            tvEnteredString.setTypeface(Utility.getInstance().getFont(getLanguageName(),false));
            setupFontSettings(tvOriginalString, tvEnteredString, tvParagraph);
            paraContent = getShuffledChar();
            appendGenerated();
            tvParagraph.setText(paraContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void bindScreenViews() {
        tvNote = findViewById(R.id.tvNote);
        llCHTNoteSection = findViewById(R.id.llChNoteSection);
        tvRightCharCount = findViewById(R.id.tvRightCharacterCount);
        tvWrongCharCount = findViewById(R.id.tvWrongCharacterCount);
        tvShowAccuracy = findViewById(R.id.tvShowAccuracy);
        tvShowSpeed = findViewById(R.id.tvShowSpeed);
        tvInfoContent = findViewById(R.id.tvInfoContent);
        tvParagraph = findViewById(R.id.tvParagraph);
        llETContainer = findViewById(R.id.llETContainer);
        tvOriginalString = findViewById(R.id.tvOriginalString);
        tvEnteredString = findViewById(R.id.tvEnteredString);
        llAnalysis = findViewById(R.id.llAnalysis);
        svMainCHP = findViewById(R.id.svMainCPA);
        llMainLayout = findViewById(R.id.llMainLayout);
    }

    void updateTimer() {
        // The first call sets start and end to the same instant, so the speed starts from zero
        // elapsed time. Later calls only move the end stamp, including the call made when the
        // delayed clear empties the field.
        if (firstChar == 0) {
            final Calendar c = Calendar.getInstance();
            millisecondStart = c.get(Calendar.MILLISECOND);
            secondStart = c.get(Calendar.SECOND);
            minuteStart = c.get(Calendar.MINUTE);
            hourofdayStart = c.get(Calendar.HOUR_OF_DAY);
            millisecondEnd = c.get(Calendar.MILLISECOND);
            secondEnd = c.get(Calendar.SECOND);
            minuteEnd = c.get(Calendar.MINUTE);
            hourofdayEnd = c.get(Calendar.HOUR_OF_DAY);
            firstChar = 1;
        } else {
            final Calendar c = Calendar.getInstance();
            millisecondEnd = c.get(Calendar.MILLISECOND);
            secondEnd = c.get(Calendar.SECOND);
            minuteEnd = c.get(Calendar.MINUTE);
            hourofdayEnd = c.get(Calendar.HOUR_OF_DAY);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the values below replace the fresh target and originalStr
        // that init just built.
        speedCounter = savedInstanceState.getInt("speedCounter");
        accuracyCounter = savedInstanceState.getInt("accuracyCounter");
        wrongCharacterCount = savedInstanceState.getInt("wrongCharacterCount");
        rightCharacterCount = savedInstanceState.getInt("rightCharacterCount");
        enteredStr = savedInstanceState.getString("enteredStr");
        paraContentChars = savedInstanceState.getCharArray("paraContentChars");
        // The target log is stored under the key "paraContent", not "originalStr".
        originalStr = savedInstanceState.getString("paraContent");
        firstChar = savedInstanceState.getInt("firstChar");
        millisecondStart = savedInstanceState.getInt("millisecondStart");
        secondStart = savedInstanceState.getInt("secondStart");
        minuteStart = savedInstanceState.getInt("minuteStart");
        hourofdayStart = savedInstanceState.getInt("hourofdayStart");
        millisecondEnd = savedInstanceState.getInt("millisecondEnd");
        secondEnd = savedInstanceState.getInt("secondEnd");
        minuteEnd = savedInstanceState.getInt("minuteEnd");
        hourofdayEnd = savedInstanceState.getInt("hourofdayEnd");
        isPortraitMode = savedInstanceState.getBoolean("portraitMode");

        tvRightCharCount.setText(savedInstanceState.getString("_rightCharCount"));
        tvWrongCharCount.setText(savedInstanceState.getString("_wrongCharCount"));
        tvShowAccuracy.setText(savedInstanceState.getString("_showAccuracy"));
        tvShowSpeed.setText(savedInstanceState.getString("_showSpeed"));
        tvParagraph.setText(savedInstanceState.getString("_paragraph"));
        // The shown character stays the target, and its key is lit again.
        paraContent = tvParagraph.getText().toString();
        highlightTargetKey();
        etUserInput.setText(savedInstanceState.getString("_userInput"));
        tvOriginalString.setText(savedInstanceState.getString("_originalString"));
        tvEnteredString.setText(savedInstanceState.getString("_enteredString"));

        // The view was saved as a plain string and lost its red spans, so they are rebuilt from
        // the restored logs.
        if (tvEnteredString.getText().toString().length() > 0)
            highlightWrongChar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each key here must match the one read in onRestoreInstanceState. The labels are stored
        // as their shown text.
        super.onSaveInstanceState(outState);
        outState.putInt("speedCounter", speedCounter);
        outState.putInt("accuracyCounter", accuracyCounter);
        outState.putInt("wrongCharacterCount", wrongCharacterCount);
        outState.putInt("rightCharacterCount", rightCharacterCount);
        outState.putString("enteredStr", enteredStr);
        outState.putCharArray("paraContentChars", paraContentChars);
        outState.putString("paraContent", originalStr);
        outState.putInt("firstChar", firstChar);
        outState.putInt("millisecondStart", millisecondStart);
        outState.putInt("secondStart", secondStart);
        outState.putInt("minuteStart", minuteStart);
        outState.putInt("hourofdayStart", hourofdayStart);
        outState.putInt("millisecondEnd", millisecondEnd);
        outState.putInt("secondEnd", secondEnd);
        outState.putInt("minuteEnd", minuteEnd);
        outState.putInt("hourofdayEnd", hourofdayEnd);
        outState.putBoolean("portraitMode", isPortraitMode);
        outState.putString("_rightCharCount", tvRightCharCount.getText().toString());
        outState.putString("_wrongCharCount", tvWrongCharCount.getText().toString());
        outState.putString("_showAccuracy", tvShowAccuracy.getText().toString());
        outState.putString("_showSpeed", tvShowSpeed.getText().toString());
        outState.putString("_paragraph", tvParagraph.getText().toString());
        outState.putString("_userInput", etUserInput.getText().toString());
        outState.putString("_originalString", tvOriginalString.getText().toString());
        outState.putString("_enteredString", tvEnteredString.getText().toString());
    }

    void setupListeners() {
        // In portrait the two log views scroll inside the outer ScrollView. Touching a log view
        // stops the parent from stealing the gesture, and touching the ScrollView hands scrolling
        // back to it.
        if (isPortraitMode) {
            tvOriginalString.setMovementMethod(new ScrollingMovementMethod());
            tvEnteredString.setMovementMethod(new ScrollingMovementMethod());

            svMainCHP.setOnTouchListener((view, motionEvent) -> {
                tvOriginalString.getParent().requestDisallowInterceptTouchEvent(false);
                tvEnteredString.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });

            tvOriginalString.setOnTouchListener((view, motionEvent) -> {
                tvOriginalString.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            tvEnteredString.setOnTouchListener((view, motionEvent) -> {
                tvEnteredString.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

        // Tapping outside the field drops focus and hides the keyboard. Returning false lets the
        // touch continue to other handlers.
        llETContainer.setOnTouchListener((view, motionEvent) -> {
                if (etUserInput.isFocused()) {
                    etUserInput.clearFocus();
                    hideKeyboard(view);
                }
            return false;
        });

        llMainLayout.setOnTouchListener((view, motionEvent) -> {
            if (etUserInput.isFocused()) {
                etUserInput.clearFocus();
                hideKeyboard(view);
            }
            return false;
        });

        // The Done action likewise hides the keyboard. Returning false keeps the editor's default
        // handling.
        etUserInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });

        etUserInput.requestFocus();
    }

    void appendGenerated() {
        originalStr = originalStr + paraContent + " ";
    }

    /**
     * Empty input leaves the log unchanged; otherwise the key and a space are added, matching the
     * pair that appendGenerated adds per target.
     */
    void appendEntered(String InputStr) {
        if (InputStr.length() == 0) {
            enteredStr = enteredStr + "";
        } else {
            enteredStr = enteredStr + InputStr + " ";
        }
    }

    void setupTextWatcher() {
        etUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (paraContent != null) {

                    // Only the last key counts: a second key typed before the delayed clear
                    // leaves two characters in the field.
                    String inputStr = s.length() > 1 ? s.toString().substring(s.length() - 1) : s.toString();
                    int inputLength = inputStr.length();
                    boolean isIncorrect = false;
                    updateTimer();

                    // A space or newline neither counts nor draws a new target.
                    if (inputLength != 0 && inputLength < 3) {
                        // The flag is set on both a hit and a miss, and it means that a key was
                        // judged and a new target is needed.
                        if (paraContent != null && paraContent.equals(inputStr)) {
                            tvParagraph.setTextColor(Color.parseColor("#0c9816"));
                            rightCharacterCount = rightCharacterCount + 1;
                            isIncorrect = true;
                        } else if (inputStr.equals("\n") || inputStr.equals(" ")) {
                            isIncorrect = false;
                        } else {
                            tvParagraph.setTextColor(Color.RED);
                            wrongCharacterCount = wrongCharacterCount + 1;
                            isIncorrect = true;
                        }

                        // Only judged keys are logged. The target view shows the log before the
                        // next target is appended, so both logs have equal length when the red
                        // marks are drawn.
                        if (!inputStr.equals(" ") && !inputStr.contains("\n")) {
                            tvOriginalString.setText(originalStr);
                            appendEntered(inputStr);
                            highlightWrongChar();
                        }

                        if (isIncorrect) {
                            // The new target is appended to originalStr at once, keeping index 2k
                            // of the target log ahead of the next entry.
                            setTextColor(tvParagraph);
                            paraContent = getShuffledChar();
                            appendGenerated();
                            tvParagraph.setText("" + paraContent);
                            highlightTargetKey();
                        }

                        // Clear the input shortly after each keystroke
                        new Handler().postDelayed(() -> etUserInput.setText(""), 275);
                        tvRightCharCount.setText("" + rightCharacterCount);
                        tvWrongCharCount.setText("" + wrongCharacterCount);

                        // Each round adds two chars to enteredStr, so length/2 is the number of
                        // judged keys. For example, 2 right out of "f s k " gives 200/3 = 66%.
                        // Integer division rounds down.
                        if ((enteredStr.length() / 2) > 0) {
                            accuracyCounter = (((rightCharacterCount) * 100) / ((enteredStr.length()) / 2));
                            tvShowAccuracy.setText(accuracyCounter + "%");
                        } else if ((enteredStr.length() / 2) == 0) {
                            accuracyCounter = 0;
                            tvShowAccuracy.setText("" + accuracyCounter);
                        }

                        // The speed passes the judged-key count, not the text length, to getCPM.
                        speedCounter = getCPM((enteredStr.length()) / 2);
                        tvShowSpeed.setText(speedCounter + " " + getString(R.string.lbl_cpm));
                        tvInfoContent.setVisibility(View.VISIBLE);
                        tvInfoContent.setText(getString(R.string.lbl_cpm_full_form));

                        if (llAnalysis.getVisibility() == View.GONE)
                            llAnalysis.setVisibility(View.VISIBLE);

                    }
                } else {
                    // With no target yet, one is drawn without being logged or lit on the
                    // keyboard.
                    paraContent = getShuffledChar();
                    tvParagraph.setText("" + paraContent);
                }
            }
        });
    }

    public String getShuffledChar() {
        // A new Random is made per call and picks any index of the current pool with equal chance.
        return String.valueOf(paraContentChars[new Random().nextInt(paraContentChars.length)]);
    }

    /**
     * Lights the key of the current target on the on-screen keyboard.
     */
    void highlightTargetKey() {
        // Every key is reset first so that only one stays lit. A null target turns into the string
        // "null", matches no case, and leaves all keys plain.
        setAllWhite();
        switch (String.valueOf(paraContent)) {
            case "f": setFSelected(); break;
            case "d": setDSelected(); break;
            case "s": setSSelected(); break;
            case "a": setASelected(); break;
            case "j": setJSelected(); break;
            case "k": setKSelected(); break;
            case "l": setLSelected(); break;
            case ";": setColonSelected(); break;
        }
    }
}
