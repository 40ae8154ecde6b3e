package com.garvonor.typingnew.custom_paragraph;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.garvonor.AppController;
import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.callback.AlertDialogCallback;

import java.util.Calendar;

public class CustomTypeActivity extends BaseActivity {

    // Core input views
    EditText paragraphView, userInputView, originalStringView, enteredStringView;
    TextView rightWordCountView, wrongWordCountView, accuracyView, speedView, infoView;
    ScrollView mainScrollView;
    LinearLayout analysisLayout, mainLayout, resultLayout;

    // Text/split data
    String[] paragraphWords, displayedWords;

    // Word tracking & counters
    int wrongWordCount = 0, rightWordCount = 0, wordIndex = 0, typedPrefixLength;
    boolean currentWordWrong = false;

    // Speed & accuracy timing
    int timerStarted = 0;
    /**
     * Only the hour, minute, second and millisecond clock fields of the start and latest input are
     * held.
     */
    int accuracy, wpm,
            startMillis, startSecond, startMinute, startHour,
            currentMillis, currentSecond, currentMinute, currentHour;

    // UI helpers
    boolean isPortrait, pageCompleted;
    ColorStateList wordTintList;

    // Page paging
    int wordsPerPage = 7;

    // Paragraph and display state
    String paragraphText = "";
    /**
     * These are character offsets into the text currently shown in paragraphView, not into the
     * full paragraph.
     */
    int wordStartOffset, wordEndOffset, nextWordEnd, nextWordStart;

    // Final result strings and highlight colors
    private String generatedString = "", enteredString = "";
    String correctColor, wrongColor, highlightBackground, nextWordColor;
    Spinner languageSpinner;

    /**
     * Once true, no further paragraph highlighting is applied.
     */
    private boolean isParagraphCompleted = false;

    // Binds UI components from layout XML to variables
    void bindViews() {
        rightWordCountView = findViewById(R.id.tvRightWordCount);
        wrongWordCountView = findViewById(R.id.tvWrongWordCount);

        accuracyView = findViewById(R.id.tvShowAccuracy);
        speedView = findViewById(R.id.tvShowSpeed);
        infoView = findViewById(R.id.tvInfoContent);
        paragraphView = findViewById(R.id.tvParagraph);
        userInputView = findViewById(R.id.etUserInput);
        originalStringView = findViewById(R.id.tvOriginalString);
        enteredStringView = findViewById(R.id.tvEnteredString);
        analysisLayout = findViewById(R.id.llAnalysis);
        mainScrollView = findViewById(R.id.svMainSPA);
        mainLayout = findViewById(R.id.llMainLayout);
        languageSpinner = findViewById(R.id.spLanguages);
        resultLayout = findViewById(R.id.llResult);
    }

    // Sets default text, colors and initializes string builder
    void setupDefaults() {
        paragraphView.setText(paragraphText);
        correctColor = "#0c9816";
        wrongColor = "RED";
        // "RED" is a color name accepted by Color.parseColor, as are the hex strings.
        highlightBackground = "#ffe7e2";
        nextWordColor = "#0f43ff";
        appendGeneratedWord();
    }

