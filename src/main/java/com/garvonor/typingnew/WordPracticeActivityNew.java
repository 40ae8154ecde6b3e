/*
 * Runs a single-word typing drill for the chosen language. It fetches paragraphs from the server,
 * splits them into a shuffled word list and shows one word at a time. A text watcher on
 * etUserInput colours the word green or red as the user types. When a space finishes a word, the
 * watcher scores it, shows the next word and updates the right and wrong counts, accuracy and
 * words per minute. All progress lives in fields that onSaveInstanceState and
 * onRestoreInstanceState carry across recreation, and listeners are attached either in the fetch
 * callback or after a restore, never before the words exist.
 */
package com.garvonor.typingnew;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garvonor.Api.ApiExecutor;
import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.Utility;
import com.garvonor.model.paragraph_model.ParagraphListItem;
import com.garvonor.model.paragraph_model.ParagraphModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class WordPracticeActivityNew extends BaseActivity {

    //User-Defined ArrayList
    private ArrayList<ParagraphListItem> paragraphList = new ArrayList<>();

    /**
     * Each finished word as typed, trimmed and followed by one space; an empty word adds nothing.
     * Compared word by word with generatedString in highlightWrongWord.
     */
    private String enteredString = "";
    /**
     * Every word shown so far, each followed by a space, including the one still being typed, so
     * it always holds one word more than the number of finished words; after "cat" is shown and
     * "cta " is typed, it is "cat dog " while enteredString is "cta ".
     */
    private String generatedString = "";

    TextView noteView, rightWordCountView, wrongWordCountView, accuracyView, speedView, infoContentView, paragraphView, originalStringView, enteredStringView;

    LinearLayout noteSection;

    ScrollView mainScrollView;
    LinearLayout mainLayout, analysisLayout, buttonsLayout;

    CardView keyboardImageCard;
    ImageView keyboardImage;
    TextView showKeyboardButton, showAnalysisButton;

    int currentWordIndex = 0; //index of the current word in words

    /**
     * Set on every keystroke that does not end in a space and read when a space arrives, so the
     * verdict for a finished word comes from the keystroke just before the space.
     */
    int flag = 0; //will check either entered word by user is correct or wrong

    String randomWord = ""; //the word the user has to type now
    ArrayList<String> words = new ArrayList<>(); //shuffled practice words

    int speedCounter;
    int accuracyCounter;

    int wrongWordCount = 0;
    int rightWordCount = 0;
    /**
     * Number of words finished with a space; it is the divisor for accuracy, the count passed to
     * getWPM and the number of words highlightWrongWord compares.
     */
    int wordCounter = 0;

    /**
     * Stays 0 until the first edit of the input, which starts the timer; it is saved and restored
     * so a rotation does not restart the timing.
     */
    int firstWord = 0;

    /**
     * Time of day taken from Calendar; the start values are set on the first edit and the end
     * values on every edit, and getWPM reads only hours, minutes and seconds.
     */
    int millisecondStart, secondStart, minuteStart, hourofdayStart, millisecondEnd, secondEnd, minuteEnd, hourofdayEnd;

    boolean portraitMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Landscape hides the action bar and goes fullscreen; portrait keeps both and later gets
        // the nested scrolling setup.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitMode = true;
        } else {
            portraitMode = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_word_practice);
        super.onCreate(savedInstanceState);

        loadAdView(getString(R.string.banner_wordpractice));

        bindViews();
        setupActionBar();
        setupKeyboardImage();

        // After recreation, onRestoreInstanceState restores the words and sets up the input
        // itself; the fetch callback does the same setup, so running both would attach every
        // listener twice.
        if (savedInstanceState == null) {
            fetchParagraphWords();
        }
    }

    /**
     * Asks the server for paragraphs of the current language. Only when isResult is 1 does it
     * build the word list and set up the input, so no typing is scored before a successful
     * response arrives.
     */
    void fetchParagraphWords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("language_id", String.valueOf(getLanguageIDToGetParagraph()));
        new ApiExecutor().callApi(this, params, 2000, true, true, (response) -> {
            ParagraphModel paragraphModel = new Gson().fromJson(response, ParagraphModel.class);
            if (paragraphModel.getIsResult() == 1) {
                paragraphList.addAll(paragraphModel.getResultList());
                buildWordList();
                // currentWordIndex is still 0 here, so the first shuffled word is shown; it also
                // goes into generatedString, which keeps that string one word ahead of what was
                // typed.
                randomWord = words.get(currentWordIndex);
                paragraphView.setText(randomWord);
                generatedString = generatedString + randomWord + " ";
                init();
                setupInputListeners();
                addTypingWatcher();
            }
        });
    }

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Word Practice");
    }

    /**
     * Looks up every view and wires the click handlers: the keyboard card opens the keyboard
     * screen, and the two buttons switch the lower panel between the keyboard image and the
     * analysis.
     */
    void bindViews() {
        noteView = findViewById(R.id.tvNote);
        noteSection = findViewById(R.id.llWdNoteSection);

        rightWordCountView = findViewById(R.id.tvRightWordCount);
        wrongWordCountView = findViewById(R.id.tvWrongWordCount);
        accuracyView = findViewById(R.id.tvShowAccuracy);
        speedView = findViewById(R.id.tvShowSpeed);

        infoContentView = findViewById(R.id.tvInfoContent);
        paragraphView = findViewById(R.id.tvParagraph);

        originalStringView = findViewById(R.id.tvOriginalString);
        enteredStringView = findViewById(R.id.tvEnteredString);

        mainScrollView = findViewById(R.id.svMainWPA);
        mainLayout = findViewById(R.id.llMainLayout);
        analysisLayout = findViewById(R.id.llAnalysis);
        buttonsLayout = findViewById(R.id.llButtons);

        keyboardImageCard = findViewById(R.id.cvKeyboardImage);
        keyboardImage = findViewById(R.id.ivKeyboard);
        showKeyboardButton = findViewById(R.id.btnShowKeyboard);
        showAnalysisButton = findViewById(R.id.btnShowAnalysis);

        keyboardImageCard.setOnClickListener((view) -> {
            startKeyboardActivity();
        });

        showKeyboardButton.setOnClickListener((view) -> {
            toggleKeyboardPanel(true);
        });

        showAnalysisButton.setOnClickListener((view) -> {
            toggleKeyboardPanel(false);
        });
    }

    /**
     * Only these four language ids have a keyboard picture; for any other language the switch
     * buttons are hidden and the analysis panel stays shown.
     */
    void setupKeyboardImage() {
        if (getLanguageId() == Constant.MANGAL)
            Picasso.get().load(R.drawable.mangal_inscript_keyboard).into(keyboardImage);
        else if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON)
            Picasso.get().load(R.drawable.remington_gail_keyboard).into(keyboardImage);
        else if (getLanguageId() == Constant.KRUTIDEV_010)
            Picasso.get().load(R.drawable.krutidev_remington_keyboard).into(keyboardImage);
        else {
            buttonsLayout.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
        }
    }

    void setupInputListeners() {
        // In portrait, the two text views scroll inside the outer ScrollView. Touching either one
        // tells its parent not to intercept, so the drag scrolls the text, and touching the outer
        // view hands interception back. Each listener returns false so normal touch handling still
        // runs.
        if (portraitMode) {
            originalStringView.setMovementMethod(new ScrollingMovementMethod());
            enteredStringView.setMovementMethod(new ScrollingMovementMethod());

            this.mainScrollView.setOnTouchListener((view, motionEvent) -> {
                this.originalStringView.getParent().requestDisallowInterceptTouchEvent(false);
                this.enteredStringView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });

            this.originalStringView.setOnTouchListener((view, motionEvent) -> {
                this.originalStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            this.enteredStringView.setOnTouchListener((view, motionEvent) -> {
                this.enteredStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

        // The Done key drops focus and hides the soft keyboard; returning false leaves the default
        // editor handling in place.
        etUserInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUserInput.clearFocus();
                hideKeyboard(view);
            }

            return false;
        });

        // A touch anywhere on the main layout also dismisses the soft keyboard if the input has
        // focus.
        mainLayout.setOnTouchListener((view, motionEvent) -> {
            if (etUserInput.isFocused()) {
                etUserInput.clearFocus();
                hideKeyboard(view);
            }
            return false;
        });

        etUserInput.requestFocus();
    }

    /**
     * Splits each paragraph on runs of whitespace, skips empty tokens such as the one a leading
     * space produces, removes every period, converts each word with
     * replaceUnicodeToMangalRemingtonGail and finally shuffles the whole list; "The cat. Sat"
     * gives "The", "cat" and "Sat" before conversion.
     */
    void buildWordList() {
        for (int listIndex = 0; listIndex < paragraphList.size(); listIndex++) {
            String[] paragraphWords = paragraphList.get(listIndex).getParagraph().split("\\s+");
            for (int wordIndex = 0; wordIndex < paragraphWords.length; ++wordIndex) {
                if (paragraphWords[wordIndex].trim().length() > 0)
                    words.add(replaceUnicodeToMangalRemingtonGail(paragraphWords[wordIndex].replaceAll("\\.", "")));
            }
        }
        Collections.shuffle(words);
    }

    //This adds input on the part of user
    //And it decides either any mistakes made is correct or not according to generated words
    void addTypingWatcher() {
        // All the work is in afterTextChanged; the other two callbacks are empty.
        etUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any exception is caught and printed, so the rest of that update is skipped but
                // the activity keeps running.
                try {
                    //randomWord compares to typed word by user and then enables color(s)
                    if (randomWord != null) {
                        String typedText = editable.toString();
                        int typedLength = typedText.length();

                        //Take given text from EditText
                        String inputText = etUserInput.getText().toString();

                        //Strip spaces typed inside a word
                        boolean checker = true;
                        // A space typed inside a word, as in "ca t", is removed and the text is
                        // set again as "cat". That setText runs this watcher again with the
                        // cleaned text, which does the scoring, so checker is set to false to keep
                        // this outer call from scoring the old text.
                        if (inputText.length() != 0 && inputText.contains(" ") && !inputText.endsWith(" ")) {
                            inputText = inputText.replaceAll("\\s", "");
                            etUserInput.setText(inputText);
                            etUserInput.setSelection(etUserInput.getText().length());
                            checker = false;
                        }

                        //Check the first word input from user
                        if (firstWord == 0) {
                            // On the first edit, start and end get the same instant, so the
                            // elapsed time begins at zero.
                            Calendar c = Calendar.getInstance();
                            millisecondStart = c.get(Calendar.MILLISECOND);
                            secondStart = c.get(Calendar.SECOND);
                            minuteStart = c.get(Calendar.MINUTE);
                            hourofdayStart = c.get(Calendar.HOUR_OF_DAY);
                            millisecondEnd = c.get(Calendar.MILLISECOND);
                            secondEnd = c.get(Calendar.SECOND);
                            minuteEnd = c.get(Calendar.MINUTE);
                            hourofdayEnd = c.get(Calendar.HOUR_OF_DAY);

                            firstWord = 1;
                        } else {
                            // Later edits move only the end time forward.
                            Calendar c = Calendar.getInstance();
                            millisecondEnd = c.get(Calendar.MILLISECOND);
                            secondEnd = c.get(Calendar.SECOND);
                            minuteEnd = c.get(Calendar.MINUTE);
                            hourofdayEnd = c.get(Calendar.HOUR_OF_DAY);
                        }

                        //Only compare when there is input and no spaces were stripped
                        if (typedLength != 0 && checker) {
                            //Check if randomWord starts with the typed text and the typed text does not end with whitespace
                            if (randomWord != null && randomWord.startsWith(typedText) && !typedText.endsWith(" ")) {
                                flag = 0;
                                paintTheWord(ContextCompat.getColor(getApplicationContext(), R.color.green_correct), randomWord, 0, typedLength);
                                ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.green_correct)));
                            }
                            //Now the opposite
                            else if (!typedText.endsWith(" ")) {
                                // Red over the typed length, capped at the word length so the span
                                // stays inside the word: "hoxsee" (6) against "house" (5) paints 0
                                // to 5 red.
                                flag = 1;
                                paintTheWord(ContextCompat.getColor(getApplicationContext(), R.color.red_incorrect), randomWord,
                                        0, typedLength <= randomWord.length() ? typedLength : randomWord.length());
                                ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.red_incorrect)));
                            }

                            //A space after a word finishes it
                            if (typedText.endsWith(" ") && typedText.indexOf(" ") > 0) {
                                //Check flag is zero and the substring of typedString is equals to randomWord
                                if ((flag == 0) && (typedText.substring(0, typedLength - 1).equals(randomWord))) {
                                    rightWordCount++;
                                } else {
                                    wrongWordCount++;
                                }
                                wordCounter++;

                                //turns EditText clear once spacebar (end of word) is physically pressed
                                etUserInput.setText("");
                                setTextColor(paragraphView);
                                currentWordIndex++; //increments when spacebar is pressed

                                //wrap around at the end of the word list
                                if (currentWordIndex == words.size()) {
                                    currentWordIndex = 0;
                                }

                                randomWord = words.get(currentWordIndex);

                                // The new word is added at once, keeping generatedString one word
                                // ahead of enteredString.
                                generatedString = generatedString + randomWord + " ";

                                paragraphView.setText(randomWord);

                                //generatedString is shown in the original string view after the spacebar is pressed
                                originalStringView.setText(generatedString);

                                //this makes userinput add to enteredString
                                appendEnteredString(typedText.trim());

                                //marks the wrongly typed words after the spacebar is pressed
                                highlightWrongWord(wordCounter, generatedString, enteredString);

                                ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey)));
                            }

                            //a lone space is discarded
                            if (typedText.equals(" ")) {
                                etUserInput.setText("");
                            }

                            //This is for right and wrong word in the design part
                            rightWordCountView.setText("" + rightWordCount);
                            wrongWordCountView.setText("" + wrongWordCount);
                        }

                        //this is for accuracy calculation
                        if (wordCounter > 0) {
                            // Integer division truncates: 7 right out of 9 words gives 700 / 9 =
                            // 77%.
                            accuracyCounter = (rightWordCount * 100) / wordCounter;
                            accuracyView.setText(accuracyCounter + "%");
                        } else if (wordCounter == 0) {
                            accuracyCounter = 0;
                            // With no finished words, the value is shown without a percent sign.
                            accuracyView.setText("" + accuracyCounter);
                        }

                        //this is for speed
                        speedCounter = getWPM(wordCounter);

                        speedView.setText(speedCounter + " " + getString(R.string.lbl_wpm));
                    } else {
                        currentWordIndex++;

                        if (words != null && words.size() > 0) {
                            if (currentWordIndex == words.size()) {
                                randomWord = words.get(currentWordIndex);
                            }
                            paragraphView.setText(randomWord);
                            ViewCompat.setBackgroundTintList(etUserInput, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey)));
                            currentWordIndex = 0;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //appends a typed word to the entered string
    void appendEnteredString(String enteredWord) {
        // "cat" makes the string grow by "cat "; an empty word leaves it unchanged.
        enteredString = enteredString + (enteredWord.length() == 0 ? "" : enteredWord + " ");
    }

    //computes the words per minute
    private int getWPM(int wordCount) {
        int elapsedSeconds = 0;
        if (hourofdayEnd == hourofdayStart) {
            if (minuteEnd == minuteStart) {
                elapsedSeconds = secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {
                elapsedSeconds = ((minuteEnd - minuteStart) * 60) + secondEnd - secondStart;
            }
        } else if (hourofdayEnd > hourofdayStart) {
            elapsedSeconds = (hourofdayEnd - hourofdayStart) * 60 * 60;
            if (minuteEnd == minuteStart) {
                elapsedSeconds = elapsedSeconds + secondEnd - secondStart;
            } else if (minuteEnd > minuteStart) {
                elapsedSeconds = elapsedSeconds + ((minuteEnd - minuteStart) * 60) + secondEnd - secondStart;
            } else if (minuteEnd < minuteStart) {
                elapsedSeconds = elapsedSeconds - (((minuteStart * 60) + secondStart) - ((minuteEnd * 60) + secondEnd));
            }
        }
        // Only spans longer than a minute are scaled: 30 words in 150 seconds gives 30 * 60 / 150
        // = 12. Within a minute, the raw word count is returned, so 8 words in 40 seconds shows 8.
        if (elapsedSeconds > 60) {
            wordCount = (wordCount * 60) / elapsedSeconds;
        }
        return wordCount;
    }

    //marks wrongly typed words red in the analysis view
    private void highlightWrongWord(final int currentWordCounter, final String generatedText, final String enteredText) {
        if (analysisLayout.getVisibility() == View.VISIBLE) {
            new Handler(Looper.getMainLooper())
                    .post(() -> runOnUiThread(() -> {
                        try {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            SpannableString ssb_for_wrong = new SpannableString(enteredText);
                            String[] generatedStringArray = generatedText.split("\\s+");
                            String[] enteredStringArray = enteredText.split("\\s+");
                            int spanStart = 0;
                            int spanEnd = 0;
                            // Offsets assume enteredText holds words joined by single spaces, as
                            // appendEnteredString builds it; for "cat dgo " the second word spans 4..7.
                            // Only the first currentWordCounter words of each text are compared.
                            for (int i = 0; i < currentWordCounter; i++) {
                                if (i == 0) {
                                    spanStart = 0;
                                    spanEnd = enteredStringArray[i].length();
                                } else {
                                    spanStart = spanStart + enteredStringArray[i - 1].length() + 1;
                                    spanEnd = spanStart + enteredStringArray[i].length();
                                }
                                // An exact string comparison at the same position; the word still
                                // being typed, which is the last one in generatedText, is never
                                // reached because the loop stops at the finished count.
                                if (!generatedStringArray[i].equals(enteredStringArray[i])) {
                                    ssb_for_wrong.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.red_incorrect)), spanStart, spanEnd, 0);
                                }
                            }
                            builder.append(ssb_for_wrong);
                            enteredStringView.setText(builder, TextView.BufferType.SPANNABLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }

    //will paint the color of the word at the time
    private void paintTheWord(int color, String content, int startSpan, int endSpan) {
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ssb_for_correct = new SpannableString(content);
            ssb_for_correct
                    .setSpan(new ForegroundColorSpan(color),
                            startSpan, endSpan, 0);
            ssb.append(ssb_for_correct);
            paragraphView.setText(ssb, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both panels are hidden first, so the visibility checks that follow always pass and
     * isKeyboard alone picks the panel. Showing the analysis also redraws the wrong-word
     * highlights, which are skipped while the panel is hidden.
     */
    void toggleKeyboardPanel(boolean isKeyboard) {
        keyboardImageCard.setVisibility(View.GONE);
        analysisLayout.setVisibility(View.GONE);

        if (isKeyboard && keyboardImageCard.getVisibility() == View.GONE) {
            //to show keyboard side of image
            keyboardImageCard.setVisibility(View.VISIBLE);
            analysisLayout.setVisibility(View.GONE);
        } else if (analysisLayout.getVisibility() == View.GONE) {
            keyboardImageCard.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
            highlightWrongWord(wordCounter, generatedString, enteredString);
        }
    }

    /**
     * Makes the input single-line, applies the language-specific input setup and fonts, and only
     * then reveals the scroll view. The paragraph word gets the font variant requested with true,
     * and the other text views the one requested with false. It runs once, either after the words
     * load or after a restore.
     */
    void init() {
        this.etUserInput.setSingleLine();

        setLanguageInput(this.etUserInput, getLanguageId());

        this.etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        this.paragraphView.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
        this.originalStringView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        this.enteredStringView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        setupFontSettings(this.originalStringView, this.enteredStringView, this.enteredStringView);

        mainScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int languageId = getLanguageId();
        // The keyboard menu appears for the same four languages that setupKeyboardImage gives a
        // keyboard picture.
        if (languageId == Constant.MANGAL || languageId == Constant.MANGAL_REMINGTON || languageId == Constant.MARATHI_MANGAL_REMINGTON || languageId == Constant.KRUTIDEV_010) {
            getMenuInflater().inflate(R.menu.menu_keyboard, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity and the keyboard item opens the keyboard screen; both still pass
        // through to the base class.
        if (item.getItemId() == android.R.id.home) finish();
        else if (item.getItemId() == R.id.menu_keyboard) startKeyboardActivity();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads back every field with the keys used in onSaveInstanceState, which must match exactly;
     * for example, "randomNum2" holds generatedString. View texts come back as plain strings, so
     * earlier colour spans are gone until highlightWrongWord runs.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        speedCounter = savedInstanceState.getInt("speedCounter");
        accuracyCounter = savedInstanceState.getInt("accuracyCounter");
        wrongWordCount = savedInstanceState.getInt("wrongWordCount");
        rightWordCount = savedInstanceState.getInt("rightWordCount");
        wordCounter = savedInstanceState.getInt("wordCounter");
        currentWordIndex = savedInstanceState.getInt("wordIndex");
        flag = savedInstanceState.getInt("flag");
        randomWord = savedInstanceState.getString("randomWord");
        enteredString = savedInstanceState.getString("enteredStr");
        firstWord = savedInstanceState.getInt("firstWord");
        generatedString = savedInstanceState.getString("randomNum2");
        millisecondStart = savedInstanceState.getInt("millisecondStart");
        secondStart = savedInstanceState.getInt("secondStart");
        minuteStart = savedInstanceState.getInt("minuteStart");
        hourofdayStart = savedInstanceState.getInt("hourofdayStart");
        millisecondEnd = savedInstanceState.getInt("millisecondEnd");
        secondEnd = savedInstanceState.getInt("secondEnd");
        minuteEnd = savedInstanceState.getInt("minuteEnd");
        hourofdayEnd = savedInstanceState.getInt("hourofdayEnd");
        // Taken from the current orientation, as in onCreate: a rotation changes it.
        portraitMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        this.rightWordCountView.setText(savedInstanceState.getString("_rightWordCount"));
        this.wrongWordCountView.setText(savedInstanceState.getString("_wrongWordCount"));
        this.accuracyView.setText(savedInstanceState.getString("_showAccuracy"));
        this.speedView.setText(savedInstanceState.getString("_showSpeed"));
        this.paragraphView.setText(savedInstanceState.getString("_paragraph"));

        // The saved list keeps the same shuffled order, so currentWordIndex still points at the
        // right word.
        words = (ArrayList) savedInstanceState.getSerializable("_words");

        // The text watcher is not attached until the end of this method, so putting back the
        // unfinished input does not score it or restart the timer.
        etUserInput.setText(savedInstanceState.getString("_userInput"));
        originalStringView.setText(savedInstanceState.getString("_originalString"));
        enteredStringView.setText(savedInstanceState.getString("_enteredString"));

        etUserInput.setSelection(etUserInput.getText().length());

        // Any entered text forces the analysis panel to show, even for languages with a keyboard
        // picture, so its red marks can be redrawn.
        if (enteredStringView.getText().toString().length() > 0) {
            if (analysisLayout.getVisibility() == View.GONE)
                analysisLayout.setVisibility(View.VISIBLE);

            highlightWrongWord(wordCounter, generatedString, enteredString);
        }

        // The same setup the fetch callback does, now that words and randomWord are back.
        init();
        setupInputListeners();
        addTypingWatcher();
    }

    /**
     * Saves the counters, time fields, running strings and current word under fixed keys, the
     * visible texts of the result views as plain strings, and the shuffled word list whole.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("speedCounter", speedCounter);
        outState.putInt("accuracyCounter", accuracyCounter);
        outState.putInt("wrongWordCount", wrongWordCount);
        outState.putInt("rightWordCount", rightWordCount);
        outState.putInt("wordCounter", wordCounter);
        outState.putInt("wordIndex", currentWordIndex);
        outState.putInt("flag", flag);
        outState.putString("enteredStr", enteredString);
        outState.putInt("firstWord", firstWord);
        outState.putString("randomNum2", generatedString);
        outState.putString("randomWord", randomWord);
        outState.putInt("millisecondStart", millisecondStart);
        outState.putInt("secondStart", secondStart);
        outState.putInt("minuteStart", minuteStart);
        outState.putInt("hourofdayStart", hourofdayStart);
        outState.putInt("millisecondEnd", millisecondEnd);
        outState.putInt("secondEnd", secondEnd);
        outState.putInt("minuteEnd", minuteEnd);
        outState.putInt("hourofdayEnd", hourofdayEnd);
        outState.putBoolean("portraitMode", portraitMode);

        outState.putString("_rightWordCount", this.rightWordCountView.getText().toString());
        outState.putString("_wrongWordCount", this.wrongWordCountView.getText().toString());
        outState.putString("_showAccuracy", this.accuracyView.getText().toString());
        outState.putString("_showSpeed", this.speedView.getText().toString());
        outState.putString("_paragraph", this.paragraphView.getText().toString());
        outState.putString("_userInput", this.etUserInput.getText().toString());
        outState.putString("_originalString", this.originalStringView.getText().toString());
        outState.putString("_enteredString", this.enteredStringView.getText().toString());

        // ArrayList is Serializable, so the full word list travels in the bundle and no new fetch
        // is needed after recreation.
        outState.putSerializable("_words", words);
    }
}
