/*
 * An Android typing-practice screen that fetches paragraphs for the current language, shows one,
 * and scores the user word by word as they type into etUserInput. On a fresh start, onCreate binds
 * the views and calls fetchParagraphs. When the response arrives, the paragraphs are stored, init
 * shows a random one, and the touch listeners and text watcher are installed. The watcher holds
 * most of the logic. It colours the current word green or red and counts it right or wrong once a
 * space is typed. It advances the highlight, and every wordsPerLine words it replaces the visible
 * text with the untyped rest of paraContent. The counters, timing fields and indices are shared by
 * the watcher, getWPM, highlightWrongWord and the save and restore callbacks.
 * onRestoreInstanceState rebuilds this state after recreation and then repeats the listener setup.
 */
package com.garvonor.typingnew;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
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
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SentencePracticeActivityNew extends BaseActivity {

    /**
     * wordCounter is the number of committed words and also the index of the current word in
     * paraContent. wordsPerLine is how many words the paragraph view keeps before it is cut to the
     * untyped text. firstWord is 0 until the first change records the start time. wrongFlag is 1
     * while the current word has a mismatch.
     */
    int wrongWordCount = 0, rightWordCount = 0, wordCounter = 0, wrongFlag = 0, firstWord = 0, wordsPerLine = 7, speed, accuracy;
    /**
     * generatedString receives paraContent once in init. enteredString collects each committed
     * word followed by one space, so highlightWrongWord can split it and line it up with the
     * original words.
     */
    private String generatedString = "", enteredString = "";
    TextView noteView, paragraphView, rightWordView, wrongWordView, accuracyView, speedView, infoView, originalView, enteredView, showKeyboardButton, showAnalysisButton;
    /**
     * paraWords splits the text currently shown in paragraphView, so its index 0 is the first word
     * of the current line. paraContentWords splits the whole paraContent, including any paragraphs
     * appended later.
     */
    String paraContent, highlightBgColor, highlightTextColor, greenColor, redColor, paraWords[], paraContentWords[];
    LinearLayout llAnalysis, mainLayout;
    ScrollView mainScrollView;
    boolean portraitMode, painted;
    CardView cvKeyboardImage;
    ImageView keyboardImage;
    ColorStateList tintColor;

    /**
     * Only the hour, minute and second of the start and end times are read by getWPM. The *Index
     * fields are character offsets recomputed by the text watcher and saved across recreation.
     */
    int millisecondStart, secondStart, minuteStart, hourofdayStart,
            millisecondEnd, secondEnd, minuteEnd, hourofdayEnd,
            startIndex, endIndex, wordsTypedIndex, nextWordStartIndex, nextWordEndIndex, paragraphIndex = 0;
    /**
     * Pool of converted paragraphs from which init and the watcher pick at random. It must be
     * non-empty before init, because Random.nextInt throws on a bound of zero.
     */
    public ArrayList<String> paragraphsArray = new ArrayList<>();
    LinearLayout llButtons;

    /**
     * Appends to paragraphsArray without clearing it, and keeps a progress dialog up for the
     * duration of the loop.
     */
    void addParagraphs(List<ParagraphListItem> paragraphItems) {
        showProgressDialog(R.string.please_wait_msg);
        for (int i = 0; i < paragraphItems.size(); i++) {
            // Each run of spaces in the converted paragraph is collapsed to one.
            paragraphsArray.add(replaceUnicodeToMangalRemingtonGail(paragraphItems.get(i).getParagraph()).replaceAll(" {2,}" , " "));
        }
        dismissProgressDialog();
    }


    /**
     * An empty word adds nothing. Otherwise the word and one space are added, so committing "ab"
     * then "cd" gives "ab cd ".
     */
    void appendEntered(String enteredWord) {
        enteredString += (enteredWord.length() == 0 ? "" : enteredWord + " ");
    }

    void appendGenerated() {
        generatedString += paraContent + " ";
    }

    void fetchParagraphs() {
        HashMap<String, String> params = new HashMap<>();
        params.put("language_id", String.valueOf(getLanguageIDToGetParagraph()));
        // Request code 2001 with the language id. Only a response with isResult == 1 continues.
        // Otherwise nothing further runs, and the scroll view stays hidden because only init makes
        // it visible.
        new ApiExecutor().callApi(SentencePracticeActivityNew.this, params, 2001, true, true, strResponse -> {

            ParagraphModel paragraphModel = new Gson().fromJson(strResponse, ParagraphModel.class);
            if (paragraphModel.getIsResult() == 1) {

                // addParagraphs must run before init, which draws from paragraphsArray. The
                // listeners come last, so no keystroke is handled before paraContent exists.
                addParagraphs(paragraphModel.getResultList());
                init();
                setupTouchListeners();
                addTextWatcher();

            }
        });
    }

    void addTextWatcher() {
        etUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // Calling setText on etUserInput inside this method runs it again with the new
                    // text, which happens at the space-stripping step and after each committed
                    // word.
                    String enteredText = s.toString();

                    int enteredTextLength = enteredText.length();
                    String paragraphText = paragraphView.getText().toString();
                    // Both splits are redone on every change, because paraContent can grow and
                    // paragraphView can be reset to a new line.
                    paraContentWords = paraContent.split("\\s+");
                    paraWords = paragraphText.split("\\s+");


                    String etWord = etUserInput.getText().toString();
                    boolean shouldExecute = true;

                    // A space inside the word (not at its end) is stripped and this change is skipped
                    if (etWord.length() != 0 && etWord.contains(" ")) {
                        if (etWord.endsWith(" ")) {
                            shouldExecute = true;
                        } else {
                            etWord = etWord.replaceAll("\\s", "");
                            // Setting the stripped text re-enters the watcher with the cleaned
                            // word. This outer pass then only updates timing and statistics.
                            etUserInput.setText(etWord);
                            etUserInput.setSelection(etUserInput.getText().length());
                            shouldExecute = false;
                        }
                    }

                    // The first change stamps the same time as both start and end, so speed starts
                    // from zero elapsed seconds. Later changes move only the end time.
                    if (firstWord == 0) {
                        Calendar cal = Calendar.getInstance();

                        millisecondStart = cal.get(Calendar.MILLISECOND);
                        secondStart = cal.get(Calendar.SECOND);
                        minuteStart = cal.get(Calendar.MINUTE);
                        hourofdayStart = cal.get(Calendar.HOUR_OF_DAY);

                        millisecondEnd = cal.get(Calendar.MILLISECOND);
                        secondEnd = cal.get(Calendar.SECOND);
                        minuteEnd = cal.get(Calendar.MINUTE);
                        hourofdayEnd = cal.get(Calendar.HOUR_OF_DAY);
                        firstWord = 1;
                    } else {
                        Calendar cal = Calendar.getInstance();

                        millisecondEnd = cal.get(Calendar.MILLISECOND);
                        secondEnd = cal.get(Calendar.SECOND);
                        minuteEnd = cal.get(Calendar.MINUTE);
                        hourofdayEnd = cal.get(Calendar.HOUR_OF_DAY);
                    }

                    // Empty input, such as the pass caused by clearing the field after a commit,
                    // skips scoring but still refreshes accuracy and speed below.
                    if (enteredTextLength != 0) {

                        if (shouldExecute) {

                            startIndex = 0;
                            endIndex = enteredTextLength;
                            wordsTypedIndex = 0;
                            nextWordStartIndex = 0;
                            nextWordEndIndex = 0;

                            // Sums the length plus one space for words 0..wordCounter, giving the
                            // offset in paraContent just past the current word. For "ab cde fg"
                            // with wordCounter 1: (2+1)+(3+1) = 7, the start of "fg". This assumes
                            // single spaces between words.
                            for (int i = 0; i <= wordCounter; i++) {
                                wordsTypedIndex = wordsTypedIndex + paraContentWords[i].length();
                                wordsTypedIndex++;
                            }

                            int indexer;
                            // LINE
                            if (wordCounter != 0) {
                                indexer = 0;
                                for (int i = 0; i < (wordCounter % wordsPerLine); i++) {
                                    startIndex = startIndex + paraWords[i].length();
                                    startIndex++;
                                    endIndex = startIndex + enteredTextLength;
                                    indexer = i + 1;
                                }
                            } else {
                                startIndex = 0;
                                endIndex = enteredTextLength;
                                indexer = 0;
                            }

                            // WORD
                            nextWordStartIndex = startIndex + paraWords[indexer].length();
                            nextWordStartIndex++;

                            nextWordEndIndex = nextWordStartIndex + paraWords[indexer + 1].length();

                            // When fewer than 100 characters of paraContent lie past the current
                            // word, another random paragraph is appended so the text keeps going.
                            // For example, length 250 with wordsTypedIndex 160 gives 260 > 250, so
                            // a paragraph is added.
                            if (wordsTypedIndex + 100 > paraContent.length()) {

                                paragraphIndex++;
                                if (paragraphIndex == paragraphsArray.size())
                                    paragraphIndex = 0;
                                String paraRand = paragraphsArray.get(new Random().nextInt(paragraphsArray.size())).trim();

                                paraContent = paraContent.concat(" " + paraRand);
                            }

                            // Green means the typed text is still a prefix of the current word.
                            // The span covers only the typed characters, and wrongFlag is cleared,
                            // so backspacing to a correct prefix undoes an earlier mismatch.
                            if (paraWords[wordCounter % wordsPerLine].startsWith(enteredText) && !enteredText.endsWith(" ")) {
                                paintTheWord(greenColor, paragraphText, startIndex, endIndex);
                                tintColor = ColorStateList.valueOf(Color.parseColor(greenColor));
                                ViewCompat.setBackgroundTintList(etUserInput, tintColor);
                                wrongFlag = 0;
                            } else {
                                // A trailing space skips both colourings, so wrongFlag keeps its
                                // value from the previous keystroke for the commit check below.
                                if (!enteredText.endsWith(" ")) {
                                    if (enteredTextLength <= paraWords[wordCounter % wordsPerLine].length()) {
                                        paintTheWord(redColor, paragraphText, startIndex, endIndex);
                                    } else {
                                        // Input longer than the word is clamped so the red span
                                        // stays within the word instead of running into the next
                                        // one.
                                        paintTheWord(redColor, paragraphText, startIndex, startIndex + paraWords[wordCounter % wordsPerLine].length());
                                    }
                                    tintColor = ColorStateList.valueOf(Color.RED);
                                    ViewCompat.setBackgroundTintList(etUserInput, tintColor);
                                    wrongFlag = 1;
                                }
                            }

                            // A word is committed on a trailing space that is not the first
                            // character. A lone " " has indexOf 0, so it is not committed and is
                            // cleared further down.
                            if (enteredText.endsWith(" ") && enteredText.indexOf(" ") > 0) {
                                // A word counts as right only if no mismatch is pending and the
                                // text without its trailing space equals the current word exactly.
                                if (wrongFlag == 0 && paraWords[wordCounter % wordsPerLine].equals(enteredText.substring(0, enteredTextLength - 1))) {
                                    rightWordCount++;
                                } else {
                                    wrongWordCount++;
                                }

                                wordCounter++;

                                // Clearing the field re-enters the watcher with empty text, which
                                // only refreshes the statistics.
                                etUserInput.setText("");

                                painted = false;
                                // Every wordsPerLine commits, the view is cut to paraContent after
                                // the word just finished. wordsTypedIndex was computed before the
                                // increment, so it points past that word. The new first word is
                                // then highlighted.
                                if (wordCounter % wordsPerLine == 0) {
                                    paragraphView.setText(paraContent.substring(wordsTypedIndex));
                                    String para = paragraphView.getText().toString();

                                    String paraWords[] = para.split("\\s+");
                                    paintTheWord(highlightTextColor, paragraphView.getText().toString(), 0, paraWords[0].length());
                                    painted = true;
                                }

                                // paintTheWord rebuilds the text from a plain string, so this also
                                // clears the green or red span of the finished word.
                                if (!painted) {
                                    paintTheWord(highlightTextColor, paragraphView.getText().toString(), nextWordStartIndex, nextWordEndIndex);
                                }

                                // The reference text is the first wordCounter words of
                                // paraContent, each followed by a space, matching the layout of
                                // enteredString.
                                String originalText = "";
                                for (int i = 0; i < wordCounter; i++) {
                                    originalText = originalText.concat(paraContentWords[i] + " ");
                                }

                                originalView.setText(originalText);

                                appendEntered(enteredText.trim());
                                highlightWrongWord(wordCounter, originalText, enteredString);

                                // The input tint returns to neutral grey after a commit, until the
                                // next keystroke colours it again.
                                tintColor = ColorStateList.valueOf(Color.parseColor("#555555"));
                                ViewCompat.setBackgroundTintList(etUserInput, tintColor);
                            }

                            if(enteredText.equals(" ")) {
                                etUserInput.setText("");
                            }
                            rightWordView.setText("" + rightWordCount);
                            wrongWordView.setText("" + wrongWordCount);
                        }
                    }

                    if (wordCounter > 0) {
                        // Integer percentage rounded down: 5 right out of 7 gives 500 / 7 = 71.
                        accuracy = rightWordCount * 100 / wordCounter;
                        accuracyView.setText(accuracy + "%");
                    } else if (wordCounter == 0) {
                        // With no committed words, the value 0 is shown without a percent sign.
                        accuracy = 0;
                        accuracyView.setText("" + accuracy);
                    }

                    speed = getWPM(wordCounter);
                    speedView.setText(speed + " " + getString(R.string.lbl_wpm));
                    infoView.setVisibility(View.GONE);
                    infoView.setText(getString(R.string.lbl_wpm_full_form));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Elapsed time comes from clock-of-day fields in whole seconds, with milliseconds ignored. If
     * the end hour is earlier than the start hour, totalSeconds stays 0 and the raw word count is
     * returned.
     */
    private int getWPM(int wordCounter) {

        // Within the first minute the raw word count is returned
        int wordsPerMinute = wordCounter, totalSeconds = 0;

        if (hourofdayEnd == hourofdayStart) {
            if (minuteEnd == minuteStart) {
                if (secondEnd != secondStart) {
                    totalSeconds = (secondEnd - secondStart);
                }
            } else {
                if (minuteEnd > minuteStart) {
                    totalSeconds = (60 * (minuteEnd - minuteStart)) + secondEnd - secondStart;
                }
            }
        } else {
            // Across an hour change, whole hours are added first and the minute and second
            // difference is then added or subtracted. From 10:58:30 to 11:01:15: 3600 −
            // ((58·60+30) − (60+15)) = 3600 − 3435 = 165 seconds.
            if (hourofdayEnd > hourofdayStart) {
                totalSeconds = (3600 * (hourofdayEnd - hourofdayStart));

                if (minuteEnd == minuteStart) {
                    if (secondEnd != secondStart) {
                        totalSeconds = totalSeconds + (secondEnd - secondStart);
                    }
                } else {
                    if (minuteEnd > minuteStart) {
                        totalSeconds = totalSeconds + ((60 * (minuteEnd - minuteStart)) + secondEnd - secondStart);
                    } else {
                        if (minuteEnd < minuteStart) {
                            totalSeconds = totalSeconds - ((60 * minuteStart) + secondStart - ((60 * minuteEnd) + secondEnd));
                        }
                    }
                }
            }
        }

        // Scaling starts only after 60 seconds. For example, 45 words in 90 seconds gives 45·60 /
        // 90 = 30.
        if (totalSeconds > 60) {
            wordsPerMinute = (wordCounter * 60) / totalSeconds;
        }
        return wordsPerMinute;
    }

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sentence Practice");
    }

    /**
     * etUserInput is not looked up here, yet other methods use it as a view field alongside these.
     */
    void bindViews() {

        noteView = findViewById(R.id.tvNote);
        paragraphView = findViewById(R.id.tvParagraph);
        rightWordView = findViewById(R.id.tvRightWordCount);
        wrongWordView = findViewById(R.id.tvWrongWordCount);
        accuracyView = findViewById(R.id.tvShowAccuracy);
        speedView = findViewById(R.id.tvShowSpeed);
        infoView = findViewById(R.id.tvInfoContent);
        originalView = findViewById(R.id.tvOriginalString);
        enteredView = findViewById(R.id.tvEnteredString);

        llAnalysis = findViewById(R.id.llAnalysis);

        mainScrollView = findViewById(R.id.svMainSPA);

        mainLayout = findViewById(R.id.llMainLayout);
        llButtons = findViewById(R.id.llButtons);
        cvKeyboardImage = findViewById(R.id.cvKeyboardImage);
        keyboardImage = findViewById(R.id.ivKeyboard);

        showKeyboardButton = findViewById(R.id.btnShowKeyboard);
        showAnalysisButton = findViewById(R.id.btnShowAnalysis);

        cvKeyboardImage.setOnClickListener(view -> {
            startKeyboardActivity();
        });

        // Both buttons route through toggleAnalysis, which shows either the keyboard image or the
        // analysis panel, never both.
        showKeyboardButton.setOnClickListener(view -> {
            toggleAnalysis(true);
        });

        showAnalysisButton.setOnClickListener(view -> {
            toggleAnalysis(false);
        });
    }

    /**
     * Only the four listed languages get a keyboard image. For any other language, the toggle
     * buttons are hidden and the analysis panel stays open.
     */
    void loadKeyboardImage() {
        if (getLanguageId() == Constant.MANGAL) {
            Picasso.get().load(R.drawable.mangal_inscript_keyboard).into(keyboardImage);
        } else if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            Picasso.get().load(R.drawable.remington_gail_keyboard).into(keyboardImage);
        } else if (getLanguageId() == Constant.KRUTIDEV_010) {
            Picasso.get().load(R.drawable.krutidev_remington_keyboard).into(keyboardImage);
        } else {
            llButtons.setVisibility(View.GONE);
            llAnalysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In portrait, the original and entered views scroll on their own inside the main ScrollView.
     */
    void setupTouchListeners() {
        infoView.setVisibility(View.GONE);
        etUserInput.setSingleLine();

        if (portraitMode) {
            originalView.setMovementMethod(new ScrollingMovementMethod());
            enteredView.setMovementMethod(new ScrollingMovementMethod());

            // A touch on the outer scroll view lets the parent intercept again. A touch on either
            // inner view stops the parent from intercepting, so that view can scroll. Returning
            // false keeps normal touch handling.
            mainScrollView.setOnTouchListener((v, event) -> {
                originalView.getParent().requestDisallowInterceptTouchEvent(false);
                enteredView.getParent().requestDisallowInterceptTouchEvent(false);

                return false;
            });

            originalView.setOnTouchListener((v, event) -> {
                originalView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            enteredView.setOnTouchListener((v, event) -> {
                enteredView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

        // The Done key drops focus and hides the soft keyboard. Returning false still allows the
        // default editor action to run.
        etUserInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUserInput.clearFocus();
                hideKeyboard(v);
            }

            return false;
        });
    }

    /**
     * Only a fresh start fetches paragraphs and records analytics. On recreation,
     * onRestoreInstanceState rebuilds the state instead.
     */
    void startIfNew(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            fetchParagraphs();

            insertAnalyticsDetails(String.valueOf(getLanguageId()), getClass().getName(), String.valueOf(getResources().getConfiguration().orientation), String.valueOf(0));
        }
    }


    /**
     * Both panels are hidden first, so each GONE check below holds. true shows the keyboard image,
     * and false shows the analysis panel and refreshes its highlighting.
     */
    void toggleAnalysis(boolean shouldShowKeyboard) {
        cvKeyboardImage.setVisibility(View.GONE);
        llAnalysis.setVisibility(View.GONE);

        if (shouldShowKeyboard && cvKeyboardImage.getVisibility() == View.GONE) {
            cvKeyboardImage.setVisibility(View.VISIBLE);
            llAnalysis.setVisibility(View.GONE);
        } else {
            if (llAnalysis.getVisibility() == View.GONE) {
                cvKeyboardImage.setVisibility(View.GONE);
                llAnalysis.setVisibility(View.VISIBLE);

                String originalText = "";
                for (int i = 0; i < wordCounter; i++) {
                    originalText = originalText.concat(paraContentWords[i] + " ");
                }

                // Refreshes now because highlightWrongWord does nothing while the analysis panel
                // is hidden.
                highlightWrongWord(wordCounter, originalText, enteredString);
                return;
            }
        }
    }

    /**
     * Compares the first wordCounter entered words with the original words by position. Character
     * spans are found by walking the entered words and assuming one space between them, as
     * appendEntered guarantees. For entered "ab cx " against "ab cd ", word 1 gives the span 3..5,
     * which is coloured red.
     */
    private void highlightWrongWord(int wordCounter, final String originalText, final String enteredText) {
        if (llAnalysis.getVisibility() == View.VISIBLE)
            runOnUiThread(() -> {
                try {
                    SpannableStringBuilder wordToSpan = new SpannableStringBuilder();
                    SpannableString spanString = new SpannableString(enteredText);

                    String[] wordsEntered = enteredText.split("\\s+");
                    String[] wordsGenerated = originalText.split("\\s+");

                    int startPoint = 0, endPoint = 0;

                    for (int i = 0; i < wordCounter; i++) {
                        if (i == 0) {
                            startPoint = 0;
                            endPoint = wordsEntered[0].length();
                        } else {
                            startPoint = endPoint + 1;
                            endPoint = startPoint + wordsEntered[i].length();
                        }

                        // Check if the words are not equal... then highlight
                        if (!wordsGenerated[i].equals(wordsEntered[i])) {
                            spanString.setSpan(new ForegroundColorSpan(Color.parseColor(redColor)), startPoint, endPoint, 0);
                        }
                    }

                    wordToSpan.append(spanString);
                    enteredView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
    }

    /**
     * Builds a new SpannableString from plain text each time, so only this one word is highlighted
     * afterwards. An out-of-range index is printed and leaves the view unchanged.
     */
    private void paintTheWord(String color, String content, int startIndex, int endIndex) {
        try {
            SpannableStringBuilder wordToSpan = new SpannableStringBuilder();
            SpannableString spanString = new SpannableString(content);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, 0);
            spanString.setSpan(new BackgroundColorSpan(Color.parseColor(highlightBgColor)), startIndex, endIndex, 0);
            wordToSpan.append(spanString);
            paragraphView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlight colours are set here and saved with the instance state. redColor is a colour name
     * that Color.parseColor accepts.
     */
    void init() {
        greenColor = "#0c9816";
        redColor = "RED";
        highlightBgColor = "#ffe7e2";
        highlightTextColor = "#0f43ff";

        // The starting paragraph is chosen at random, and its first word is highlighted below as
        // the current word.
        String paraRand = paragraphsArray.get(new Random().nextInt(paragraphsArray.size()));
        paraContent = paraRand;
        paragraphView.setText(paraRand);

        appendGenerated();

        setLanguageInput(etUserInput, getLanguageId());
        etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        paragraphView.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
        originalView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        enteredView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));

        setupFontSettings(originalView, enteredView, paragraphView);

        String paragraph = paragraphView.getText().toString();
        paintTheWord(highlightTextColor, paragraph, 0, paraContent.split("\\s+")[0].length());
        mainScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Landscape hides the action bar and goes fullscreen before the layout is set.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitMode = true;
        } else {
            portraitMode = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_sentence_practice);
        super.onCreate(savedInstanceState);
        // Views are bound before loadKeyboardImage and startIfNew, which both use them.
        bindViews();
        setupActionBar();
        loadKeyboardImage();
        startIfNew(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int langId = getLanguageId();

        // Offers the keyboard menu for the same four languages that loadKeyboardImage gives an
        // image.
        if (langId == Constant.MANGAL || langId == Constant.MANGAL_REMINGTON || langId == Constant.MARATHI_MANGAL_REMINGTON || langId == Constant.KRUTIDEV_010)
            getMenuInflater().inflate(R.menu.menu_keyboard, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_keyboard) {
            startKeyboardActivity();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * View texts are saved as plain strings, so their spans are lost and must be repainted on
     * restore. generatedString is saved under the key "randomNum". The paragraph pool is saved so
     * restore can append without fetching again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("speedCounter", speed);
        outState.putInt("accuracyCounter", accuracy);
        outState.putInt("wrongWordCount", wrongWordCount);
        outState.putInt("rightWordCount", rightWordCount);
        outState.putInt("wordCounter", wordCounter);
        outState.putInt("flag", wrongFlag);
        outState.putStringArray("paraWordsArr", paraWords);
        outState.putStringArray("paraContentArr", paraContentWords);
        outState.putString("enteredStr", enteredString);
        outState.putString("paraContent", paraContent);
        outState.putInt("firstWord", firstWord);
        outState.putString("randomNum", generatedString);
        outState.putInt("millisecondStart", millisecondStart);
        outState.putInt("secondStart", secondStart);
        outState.putInt("minuteStart", minuteStart);
        outState.putInt("hourofdayStart", hourofdayStart);
        outState.putInt("millisecondEnd", millisecondEnd);
        outState.putInt("secondEnd", secondEnd);
        outState.putInt("minuteEnd", minuteEnd);
        outState.putInt("hourofdayEnd", hourofdayEnd);
        outState.putBoolean("portraitMode", portraitMode);
        outState.putInt("startIndex", startIndex);
        outState.putInt("endIndex", endIndex);
        outState.putInt("wordsTypedIndex", wordsTypedIndex);
        outState.putInt("nextWordStartIndex", nextWordStartIndex);
        outState.putInt("nextWordEndIndex", nextWordEndIndex);
        outState.putBoolean("painted", painted);

        outState.putString("_rightWordCount", rightWordView.getText().toString());
        outState.putString("_wrongWordCount", wrongWordView.getText().toString());
        outState.putString("_showAccuracy", accuracyView.getText().toString());
        outState.putString("_showSpeed", speedView.getText().toString());

        outState.putString("_paragraph", paragraphView.getText().toString());
        outState.putString("_userInput", etUserInput.getText().toString());

        outState.putString("_originalString", originalView.getText().toString());
        outState.putString("enteredText", enteredView.getText().toString());

        outState.putString("_strHighlightTextColor", highlightTextColor);
        outState.putString("_strHighlightBgColor", highlightBgColor);
        outState.putString("_strGreenColor", greenColor);
        outState.putString("_strRedColor", redColor);

        outState.putSerializable("_paraArray", paragraphsArray);
    }

    /**
     * Runs after onCreate, which skipped fetching on recreation, so it repeats the setup
     * fetchParagraphs would do. A session saved before its paragraphs arrived fetches them now.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.getString("paraContent") == null) {
            fetchParagraphs();
            return;
        }

        // The cleared list is then replaced by the saved one.
        paragraphsArray.clear();
        paragraphsArray = (ArrayList<String>) savedInstanceState.getSerializable("_paraArray");

        speed = savedInstanceState.getInt("speedCounter");
        accuracy = savedInstanceState.getInt("accuracyCounter");
        wrongWordCount = savedInstanceState.getInt("wrongWordCount");
        rightWordCount = savedInstanceState.getInt("rightWordCount");
        wordCounter = savedInstanceState.getInt("wordCounter");
        wrongFlag = savedInstanceState.getInt("flag");
        paraWords = savedInstanceState.getStringArray("paraWordsArr");
        paraContentWords = savedInstanceState.getStringArray("paraContentArr");
        enteredString = savedInstanceState.getString("enteredStr");
        paraContent = savedInstanceState.getString("paraContent");
        firstWord = savedInstanceState.getInt("firstWord");
        generatedString = savedInstanceState.getString("randomNum");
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

        rightWordView.setText(savedInstanceState.getString("_rightWordCount"));
        wrongWordView.setText(savedInstanceState.getString("_wrongWordCount"));
        accuracyView.setText(savedInstanceState.getString("_showAccuracy"));
        speedView.setText(savedInstanceState.getString("_showSpeed"));

        paragraphView.setText(savedInstanceState.getString("_paragraph"));
        etUserInput.setText(savedInstanceState.getString("_userInput"));

        originalView.setText(savedInstanceState.getString("_originalString"));
        enteredView.setText(savedInstanceState.getString("enteredText"));

        highlightTextColor = savedInstanceState.getString("_strHighlightTextColor");
        highlightBgColor = savedInstanceState.getString("_strHighlightBgColor");
        greenColor = savedInstanceState.getString("_strGreenColor");
        redColor = savedInstanceState.getString("_strRedColor");

        // Puts the cursor after any restored partial word.
        etUserInput.setSelection(etUserInput.getText().length());

        // Re-applies red marks to the restored analysis text, which arrived as a plain string.
        if (enteredView.getText().toString().length() > 0) {
            try {
                String originalText = "";
                for (int i = 0; i < wordCounter; i++) {
                    originalText = originalText.concat(paraContentWords[i] + " ");
                }

                highlightWrongWord(wordCounter, originalText, enteredString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Restored after the analysis refresh because only the highlight logic below reads them.
        startIndex = savedInstanceState.getInt("startIndex");
        endIndex = savedInstanceState.getInt("endIndex");
        wordsTypedIndex = savedInstanceState.getInt("wordsTypedIndex");
        nextWordStartIndex = savedInstanceState.getInt("nextWordStartIndex");
        nextWordEndIndex = savedInstanceState.getInt("nextWordEndIndex");
        painted = savedInstanceState.getBoolean("painted");

        // If the last commit reset the line, or no word has been committed yet (both offsets 0),
        // the first visible word is the current one. Highlights are repainted only when the input
        // is empty. A restored partial word stays unpainted until the next keystroke.
        if (((painted) || (startIndex == 0 && nextWordStartIndex == 0)) && TextUtils.isEmpty(etUserInput.getText().toString())) {
            String para = paragraphView.getText().toString();
            String paraWords[] = para.split("\\s+");
            paintTheWord(highlightTextColor, paragraphView.getText().toString(), 0, paraWords[0].length());
            painted = true;
        }

        if (!painted && TextUtils.isEmpty(etUserInput.getText().toString()))
            paintTheWord(highlightTextColor, paragraphView.getText().toString(), nextWordStartIndex, nextWordEndIndex);

        setLanguageInput(etUserInput, getLanguageId());
        etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        paragraphView.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
        originalView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        enteredView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));

        setupFontSettings(originalView, enteredView, paragraphView);
        // The listeners are attached last, so the setText calls above do not trigger the watcher.
        setupTouchListeners();
        addTextWatcher();
    }
}
