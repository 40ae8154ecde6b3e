/*
 * Runs a number-typing drill: it shows one random number at a time, colors the typed prefix green
 * or red on each keystroke, and scores the entry when the user types a trailing space. Scoring
 * goes through the TextWatcher in addInputWatcher. It updates the right and wrong counters and
 * appends the number and the entry to two running strings. It then recolors mismatches in the
 * entered history and recomputes accuracy and words per minute from wall-clock start and end
 * times. Across recreation, every counter, string and time field goes into the Bundle in
 * onSaveInstanceState. onRestoreInstanceState reads them back, and because onCreate skips
 * startNewRound when a Bundle exists, it also attaches the listeners.
 */
package com.garvonor.typingnew;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.Utility;
import com.garvonor.model.paragraph_model.ParagraphListItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class NumberPracticeActivityNew extends BaseActivity {

    /**
     * Counters and timer state shared by the watcher, getWPM and the save/restore pair. firstWord
     * stays 0 until the first text change starts the timer. wrongFlag is 1 when the last keystroke
     * pass painted the number red. The start and end fields hold hour, minute, second and
     * millisecond parts of the wall-clock time.
     */
    int wrongWordCount = 0, rightWordCount = 0, wordCounter = 0, firstWord = 0, wrongFlag = 0, startMillis,
            startSecond, startMinute, startHour, endMillis, endSecond, endMinute, endHour, wpm, accuracy;
    /**
     * The number currently shown and compared against the input; the watcher treats null as a
     * signal to reset and draw a fresh number.
     */
    String currentWord;
    ArrayList words = new ArrayList();
    private ArrayList<ParagraphListItem> paragraphList = new ArrayList<>();
    int paragraphIndex = 0;
    // String - to hold the entered string by the user
    private String enteredString = "";
    /**
     * Every number shown so far, each followed by one space; split on whitespace, word i lines up
     * with entered word i.
     */
    private String generatedString = "";
    TextView noteText, paragraphView, originalStringView, enteredStringView, rightWordCountView,
            wrongWordCountView, accuracyView, speedView, infoContentView;
    LinearLayout wordNoteSection, analysisLayout, mainLayout, buttonsLayout;
    ScrollView scrollView;
    Random random = new Random();
    /**
     * Portrait mode enables the inner scrolling of the two history views in setupFocusHandling;
     * landscape hides the action bar instead.
     */
    boolean portraitMode;

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Number Practice");
    }
    void bindViews() {
        noteText = findViewById(R.id.tvNote);
        wordNoteSection = findViewById(R.id.llWdNoteSection);
        rightWordCountView = findViewById(R.id.tvRightWordCount);
        wrongWordCountView = findViewById(R.id.tvWrongWordCount);
        accuracyView = findViewById(R.id.tvShowAccuracy);
        speedView = findViewById(R.id.tvShowSpeed);
        infoContentView = findViewById(R.id.tvInfoContent);
        paragraphView = findViewById(R.id.tvParagraph);
        originalStringView = findViewById(R.id.tvOriginalString);
        enteredStringView = findViewById(R.id.tvEnteredString);
        analysisLayout = findViewById(R.id.llAnalysis);
        scrollView = findViewById(R.id.svMainWPA);
        mainLayout = findViewById(R.id.llMainLayout);
        buttonsLayout = findViewById(R.id.llButtons);
    }
    /**
     * Keeps the same one-space separator as generatedString, which highlightWrongWord relies on
     * when it advances each start offset by the previous word's length plus one.
     */
    void appendEnteredString(String enteredWord) {
        // an empty entry adds nothing to the entered string
        enteredString += enteredWord.length() == 0 ? "" : enteredWord + " ";
    }
    void appendGeneratedString() {
        generatedString +=  currentWord + " ";
    }
    /**
     * The first number is appended to generatedString here so that the history and the scoring
     * stay aligned from word zero.
     */
    void startNewRound() {
        // Generate a new number and show it
        currentWord =  getDecimalRandomValue();
        paragraphView.setText(currentWord);
        appendGeneratedString();

        init();
        setupFocusHandling();
        addInputWatcher();
    }
    /**
     * In portrait the two history views scroll inside the outer ScrollView. Touching either one
     * stops the parent from intercepting, and touching the ScrollView gives interception back.
     * Each listener returns false so normal touch handling still runs.
     */
    void setupFocusHandling() {
        if (portraitMode) {
            originalStringView.setMovementMethod(new ScrollingMovementMethod()); // makes TextView scrollable
            enteredStringView.setMovementMethod(new ScrollingMovementMethod()); // makes TextView scrollable
            scrollView.setOnTouchListener((v, event) -> {
                // let the parent scroll intercept touch events again
                originalStringView.getParent().requestDisallowInterceptTouchEvent(false);
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });
            originalStringView.setOnTouchListener((v, event) -> {
                // Disallow the touch request for parent scroll on touch of child view
                originalStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
            enteredStringView.setOnTouchListener((v, event) -> {
                // Disallow the touch request for parent scroll on touch of child view
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }
        // Done clears focus and hides the keyboard; returning false lets the default editor action
        // run too.
        etUserInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });
        // Tapping empty layout space hides the keyboard only while the input has focus.
        mainLayout.setOnTouchListener((v, event) -> {
            if (etUserInput.isFocused()) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }
            return false;
        });
        etUserInput.requestFocus();
    }
    void addInputWatcher() {
        // Each call adds another listener, so it runs once per activity instance: from
        // startNewRound on a fresh start, or from onRestoreInstanceState after recreation.
        etUserInput.addTextChangedListener(new TextWatcher() {
            // if words are same then flag=0 and if not do flag=1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // currentWord can be null only if it was missing from a restored Bundle; the else
                // branch then draws a new number without adding it to generatedString.
                if (currentWord != null) {
                    String typedText = editable.toString();
                    int typedLength = typedText.length();
                    int flagWS = 1;
                    String inputText = etUserInput.getText().toString();
                    // Handles text such as a pasted "12 34": every whitespace character is
                    // stripped, and flagWS = 0 keeps this stale pass from painting or scoring.
                    if (inputText.length() != 0 && inputText.contains(" ") && !inputText.endsWith(" ")) {

                        inputText = inputText.replaceAll("\\s", "");
                        flagWS = 0;
                        // setText re-enters afterTextChanged with "1234", and that nested pass
                        // does the painting.
                        etUserInput.setText(inputText);
                        etUserInput.setSelection(etUserInput.getText().length());
                    }

                    // calculating for the start of timer
                    final Calendar cal;
                    // The timer starts on the first text change, with end equal to start. Every
                    // later change moves only the end time, so elapsed time runs from first
                    // keystroke to latest keystroke.
                    if (firstWord == 0) {
                        cal = Calendar.getInstance();
                        startMillis = cal.get(Calendar.MILLISECOND);
                        startSecond = cal.get(Calendar.SECOND);
                        startMinute = cal.get(Calendar.MINUTE);
                        startHour = cal.get(Calendar.HOUR_OF_DAY);
                        endMillis = cal.get(Calendar.MILLISECOND);
                        endSecond = cal.get(Calendar.SECOND);
                        endMinute = cal.get(Calendar.MINUTE);
                        endHour = cal.get(Calendar.HOUR_OF_DAY);
                        firstWord = 1;
                    } else {
                        cal = Calendar.getInstance();
                        endMillis = cal.get(Calendar.MILLISECOND);
                        endSecond = cal.get(Calendar.SECOND);
                        endMinute = cal.get(Calendar.MINUTE);
                        endHour = cal.get(Calendar.HOUR_OF_DAY);
                    }

                    // Empty input skips painting and scoring but still falls through to the
                    // accuracy and speed refresh below.
                    if (typedLength != 0 && flagWS == 1) {
                        // For number "4821", typing "48" is a prefix, so digits 0..2 turn green
                        // and wrongFlag clears.
                        if (currentWord != null && currentWord.startsWith(typedText) && !(typedText.endsWith(" "))) {
                            //Paint the word in the paragraph
                            paintTheWord(ContextCompat.getColor(getApplicationContext(),
                                            R.color.green_correct),
                                    currentWord, 0, typedLength);

                            ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(
                                    getApplicationContext(), R.color.green_correct)));

                            wrongFlag = 0;

                        }

                        else if (!(typedText.endsWith(" "))) {
                            //Paint the word in the paragraph
                            paintTheWord(ContextCompat.getColor(getApplicationContext(),
                                    R.color.red_incorrect), currentWord, 0, typedLength <= currentWord.length() ? typedLength : currentWord.length());

                            // The red span above is clamped to the number's length. Typing "48215"
                            // against "4821" reddens all four digits instead of passing an end
                            // offset past the text.
                            ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(
                                    getApplicationContext(), R.color.red_incorrect)));

                            // A pass whose text ends with a space paints nothing, so wrongFlag
                            // still holds the verdict of the keystroke before the space.
                            wrongFlag = 1;
                        }

                        //space count
                        if (typedText.endsWith(" ") && typedText.indexOf(" ") > 0) {
                            // "4821 " counts as right only if the pass for "4821" left wrongFlag
                            // at 0 and the text without its trailing space equals the number. "482
                            // " counts as wrong.
                            if (wrongFlag == 0 && typedText.substring(0, typedLength - 1).equals(currentWord))
                                rightWordCount++;
                            else
                                wrongWordCount++;
                            wordCounter++;
                            // Clearing the input re-enters this watcher with empty text. typedLength
                            // is then 0, so that pass only refreshes accuracy and speed, using the
                            // wordCounter already raised here.
                            etUserInput.setText("");
                            setTextColor(paragraphView);
                            // The next number is drawn and appended right after scoring, so
                            // generatedString always ends with the number now on screen.
                            currentWord =  getDecimalRandomValue();
                            appendGeneratedString();

                            paragraphView.setText(currentWord);
                            originalStringView.setText(generatedString);

                            appendEnteredString(typedText.trim());
                            // wordCounter already includes this entry, so the highlight loop
                            // covers every scored entry and skips the new number, which has no
                            // entry yet.
                            highlightWrongWord(wordCounter, generatedString, enteredString);
                            if(analysisLayout.getVisibility() == View.GONE) {
                                analysisLayout.setVisibility(View.VISIBLE);

                            }
                            ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(
                                    getApplicationContext(), R.color.grey)));
                        }
                        // A lone leading space is discarded: indexOf(" ") is 0 there, so the
                        // scoring branch above never fires for it.
                        if (typedText.equals(" ")) // if space is encountered at starting
                            etUserInput.setText("");

                        rightWordCountView.setText("" + rightWordCount);
                        wrongWordCountView.setText("" + wrongWordCount);
                    }
                    //place calculation for speed, accuracy and wpm on live basis
                    if(wordCounter > 0) {
                        // Integer division truncates: 7 right out of 9 gives 700 / 9 = 77%. With
                        // no words scored, the text shows 0 without a percent sign.
                        accuracy = (rightWordCount * 100) / wordCounter;
                        accuracyView.setText("" + accuracy + "%");
                    } else if(wordCounter == 0) {
                        accuracy = 0;
                        accuracyView.setText("" + accuracy);
                    }
                    // Speed is recomputed on every keystroke, so the shown value changes even
                    // between words as the end time moves.
                    wpm = getWPM(wordCounter);
                    speedView.setText(wpm + " " + getString(R.string.lbl_wpm));
                } else {
                    // Resets the input, paints the paragraph through setTextColor, draws a number
                    // and greys the underline without touching any counters.
                    etUserInput.setText("");
                    setTextColor(paragraphView);
                    currentWord =  getDecimalRandomValue();
                    paragraphView.setText(currentWord);
                    ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(
                            getApplicationContext(), R.color.grey)));
                }
            }

        });

    }
    /**
     * Builds a random number string whose digit count or decimal form is picked per call. The
     * value is drawn uniformly between min and max and formatted with precision decimal places.
     */
    public String getDecimalRandomValue() {
        long min = 0, max = 0, precision = 0;
        // nextInt(10) + 2 yields 2 through 11. For 2 to 10 the bounds span exactly that many
        // integer digits.
        int noOfInteger = random.nextInt(10) + 2;

        switch (noOfInteger) {
            case 2:
                min = 10;
                max = 99;
                break;
            case 3:
                min = 100;
                max = 999;
                break;
            case 4:
                min = 1000;
                max = 9999;
                break;
            case 5:
                min = 10000;
                max = 99999;
                break;
            case 6:
                min = 100000;
                max = 999999;
                break;
            case 7:
                min = 1000000;
                max = 9999999;
                break;
            case 8:
                min = 10000000;
                max = 99999999;
                break;
            case 9:
                min = 100000000;
                max = 999999999;
                break;
            case 10:
                min = 1000000000;
                // 9999999999 exceeds the int range, so it needs the L suffix to compile as a long
                // literal.
                max = 9999999999L;
                break;
            case 11:
                // Case 11 produces a number between 10 and 999 with two decimals, for example 10 +
                // 989 * 0.25 = 257.25, printed as "257.25".
                precision = 2;
                min = 10;
                max = 999;
                break;
            case 12:
                precision = 3;
                min = 10;
                max = 999;
                break;
        }
        Random r = random == null ? new Random() : random;
        // For case 4: 1000 + 8999 * 0.5 = 5499.5. Because nextDouble is below 1, the value stays
        // below max before rounding.
        double value = min + (max - min) * r.nextDouble();
        // With precision 0, String.format rounds half up, so 5499.5 prints as "5500". The decimal
        // separator follows the default locale.
        return String.format("%." + precision + "f", value);
    }
    //***************************** Calculating WPM ******************************************
    private int getWPM(int wordCount) {

        // Elapsed seconds come from the hour, minute and second fields only; milliseconds are
        // ignored. Combinations not matched below leave timeDiff at 0, and the word count is then
        // returned unchanged.
        int timeDiff = 0;
        if (endHour == startHour) {
            if (endMinute == startMinute) {
                timeDiff = endSecond - startSecond;
            }
            else if(endMinute > startMinute) {
                int minDiff = endMinute - startMinute;
                timeDiff = (minDiff * 60 + endSecond) - startSecond;
            }
        } else if (endHour > startHour) {
            int hrDiff = endHour - startHour;
            timeDiff = hrDiff * 3600;
            if (endMinute == startMinute) {
                timeDiff += endSecond - startSecond;
            } else if (endMinute > startMinute) {
                int minDiff = endMinute - startMinute;
                timeDiff += minDiff * 60 + endSecond - startSecond;
            }
            else if(endMinute < startMinute) {
                // Start 10:58:30, end 11:01:10: 3600 minus ((58*60+30) - (1*60+10)) = 3600 - 3440
                // = 160 seconds.
                timeDiff -= (startMinute*60 + startSecond) - (endMinute*60 + endSecond);
            }
        }

        //***************** Calculating Speed ********************************
        // within the first minute the plain word count is returned
        if (timeDiff > 60) {
            // 8 words in 160 seconds gives 8 * 60 / 160 = 3 wpm, truncated by integer division.
            return (wordCount * 60) / timeDiff;
        } else
            return wordCount;

    }
    //***************************** Highlight Wrong Word ******************************************

    /*
     * This method takes care of passing the values of the generated string and
     * values entered by the user and also the position of the currently entered
     * word and then generate the real time highlighting of the text
     */
    private void highlightWrongWord(int currentWordCounter, String oriStr, String enteredStr) {
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            SpannableString spanStr = new SpannableString(enteredStr);
            int startSpan = 0, endSpan = 0;

            // split drops the trailing empty string left by the final space, so "57 4821 " yields
            // two words.
            String[] generatedWords = oriStr.split("\\s+");
            String[] enteredWords = enteredStr.split("\\s+");

            for (int i = 0; i < currentWordCounter; i++) {

                if (i == 0) {
                    startSpan = 0;
                    endSpan = enteredWords[i].length();
                } else {
                    // Entered "57 4812 " with counter 2: word 1 starts at 0 + 2 + 1 = 3 and ends
                    // at 3 + 4 = 7.
                    startSpan = (startSpan + enteredWords[i - 1].length() + 1);
                    endSpan = startSpan + enteredWords[i].length();
                }
                // Only mismatched words get a red span. In the example, "4821" against "4812"
                // reddens offsets 3..7.
                if (!generatedWords[i].equals(enteredWords[i])) {
                    spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                                    getApplicationContext(), R.color.red_incorrect)),
                            startSpan, endSpan, 0);
                }

            }
            stringBuilder.append(spanStr);
            enteredStringView.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // handle index out of bound exception
            e.printStackTrace();
        }
    }
    /**
     * Replaces the paragraph text with content and colors only [startSpan, endSpan). Callers pass
     * start 0 and an end no longer than the content.
     */
    private void paintTheWord(int color, String content, int startSpan, int endSpan) {
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            SpannableString spanStr = new SpannableString(content);

            spanStr.setSpan(new ForegroundColorSpan(color), startSpan, endSpan, 0);

            stringBuilder.append(spanStr);

            paragraphView.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // handle index out of bound exception
            e.printStackTrace();
        }
    }
    /**
     * Resets the screen to its pre-scoring layout: the analysis panel is hidden until the first
     * scored word, the buttons row is hidden, and fonts and the input language are applied.
     */
    void init() {
        analysisLayout.setVisibility(View.GONE);
        infoContentView.setVisibility(View.VISIBLE);
        infoContentView.setText(getString(R.string.lbl_press_new_number));

        etUserInput.setSingleLine();
        setLanguageInput(etUserInput, getLanguageId());

        Utility utility = Utility.getInstance();
        etUserInput.setTypeface(utility.getFont("", false));
        paragraphView.setTypeface(utility.getFont("", true));
        originalStringView.setTypeface(utility.getFont("", false));
        enteredStringView.setTypeface(utility.getFont("", false));

        setupFontSettings(originalStringView, enteredStringView, enteredStringView);
        scrollView.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.GONE);
    }
    /**
     * Orientation is read first, so landscape hides the action bar and goes fullscreen before the
     * layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // set the Content view, bind the views, check the orientation and then enable the ad view
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitMode = true;
        } else {
            portraitMode = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The layout and the view fields are set before super.onCreate and before loadAdView and
        // setupActionBar run.
        setContentView(R.layout.activity_word_practice);
        bindViews();
        super.onCreate(savedInstanceState);
        loadAdView(getString(R.string.banner_numberpractice));
        setupActionBar();

        if(savedInstanceState == null){ // to prevent overriding of values when orientation changed
            // On recreation the round is rebuilt instead in onRestoreInstanceState, which Android
            // calls after onStart.
            startNewRound();
        }
    }


    // Handle the home (up) button of the action bar
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The home arrow acts like the back button; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Keys here must match those written in onSaveInstanceState; a missing int key reads as 0 and
     * a missing string as null.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //restore all the values
        wpm = savedInstanceState.getInt("speedCounter");
        accuracy = savedInstanceState.getInt("accuracyCounter");
        wrongWordCount = savedInstanceState.getInt("wrongWordCount");
        rightWordCount = savedInstanceState.getInt("rightWordCount");
        wordCounter = savedInstanceState.getInt("wordCounter");
        wrongFlag = savedInstanceState.getInt("flag");
        currentWord = savedInstanceState.getString("randomWord");
        enteredString = savedInstanceState.getString("enteredStr");
        firstWord = savedInstanceState.getInt("firstWord");
        generatedString = savedInstanceState.getString("randomNum2");
        startMillis = savedInstanceState.getInt("millisecondStart");
        startSecond = savedInstanceState.getInt("secondStart");
        startMinute = savedInstanceState.getInt("minuteStart");
        startHour = savedInstanceState.getInt("hourofdayStart");
        endMillis = savedInstanceState.getInt("millisecondEnd");
        endSecond = savedInstanceState.getInt("secondEnd");
        endMinute = savedInstanceState.getInt("minuteEnd");
        endHour = savedInstanceState.getInt("hourofdayEnd");
        // Taken from the current orientation, as in onCreate: a rotation changes it.
        portraitMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        //settext
        rightWordCountView.setText(savedInstanceState.getString("_rightWordCount"));
        wrongWordCountView.setText(savedInstanceState.getString("_wrongWordCount"));
        accuracyView.setText(savedInstanceState.getString("_showAccuracy"));
        speedView.setText(savedInstanceState.getString("_showSpeed"));
        paragraphView.setText(savedInstanceState.getString("_paragraph"));
        words = (ArrayList) savedInstanceState.getSerializable("_words");
        // The input text is restored before addInputWatcher runs below, so this setText is neither
        // timed nor scored.
        etUserInput.setText(savedInstanceState.getString("_userInput"));
        originalStringView.setText(savedInstanceState.getString("_originalString"));
        enteredStringView.setText(savedInstanceState.getString("_enteredString"));
        etUserInput.setSelection(etUserInput.getText().length());

        // init hides the analysis panel, so it is shown again below whenever entered history
        // exists.
        init();
        if (enteredStringView.getText().toString().length() > 0) {
            if(analysisLayout.getVisibility() == View.GONE) {
                analysisLayout.setVisibility(View.VISIBLE);
            }
            // The views were restored as plain strings, which lose their spans. This call rebuilds
            // the red marks on the entered history, while the paragraph's coloring returns on the
            // next keystroke.
            highlightWrongWord(wordCounter, generatedString, enteredString);
        }
        setupFocusHandling();
        // The listeners that startNewRound would attach on a fresh start are attached here,
        // because onCreate skipped it.
        addInputWatcher();
    }


    /**
     * Saves both the model fields and the displayed texts, so restore can refill the views without
     * recomputing them.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        //fetch all the data to store
        savedInstanceState.putInt("speedCounter", wpm);
        savedInstanceState.putInt("accuracyCounter", accuracy);
        savedInstanceState.putInt("wrongWordCount", wrongWordCount);
        savedInstanceState.putInt("rightWordCount", rightWordCount);
        savedInstanceState.putInt("wordCounter", wordCounter);
        savedInstanceState.putInt("flag", wrongFlag);
        savedInstanceState.putString("enteredStr", enteredString);
        savedInstanceState.putInt("firstWord", firstWord);
        // "randomNum2" holds generatedString, the whole number history, and "randomWord" holds
        // currentWord, the number on screen.
        savedInstanceState.putString("randomNum2", generatedString);
        savedInstanceState.putString("randomWord", currentWord);
        savedInstanceState.putInt("millisecondStart", startMillis);
        savedInstanceState.putInt("secondStart", startSecond);
        savedInstanceState.putInt("minuteStart", startMinute);
        savedInstanceState.putInt("hourofdayStart", startHour);
        savedInstanceState.putInt("millisecondEnd", endMillis);
        savedInstanceState.putInt("secondEnd", endSecond);
        savedInstanceState.putInt("minuteEnd", endMinute);
        savedInstanceState.putInt("hourofdayEnd", endHour);
        savedInstanceState.putBoolean("portraitMode", portraitMode);

        //text string
        savedInstanceState.putString("_rightWordCount", rightWordCountView.getText().toString());
        savedInstanceState.putString("_wrongWordCount", wrongWordCountView.getText().toString());
        savedInstanceState.putString("_showAccuracy", accuracyView.getText().toString());
        savedInstanceState.putString("_showSpeed", speedView.getText().toString());
        savedInstanceState.putString("_paragraph", paragraphView.getText().toString());
        savedInstanceState.putString("_userInput", etUserInput.getText().toString());
        savedInstanceState.putString("_originalString", originalStringView.getText().toString());
        savedInstanceState.putString("_enteredString", enteredStringView.getText().toString());
        savedInstanceState.putSerializable("_words", words);

    }
}
