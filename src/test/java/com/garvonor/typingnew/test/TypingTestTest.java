/*
 * Exercises the timed typing test: the screen opened as the paragraph list would open it, its
 * results on stop and time-out, saving with or without registration, leaderboard submits, the
 * custom timer, and the paragraph list's paging, difficulty and language choices. Tests reach into
 * the screen's fields testDurationSeconds, remainingSeconds and isResultSaved to read or shorten
 * the timer and to wait for a save. A registered user is set up by writing the device's android_id
 * and the PreferenceMan values directly. Dialogs are found through ShadowDialog and driven by
 * clicking their buttons, and steps idle the main looper so posted work runs.
 */
package com.garvonor.typingnew.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.AppHost;
import com.garvonor.Design.DashboardActivity;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.typingnew.ParagraphListActivity;
import com.garvonor.typingnew.dialog.DailogRegisterUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import typingservice.TypingService;

@RunWith(RobolectricTestRunner.class)
public class TypingTestTest {

    /**
     * Ten words; the tests type prefixes of it, so the right and wrong counts follow from which of
     * its words are matched.
     */
    static final String PARAGRAPH = "The garden was quiet in the morning and birds sang";

    TypingService service;
    DashboardActivity dashboard;

    @Before
    public void openDashboard() throws Exception {
        // A new host and dashboard for every test; the dashboard stays alive, so its change after
        // a leaderboard insert can be seen.
        service = AppHost.start();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Opens the test as ParagraphListActivity does, and closes the highlight dialog. */
    TestActivityNew openTest(int testMode, boolean highlight) {
        // The extras the test screen reads: language position, the paragraphs to type as an
        // ArrayList, and the test mode.
        Intent intent = new Intent(dashboard, TestActivityNew.class)
                .putExtra("SelectedLanguagePosition", 0)
                .putExtra("ParagraphList", new ArrayList<>(Arrays.asList(PARAGRAPH)))
                .putExtra("TestMode", testMode);
        TestActivityNew test = Robolectric.buildActivity(TestActivityNew.class, intent).setup().get();
        // The screen opens its highlight dialog at start, and it must be dismissed with Done
        // before typing.
        Dialog highlightDialog = ShadowDialog.getLatestDialog();
        ((Switch) highlightDialog.findViewById(R.id.swWordHighLight)).setChecked(highlight);
        highlightDialog.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return test;
    }

    static void type(Activity screen, String text) {
        // Unlike PracticeTest's helper, this idles after every key, so the work the screen posts
        // for one key runs before the next key.
        EditText input = screen.findViewById(R.id.etUserInput);
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the test's timer tick for real time. */
    static void waitSeconds(double seconds) throws InterruptedException {
        // The timer runs on real time here, so the loop sleeps in 20 ms steps and idles the looper
        // each time to run what the timer has posted, until the wall clock passes the deadline.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void clickButton(int which) {
        // Of all the dialogs shown so far, keeps the AlertDialogs still showing with a visible
        // button of the given kind and takes the last one, the most recent; get throws if none is
        // left.
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(which) != null
                        && ((AlertDialog) d).getButton(which).getVisibility() == View.VISIBLE)
                .reduce((first, second) -> second).get();
        alert.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stoppedTestShowsCountsAccuracySpeedAndAnalysis() throws Exception {
        // Mode 1 with highlighting on: the first span on the paragraph covers its first word.
        TestActivityNew test = openTest(1, true);
        Spanned start = (Spanned) ((TextView) test.findViewById(R.id.tvParagraph)).getText();
        ForegroundColorSpan[] lit = start.getSpans(0, start.length(), ForegroundColorSpan.class);
        assertEquals("The", start.subSequence(start.getSpanStart(lit[0]), start.getSpanEnd(lit[0])).toString());
        // Two words right and wsa wrong: 2 of 3 gives 66% after truncation.
        type(test, "The garden wsa ");
        waitSeconds(1.5);
        // Read before stopping: the seconds used so far, which divide the speed. With 3 words in 1
        // second the expected speed is 3 * 60 / 1 = 180 WPM.
        int usedSeconds = test.testDurationSeconds - test.remainingSeconds;
        test.findViewById(R.id.btnStop).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", text(test, R.id.tvRightWordCount));
        assertEquals("1", text(test, R.id.tvWrongWordCount));
        assertEquals("66%", text(test, R.id.tvShowAccuracy));
        assertEquals(3 * 60 / usedSeconds + " WPM", text(test, R.id.tvShowSpeed));
        // The original text shows as many of the paragraph's words as were typed, so the mistyped
        // word can be compared with its target.
        assertEquals("The garden was ", text(test, R.id.tvOriginalString));
        Spanned entered = (Spanned) ((TextView) test.findViewById(R.id.tvEnteredString)).getText();
        ForegroundColorSpan[] red = entered.getSpans(0, entered.length(), ForegroundColorSpan.class);
        // Only the mistyped word is painted, so exactly one span exists.
        assertEquals(1, red.length);
        assertEquals("wsa", entered.subSequence(entered.getSpanStart(red[0]), entered.getSpanEnd(red[0])).toString());
        assertEquals(View.VISIBLE, test.findViewById(R.id.llSaveData).getVisibility());
    }

    @Test
    public void firstSaveRegistersTheUserThenSavesTheResult() throws Exception {
        // Sets the device ID, giving this test its own device for registration.
        Settings.System.putString(dashboard.getContentResolver(), "android_id", "register-device");
        TestActivityNew test = openTest(1, false);
        type(test, "The garden was quiet ");
        // Leaving one second lets the timer run out during the wait, so the result panel appears
        // without Stop being pressed.
        test.remainingSeconds = 1;
        waitSeconds(2.5);
        assertEquals(View.VISIBLE, test.findViewById(R.id.llResultData).getVisibility());

        test.findViewById(R.id.btnSaveToggle).performClick();
        DailogRegisterUser register = (DailogRegisterUser) ShadowDialog.getLatestDialog();
        ((EditText) register.findViewById(R.id.userinfo_etUserName)).setText("Nila");
        ((EditText) register.findViewById(R.id.userinfo_actvCountry)).setText("india");
        // The country is typed in lower case and is expected to become country ID 1.
        register.findViewById(R.id.userinfo_btnSubmit).performClick();
        // Confirms the alert that the register submit raises, then waits for the save to finish in
        // the background.
        clickButton(DialogInterface.BUTTON_POSITIVE);
        AppHost.idleUntil(() -> test.isResultSaved == 1);

        assertTrue(PreferenceMan.getInstance().isUserAvailable());
        assertEquals("Nila", PreferenceMan.getInstance().getUserName());
        assertEquals(1, PreferenceMan.getInstance().getCountryID());
        String userId = PreferenceMan.getInstance().getUserID();
        // -1 would mean no real ID was stored.
        assertFalse("-1".equals(userId));

        com.google.gson.JsonObject history = new com.google.gson.Gson().fromJson(com.garvonor.Api.ApiClient.getClient()
                .create(com.garvonor.Api.ApiInterface.class).getUserWiseTestResult("1234", userId, "1").execute().body().string(),
                com.google.gson.JsonObject.class);
        com.google.gson.JsonObject saved = history.getAsJsonArray("ResultList").get(0).getAsJsonObject();
        // All four typed words were right, giving 4 correct words and 100%.
        assertEquals("The garden was quiet ", saved.get("original_text").getAsString());
        assertEquals("100%", saved.get("Accuracy").getAsString());
        assertEquals("4", saved.get("CorrectWords").getAsString());

        // After saving, the score-board dialog, which has both the submit button and the user
        // name, is still showing.
        assertNotNull(ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.userinfo_btnSubmit) != null
                && d.findViewById(R.id.tvUserName) != null && d.isShowing()).findFirst().orElse(null));
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }

