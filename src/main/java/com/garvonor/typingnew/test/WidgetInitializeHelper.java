/*
 * Runs the typing-test screen by reading and writing the fields and views of the TestActivityNew
 * singleton, so that activity must exist before any method here is called. widgetListener wires
 * the buttons, keyboard handling and duration spinner, which sets remainingSeconds and
 * testDurationSeconds. initializeParagraph shows the first paragraph, and startTimer counts down
 * once a second on the UI thread. When the count reaches zero, or when Stop is pressed,
 * hideShowWhenTestEnds uses refreshTestDisplay to compute accuracy and speed, then swaps the
 * typing views for the result views.
 */
package com.garvonor.typingnew.test;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garvonor.AppController;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.model.user_detail_model.UserDetailModel;
import com.garvonor.typingnew.dialog.DailogRegisterUser;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WidgetInitializeHelper {


    static WidgetInitializeHelper instance;


    /**
     * The instance is created on the first call. The class keeps no state besides this static
     * field, so every caller shares one helper and all test state stays in TestActivityNew.
     */
    public static WidgetInitializeHelper getInstance() {
        if (instance == null) instance = new WidgetInitializeHelper();
        return instance;
    }

    public void initializeWidget() {
    }

    /**
     * This only has an effect in portrait mode, where both comparison text views scroll inside
     * svMainTestA.
     */
    public void setPortraitMode() {

        if (TestActivityNew.getInstance().isPortrait) {

            // ScrollingMovementMethod lets each text view scroll its own overflowing text instead
            // of growing to full height.
            TestActivityNew.getInstance().tvOriginalString.setMovementMethod(new ScrollingMovementMethod());
            TestActivityNew.getInstance().tvEnteredString.setMovementMethod(new ScrollingMovementMethod());

            // A touch on the outer scroll view lets it intercept gestures again. This undoes a
            // block left by an earlier touch on one of the text views.
            TestActivityNew.getInstance().svMainTestA.setOnTouchListener((v, event) -> {
                TestActivityNew.getInstance().tvOriginalString.getParent().requestDisallowInterceptTouchEvent(false);
                TestActivityNew.getInstance().tvEnteredString.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });

            TestActivityNew.getInstance().tvOriginalString.setOnTouchListener((v, event) -> {
                // While a finger is on this text view, its parent is told not to intercept, so a
                // vertical drag scrolls the text rather than the page. Returning false keeps the
                // view's normal touch handling.
                TestActivityNew.getInstance().tvOriginalString.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });

            TestActivityNew.getInstance().tvEnteredString.setOnTouchListener((v, event) -> {
                TestActivityNew.getInstance().tvEnteredString.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }

    }

    /**
     * Hides the result, info and save sections so that only the typing views show before a test
     * ends.
     */
    private void hideContent() {
        TestActivityNew.getInstance().llResultTitle.setVisibility(View.GONE);
        TestActivityNew.getInstance().llResultData.setVisibility(View.GONE);
        TestActivityNew.getInstance().tvInfoContent.setVisibility(View.GONE);
        TestActivityNew.getInstance().llSaveData.setVisibility(View.GONE);
    }

    /**
     * The span is rebuilt from the plain paragraph on every call, so the earlier word's highlight
     * disappears and only the range from wordStart up to, but not including, wordEnd is coloured.
     * Indexes outside the paragraph make setSpan throw; the catch leaves tvParagraph unchanged.
     */
    public void paintTheWord(int paintColor, String paragraph, int wordStart, int wordEnd) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString spannable = new SpannableString(paragraph);

            // Text colour and background colour are applied to the same range to mark the current
            // word.
            spannable.setSpan(new ForegroundColorSpan(paintColor),
                    wordStart, wordEnd, 0);
            spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(AppController.getInstance(), R.color.highlight_color_bg)),
                    wordStart, wordEnd, 0);

            spannableStringBuilder.append(spannable);
            TestActivityNew.getInstance().tvParagraph.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks red each typed word that differs from the original word at the same position, looping
     * over the first wordCount words of each string.
     */
    public void highlightWrongWord(int wordCount, String originalText, String enteredString) {
        try {

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(enteredString);

            String[] originalWords = originalText.split("\\s+");
            String[] entered = enteredString.split("\\s+");

            // Offsets are rebuilt by adding each previous word's length plus one separating space.
            // For "ab cd", word 0 covers 0 to 2 and word 1 covers 3 to 5.
            int wordStart = 0, wordEnd = 0;

            // If either array has fewer than wordCount entries, the index error is caught. In that
            // case tvEnteredString, lastSavedText and typedText are all left unchanged.
            for (int i = 0; i < wordCount; i++) {
                if (i == 0) {
                    wordStart = 0;
                    wordEnd = entered[i].length();
                } else {
                    wordStart += entered[i - 1].length() + 1;
                    wordEnd = wordStart + entered[i].length();
                }
                if (!originalWords[i].equals(entered[i])) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppController.getInstance(), R.color.red_incorrect)), wordStart, wordEnd, 0);
                }
            }
            spannableStringBuilder.append(spannableString);

            TestActivityNew.getInstance().tvEnteredString.setText(spannableStringBuilder,
                    TextView.BufferType.SPANNABLE);

            // These fields are set only after the display succeeds, so they always match what is
            // shown.
            TestActivityNew.getInstance().lastSavedText = originalText;
            TestActivityNew.getInstance().typedText = enteredString;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The default is 60 seconds. remainingSeconds counts down, and testDurationSeconds keeps the
     * starting value so the time used can be worked out later.
     */
    void resetTestState() {
        TestActivityNew.getInstance().remainingSeconds = 60;
        TestActivityNew.getInstance().testDurationSeconds = TestActivityNew.getInstance().remainingSeconds;
        TestActivityNew.getInstance().retryCount = 0;
        TestActivityNew.getInstance().llSubmitToScoreBoard.setVisibility(View.GONE);
        TestActivityNew.getInstance().llAnalysis.setVisibility(View.GONE);
        TestActivityNew.getInstance().llStopReset.setVisibility(View.GONE);
    }


    private void hideShowWhenTestEnds() {

        // Shows an ad first, passing the key "testAdCount", and then switches the layout. The same
        // path runs both when time runs out and when Stop is pressed.
        TestActivityNew.getInstance().displayRewardedInterstitialAd(null, "testAdCount");

        // Must run before the result views are made visible, so accuracy and speed are already
        // filled in when they appear.
        refreshTestDisplay();
        TestActivityNew.getInstance().flAdplaceholder.setVisibility(View.GONE);
        TestActivityNew.getInstance().llNoteSection.setVisibility(View.GONE);

        TestActivityNew.getInstance().rgTimer.setVisibility(View.GONE);
        // Disabling the input as well as hiding it stops any further typing from changing
        // typedText after the result is computed.
        TestActivityNew.getInstance().etUserInput.setEnabled(false);
        TestActivityNew.getInstance().etUserInput.setVisibility(View.GONE);
        TestActivityNew.getInstance().tvParagraph.setVisibility(View.GONE);
        TestActivityNew.getInstance().tvInfoContent.setVisibility(View.GONE);
        TestActivityNew.getInstance().llResultTitle.setVisibility(View.VISIBLE);
        TestActivityNew.getInstance().llResultData.setVisibility(View.VISIBLE);
        TestActivityNew.getInstance().llAnalysis.setVisibility(View.VISIBLE);
        TestActivityNew.getInstance().btnStop.setVisibility(View.INVISIBLE);
        TestActivityNew.getInstance().btnReset.setVisibility(View.INVISIBLE);
        TestActivityNew.getInstance().llSpinnerContainer.setVisibility(View.GONE);
        TestActivityNew.getInstance().llSaveData.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the reference text from the first wordCounter entries of paraContentWords, each
     * followed by a space, then marks mismatched typed words.
     */
    void refreshTestDisplay() {

        // Each word is followed by a space, so the string ends in one. highlightWrongWord's
        // whitespace split drops the trailing empty piece, so its word count still equals
        // wordCounter.
        String originalContent = "";

        for (int i = 0; i < TestActivityNew.getInstance().wordCounter; i++) {
            originalContent = originalContent.concat(TestActivityNew.getInstance().paraContentWords[i] + " ");
        }

        TestActivityNew.getInstance().tvOriginalString.setText(originalContent);

        WidgetInitializeHelper.getInstance().highlightWrongWord(TestActivityNew.getInstance().wordCounter, originalContent, TestActivityNew.getInstance().typedText);

        // The input underline is tinted grey once the test is over.
        TestActivityNew.getInstance().colorStateList = ColorStateList.valueOf(Color.parseColor("#555555"));

        ViewCompat.setBackgroundTintList(TestActivityNew.getInstance().etUserInput, TestActivityNew.getInstance().colorStateList);
        // The zero-word branch avoids dividing by wordCounter. It shows "0" without a percent
        // sign.
        if (TestActivityNew.getInstance().wordCounter > 0) {

            // This is rightWordCount as a percentage of words reached, for example 45 of 50 giving
            // 90%.
            TestActivityNew.getInstance().accuracy = ((TestActivityNew.getInstance().rightWordCount * 100) / TestActivityNew.getInstance().wordCounter);
            TestActivityNew.getInstance().tvShowAccuracy.setText(TestActivityNew.getInstance().accuracy + "%");
        } else {
            if (TestActivityNew.getInstance().wordCounter == 0) {
                TestActivityNew.getInstance().accuracy = 0;
                TestActivityNew.getInstance().tvShowAccuracy.setText(TestActivityNew.getInstance().accuracy + "");

            }
        }
        // The raw word count is copied into typedWordCount before wpm is divided. funStop uses
        // typedWordCount.
        TestActivityNew.getInstance().wpm = TestActivityNew.getInstance().wordCounter;
        TestActivityNew.getInstance().typedWordCount = TestActivityNew.getInstance().wpm;

        // This divides by whole minutes, so 150 seconds counts as 2. For example, 90 words over
        // 120 s gives 45 WPM.
        if (TestActivityNew.getInstance().testDurationSeconds > 0) {
            int minutes = TestActivityNew.getInstance().testDurationSeconds / 60;
            TestActivityNew.getInstance().wpm = TestActivityNew.getInstance().wpm / minutes;
        }

        TestActivityNew.getInstance().tvShowSpeed.setText(TestActivityNew.getInstance().wpm + " " + TestActivityNew.getInstance().getString(R.string.lbl_wpm));
    }

    /**
     * The message is shown briefly, anchored to llMainLayout.
     */
    public void showSnackBar(String snackContent) {
        Snackbar
                .make(TestActivityNew.getInstance().llMainLayout, snackContent, Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Stops the countdown early. Time used is testDurationSeconds minus the remaining
     * remainingSeconds, for example 120 − 30 = 90 s, so 45 words give 30 WPM. If there is no timer
     * or no second has passed, the exception is caught and the result screen is not shown.
     */
    public void funStop() {

        try {
            // A cancelled Timer cannot schedule again. Clearing the field means the next run needs
            // a fresh one from startTimer.
            TestActivityNew.getInstance().timer.cancel();
            TestActivityNew.getInstance().timer = null;

            int secondsUsed = TestActivityNew.getInstance().testDurationSeconds - TestActivityNew.getInstance().remainingSeconds;

            TestActivityNew.getInstance().llSaveData.setVisibility(View.GONE);
            // isTestStopped is stored as an int flag, with 1 meaning the user ended the test
            // early.
            TestActivityNew.getInstance().isTestStopped = 1;

            hideShowWhenTestEnds();

            // After hideShowWhenTestEnds, whose refreshTestDisplay counts the words and would
            // otherwise leave words over the full duration.
            int wpm = TestActivityNew.getInstance().typedWordCount * 60 / secondsUsed;
            // This overwrites the whole-minute speed that refreshTestDisplay just wrote into
            // tvShowSpeed.
            TestActivityNew.getInstance().tvShowSpeed.setText(wpm + " " + "WPM");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets by restarting the activity with its own launch intent. All test state is rebuilt, and
     * the "reset" extra set to "yes" is there for the new instance to read.
     */
    public void funReset() {
        Intent i = TestActivityNew.getInstance().getIntent();
        i.putExtra("reset", "yes");
        TestActivityNew.getInstance().finish();
        TestActivityNew.getInstance().startActivity(i);
    }

    public void initializeParagraph() {
        try {
            // isFirstParaInit is only set after the paragraph is shown. If anything throws, the
            // flag stays false and a later call tries again.
            if (!TestActivityNew.getInstance().isFirstParaInit) {
                // Only the first entry of paragraphsArray is used. It is converted by
                // replaceUnicodeToMangalRemingtonGail before display.
                TestActivityNew.getInstance().paraContent = TestActivityNew.getInstance().replaceUnicodeToMangalRemingtonGail(TestActivityNew.getInstance().paragraphsArray.get(0));
                // With highlighting on, the first word is marked from 0 to the length of the first
                // whitespace-separated token; otherwise the plain paragraph is shown.
                if (TestActivityNew.getInstance().isHighlightText)
                    paintTheWord(ContextCompat.getColor(AppController.getInstance(), R.color.highlight_color_text), TestActivityNew.getInstance().paraContent, 0, TestActivityNew.getInstance().paraContent.split("\\s+")[0].length());
                else
                    TestActivityNew.getInstance().tvParagraph.setText(TestActivityNew.getInstance().paraContent, TextView.BufferType.SPANNABLE);
                TestActivityNew.getInstance().isFirstParaInit = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSpinner() {


        // Every label except the custom one is parsed later by taking the text before its first
        // space as a number of minutes. So each label must start with an integer followed by a
        // space, for example "5 min" becomes 300 s.
        List<String> durationLabels = new ArrayList<>();

        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_1_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_2_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_5_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_10_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_15_min));

        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_20_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_25_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_30_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_45_min));
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_60_min));
        // The custom entry is recognised by matching this same string, ignoring case, in
        // onItemSelected.
        durationLabels.add(TestActivityNew.getInstance().getString(R.string.lbl_custom_time));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(TestActivityNew.getInstance(),
                android.R.layout.simple_spinner_item, durationLabels);


        // Drop down layout style
        dataAdapter.setDropDownViewResource(
                android.R.layout.simple_selectable_list_item);


        // attaching data adapter to spinner
        TestActivityNew.getInstance().spTimer.setAdapter(dataAdapter);

    }

    /**
     * The Timer and TimerTask are stored on the activity so funStop can cancel them. The first
     * tick runs at once and then one runs every 1000 ms.
     */
    public void startTimer() {

        TestActivityNew.getInstance().timer = new Timer();

        TestActivityNew.getInstance().isTimerRunning = true;

        TestActivityNew.getInstance().timerTask = new TimerTask() {
            @Override
            public void run() {

                // TimerTask runs on a background thread. Posting to the UI thread lets the views
                // change, and keeps every read and write of remainingSeconds on one thread.
                TestActivityNew.getInstance().runOnUiThread(() -> {

                    // remainingSeconds is the remaining time. The seconds part, minutes mod 60 and
                    // hours are derived from it, so 3725 shows as 1:02:05 and 125 as 02:05.
                    TestActivityNew.getInstance().timerSeconds = TestActivityNew.getInstance().remainingSeconds % 60;

                    // From one hour up, timerMinutes briefly holds total minutes, which the modulo
                    // below reduces. For example, 7260 gives hours 2, minutes 121 % 60 = 1,
                    // seconds 0, so the timer shows "2:01:00".
                    if (TestActivityNew.getInstance().remainingSeconds >= 60 * 60) {
                        TestActivityNew.getInstance().timerHours = TestActivityNew.getInstance().remainingSeconds / 3600;
                        TestActivityNew.getInstance().timerMinutes = TestActivityNew.getInstance().remainingSeconds / 60;
                    } else {
                        TestActivityNew.getInstance().timerMinutes = TestActivityNew.getInstance().remainingSeconds / 60;
                    }

                    TestActivityNew.getInstance().timerMinutes = TestActivityNew.getInstance().timerMinutes % 60;

                    // Remaining time as h:mm:ss from one hour up, else mm:ss
                    if (TestActivityNew.getInstance().remainingSeconds >= 60 * 60)
                        TestActivityNew.getInstance().timerText = TestActivityNew.getInstance().timerHours + ":" + (TestActivityNew.getInstance().timerMinutes < 10 ? "0" + TestActivityNew.getInstance().timerMinutes : TestActivityNew.getInstance().timerMinutes) + ":" + (TestActivityNew.getInstance().timerSeconds < 10 ? "0" + TestActivityNew.getInstance().timerSeconds : TestActivityNew.getInstance().timerSeconds);
                    else
                        TestActivityNew.getInstance().timerText = (TestActivityNew.getInstance().timerMinutes < 10 ? "0" + TestActivityNew.getInstance().timerMinutes : TestActivityNew.getInstance().timerMinutes) + ":" + (TestActivityNew.getInstance().timerSeconds < 10 ? "0" + TestActivityNew.getInstance().timerSeconds : TestActivityNew.getInstance().timerSeconds);

                    TestActivityNew.getInstance().tvTimer.setText(TestActivityNew.getInstance().timerText);

                    // The timer turns red for the last nine seconds.
                    if (TestActivityNew.getInstance().remainingSeconds < 10)
                        TestActivityNew.getInstance().tvTimer.setTextColor(Color.parseColor("#dd0000"));

                    // The current value is shown before it is decremented. A 60-second test
                    // therefore shows 01:00 down to 00:00, and ends on the tick that shows 00:00.
                    if (TestActivityNew.getInstance().remainingSeconds > 0) {
                        TestActivityNew.getInstance().remainingSeconds--;
                    } else if (TestActivityNew.getInstance().remainingSeconds == 0) {

                        showSnackBar(TestActivityNew.getInstance().getString(R.string.lbl_time_up));

                        TestActivityNew.getInstance().isTimerPaused = true;
                        // Inside the lambda, this is the TimerTask. The Timer is cancelled too, so
                        // its thread ends; the Timer object stays assigned.
                        this.cancel();
                        TestActivityNew.getInstance().timer.cancel();
                        hideShowWhenTestEnds();
                    }

                });

            }
        };

        TestActivityNew.getInstance().timer.scheduleAtFixedRate(TestActivityNew.getInstance().timerTask,
                0, 1000);

    }

    /**
     * Parses the user-detail JSON with Gson. Only when isResult is 1 and the list is non-empty, it
     * stores the first user's country, name and id in preferences, marks the user as available,
     * and saves the test result. Otherwise nothing changes.
     */
    private static void handleUserDetailResponse(String response) {
        UserDetailModel userDetailModel = new Gson().fromJson(response, UserDetailModel.class);
        if (userDetailModel.getIsResult() == 1 && userDetailModel.getResultList().size() > 0) {
            PreferenceMan.getInstance().setCountryID(userDetailModel.getResultList().get(0).getCountryId());
            PreferenceMan.getInstance().setUserName(userDetailModel.getResultList().get(0).getUserName());
            // The user id is stored as a String, so it is converted with String.valueOf.
            PreferenceMan.getInstance().setUserID(String.valueOf(userDetailModel.getResultList().get(0).getUserId()));
            PreferenceMan.getInstance().setUserAvailable(true);
            TestActivityNew.getInstance().saveUserTestResult(false);
        }
    }

    public void widgetListener() {

        TestActivityNew.getInstance().btnStop.setOnClickListener(v -> funStop());

        TestActivityNew.getInstance().btnReset.setOnClickListener(v -> funReset());

        // The Done key clears focus and hides the keyboard. Returning false lets the framework
        // carry on with its own action handling.
        TestActivityNew.getInstance().etUserInput.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                TestActivityNew.getInstance().etUserInput.clearFocus();
                TestActivityNew.getInstance().hideKeyboard(v);

            }

            return false;
        });

        // Tapping anywhere on the main layout hides the keyboard, but only if the input currently
        // has focus. Returning false lets the touch continue to child handling.
        TestActivityNew.getInstance().llMainLayout.setOnTouchListener((v, event) -> {
            if (TestActivityNew.getInstance().etUserInput.isFocused()) {
                TestActivityNew.getInstance().etUserInput.clearFocus();
                TestActivityNew.getInstance().hideKeyboard(v);
            }
            return false;
        });

        hideContent();

        TestActivityNew.getInstance().tvInfoContent.setText(TestActivityNew.getInstance().getString(R.string.lbl_wpm_full_form));

        TestActivityNew.getInstance().etUserInput.setSingleLine();

        TestActivityNew.getInstance().btnSaveToggle.setOnClickListener(v -> {

            // The save button hides itself on the first tap, so one result is saved at most once
            // from this screen.
            TestActivityNew.getInstance().btnSaveToggle.setVisibility(View.GONE);
            if (PreferenceMan.getInstance().isUserAvailable()) {
                TestActivityNew.getInstance().saveUserTestResult(true);
            } else {
                // An unregistered user sees the registration dialog. Saving happens only through
                // its callback.
                new DailogRegisterUser(TestActivityNew.getInstance(), () -> TestActivityNew.getInstance().saveUserTestResult(true)).show();
            }
        });

        TestActivityNew.getInstance().btnSubmitToScoreBoard.setOnClickListener(v -> {

            // retryCount starts at 0 from resetTestState, so validateData can run five times, for
            // counts 0 through 4. The sixth tap hides the submit section instead.
            if (TestActivityNew.getInstance().retryCount <= 4) {
                TestActivityNew.getInstance().retryCount++;
                CallApi.getInstance().validateData();
            } else {
                TestActivityNew.getInstance().llSubmitToScoreBoard.setVisibility(View.GONE);
            }
        });

        TestActivityNew.getInstance().spTimer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position).toString().equalsIgnoreCase(TestActivityNew.getInstance().getString(R.string.lbl_custom_time))) {

                    // The dialog cannot be cancelled, so only a valid submit closes it.
                    final AlertDialog dialog = new AlertDialog.Builder(TestActivityNew.getInstance())
                            .setView(R.layout.dialog_customtime)
                            .setCancelable(false)
                            .create();

                    dialog.setOnShowListener(dialogInterface -> TestActivityNew.getInstance().hideKeyboard(view));

                    dialog.show();

                    // The dialog's views exist only after show() has built its content, so they
                    // are looked up after that call.
                    EditText etCustomTime = dialog.findViewById(R.id.etCustomTime);
                    Button btnCustomTimeSubmit = dialog.findViewById(R.id.btnCustomTimeSubmit);

                    btnCustomTimeSubmit.setOnClickListener(v -> {

                        if (etCustomTime.getText().toString().equals("")) {
                            etCustomTime.setError(TestActivityNew.getInstance().getString(R.string.lbl_enter_value));
                        } else {
                            // The field is non-empty here, and the value is treated as whole
                            // minutes.
                            int min = Integer.parseInt(etCustomTime.getText().toString());

                            // Only 1 to 99 minutes is accepted. For example, 7 sets both
                            // remainingSeconds and testDurationSeconds to 420.
                            if (min > 0 && min <= 99) {
                                TestActivityNew.getInstance().remainingSeconds = min * 60;
                                TestActivityNew.getInstance().testDurationSeconds = TestActivityNew.getInstance().remainingSeconds;
                                // The singular label is used only when the value is exactly 1
                                // minute.
                                String minuteText = min == 1 ? TestActivityNew.getInstance().getString(R.string.lbl_minute) : TestActivityNew.getInstance().getString(R.string.lbl_minutes);
                                Toast.makeText(TestActivityNew.getInstance(), TestActivityNew.getInstance().getString(R.string.lbl_time_set) + min + " " + minuteText, Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                etCustomTime.setError(TestActivityNew.getInstance().getString(R.string.lbl_enter_1_99));
                            }

                        }
                    });

                    // Closing the dialog hides the keyboard again, the same way opening it does.
                    dialog.setOnDismissListener(dialog1 -> TestActivityNew.getInstance().hideKeyboard(view));

                } else {
                    // Takes the number before the first space, so a label such as "10 min" gives
                    // 600 seconds.
                    String[] labelParts = parent.getItemAtPosition(position).toString().split(" ");
                    TestActivityNew.getInstance().remainingSeconds = Integer.parseInt(labelParts[0]) * 60;
                    TestActivityNew.getInstance().testDurationSeconds = TestActivityNew.getInstance().remainingSeconds;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

}