    // Update orientation and full-screen mode based on device rotation
    void configureOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    // UI view adjustments based on orientation and custom interaction listeners
    void configureViews() {
        // The analysis panel and the info text stay hidden until typing begins.
        analysisLayout.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        // A single line keeps the input to one word at a time, with Enter sent as an editor
        // action.
        userInputView.setSingleLine();
        userInputView.requestFocus();

        // Enable scrolling if in portrait mode
        if (isPortrait) {
            originalStringView.setMovementMethod(new ScrollingMovementMethod());
            enteredStringView.setMovementMethod(new ScrollingMovementMethod());

            // Touching the outer scroll view gives touch interception back to the parents, so the
            // page scrolls normally.
            mainScrollView.setOnTouchListener((v, event) -> {
                originalStringView.getParent().requestDisallowInterceptTouchEvent(false);
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });

            originalStringView.setOnTouchListener((v, event) -> {
                // Claiming the touch lets this field scroll its own text inside the outer
                // ScrollView.
                originalStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            enteredStringView.setOnTouchListener((v, event) -> {
                enteredStringView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

        userInputView.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                userInputView.clearFocus();
                hideKeyboard(view);
            }
            // Returning false leaves the editor action to default handling after the keyboard is
            // hidden.
            return false;
        });
    }

    // Hook called after the paragraph text is reloaded; does nothing
    void onParagraphChanged() {}

    // Ask for confirmation before leaving the activity
    @Override
    public void onBackPressed() {
        createAlertDialog(R.string.alert, getString(R.string.sure_exit),
                R.string.yes, R.string.no,
                new AlertDialogCallback() {
                    @Override
                    public void onNoClickListener() {}
                    @Override
                    public void onYesClickListener() {
                        // This reaches the base back behavior from inside the callback, and only
                        // after the user confirms.
                        CustomTypeActivity.super.onBackPressed();
                    }
                }, false);
    }

    // Screen Creation
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation is checked before the layout is set. In landscape, the action bar is
        // hidden and the window goes full-screen.
        configureOrientation();
        setContentView(R.layout.activity_custom_paragraph);

        // Views must be bound before the defaults, listeners and watcher below use them.
        bindViews();
        setupDefaults();
        setListeners();
        attachInputWatcher();
        setPasteListeners();
        configureViews();
    }

    void attachInputWatcher() {
        userInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception from processing is printed and does not leave the watcher.
                try {
                    onInputChanged(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void disableParagraphFocus() {
        paragraphView.setFocusable(false);
    }

    void appendEnteredWord(String word) {
        // An empty word adds nothing, so each non-empty entry is followed by exactly one space.
        enteredString += (word.length() == 0) ? "" : word + " ";
    }

    void appendGeneratedWord() {
        generatedString += paragraphText + " ";
    }

    void setListeners() {
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an item shows the paragraph field. The spinner itself is hidden once
                // typing starts.
                paragraphView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        paragraphView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Leaving the paragraph field copies its text into paragraphText, which is the
                    // source for word splitting and page cuts.
                    loadParagraphText();
                }
            }
        });
    }

