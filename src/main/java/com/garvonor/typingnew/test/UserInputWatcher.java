/*
 * Drives a typing test from the edits in its input field. The first real keystroke starts the
 * timer and switches the screen into test mode, and a pending pause resumes on the next edit.
 * After each edit the watcher finds the current word in the displayed paragraph, paints it green
 * or red against the typed text, and when a trailing space commits the word, it scores the word,
 * clears the field and moves the highlight on. Every piece of state is a field of the
 * TestActivityNew singleton, so setTextWatcher needs that activity's etUserInput to be set before
 * it is called.
 */
package com.garvonor.typingnew.test;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garvonor.R;

public class UserInputWatcher {
    static UserInputWatcher instance;

    /**
     * Returns the shared instance. It is created on the first call and the same object is returned
     * on every later call.
     */
    public static UserInputWatcher getInstance() {
        if (instance == null)
            instance = new UserInputWatcher();
        return instance;
    }

    public void setTextWatcher() {
        // Each call registers a new watcher. Calling this twice would make every edit go through
        // the scoring twice.
        TestActivityNew.getInstance().etUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    String input = charSequence.toString();
                    // Runs only while testStatus is 0, and the increment at the end of this branch
                    // moves it past 0. A lone space or an empty field never starts the test.
                    if (!input.equals(" ") && !input.equals("") && TestActivityNew.getInstance().testStatus == 0) {
                        WidgetInitializeHelper.getInstance().startTimer();
                        // In landscape the note section is hidden and the paragraph is cut to two
                        // lines once typing starts.
                        if (TestActivityNew.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            TestActivityNew.getInstance().llNoteSection.setVisibility(View.GONE);
                            TestActivityNew.getInstance().tvParagraph.setMaxLines(2);
                        }
                        TestHelper.getInstance().lockOrientation();
                        TestActivityNew.getInstance().tvNote.setText(TestActivityNew.getInstance().getString(R.string.lbl_chars_sensitive));
                        TestActivityNew.getInstance().llSpinnerContainer.setVisibility(View.GONE);
                        TestActivityNew.getInstance().llStopReset.setVisibility(View.VISIBLE);
                        TestActivityNew.getInstance().testStatus += 1;
                    } else if (TestActivityNew.getInstance().pauseState == 1) {
                        WidgetInitializeHelper.getInstance().startTimer();
                        TestActivityNew.getInstance().pauseState = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    boolean proceed = true;
                    String input = editable.toString();
                    int inputLength = input.length();
                    String paragraphText = TestActivityNew.getInstance().tvParagraph.getText().toString();
                    String text = TestActivityNew.getInstance().etUserInput.getText().toString();
                    // If a space sits anywhere but at the end (for example "ab c"), all whitespace
                    // is removed to give "abc". The caret is moved to the end. setText re-enters
                    // the watcher with the cleaned text, so proceed is false and this pass skips
                    // scoring the stale text.
                    if (text.length() != 0) {
                        if (text.contains(" ") && !text.endsWith(" ")) {
                            // Remove all whitespace
                            text = text.replaceAll("\\s", "");
                            TestActivityNew.getInstance().etUserInput.setText(text);
                            TestActivityNew.getInstance().etUserInput.setSelection(TestActivityNew.getInstance().etUserInput.getText().length());
                            proceed = false;
                        }
                    }
                    // Both word arrays are rebuilt on every edit. paraContentWords follows the
                    // converted full text, and paraWords follows only what the view shows now.
                    TestActivityNew.getInstance().paraContentWords = TestActivityNew.getInstance().replaceUnicodeToMangalRemingtonGail(TestActivityNew.getInstance().paraContent).split("\\s+");
                    TestActivityNew.getInstance().paraWords = paragraphText.split("\\s+");
                    // An empty field, such as the one left right after a commit, skips all index
                    // work, painting and counter updates.
                    if (inputLength != 0 && proceed) {
                        // Every index is recomputed from scratch on each edit, so none of them
                        // carries over from the previous keystroke.
                        TestActivityNew.getInstance().startIndex = 0;
                        TestActivityNew.getInstance().endIndex = inputLength;
                        int i = 0;
                        TestActivityNew.getInstance().wordsTypedIndex = 0;
                        TestActivityNew.getInstance().nextWordStartIndex = 0;
                        TestActivityNew.getInstance().nextWordEndIndex = 0;
                        // wordsTypedIndex is the offset in paraContent just past the word at
                        // wordCounter: each typed word's length plus one separator. For example,
                        // "ab cde" with wordCounter 1 gives (2+1)+(3+1) = 7.
                        while (i <= TestActivityNew.getInstance().wordCounter) {

                            TestActivityNew.getInstance().wordsTypedIndex = TestActivityNew.getInstance().wordsTypedIndex + TestActivityNew.getInstance().paraContentWords[i].length();
                            TestActivityNew.getInstance().wordsTypedIndex++;
                            i++;
                        }

                        i = 0;
                        // A remainder of 0 skips the loop, so the 0 and inputLength set above
                        // stay in place.
                        if (TestActivityNew.getInstance().wordCounter == 0) {
                            TestActivityNew.getInstance().startIndex = 0;
                            TestActivityNew.getInstance().endIndex = inputLength;
                        } else {
                            // startIndex is where the current word begins in the displayed
                            // paragraph. Only words before wordCounter % wordsPerLine are
                            // summed, because the view is refilled every wordsPerLine words. For
                            // example, "the cat" with remainder 1 gives startIndex 4, and typing
                            // "ca" gives endIndex 6.
                            while (i < TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine) {
                                TestActivityNew.getInstance().startIndex += TestActivityNew.getInstance().paraWords[i].length();
                                TestActivityNew.getInstance().startIndex++;
                                TestActivityNew.getInstance().endIndex = TestActivityNew.getInstance().startIndex + inputLength;
                                i++;
                            }
                        }
                        // nextWordStartIndex and nextWordEndIndex bound the next displayed word, which is
                        // highlighted once the current word is committed.
                        TestActivityNew.getInstance().nextWordStartIndex = TestActivityNew.getInstance().startIndex + TestActivityNew.getInstance().paraWords[i].length();
                        TestActivityNew.getInstance().nextWordStartIndex++;
                        TestActivityNew.getInstance().nextWordEndIndex = TestActivityNew.getInstance().nextWordStartIndex + TestActivityNew.getInstance().paraWords[i + 1].length();
                        // Adds another paragraph once fewer than 100 characters of paraContent
                        // remain past wordsTypedIndex. For example, a length of 500 with
                        // wordsTypedIndex 420 gives 520 > 500, so a paragraph is appended.
                        if ((TestActivityNew.getInstance().wordsTypedIndex + 100) > TestActivityNew.getInstance().paraContent.length()) {
                            TestActivityNew.getInstance().paraPosition++;
                            // Wraps paraPosition back to the first paragraph after the last one,
                            // so the paragraphs repeat for as long as the test runs.
                            if (TestActivityNew.getInstance().paraPosition == TestActivityNew.getInstance().paragraphsArray.size()) {
                                TestActivityNew.getInstance().paraPosition = 0;
                            }
                            // The appended paragraph goes through the same conversion as
                            // paraContent, so paraContentWords and wordsTypedIndex stay aligned with it.
                            TestActivityNew.getInstance().paraContent = TestActivityNew.getInstance().paraContent.trim().concat(" " + TestActivityNew.getInstance().replaceUnicodeToMangalRemingtonGail(TestActivityNew.getInstance().paragraphsArray.get(TestActivityNew.getInstance().paraPosition).trim()).trim());

                        }
                        // Input that ends in a space matches neither branch below, so a commit
                        // never repaints the word it is committing.
                        if (TestActivityNew.getInstance().isHighLightCorrectIncorrect) {
                            // Green means the expected word begins with the typed text, for
                            // example "gar" against "garden". wrongFlag goes back to 0 here, so a
                            // typo fixed with backspace before the space can still score as right.
                            if (TestActivityNew.getInstance().paraWords[TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine].startsWith(input) && !input.endsWith(" ")) {
                                WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.green_correct), paragraphText, TestActivityNew.getInstance().startIndex, TestActivityNew.getInstance().endIndex);
                                TestActivityNew.getInstance().colorStateList = ColorStateList.valueOf(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.green_correct));
                                ViewCompat.setBackgroundTintList(TestActivityNew.getInstance().etUserInput, TestActivityNew.getInstance().colorStateList);
                                TestActivityNew.getInstance().wrongFlag = 0;
                            } else if (!input.endsWith(" ")) {
                                // The red span is cut at the end of the expected word. For
                                // example, "cats!" against "cat" at startIndex 4 paints 4 to 7
                                // instead of 4 to 9, so the red does not run into the next word.
                                if (inputLength <= TestActivityNew.getInstance().paraWords[TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine].length()) {
                                    WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.red_incorrect), paragraphText, TestActivityNew.getInstance().startIndex, TestActivityNew.getInstance().endIndex);
                                } else {
                                    WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.red_incorrect), paragraphText, TestActivityNew.getInstance().startIndex, (TestActivityNew.getInstance().startIndex + TestActivityNew.getInstance().paraWords[TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine].length()));
                                }
                                TestActivityNew.getInstance().colorStateList = ColorStateList.valueOf(Color.RED);
                                ViewCompat.setBackgroundTintList(TestActivityNew.getInstance().etUserInput, TestActivityNew.getInstance().colorStateList);
                                TestActivityNew.getInstance().wrongFlag = 1;
                            }
                        }

                        if (input.endsWith(" ")) {

                            // The first space must be the last character and must not be at
                            // position 0. So "cat " commits, while a lone space does not. A space
                            // in the middle is removed earlier in the pass.
                            if (input.indexOf(" ") > 0 && input.indexOf(" ") == inputLength - 1) {
                                // The word counts as right only if no mismatch was painted while
                                // typing it (wrongFlag 0) and the text before the space equals
                                // the expected word. Otherwise it counts as wrong.
                                if (TestActivityNew.getInstance().wrongFlag == 0 && TestActivityNew.getInstance().paraWords[TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine].equals(input.substring(0, inputLength - 1))) {
                                    TestActivityNew.getInstance().rightWordCount++;
                                } else {
                                    TestActivityNew.getInstance().wrongWordCount++;
                                }
                                TestActivityNew.getInstance().wordCounter++;
                                // Clearing re-enters the watcher with empty text, and
                                // inputLength 0 then skips all scoring.
                                TestActivityNew.getInstance().etUserInput.setText("");
                                // Cleared so that the next-word highlight below runs unless the
                                // line refill has already painted a word.
                                TestActivityNew.getInstance().painted = false;
                                // Every wordsPerLine committed words, the view is refilled from
                                // wordsTypedIndex onward. wordsTypedIndex was computed before the increment,
                                // so the view starts at the next word.
                                if ((TestActivityNew.getInstance().wordCounter % TestActivityNew.getInstance().wordsPerLine) == 0) {
                                    TestActivityNew.getInstance().tvParagraph.setText(TestActivityNew.getInstance().paraContent.substring(TestActivityNew.getInstance().wordsTypedIndex));
                                    // Highlights the first word of the refilled view, from 0 up to
                                    // the length of that word.
                                    String currentParagraph = TestActivityNew.getInstance().tvParagraph.getText().toString();
                                    String firstWord = currentParagraph.split("\\s+")[0];
                                    if (TestActivityNew.getInstance().isHighlightText) {
                                        WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.highlight_color_text), TestActivityNew.getInstance().tvParagraph.getText().toString(), 0, firstWord.length());
                                        TestActivityNew.getInstance().painted = true;
                                    }
                                }
                                // When the view was not refilled, the next word's bounds worked
                                // out earlier in this pass still hold for the displayed text, so
                                // they mark the new current word.
                                if (!TestActivityNew.getInstance().painted  && TestActivityNew.getInstance().isHighlightText) {
                                    WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(TestActivityNew.getInstance(), R.color.highlight_color_text), TestActivityNew.getInstance().tvParagraph.getText().toString(), TestActivityNew.getInstance().nextWordStartIndex, TestActivityNew.getInstance().nextWordEndIndex);
                                }
                                // Builds up each committed word with its trailing space. For
                                // example, "the " followed by "cat " gives "the cat ".
                                TestActivityNew.getInstance().typedText = TestActivityNew.getInstance().typedText.concat(input);
                            }
                        }
                        // A lone space is removed so that no word can start with a space. Clearing
                        // the field re-enters the watcher with empty text.
                        if (input.equals(" "))
                            TestActivityNew.getInstance().etUserInput.setText("");
                        // The counters are refreshed on every non-empty pass, even when nothing
                        // was committed.
                        TestActivityNew.getInstance().tvRightWordCount.setText("" + TestActivityNew.getInstance().rightWordCount);
                        TestActivityNew.getInstance().tvWrongWordCount.setText("" + TestActivityNew.getInstance().wrongWordCount);
                    }
                } catch (Exception e) {
                    // Any exception, such as a word index past the end of paraWords, is printed
                    // and ends this pass. Fields already changed in the pass keep their new
                    // values.
                    e.printStackTrace();
                }
            }

        });
    }
}
