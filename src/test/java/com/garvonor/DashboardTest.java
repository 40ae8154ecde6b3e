/*
 * Drives the dashboard and the screens it opens against the test typing service, checking what
 * each click sends and what comes back. Each test builds a new dashboard after AppHost.start;
 * answers from the service arrive on other threads, so checks that depend on them wait through
 * AppHost.idleUntil. The device identity is set through the android_id setting, which the profile
 * and rank code use to find the user's records; the helpers userIdOf and results read the service
 * directly with blocking calls.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Design.ContactUsActivity;
import com.garvonor.Design.DashboardActivity;
import com.garvonor.Design.KeyboardDisplayActivity;
import com.garvonor.Design.LanguageSelectionActivity;
import com.garvonor.Design.ProfileActivity;
import com.garvonor.Design.UserRankActivity;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.typingnew.CharacterPracticeActivityNew;
import com.garvonor.typingnew.ParagraphListActivity;
import com.garvonor.typingnew.test.TestActivityNew;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import typingservice.TypingService;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    TypingService service;
    DashboardActivity dashboard;

    @Before
    public void openDashboard() throws Exception {
        // The service keeps its data across tests while the dashboard is new each time, so tests
        // use distinct device ids.
        service = AppHost.start();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void chosenLanguageGoesOnToEachScreen() throws Exception {
        ((Spinner) dashboard.findViewById(R.id.spLanguages)).setSelection(1);
        // Idling runs the spinner's selection callback, which updates the label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hindi", ((TextView) dashboard.findViewById(R.id.tvLanguage)).getText().toString());

        // Character practice receives the spinner index as an int extra: position 1 gives 1.
        Activity practice = AppHost.click(dashboard, R.id.btnCharPrac);
        assertTrue(practice instanceof CharacterPracticeActivityNew);
        assertEquals(1, practice.getIntent().getIntExtra("SelectedLanguagePosition", -1));

        // Give-a-test sends the whole language item, so its name is checked instead of an index.
        dashboard.findViewById(R.id.btnGiveATest).performClick();
        Intent test = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ParagraphListActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("Hindi", ((LanguageListItem) test.getSerializableExtra("SelectedLanguagePosition")).getName());

        dashboard.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.SHARE_MESSAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Both external links open as ACTION_VIEW intents.
        dashboard.findViewById(R.id.tvOfflineApplication).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(dashboard).getNextStartedActivity().getAction());
        dashboard.findViewById(R.id.btnInstallWaDirect).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(dashboard).getNextStartedActivity().getAction());
    }

    @Test
    public void languagePickerSearchReturnsTheTappedLanguage() throws Exception {
        // The picker is requested for a result, so the same intent is later passed to
        // receiveResult.
        dashboard.findViewById(R.id.tvLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(dashboard).getNextStartedActivity();
        LanguageSelectionActivity picker = (LanguageSelectionActivity) AppHost.open(request);

        ((EditText) picker.findViewById(R.id.etSeach)).setText("russ");
        ListView list = picker.findViewById(R.id.lvLanguageSelector);
        // Typing a search fragment filters the list; this one leaves exactly one language.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(picker.isFinishing());

        Intent result = shadowOf(picker).getResultIntent();
        // Delivers the picker's result to onActivityResult, as the system would on return.
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("Russian", ((TextView) dashboard.findViewById(R.id.tvLanguage)).getText().toString());
        dashboard.findViewById(R.id.btnWordPrac).performClick();
        // The dashboard now holds Russian's index, 12, and passes it on.
        assertEquals(12, shadowOf(dashboard).getNextStartedActivity().getIntExtra("SelectedLanguagePosition", -1));
    }

    @Test
    public void ranksShowAfterALeaderboardInsertAndOpenUserRank() throws Exception {
        // Sets the device id that the rank lookup compares with UserUniqueID.
        Settings.System.putString(dashboard.getContentResolver(), "android_id", "dashboard-user");
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_ll_rankInScoreBoard).getVisibility());

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Two entries with the same mode string; the test expects the other entry ahead, with this
        // device second.
        api.insertToLeaderboard("1234", "dashboard-rival", "Rival", "99", "10000", "50", "0", "2026-12-01", "2", "India").execute();
        api.insertToLeaderboard("1234", "dashboard-user", "Dev", "91", "9000", "30", "3", "2026-12-02", "2", "India").execute();
        // The broadcast makes the dashboard fetch all three boards again.
        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(new Intent(Constant.ACTION_RESET_USER_RANK));
        View ranks = dashboard.findViewById(R.id.dashboard_ll_rankInScoreBoard);
        // Polls because the leaderboard answers are handed to the main looper from other threads.
        AppHost.idleUntil(() -> ranks.getVisibility() == View.VISIBLE);

        // This mode string lands in the medium board, so only the medium row shows, reading #2.
        assertEquals("#2", ((TextView) dashboard.findViewById(R.id.dashboard_tv_mediumModeRank1)).getText().toString());
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_ll_easyMode1).getVisibility());

        Activity userRank = AppHost.click(dashboard, R.id.dashboard_ll_rankInScoreBoard);
        assertTrue(userRank instanceof UserRankActivity);
        assertEquals(View.VISIBLE, userRank.findViewById(R.id.user_rank_llMediumSection).getVisibility());
        assertEquals(View.GONE, userRank.findViewById(R.id.user_rank_llEasySection).getVisibility());
        // UserRankActivity formats the same entry differently: a spaced rank, the date as day,
        // short month and year, a percent sign and WPM.
        assertEquals("# 2", text(userRank, R.id.user_rank_rankMedium));
        assertEquals("02-Dec-2026", text(userRank, R.id.user_rank_tvDateMedium));
        // Idling lets layout run, so widths are measured before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView mode = (TextView) ((ViewGroup) userRank.findViewById(R.id.user_rank_rankMedium).getParent()).getChildAt(0);
        assertEquals("Medium", mode.getText().toString());
        // Positive widths show the mode label and the date are laid out with room.
        assertTrue(mode.getWidth() > 0);
        assertTrue(userRank.findViewById(R.id.user_rank_tvDateMedium).getWidth() > 0);
        assertEquals("91%", text(userRank, R.id.user_rank_tvShowAccuracyMedium));
        assertEquals("9000 WPM", text(userRank, R.id.user_rank_tvShowSpeedMedium));
        assertEquals("30", text(userRank, R.id.user_rank_tvRightWordCountMedium));
    }

    @Test
    public void profileIsCreatedThenEdited() throws Exception {
        // A new device id for this test, so the profile starts unsaved.
        Settings.System.putString(dashboard.getContentResolver(), "android_id", "profile-user");
        ProfileActivity profile = (ProfileActivity) AppHost.click(dashboard, R.id.btnProfile);
        ((EditText) profile.findViewById(R.id.profile_et_name)).setText("1abc");
        ((EditText) profile.findViewById(R.id.profile_actv_country)).setText("India");
        profile.findViewById(R.id.profile_btn_submit).performClick();
        // An invalid name gets a field error and is not submitted.
        assertNotNull(((EditText) profile.findViewById(R.id.profile_et_name)).getError());

        ((EditText) profile.findViewById(R.id.profile_et_name)).setText("Meera");
        profile.findViewById(R.id.profile_btn_submit).performClick();
        // Saving waits for the service before finishing, so the test polls for it.
        AppHost.idleUntil(profile::isFinishing);
        assertTrue(PreferenceMan.getInstance().isUserAvailable());
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        String userId = PreferenceMan.getInstance().getUserID();
        // The stored user ID must be the one the service gives this device.
        assertEquals(userIdOf("profile-user"), userId);

        ProfileActivity edit = (ProfileActivity) AppHost.click(dashboard, R.id.btnProfile);
        assertEquals("Meera", ((EditText) edit.findViewById(R.id.profile_et_name)).getText().toString());
        edit.findViewById(R.id.profile_btn_submit).performClick();
        // An unchanged form finishes at once with the no-changes toast, without waiting for the
        // service.
        assertTrue(edit.isFinishing());
        assertEquals(dashboard.getString(R.string.lbl_no_changes), ShadowToast.getTextOfLatestToast());

        edit = (ProfileActivity) AppHost.click(dashboard, R.id.btnProfile);
        ((EditText) edit.findViewById(R.id.profile_actv_country)).setText("Spain");
        edit.findViewById(R.id.profile_btn_submit).performClick();
        AppHost.idleUntil(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // Changing only the country sends an update; the new country's stored ID is 3.
        assertEquals(3, PreferenceMan.getInstance().getCountryID());

        TestActivityNew test = (TestActivityNew) AppHost.open(new Intent(dashboard, TestActivityNew.class)
                .putExtra("ParagraphList", new ArrayList<>(List.of("The garden"))).putExtra("TestMode", 1));
        // The test screen opens with a dialog that must be dismissed before typing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        ((EditText) test.findViewById(R.id.etUserInput)).append("T");
        String start = text(test, R.id.tvTimer);
        // Waits until the timer text changes, which shows typing started the test.
        AppHost.idleUntil(() -> !start.equals(text(test, R.id.tvTimer)));
        test.findViewById(R.id.btnStop).performClick();
        test.findViewById(R.id.btnSaveToggle).performClick();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Saving posts the result in the background; the service is polled until this user's list
        // for language 1 holds it.
        AppHost.idleUntil(() -> results(api, userId).size() == 1);
        assertEquals(1, results(api, userId).size());

        // A second device makes its own profile: its history lists none of the first one's results.
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().clear().commit();
        Settings.System.putString(dashboard.getContentResolver(), "android_id", "profile-other");
        ProfileActivity other = (ProfileActivity) AppHost.click(dashboard, R.id.btnProfile);
        ((EditText) other.findViewById(R.id.profile_et_name)).setText("Ravi");
        ((EditText) other.findViewById(R.id.profile_actv_country)).setText("India");
        other.findViewById(R.id.profile_btn_submit).performClick();
        AppHost.idleUntil(other::isFinishing);
        // The second device gets its own user ID from the service.
        assertEquals(userIdOf("profile-other"), PreferenceMan.getInstance().getUserID());
        Activity history = AppHost.click(dashboard, R.id.btnTestHistory);
        AppHost.idleUntil(() -> ((ListView) history.findViewById(R.id.lvTestRecords)).getAdapter() != null);
        // Waits for the adapter, which is set only after the answer arrives, then expects no rows.
        assertEquals(0, ((ListView) history.findViewById(R.id.lvTestRecords)).getAdapter().getCount());
    }

    /**
     * Reads the first user the service lists for a device id and returns its UserID as text.
     */
    static String userIdOf(String device) throws Exception {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        return new Gson().fromJson(api.getUserDetail("1234", device).execute().body().string(), JsonObject.class)
                .getAsJsonArray("ResultList").get(0).getAsJsonObject().get("UserID").getAsString();
    }

    /**
     * Wraps failures in AssertionError so it can run inside an idleUntil condition, which cannot
     * throw checked exceptions.
     */
    static JsonArray results(ApiInterface api, String userId) {
        try {
            return new Gson().fromJson(api.getUserWiseTestResult("1234", userId, "1").execute().body().string(), JsonObject.class)
                    .getAsJsonArray("ResultList");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void contactFormIsSentAndCleared() throws Exception {
        ContactUsActivity contact = (ContactUsActivity) AppHost.click(dashboard, R.id.llContactUs);
        // An empty form is refused with the enter-data toast.
        contact.findViewById(R.id.btnContactSend).performClick();
        assertEquals(dashboard.getString(R.string.lbl_enter_data), ShadowToast.getTextOfLatestToast());

        ((EditText) contact.findViewById(R.id.etContactEmail)).setText("x@example.com");
        contact.findViewById(R.id.btnContactClear).performClick();
        assertEquals("", text(contact, R.id.etContactEmail));

        ((EditText) contact.findViewById(R.id.etContactName)).setText("Kiran");
        ((EditText) contact.findViewById(R.id.etContactMessage)).setText("Good\napp");
        // A send that fails keeps the screen and the message for another try.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket is closed when the try ends, so the port it held refuses connections and
            // the send fails.
            AppHost.pointClientsAt("http://127.0.0.1:" + closed.getLocalPort() + "/Api/");
        }
        try {
            contact.findViewById(R.id.btnContactSend).performClick();
            AppHost.idleUntil(() -> dashboard.getString(R.string.lbl_check_internet).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores the clients even if the wait fails, so later tests reach the service.
            AppHost.pointClientsAt(service.baseUrl());
        }
        assertEquals(dashboard.getString(R.string.lbl_check_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());
        assertEquals("Good\napp", text(contact, R.id.etContactMessage));

        contact.findViewById(R.id.btnContactSend).performClick();
        AppHost.idleUntil(contact::isFinishing);
        assertEquals(dashboard.getString(R.string.lbl_thank_you_feedback), ShadowToast.getTextOfLatestToast());
        // The service stores the message with its line break turned into a space.
        assertTrue(service.feedback.stream().anyMatch(f -> "Good app".equals(f.get("Message")) && "Kiran".equals(f.get("Name"))));
    }

    @Test
    public void keyboardPictureOpensFromPracticeAndCloses() throws Exception {
        ((Spinner) dashboard.findViewById(R.id.spLanguages)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Activity practice = AppHost.click(dashboard, R.id.btnCharPrac);
        // Character practice opened after picking position 1 must pass 1 on to the keyboard
        // picture.
        Activity keyboard = AppHost.click(practice, R.id.cvKeyboardImage);
        assertTrue(keyboard instanceof KeyboardDisplayActivity);
        assertEquals(1, keyboard.getIntent().getIntExtra("SelectedLanguagePosition", -1));
        keyboard.findViewById(R.id.ivClose).performClick();
        // The close button finishes the keyboard screen.
        assertTrue(keyboard.isFinishing());
    }

    static String text(Activity activity, int id) {
        // Reads a TextView's text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