    /**
     * This recolors, over the first wordIndex words, each entered word that differs from the
     * original word at the same index. Its offsets assume the entered words are separated by
     * single spaces, which appendEnteredWord produces.
     */
    void highlightWrongWords(int wordIndex, String originalString, String enteredString, String wrongColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(enteredString);

        String[] originalText = originalString.split("\\s+");
        String[] enteredText = enteredString.split("\\s+");

        int start = 0, end = 0;
        for (int i = 0; i < wordIndex; i++) {
            if (i == 0) {
                end = enteredText[i].length();
            } else {
                // For example, entered words "teh cat" give ranges 0–3 and 4–7.
                start += enteredText[i - 1].length() + 1;
                end = start + enteredText[i].length();
            }

            if (!originalText[i].equals(enteredText[i])) {
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor(wrongColor)),
                        start, end,
                        0);
            }
        }

        spannableStringBuilder.append(spannableString);
        enteredStringView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    //  input data is correct or wrong
    void onInputChanged(Editable editable) {
        // Input is ignored until the paragraph field holds text.
        if (!TextUtils.isEmpty(paragraphView.getText().toString())) {

            resultLayout.setVisibility(View.VISIBLE);

            languageSpinner.setVisibility(View.GONE);

            // The paste icon is removed as soon as typing starts.
            setClipboardIcon(0);

            // The paragraph can no longer take focus, so it cannot be edited or reloaded in the
            // middle of a test.
            disableParagraphFocus();

            // Store the current text input in editable string
            String editableText = editable.toString();

            // Get the current length of the editable text
            int enteredWordLength = editableText.length();

            // Convert the paragraph to a string
            String paragraphString = paragraphView.getText().toString();

            // Split the stored paragraph text into individual words using regex to handle multiple spaces
            paragraphWords = paragraphText.split("\\s+");

            // Split the displayed paragraph string into current words to be compared
            displayedWords = paragraphString.split("\\s+");

            // Get the current text input from the user input view
            String text = userInputView.getText().toString();

            // Flag to determine whether to continue processing
            boolean shouldProcess = true;

            // Check if the input view is not empty, contains a space, and the text doesn't end with a space
            if (text.length() != 0 && text.contains(" ") && !text.endsWith(" ")) {
                // Remove all spaces from the text and replace with an empty string
                text = text.replaceAll("\\s", "");

                // Set the modified text back into the input view
                userInputView.setText(text);

                // Move the cursor to the end of the text
                userInputView.setSelection(userInputView.getText().length());

                // Set shouldProcess to false
                shouldProcess = false;
            }

            // If the timer hasn't started yet, initialize the start time
            if (timerStarted == 0) {
                // Get the current instance of the calendar
                Calendar calendarInstance = Calendar.getInstance();

                // Store the start time in milliseconds, seconds, minutes, and hours
                startMillis = calendarInstance.get(Calendar.MILLISECOND);
                // Only clock fields are stored, not an absolute time, and getWPM rebuilds elapsed
                // seconds from them. The first input change after launch starts the timer.
                startSecond = calendarInstance.get(Calendar.SECOND);
                startMinute = calendarInstance.get(Calendar.MINUTE);
                startHour = calendarInstance.get(Calendar.HOUR_OF_DAY);

                // Store the current time in the same format
                currentMillis = calendarInstance.get(Calendar.MILLISECOND);
                // Start and current are taken from the same instant, so the first change always
                // measures zero elapsed time.
                currentSecond = calendarInstance.get(Calendar.SECOND);
                currentMinute = calendarInstance.get(Calendar.MINUTE);
                currentHour = calendarInstance.get(Calendar.HOUR_OF_DAY);

                // Set the flag to indicate that the timer has started
                timerStarted = 1;

            } else {
                // Get the current instance of the calendar
                Calendar calendarInstance = Calendar.getInstance();

                // Update the current time
                currentMillis = calendarInstance.get(Calendar.MILLISECOND);
                currentSecond = calendarInstance.get(Calendar.SECOND);
                currentMinute = calendarInstance.get(Calendar.MINUTE);
                currentHour = calendarInstance.get(Calendar.HOUR_OF_DAY);
            }

            // Check if the length of the entered word is not zero and shouldProcess is true
            if (enteredWordLength != 0 && shouldProcess) {

                // This block is reached only for non-empty input that was not just stripped of
                // inner spaces. Stripped text is written back with setText, which runs this
                // watcher again with the cleaned text, so the outer call skips the word logic.
                wordStartOffset = 0;

                // Set the end offset to the length of the entered word
                wordEndOffset = enteredWordLength;

                typedPrefixLength = 0;

                nextWordStart = 0;

                nextWordEnd = 0;

                // Initialize the page word index and character offset for next word tracking
                int pageWordIndex = 0, charOffset = 0;

                // Initialize offsets for highlighting the next word in the paragraph
                int nextWordStartOffset = 0, nextWordEndOffset = 0;

                // Iterate through words to calculate the typed prefix length
                for (int i = 0; i <= wordIndex; i++) {
                    // This is the character offset just past the current word and its following
                    // space. For words "the cat sat" at wordIndex 1, it is 4 + 4 = 8, and
                    // substring(8) is "sat". The offset holds only when paragraphText separates
                    // words by single spaces.
                    typedPrefixLength += paragraphWords[i].length() + 1; // +1 for space
                }

                // If the current word index is zero, reset offsets
                if (wordIndex == 0) {
                    wordStartOffset = 0;
                    wordEndOffset = enteredWordLength;
                    // The first word starts at 0, and pageWordIndex 0 makes the next-word offsets
                    // below start after displayedWords[0].
                    pageWordIndex = 0;

                } else {
                    // Walk the words already typed on the current page
                    for (pageWordIndex = 0; pageWordIndex < wordIndex % wordsPerPage; pageWordIndex++) {
                        // Update character length by adding the length of the current word and 1 for space
                        charOffset += displayedWords[pageWordIndex].length() + 1;

                        // Offsets are relative to the text currently shown, which starts at a page
                        // boundary, so only the wordIndex % wordsPerPage words before the current
                        // one are skipped. For example, wordIndex 9 with 7 words per page skips 2
                        // shown words.
                        wordStartOffset = charOffset;

                        wordEndOffset = wordStartOffset + enteredWordLength;
                    }
                }

                // Set the offset for the next word to be highlighted
                nextWordStartOffset = wordStartOffset + displayedWords[pageWordIndex].length() + 1;
                nextWordStart = nextWordStartOffset;

                // Check if there is a next word and update the end offset
                try {
                    // On the last shown word, pageWordIndex + 1 is past the end of the array, and
                    // the catch below supplies a fallback range.
                    nextWordEndOffset = nextWordStartOffset + displayedWords[pageWordIndex + 1].length();
                    nextWordEnd = nextWordEndOffset;
                } catch (Exception e) {
                    // If no next word exists, use the current word's length from the next word's start
                    nextWordEndOffset = nextWordStartOffset + displayedWords[pageWordIndex].length();
                    nextWordEnd = nextWordEndOffset;
                }

                // Check if the current word starts with the text and does not end with a space
                if (displayedWords[wordIndex % wordsPerPage].startsWith(editableText) && !editableText.endsWith(" ")) {
                    // Highlight the paragraph in green for correct input
                    highlightParagraph(correctColor, wordStartOffset, wordEndOffset, highlightBackground);

                    // Set the background color to green
                    wordTintList = ColorStateList.valueOf(Color.parseColor(correctColor));
                    ViewCompat.setBackgroundTintList(userInputView, wordTintList);
                    currentWordWrong = false;

                } else if (!editableText.endsWith(" ")) {
                    // If the input length is less than or equal to the length of the current word, highlight in red
                    if (enteredWordLength <= displayedWords[wordIndex % wordsPerPage].length()) {
                        // When the typed text is longer than the word, the red range below is
                        // clamped to the word's own length. This keeps it from spilling into the
                        // next word.
                        highlightParagraph(wrongColor, wordStartOffset, wordEndOffset, highlightBackground);

                    } else {
                        // If input length exceeds the current word length, limit the highlight to the actual word length
                        highlightParagraph(wrongColor, wordStartOffset, wordStartOffset + displayedWords[wordIndex % wordsPerPage].length(), highlightBackground);
                    }

                    // Set the background color to red (since the input is wrong)
                    wordTintList = ColorStateList.valueOf(Color.RED);
                    ViewCompat.setBackgroundTintList(userInputView, wordTintList);
                    // This flag is updated only by keystrokes that do not end in a space. At
                    // commit it therefore reflects the last state before the space was typed.
                    currentWordWrong = true;
                }

                // Check if the text ends with a space and does not start with one
                if (editableText.endsWith(" ") && editableText.indexOf(" ") > 0) {

                    // Check if the current word is correct or wrong and update the corresponding count
                    if (!currentWordWrong && displayedWords[wordIndex % wordsPerPage].equals(editableText.substring(0, enteredWordLength - 1))) {
                        // The substring drops the trailing space. A word counts as right only if
                        // its last state was not wrong and it equals the shown word exactly.
                        rightWordCount++; // Increment right word count if correct

                    } else {
                        wrongWordCount++; // Increment wrong word count if incorrect
                    }

                    // Increment the current word index
                    wordIndex++;

                    // Clear the input text field
                    userInputView.setText("");

                    // This commit block runs only when the input ends in a space and has a
                    // non-space character before its first space. Every wordsPerPage commits, the
                    // paragraph view is replaced by the text after typedPrefixLength, and the
                    // first word of the new page is highlighted.
                    pageCompleted = false; // Reset page completion status

                    // Check if the wordIndex is a multiple of wordsPerPage indicating the end of a page
                    if (wordIndex % wordsPerPage == 0) {

                        // Check if there is enough paragraph text for the next typed prefix
                        if (paragraphText.length() >= typedPrefixLength) {
                            // Show the remaining portion of the paragraph starting from the typedPrefixLength
                            String substring = paragraphText.substring(typedPrefixLength);

                            // Set the paragraph text view to the remaining text
                            paragraphView.setText(substring);
                        }

                        // Get the current text from the paragraph view and split it into words
                        String[] words = paragraphView.getText().toString().split("\\s+");

                        // Highlight the first word in the paragraph
                        highlightParagraph(nextWordColor, 0, words[0].length(), highlightBackground);

                        // Set the pageCompleted flag to true since the word index has completed a page
                        pageCompleted = true;
                    }

                    // If the page is not completed and there is enough text in the paragraph for the next word
                    if (!pageCompleted && paragraphText.length() >= typedPrefixLength) {
                        // Highlight the next word in the paragraph
                        highlightParagraph(nextWordColor, nextWordStart, nextWordEnd, highlightBackground);
                    }

                    // Create a string to hold all the words from paragraphWords up to the current wordIndex
                    String allProcessedWords = "";

                    // Combine the words in paragraphWords into a single string based on the current wordIndex
                    for (int i = 0; i < wordIndex; i++) {
                        // The original-text panel is rebuilt from the full paragraph's words, so
                        // it always lists exactly wordIndex words.
                        String word = paragraphWords[i];

                        // Append the word followed by a space
                        allProcessedWords = allProcessedWords.concat(word + " ");
                    }

                    // Set the combined words string to the original string view for display
                    originalStringView.setText(allProcessedWords);

                    // Append the user's text input to the entered string
                    appendEnteredWord(editableText.trim());

                    // Highlight wrong words in the entered string
                    highlightWrongWords(wordIndex, allProcessedWords, enteredString, wrongColor);

                    // Ensure the analysis layout is visible
                    if (analysisLayout.getVisibility() == View.GONE) {
                        analysisLayout.setVisibility(View.VISIBLE);
                    }

                    // Change the background color to a darker shade indicating input is processed
                    wordTintList = ColorStateList.valueOf(Color.parseColor("#555555"));
                    // The neutral grey tint marks a committed word until the next keystroke
                    // recolors the field.
                    ViewCompat.setBackgroundTintList(userInputView, wordTintList);
                }

                // If the text is a single space, clear the input text field
                if (editableText.equals(" ")) {
                    // A lone space is cleared so that it never starts a word. Both this
                    // setText("") and the one after a commit run the watcher again with empty
                    // input, which skips word handling but refreshes accuracy and speed.
                    userInputView.setText("");
                }

                // Update the right and wrong word count in the UI
                rightWordCountView.setText(rightWordCount + "");
                wrongWordCountView.setText(wrongWordCount + "");
            }

            // Calculate accuracy if wordIndex is greater than 0
            if (wordIndex > 0) {
                // Calculate the accuracy percentage based on correct and incorrect word counts
                accuracy = (rightWordCount * 100) / wordIndex;
                // Integer division truncates the percentage: 2 right out of 3 words shows 66%.
                accuracyView.setText(accuracy + "%");
            } else if (wordIndex == 0) {
                // If no words have been processed, set accuracy to 0
                accuracy = 0;
                // No word has been committed yet, so accuracy is shown as 0.
                accuracyView.setText(0 + "");
            }

            // Calculate words per minute (WPM) using the current wordIndex
            wpm = getWPM(wordIndex);

            speedView.setText(wpm + " WPM");

            infoView.setVisibility(View.VISIBLE);

            infoView.setText("WPM: Words per minute");

            // Check if the total number of right and wrong words matches the number of words in the paragraph
            if ((rightWordCount + wrongWordCount) == paragraphText.split("\\s+").length) {
                // Set the flag to indicate that the paragraph has been completed
                isParagraphCompleted = true;

                // Hide the user input field
                userInputView.setVisibility(View.GONE);
                // The paragraph counts as finished once committed words equal its word count.
                // After that, highlightParagraph only hides the keyboard.
                paragraphView.setVisibility(View.GONE);
            }

        }
    }

    // Apply text color and background color highlights to specific range
    void highlightParagraph(String color, int start, int end, String backgroundColor) {
        // Only highlight while the paragraph has text and is not completed
        if (paragraphView.getText().toString().length() != 0 && !isParagraphCompleted) {

            // Create a new SpannableStringBuilder for formatting text
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            // Create a SpannableString from the paragraph text
            SpannableString spannableString = new SpannableString(paragraphView.getText().toString());

            // Apply foreground color to the specified range
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor(color)),
                    start, end,
                    0);

            // Apply background color to the specified range
            spannableString.setSpan(
                    new BackgroundColorSpan(Color.parseColor(backgroundColor)),
                    start, end,
                    0);

            // Append the SpannableString to the SpannableStringBuilder
            spannableStringBuilder.append(spannableString);

            // Set the formatted text to the paragraphView with SPANNABLE buffer type
            paragraphView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        } else {
            // Hide the keyboard if the paragraph is empty or completed
            hideKeyboard(paragraphView);
        }
    }

    // Listen for touches or long presses to allow pasting clipboard content manually
    void setPasteListeners() {
        // Set an OnLongClickListener on paragraphView to handle long clicks
        paragraphView.setOnLongClickListener(v -> {
            // Set the text of paragraphView to the content read from the clipboard
            paragraphView.setText(readFromClipboard());

            // Load the pasted paragraph text. Returning false leaves the long press to default
            // handling.
            loadParagraphText();

            return false; // Return false to indicate the event is not consumed
        });

        // Set an OnTouchListener on paragraphView to handle touch events
        paragraphView.setOnTouchListener((v, event) -> {
            // Check if the action is an "up" event (when the touch is released)
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Check if the touch event occurred on the right drawable
                // Once typing starts the icon is removed, and the tap is left to the field.
                if (paragraphView.getCompoundDrawables()[2] != null
                        && event.getRawX() >= (paragraphView.getRight() - paragraphView.getCompoundDrawables()[2].getBounds().width())) {
                    // Set the text of paragraphView to the content read from the clipboard
                    paragraphView.setText(readFromClipboard());

                    // Load the paragraph text
                    loadParagraphText();

                    // Here the text is set before loading, so paragraphText receives the clipboard
                    // content. Consuming the tap keeps the field from handling it.
                    return true; // Return true to indicate that the event has been consumed
                }
            }
            return false; // Return false for other touch events
        });
    }

    // Store the current paragraph text from the UI and call the change hook
    void loadParagraphText() {
        // Get the current text from the paragraph view and store it in paragraphText. Line breaks
        // and runs of spaces become single spaces, in the view too, so that the word offsets,
        // which count one space between words, hold.
        paragraphText = paragraphView.getText().toString().trim().replaceAll("\\s+", " ");
        paragraphView.setText(paragraphText);

        // Call the hook for paragraph text changes
        onParagraphChanged();
    }

    // Add or remove a clipboard paste icon inside the paragraph input field
    void setClipboardIcon(int value) {
        // Set the right drawable for the paragraphView to the specified value
        paragraphView.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0);
    }

    // Calculate and return the current words-per-minute (WPM) speed based on elapsed time
    private int getWPM(int wordCount) {

        // Holds the elapsed time in seconds
        int elapsedSeconds = 0;

        // Calculate the time difference between current time and start time depending on hour, minute, and second values
        if (currentHour == startHour) {
            // If current hour equals start hour, check minutes
            if (currentMinute == startMinute) {
                // If minutes are also the same, use the seconds difference
                elapsedSeconds = currentSecond - startSecond;
            } else if (currentMinute > startMinute) {
                // If current minute is greater, calculate the total time in seconds
                elapsedSeconds = (currentMinute - startMinute) * 60 + (currentSecond);
                // Seconds are counted from whole clock fields, and milliseconds are never used.
                // For example, a start of 10:15:50 and a current time of 10:17:05 give (2 * 60 +
                // 5) - 50 = 75 seconds.
                elapsedSeconds = elapsedSeconds - startSecond;
            }
        } else if (currentHour > startHour) {
            // If current hour is greater, calculate the total time in seconds
            elapsedSeconds = 60 * 60 * (currentHour - startHour);
            // Whole hours come first, then the minute offset is added or subtracted. For example,
            // a start of 10:50:10 and a current time of 11:05:20 give 3600 - (3010 - 320) = 910
            // seconds. If the current hour is earlier than the start hour, elapsed time stays 0
            // and the raw word count is returned.
            if (currentMinute == startMinute) {
                // If minutes are the same, add the seconds difference
                elapsedSeconds = elapsedSeconds + currentSecond - startSecond;
            } else if (currentMinute > startMinute) {
                // If current minute is greater, calculate total time in seconds
                elapsedSeconds = elapsedSeconds + (currentMinute - startMinute) * 60 + (currentSecond);
                elapsedSeconds = elapsedSeconds - startSecond;
            } else if (currentMinute < startMinute) {
                // If current minute is less, calculate the time difference accordingly
                elapsedSeconds = elapsedSeconds - ((startMinute * 60 + startSecond) - (currentMinute * 60 + currentSecond));
            }
        }

        // Once more than 60 seconds have passed, scale the word count to WPM; otherwise the word count is returned as is
        if (elapsedSeconds > 60) {
            // Only after 60 seconds is the count scaled to a rate: 30 words in 90 seconds gives 30
            // * 60 / 90 = 20 WPM. Up to 60 seconds the raw word count is returned as the speed.
            // WPM is calculated as (words typed * 60) / total seconds
            wordCount = (wordCount * 60) / elapsedSeconds;
        }

        // Return the calculated WPM
        return wordCount;
    }

    // Reads text from the clipboard and shows the input field; returns an empty string if nothing was copied
    public String readFromClipboard() {

        // Get the system clipboard service
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Check if the clipboard has any data
        if (clipboardManager.hasPrimaryClip()) {

            // Get the description of the clipboard data
            ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();

            // Get the actual data from the clipboard
            ClipData clipData = clipboardManager.getPrimaryClip();

            // If the clipboard contains text and the description is available
            if (clipData != null && clipDescription != null && clipData.getItemAt(0).getText() != null) {

                // Make the user input view visible
                userInputView.setVisibility(View.VISIBLE);

                // Return the text from the clipboard as a string
                return clipData.getItemAt(0).getText().toString();
            }
        }
        // This is reached when there is no clip, when its data or description is null, or when it
        // holds no text (a file or an image). The caller then sets the paragraph to an empty
        // string.
        AppController.getInstance().showToast(R.string.not_found_copied_text);

        // Return an empty string if there is no valid data in the clipboard
        return "";
    }
}