    @Test
    public void skippingRegistrationSavesNothing() throws Exception {
        TestActivityNew test = openTest(1, false);
        type(test, "The ");
        waitSeconds(1.2);
        test.findViewById(R.id.btnStop).performClick();
        test.findViewById(R.id.btnSaveToggle).performClick();
        DailogRegisterUser register = (DailogRegisterUser) ShadowDialog.getLatestDialog();
        register.findViewById(R.id.userinfo_btnSkip).performClick();
        clickButton(DialogInterface.BUTTON_POSITIVE);

        assertFalse(register.isShowing());
        assertFalse(PreferenceMan.getInstance().isUserAvailable());
        assertEquals(0, test.isResultSaved);
    }

    /**
     * Marks this device's user as already registered, so saving skips the register dialog and goes
     * straight to the score board.
     */
    void registerUser(String device) throws Exception {
        Settings.System.putString(dashboard.getContentResolver(), "android_id", device);
        PreferenceMan.getInstance().setUserAvailable(true);
        PreferenceMan.getInstance().setUserName("Arun");
        PreferenceMan.getInstance().setCountryID(1);
        PreferenceMan.getInstance().setUserID("900");
    }

    /** Types the words, stops, saves and submits; returns the toast shown. */
    String submit(int testMode, String typed) throws Exception {
        TestActivityNew test = openTest(testMode, false);
        type(test, typed);
        // A two-minute test stopped a minute in: the speed is the number of words.
        test.testDurationSeconds = 120;
        test.remainingSeconds = 60;
        test.findViewById(R.id.btnStop).performClick();
        test.findViewById(R.id.btnSaveToggle).performClick();
        // Saving happens in the background, and the score board opens only after isResultSaved
        // turns 1.
        AppHost.idleUntil(() -> test.isResultSaved == 1);
        Dialog scoreBoard = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tvUserName) != null)
                .findFirst().get();
        assertEquals("Arun", ((TextView) scoreBoard.findViewById(R.id.tvUserName)).getText().toString());
        scoreBoard.findViewById(R.id.userinfo_btnSubmit).performClick();
        AppHost.idleUntil(test::isFinishing);
        assertTrue(test.isFinishing());
        // The toast reports what the leaderboard insert answered.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void leaderboardSubmitAnswersInsertedNotHigherAndUpdated() throws Exception {
        registerUser("submit-device");
        // Worked numbers: 5 words give 5 WPM, the first medium score, so it is inserted; 4 words
        // are not higher; 7 words beat 5, so the score is updated. Hard mode keeps its own best: 5
        // words, then 1, which is not higher.
        assertTrue(submit(2, "The garden was quiet in ").startsWith("Inserted successfully"));
        // The dashboard shows its rank area and the medium-mode row once the insert has landed.
        AppHost.idleUntil(() -> dashboard.findViewById(R.id.dashboard_ll_rankInScoreBoard).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_ll_mediumMode1).getVisibility());

        assertEquals("You already have higher/equal score submitted to Score Board in medium mode.", submit(2, "The garden was quiet "));
        assertEquals("Your score has been updated in Score Board.", submit(2, "The garden was quiet in the morning "));
        submit(3, "The garden was quiet in ");
        assertEquals("You already have higher/equal score submitted to Score Board in hard mode.", submit(3, "The "));
    }

    @Test
    public void resultBelowSeventyFivePercentGetsTheAlert() throws Exception {
        registerUser("below-device");
        TestActivityNew test = openTest(1, false);
        // One right of two gives 50%, under 75%, so the warning alert follows the save.
        type(test, "The gardn ");
        waitSeconds(1.2);
        test.findViewById(R.id.btnStop).performClick();
        test.findViewById(R.id.btnSaveToggle).performClick();
        AppHost.idleUntil(() -> test.isResultSaved == 1);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(test.isFinishing());
        assertEquals(test.getString(R.string.lbl_below_75), ((TextView) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void customTimeTakesOneToNinetyNineMinutes() {
        TestActivityNew test = openTest(1, false);
        Spinner timer = test.findViewById(R.id.spTimer);
        // The last timer entry opens the custom-time dialog.
        timer.setSelection(timer.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog custom = ShadowDialog.getLatestDialog();
        EditText minutes = custom.findViewById(R.id.etCustomTime);
        // 0 and 100 both fall outside 1 to 99 and set the same error on the field.
        for (String wrong : new String[]{"0", "100"}) {
            minutes.setText(wrong);
            custom.findViewById(R.id.btnCustomTimeSubmit).performClick();
            assertEquals(test.getString(R.string.lbl_enter_1_99), minutes.getError().toString());
        }
        minutes.setText("99");
        custom.findViewById(R.id.btnCustomTimeSubmit).performClick();
        // Minutes become seconds: 99 * 60 = 5940.
        assertEquals(99 * 60, test.testDurationSeconds);
        assertEquals("Test time set to 99 minutes", ShadowToast.getTextOfLatestToast());
        assertFalse(custom.isShowing());

        // Position 2 is the five-minute preset, 300 seconds, which replaces the custom value.
        timer.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5 * 60, test.testDurationSeconds);
    }

    /** Opens the paragraph list from the dashboard's "give a test" and waits for its first page. */
    ParagraphListActivity openParagraphList() throws Exception {
        dashboard.findViewById(R.id.btnGiveATest).performClick();
        // AppHost.open builds the screen from the intent that the dashboard started.
        ParagraphListActivity list = (ParagraphListActivity) AppHost.open(shadowOf(dashboard).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rcvParagraphs);
        // The first page holds five rows, and the test waits for it to load.
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        return list;
    }

    @Test
    public void paragraphListPagesAndOpensTheTappedParagraph() throws Exception {
        ParagraphListActivity list = openParagraphList();
        RecyclerView rows = list.findViewById(R.id.rcvParagraphs);
        assertEquals(5, rows.getAdapter().getItemCount());

        // Scrolling far past the end loads the next page, which adds the sixth row.
        rows.scrollBy(0, 10000);
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals(6, rows.getAdapter().getItemCount());

        // A holder is created and bound by hand for position 5, because that row may be off-screen
        // and not laid out.
        RecyclerView.ViewHolder second = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(5));
        rows.getAdapter().bindViewHolder(second, 5);
        second.itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TestActivityNew.class.getName(), opened.getComponent().getClassName());
        List<String> paragraphs = (List<String>) opened.getSerializableExtra("ParagraphList");
        assertEquals(8, paragraphs.size());
        assertEquals(((TextView) second.itemView.findViewById(R.id.tvParagraphText)).getText().toString(), paragraphs.get(0));
        // The tapped paragraph comes first in a list of 8 built from the 6 loaded, so some
        // paragraphs repeat.
        assertEquals(6, paragraphs.stream().distinct().count());
        assertEquals(1, opened.getIntExtra("TestMode", 0));

        // The service holds the Medium call until Hard has been chosen; its late answer is not
        // listed with Hard's two paragraphs.
        synchronized (service) {
            chooseDifficulty(list, 1);
            chooseDifficulty(list, 2);
        }
        // Only Hard's two paragraphs appear once the lock is released.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Keeps idling for about 300 ms so that a late answer for Medium would have arrived before
        // the count is checked again.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    static void chooseDifficulty(ParagraphListActivity list, int position) {
        Spinner difficulty = list.findViewById(R.id.spTestMode);
        // A touch down comes before the selection, so the change follows a touch, as a user's
        // would.
        difficulty.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        difficulty.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paragraphOfTheDayIsMarkedAndTheLanguageChanges() throws Exception {
        ParagraphListActivity list = openParagraphList();
        RecyclerView rows = list.findViewById(R.id.rcvParagraphs);
        list.findViewById(R.id.tvLanguage).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        Activity picker = AppHost.open(request);
        ((android.widget.ListView) picker.findViewById(R.id.lvLanguageSelector)).getAdapter().getView(1, null, null).performClick();
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The new language has one paragraph per difficulty.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Hindi", text(list, R.id.tvLanguage));

        int marked = 0;
        for (int level = 0; level < 3; level++) {
            if (level > 0) {
                chooseDifficulty(list, level);
                // Copied into an effectively final local so the lambda can use it.
                int expected = level;
                // Waits until the first row belongs to the chosen difficulty, level + 1.
                AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && lastLevel(rows) == expected + 1);
            }
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(row, 0);
            marked += row.itemView.findViewById(R.id.ivNewPara).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // Exactly one of the three difficulties' paragraphs carries the new-paragraph mark.
        assertEquals(1, marked);
    }

    /** The difficulty of the first row shown, from its Hindi title. */
    static int lastLevel(RecyclerView rows) {
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        String title = ((TextView) row.itemView.findViewById(R.id.tvParagraphTitle)).getText().toString();
        // The first title maps to 1, the second to 2, and any other to 3.
        return title.equals("बगीचा") ? 1 : title.equals("बाज़ार") ? 2 : 3;
    }
}
