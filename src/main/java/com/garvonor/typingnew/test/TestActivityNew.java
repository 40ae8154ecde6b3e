/*
 * Runs a timed typing test on a paragraph list passed in by the caller, and can submit the result
 * to a server. onCreate binds the views, restores any saved paragraph, then reads the intent
 * extras and the paragraph list, and that last step calls init. init hands widget setup, the timer
 * and input watching to WidgetInitializeHelper and UserInputWatcher, which reach this activity
 * through the static instance and its public fields. Back press, pause and resume use testStatus,
 * isTestStopped, remainingSeconds and pauseState to stop the timer, ask for confirmation, or offer
 * to continue. saveUserTestResult reads the shown statistics and posts them.
 */
package com.garvonor.typingnew.test;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.garvonor.R;
import com.garvonor.Api.ApiExecutor;
import com.garvonor.Design.BaseActivity;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.Utility.Utility;
import com.garvonor.callback.AlertDialogCallback;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.typingnew.dialog.DailogRegisterUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TestActivityNew extends BaseActivity {
    /**
     * Set at the start of onCreate and returned by getInstance, so the helpers, dialogs and API
     * calls all use the most recently created activity.
     */
    static TestActivityNew instance;
    public LinearLayout llResultData;
    public LinearLayout llResultTitle;
    public LinearLayout llStopReset;
    public LinearLayout llSaveData;
    public LinearLayout llSpinnerContainer;
    public LinearLayout llNoteSection;
    public RadioButton rbFiveMinutes;
    public RadioButton rbOneMinute;
    public RadioButton rbTwoMinutes;
    public Button btnSubmitToScoreBoard, btnReset, btnStop, btnSaveToggle;
    /**
     * Paragraph text restored from the saved state; its first word's length sets how far the
     * initial highlight reaches.
     */
    String paraContent;
    public TextView tvInfoContent;
    public int paraPosition;
    public EditText etUserInput;
    public ScrollView svMainTestA;
    public FrameLayout flAdplaceholder;
    public LanguageListItem listItem;
    public int languagePosition;
    public TextView tvRightWordCount, tvWrongWordCount, tvShowAccuracy, tvShowSpeed;
    public Spinner spTimer;
    public RadioGroup rgTimer;
    public TextView tvNote;
    public int testDifficultyMode;
    public TextView tvTimer, tvParagraph, tvOriginalString, tvEnteredString;
    public LinearLayout llAnalysis, llSubmitToScoreBoard, llMainLayout;
    public int retryCount;
    public boolean isTestStarted = false;
    /**
     * Filled once from the "ParagraphList" intent extra in readParagraphList, before init runs.
     */
    public ArrayList<String> paragraphsArray = new ArrayList<>();
    public boolean isHighLightCorrectIncorrect = false;
    public boolean isHighlightText = false;
    Timer timer;
    TimerTask timerTask;
    boolean isParaRestored, isFirstParaInit;
    boolean isTimerRunning, isTimerPaused;
    String timerText;
    String[] paraWords, enteredWords, paraContentWords;
    int wpm;
    boolean painted;
    int timerMinutes, nextWordStartIndex, nextWordEndIndex, typedWordCount, timerHours;
    int timerSeconds, wrongWordCount, rightWordCount, startIndex, endIndex, wordsTypedIndex;
    String[] badWords = {"fuck", "boob", "sex", "porn", "chodino", "chodina", "madarchod", "bhosdina", "pikina"};
    int wordsPerLine = 7;
    int remainingSeconds = 0;
    int wordCounter = 0;
    int wrongFlag = 0;
    /**
     * In this file 0 means the test has not begun and 1 means it has; the highlight callback and
     * onBackPressed branch on these two values.
     */
    int testStatus = 0;
    int accuracy = 0;
    String typedText = "";
    String lastSavedText = "";
    int testDurationSecondsDummy = 0;
    String difficultyLevel = "Easy";
    Random random = new Random();
    /**
     * 0 until the submit request gets a response, then 1; onBackPressed offers to save only while
     * it is 0.
     */
    int isResultSaved = 0;
    /**
     * Set to 1 when the timer is cancelled in onPause or when the user declines to leave; onResume
     * shows the pause dialog while it is 1, and Continue sets it back to 0.
     */
    int pauseState = 0;
    /**
     * Whole minutes of this value form the TestDuration text that is submitted.
     */
    int testDurationSeconds = 0;
    int isTestStopped = 0;
    int lastSavedSecond = 0;
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    ColorStateList colorStateList;
    boolean isPortrait, isTimerRunning1;
    int retryAttempt = 0;

    /**
     * Returns null until onCreate has run for the first time.
     */
    public static TestActivityNew getInstance() {
        return instance;
    }

    /**
     * The "ParagraphList" extra must be present and must hold strings: ArrayList.addAll throws a
     * NullPointerException on null, and the unchecked cast is not verified here. init is called
     * only after the list is filled.
     */
    void readParagraphList() {
        showProgressDialog(R.string.please_wait_msg);
        paragraphsArray.addAll((Collection<? extends String>) getIntent().getSerializableExtra("ParagraphList"));
        dismissProgressDialog();
        init();
    }

    /**
     * Missing extras fall back to language position 0 and test mode 1.
     */
    void readIntentExtras() {
        listItem = (LanguageListItem) getIntent().getSerializableExtra("SelectedParagraphID");
        languagePosition = getIntent().getIntExtra("SelectedLanguagePosition", 0);
        testDifficultyMode = getIntent().getIntExtra("TestMode", 1);
    }

    /**
     * Must run after setContentView, because every lookup searches the layout that is currently
     * set.
     */
    void bindViews() {
        tvNote = findViewById(R.id.tvNote);
        llNoteSection = findViewById(R.id.llNoteSection);
        btnStop = findViewById(R.id.btnStop);
        tvTimer = findViewById(R.id.tvTimer);
        btnReset = findViewById(R.id.btnReset);
        llStopReset = findViewById(R.id.llStopReset);
        spTimer = findViewById(R.id.spTimer);
        llSpinnerContainer = findViewById(R.id.llSpinnerContainer);
        rbOneMinute = findViewById(R.id.rbOneMinute);
        rbTwoMinutes = findViewById(R.id.rbTwoMinutes);
        rbFiveMinutes = findViewById(R.id.rbFiveMinutes);
        rgTimer = findViewById(R.id.rgTimer);
        tvParagraph = findViewById(R.id.tvParagraph);
        etUserInput = findViewById(R.id.etUserInput);
        llResultTitle = findViewById(R.id.llResultTitle);
        tvRightWordCount = findViewById(R.id.tvRightWordCount);
        tvWrongWordCount = findViewById(R.id.tvWrongWordCount);
        tvShowAccuracy = findViewById(R.id.tvShowAccuracy);
        tvShowSpeed = findViewById(R.id.tvShowSpeed);
        llResultData = findViewById(R.id.llResultData);
        tvInfoContent = findViewById(R.id.tvInfoContent);
        tvOriginalString = findViewById(R.id.tvOriginalString);
        tvEnteredString = findViewById(R.id.tvEnteredString);
        llAnalysis = findViewById(R.id.llAnalysis);
        btnSaveToggle = findViewById(R.id.btnSaveToggle);
        llSaveData = findViewById(R.id.llSaveData);
        btnSubmitToScoreBoard = findViewById(R.id.btnSubmitToScoreBoard);
        llSubmitToScoreBoard = findViewById(R.id.llSubmitToScoreBoard);
        svMainTestA = findViewById(R.id.svMainTestA);
        llMainLayout = findViewById(R.id.llMainLayout);
        flAdplaceholder = findViewById(R.id.fl_adplaceholder);
    }

    /**
     * Shows the highlight dialog, then has the helpers set up the widgets, spinner, paragraph,
     * test state, orientation layout and listeners in that order, and only after that sets fonts
     * and the input language.
     */
    void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.lbl_give_test));


        isTimerRunning = false;
        isTimerPaused = false;

        // The callback saves both highlight choices, then logs analytics with the language, this
        // class name, the orientation and the highlight flag as "1" or "0".
        HighlightWordDialog.getInstance().showDialog((highlightText, highLightCorrectIncorrect) -> {
            isHighlightText = highlightText;
            isHighLightCorrectIncorrect = highLightCorrectIncorrect;
            // The paragraph was shown before the choice was made, so its first word is lit here.
            if (isHighlightText && testStatus == 0) {
                // The range covers the first whitespace-separated word, so "The quick fox" gives
                // the range 0 to 3.
                WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(this, R.color.highlight_color_text), paraContent, 0, paraContent.split("\\s+")[0].length());
            }
            insertAnalyticsDetails(String.valueOf(getLanguageId()), getClass().getSimpleName(), String.valueOf(getResources().getConfiguration().orientation), "" + (isHighlightText ? 1 : 0));
        }, getLanguageId());

        WidgetInitializeHelper.getInstance().initializeWidget();
        WidgetInitializeHelper.getInstance().setSpinner();
        WidgetInitializeHelper.getInstance().initializeParagraph();
        WidgetInitializeHelper.getInstance().resetTestState();

        WidgetInitializeHelper.getInstance().setPortraitMode();
        WidgetInitializeHelper.getInstance().widgetListener();

        // Attaches the text watcher only after the paragraph and test state have been initialised.
        UserInputWatcher.getInstance().setTextWatcher();

        etUserInput.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        // The paragraph gets the font variant requested with true; the input and both analysis
        // views get the variant requested with false.
        tvParagraph.setTypeface(Utility.getInstance().getFont(getLanguageName(), true));
        tvOriginalString.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        tvEnteredString.setTypeface(Utility.getInstance().getFont(getLanguageName(), false));
        setLanguageInput(etUserInput, getLanguageId());
        setupFontSettings(tvOriginalString, tvEnteredString, tvParagraph);
        setupUserInputClickListener();

    }


    @Override
    public void onBackPressed() {
        // Three cases. If time remains in a running test, the timer is cancelled and the user is
        // asked whether to leave. If a running test has not been saved, the user is asked whether
        // to save. Otherwise the activity simply closes.
        if (remainingSeconds > 0 && testStatus == 1 && isTestStopped == 0) {
            timer.cancel();
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivityNew.this);
            builder.setTitle(getString(R.string.lbl_confirm));
            builder.setCancelable(false);
            builder.setMessage(R.string.lbl_leave_test);
            // Yes stops the test through funStop. No leaves the timer cancelled and marks the test
            // as paused.
            builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> WidgetInitializeHelper.getInstance().funStop());
            builder.setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                pauseState = 1;
                showKeyboard();
                dialogInterface.cancel();
            });
            AlertDialog leaveTestDialog = builder.create();
            leaveTestDialog.show();
        } else if (isResultSaved == 0 && testStatus == 1 && isTestStopped == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivityNew.this);
            builder.setTitle(getString(R.string.lbl_confirm));
            builder.setCancelable(false);
            builder.setMessage(R.string.lbl_save_test_result);
            builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                // The save goes ahead only while the save toggle is visible. It is then hidden, so
                // that button cannot submit the same result again.
                if (btnSaveToggle.getVisibility() == View.VISIBLE) {
                    btnSaveToggle.setVisibility(View.GONE);
                    // Users who are already registered save straight away; others see the
                    // registration dialog, whose callback saves once registration is done.
                    if (PreferenceMan.getInstance().isUserAvailable()) {
                        saveUserTestResult(true);
                    } else {
                        new DailogRegisterUser(getInstance(), () -> {
                            saveUserTestResult(true);
                        }).show();
                    }
                    showKeyboard();
                }
                dialogInterface.cancel();
            });
            builder.setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                finish();
            });
            AlertDialog leaveTestDialog = builder.create();
            leaveTestDialog.show();
        } else {
            finish();
        }
    }


    /**
     * Reads the speed, accuracy and word counts from the result TextViews, so these must be filled
     * before this is called. Duration uses integer division: 120 seconds gives "2" plus the
     * minutes label, 60 gives the singular label, and 30 gives "0" with the plural label.
     */
    void saveUserTestResult(boolean isQuit) {
        if (isQuit) {
            // The progress dialog appears only when saving on quit; the response handler dismisses
            // it.
            showProgressDialog(R.string.please_wait_msg);
        }
        String testDuration = "";

        testDuration += (testDurationSeconds / 60);

        testDuration += (testDurationSeconds / 60) == 1 ? " " + getString(R.string.lbl_minute) : " " + getString(R.string.lbl_minutes);

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceMan.getInstance().getUserID());
        params.put("language_id", String.valueOf(getLanguageId()));
        params.put("original_text", lastSavedText);
        params.put("typedtext", typedText);
        params.put("TypingSpeed", tvShowSpeed.getText().toString());
        params.put("Accuracy", tvShowAccuracy.getText().toString());
        params.put("TestDuration", testDuration);
        params.put("TestMode", String.valueOf(testDifficultyMode));
        params.put("CorrectWords", tvRightWordCount.getText().toString());
        params.put("WrongWords", tvWrongWordCount.getText().toString());


        // 1995 is the request code for submitting the test result
        new ApiExecutor().callApi(getInstance(), params, 1995, true, true, response -> {
            dismissProgressDialog();
            isResultSaved = 1;
            Log.d("Accuracy::::", "" + Integer.parseInt(tvShowAccuracy.getText().toString().split("%")[0]));

            // Takes the text before "%" as an integer. "82%" gives 82, which shows the scoreboard,
            // while exactly 75 shows the below-75 alert. Text that does not start with digits
            // throws a NumberFormatException.
            if (Integer.parseInt(tvShowAccuracy.getText().toString().split("%")[0]) > 75) {
                ScoreBoardDialog.getInstance().showDialog();
            } else {
                showAlert(getString(R.string.alert), getString(R.string.lbl_below_75), getString(R.string.ok), null, new AlertDialogCallback() {
                    @Override
                    public void onNoClickListener() {
                    }

                    @Override
                    public void onYesClickListener() {
                        // Pressing OK on the below-75 alert closes the activity.
                        finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before anything else, so helper calls made during setup reach this activity.
        instance = this;

        // In landscape the action bar is hidden and the window goes fullscreen; both are set
        // before the layout is inflated.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_test);
        super.onCreate(savedInstanceState);
        bindViews();
        loadRewardedInterstitialAd(getString(R.string.interstitial_rewarded_test), "testAdCount",  true);
        // Runs before the intent extras and paragraph list are read, so paraContent and
        // isParaRestored are already set when init runs.
        restoreSavedState(savedInstanceState);
        readIntentExtras();
        readParagraphList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow goes through the same confirmation logic as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Acts only while the timer is running and not paused: it cancels the timer, sets
        // pauseState so onResume will offer to continue, and hides the keyboard.
        if (isTimerRunning && !isTimerPaused) {
            if (timer != null) {
                timer.cancel();
                pauseState = 1;
                hideKeyboard(etUserInput);
            }
        }
        super.onPause();
    }

    void restoreSavedState(Bundle savedInstanceState) {
        // Does nothing on a fresh start. On recreation it paints the saved "_paragraph" text,
        // highlighting up to the length of paraContent's first word, so "paraContent" must be
        // present in the bundle or split throws.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("paraInitializedFirstTime")) {
                isFirstParaInit = true;
            }
            paraContent = savedInstanceState.getString("paraContent");
            isParaRestored = true;
            WidgetInitializeHelper.getInstance().paintTheWord(ContextCompat.getColor(this, R.color.highlight_color_text), savedInstanceState.getString("_paragraph"), 0, paraContent.split("\\s+")[0].length());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Continue restarts the timer through the helper, and Stop ends the test through funStop.
        // BadTokenException and any other exception raised while showing the dialog are printed,
        // not rethrown.
        if (pauseState == 1) {
            try {
                new AlertDialog.Builder(getInstance())
                        .setTitle(R.string.lbl_pause)
                        .setCancelable(false)
                        .setMessage(R.string.lbl_test_pause)
                        .setPositiveButton(R.string.lbl_countinue, (dialogInterface, i) -> {
                            WidgetInitializeHelper.getInstance().startTimer();
                            pauseState = 0;
                            showKeyboard();
                            dialogInterface.cancel();
                        })
                        .setNegativeButton(getString(R.string.lbl_stop), (dialogInterface, i) -> WidgetInitializeHelper.getInstance().funStop())
                        .create()
                        .show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }


    @Override
    protected void onSaveInstanceState(Bundle instanceState) {
        super.onSaveInstanceState(instanceState);
        // The keys written here match the ones restoreSavedState reads. "_LanguagePosition" stores
        // the selected language item.
        instanceState.putString("paraContent", paraContent);
        instanceState.putBoolean("paraInitializedFirstTime", isFirstParaInit);
        instanceState.putString("_paragraph", tvParagraph.getText().toString());
        instanceState.putSerializable("_LanguagePosition", listItem);
    }
}
