/*
 * Runs a sentence-practice drill: it fetches sentence-practice paragraphs with fixed request
 * values, joins them into one text, splits it into words with character offsets, and groups the
 * words into chunks of 21. At first only the first chunk is shown; as the user types into
 * etUserInput, a trailing space moves to the next word and clears the input, and updateHighlight
 * colours the current word in paragraphView by whether the typed text is a prefix of it. After
 * enough changes the next chunk is appended to the shown sentence. The fetch callback runs
 * buildWordModels before init, setupTouchListeners and addInputWatcher, because these read the
 * chunks and word offsets it builds.
 */
package com.garvonor.typingnew;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvonor.Api.ApiExecutor;
import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.Utility;
import com.garvonor.model.ParagraphWidgetModel;
import com.garvonor.model.paragraph_model.ParagraphListItem;
import com.garvonor.model.paragraph_model.ParagraphModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeedUpTestActivity extends BaseActivity {

    TextView noteView, paragraphView, rightWordCountView, wrongWordCountView, accuracyView, speedView, infoContentView, originalTextView, enteredTextView;
    String wrongColor, correctColor, backgroundColor, highlightColor;
    boolean isPortrait;
    int wordGroupSize = 7; //Word Size That group Together
    /**
     * wordStartIndex and wordEndIndex bound the highlighted span in sentence; wordIndex is the
     * position in wordListModel of the word being typed.
     */
    int wordStartIndex = 0, wordEndIndex = 0, wordIndex = 0;
    LinearLayout analysisLayout;
    ScrollView mainScrollView;
    LinearLayout mainLayout;
    /**
     * atWordBoundary is true while nothing of the current word has been typed, which selects the
     * highlight colour instead of the right or wrong colour.
     */
    boolean atWordBoundary = true, flagL = true;
    List<ParagraphWidgetModel> wordListModel = new ArrayList<>();
    /**
     * Texts of 21 words each, built once by buildParagraphChunks; chunkIndex points to the last
     * chunk added to sentence.
     */
    List<String> chunks = new ArrayList<>();
    String sentence = "";
    int changeCount = 0, chunkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            isPortrait = true;
        else {
            isPortrait = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_sentence_practice);
        super.onCreate(savedInstanceState);
        loadAdView(getString(R.string.banner_sentencepractice));

        bindViews();
        setupActionBar();
        // Nothing of the practice is saved, so a recreated activity, for example after rotation,
        // fetches its content again.
        loadIfNeeded(savedInstanceState);
    }

    void addInputWatcher() {
        etUserInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Blank input is skipped, including the empty text set after a finished word,
                // which calls this watcher again.
                if (input.trim().length() > 0) {

                    changeCount += 1;
                    atWordBoundary = false;
                    // A trailing space ends the word: wordIndex moves on and the input is cleared.
                    // Typing "cat " while on word 0 leaves wordIndex at 1 and an empty box.
                    if (input.endsWith(" ")) {
                        atWordBoundary = true;
                        wordIndex++;
                        etUserInput.setText("");
                    }

                    // Runs after the possible word change, so a finished word moves the highlight
                    // to the start of the next word.
                    updateHighlight();

                    // changeCount counts non-blank text changes. Once it comes within 100 of the
                    // sentence length, the next chunk is appended. For example, a 150-character
                    // sentence grows on the 51st change.
                    if (changeCount + 100 > sentence.length()) {
                        chunkIndex++;
                        // Past the last chunk nothing more is appended, though chunkIndex keeps
                        // rising.
                        if (chunkIndex < chunks.size()) {
                            sentence = sentence.concat(" " + chunks.get(chunkIndex).trim());
                        }
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    void buildWordModels(List<ParagraphListItem> paragraphList) {
        showProgressDialog(R.string.please_wait_msg);

        for (int i = 0; i < paragraphList.size(); i++) {
            ParagraphListItem paragraphListItem = paragraphList.get(i);
            // Paragraphs are joined with one space each; the trailing space is trimmed before
            // splitting.
            sentence = sentence + paragraphListItem.getParagraph() + " ";
        }

        String spaceRegex = "\\s";
        // Each run of two spaces becomes one before the split on single whitespace characters.
        String[] paragraphWordList = sentence.trim().replaceAll("  ", " ").split(spaceRegex);

        int startIndex = 0;
        // i counts from 1 so that i % wordGroupSize is 0 on every seventh word; both branches
        // advance startIndex by the word length plus one space.
        for (int i = 1; i <= paragraphWordList.length; i++) {
            ParagraphWidgetModel paragraphWidgetModel = new ParagraphWidgetModel();

            // Offsets run through the whole shown sentence, so the highlight follows the typing
            // past the first line. For "the cat sat" the ranges are 0-3, 4-7 and 8-11.
            if (i % wordGroupSize == 0) {
                paragraphWidgetModel.set_word(paragraphWordList[i - 1]);
                paragraphWidgetModel.set_startIndex(startIndex);
                paragraphWidgetModel.set_endIndex(startIndex + paragraphWidgetModel.get_word().length());
                startIndex = paragraphWidgetModel.get_endIndex() + 1;
            } else {
                String word = paragraphWordList[i - 1];
                paragraphWidgetModel.set_word(word);
                paragraphWidgetModel.set_startIndex(startIndex);
                paragraphWidgetModel.set_endIndex(startIndex + paragraphWidgetModel.get_word().length());
                startIndex = startIndex + word.length() + 1;
            }

            wordListModel.add(paragraphWidgetModel);
        }

        buildParagraphChunks(wordListModel);
        dismissProgressDialog();
    }

    void buildParagraphChunks(List<ParagraphWidgetModel> wordListModel) {
        // For 50 words this gives chunks of 21, 21 and 8 words.
        int wordsPerChunk = 21;

        StringBuilder result = new StringBuilder();
        for (int i = 1; i <= wordListModel.size(); i++) {
            result.append(wordListModel.get(i - 1).get_word() + " ");
            // Words are joined into chunks of 21. Words after the last full group of 21 make
            // the last chunk.
            if (i % wordsPerChunk == 0 || i == wordListModel.size()) {

                // Trimming drops the space appended after the last word of the chunk.
                chunks.add(result.toString().trim());

                result = new StringBuilder();
            }
        }
    }

    void fetchSentences() {
        int isWord = 0, isSentencePractice = 1;
        HashMap<String, String> parameters = new HashMap<>();
        // Language 1, page 1 and difficulty 1 are fixed; IsSentencePractice set to 1 selects
        // sentence-practice content.
        parameters.put("language_id", String.valueOf(1));
        parameters.put("PageNo", String.valueOf(1));
        parameters.put("DifficultyLevel", String.valueOf(1));
        parameters.put("IsWord", String.valueOf(isWord));
        parameters.put("IsSentencePractice", String.valueOf(isSentencePractice));

        new ApiExecutor().callApi(this, parameters, 1999, true, true, response -> {
            Gson gson = new Gson();
            ParagraphModel model = gson.fromJson(response, ParagraphModel.class);
            // With any other result nothing is built and mainScrollView is never made visible.
            if (model.getIsResult() == 1) {
                buildWordModels(model.getResultList());

                init();
                setupTouchListeners();
                addInputWatcher();
            }
        });
    }

    /**
     * Sets the span of the current word and its colour, then repaints the sentence. For "cat" at
     * 4-7, typing "ca" highlights 4-6, while "cats" would reach 8 and is held at 7.
     */
    void updateHighlight() {
        String color;

        // Once every word is done, the previous span is kept and only the colour is recomputed.
        if (wordIndex < wordListModel.size()) {
            wordStartIndex = wordListModel.get(wordIndex).get_startIndex();
            int typedEndIndex = wordStartIndex + etUserInput.getText().toString().length();

            // Never highlight past the end of the current word
            if (atWordBoundary || typedEndIndex > wordListModel.get(wordIndex).get_endIndex())
                wordEndIndex = wordListModel.get(wordIndex).get_endIndex();
            else
                wordEndIndex = typedEndIndex;
        }

        if (atWordBoundary) {
            color = highlightColor;
        } else {
            // Clamped to the last word so the prefix check still has a word after the end.
            int index = wordIndex < wordListModel.size() ? wordIndex : wordListModel.size() - 1;
            // A prefix match counts as correct: "ca" against "cat" takes correctColor, "co" takes
            // wrongColor.
            color = wordListModel.get(index).get_word().startsWith(etUserInput.getText().toString()) ? correctColor : wrongColor;
        }
        applyHighlight(color, sentence, wordStartIndex, wordEndIndex);
    }

    void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sentence Practice");
    }

    void bindViews() {
        noteView = findViewById(R.id.tvNote);
        paragraphView = findViewById(R.id.tvParagraph);

        rightWordCountView = findViewById(R.id.tvRightWordCount);
        wrongWordCountView = findViewById(R.id.tvWrongWordCount);

        accuracyView = findViewById(R.id.tvShowAccuracy);
        speedView = findViewById(R.id.tvShowSpeed);

        infoContentView = findViewById(R.id.tvInfoContent);
        originalTextView = findViewById(R.id.tvOriginalString);
        enteredTextView = findViewById(R.id.tvEnteredString);
        analysisLayout = findViewById(R.id.llAnalysis);

        mainScrollView = findViewById(R.id.svMainSPA);
        mainLayout = findViewById(R.id.llMainLayout);
    }

    /**
     * Rebuilds the whole text each time with one foreground and one background span. startIndex
     * and endIndex must lie within sentence, or setSpan throws.
     */
    void applyHighlight(String color, String sentence, int startIndex, int endIndex){
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString ss = new SpannableString(sentence);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, 0);
        ss.setSpan(new BackgroundColorSpan(Color.parseColor(backgroundColor)), startIndex, endIndex, 0);
        ssb.append(ss);

        paragraphView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    void setupTouchListeners() {
        analysisLayout.setVisibility(View.GONE);
        infoContentView.setVisibility(View.GONE);

        // A single line input lets the IME show an action key, handled by the editor listener
        // below.
        etUserInput.setSingleLine();

        // In portrait the two result text views scroll by themselves inside mainScrollView, so
        // touches decide which one takes the scroll.
        if (isPortrait) {
            originalTextView.setMovementMethod(new ScrollingMovementMethod());
            enteredTextView.setMovementMethod(new ScrollingMovementMethod());

            mainScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Let the parent scroll again when the main scroll view is touched
                    originalTextView.getParent().requestDisallowInterceptTouchEvent(false);
                    enteredTextView.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            });

            originalTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    originalTextView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            enteredTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    enteredTextView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }

        etUserInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done action drops focus and hides the keyboard; returning false leaves any
                // further handling to the framework.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        etUserInput.clearFocus();
                        hideKeyboard(textView);
                        break;
                }
                return false;
            }
        });
    }

    void loadIfNeeded(Bundle savedInstanceState) {
        fetchSentences();
    }

    void init(){
        // Colour strings are read by Color.parseColor, which takes both "#rrggbb" values and
        // colour names such as "RED".
        correctColor = "#0c9816";
        wrongColor = "RED";
        backgroundColor = "#ffe7e2";
        highlightColor = "#0f43ff";

        // Needs at least one chunk in chunks. The text built in buildWordModels is replaced here by
        // the first chunk.
        sentence = chunks.get(chunkIndex);

        // Input language and fonts follow the language from BaseActivity, with the bold variant
        // only for paragraphView.
        setLanguageInput(etUserInput, getLanguageId());
        etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        paragraphView.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
        originalTextView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        enteredTextView.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        setupFontSettings(originalTextView, enteredTextView, paragraphView);

        // First paint: wordIndex is 0 and atWordBoundary is true, so the first word takes
        // highlightColor.
        updateHighlight();
        // The practice area is shown only after content and fonts are in place.
        mainScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Same painting as applyHighlight, except that any exception, such as a span out of range, is
     * printed and the text is left unchanged.
     */
    private void paintTheWord(String color, String sentence, int startIndex, int endIndex) {
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            SpannableString ss = new SpannableString(sentence);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, 0);
            ss.setSpan(new BackgroundColorSpan(Color.parseColor(backgroundColor)), startIndex, endIndex, 0);
            ssb.append(ss);

            paragraphView.setText(ssb, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours each of the first arrayIndex words of userInputString that differs from the word at
     * the same position in correctString. Offsets assume single spaces: for "the cot sat" against
     * "the cat sat" with arrayIndex 3, only 4-7 is coloured. If either text has fewer than
     * arrayIndex words the exception is printed and enteredTextView is not changed.
     */
    private void highlightWrongWord(int arrayIndex, String correctString, String userInputString) {
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            SpannableString ss = new SpannableString(userInputString);
            String[] correctWordArray = correctString.split("\\s+");
            String[] userInputStringArray = userInputString.split("\\s+");

            int leftLength = 0, rightLength = 0;
            for (int i = 0; i < arrayIndex; i++) {
                if (i == 0) {
                    leftLength = 0;
                    rightLength = userInputStringArray[i].length();
                } else {
                    // Each later word starts one character after the end of the previous word.
                    leftLength = leftLength + userInputStringArray[i - 1].length() + 1;
                    rightLength = leftLength + userInputStringArray[i].length();
                }

                String correctWord = correctWordArray[i];
                String inputWord = userInputStringArray[i];
                if (!correctWord.equals(inputWord)) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor(wrongColor)), leftLength, rightLength, 0);
                }
            }
            ssb.append(ss);

            enteredTextView.setText(ssb, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
