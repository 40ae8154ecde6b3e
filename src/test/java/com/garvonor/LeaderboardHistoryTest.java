/*
 * Exercises the leaderboard and test-history screens opened from the dashboard, against a service
 * started through AppHost. Each test starts the service, builds the dashboard and creates an
 * ApiInterface client, then seeds records with insert calls executed synchronously before any
 * screen opens. Screens load their data asynchronously, so the tests idle the main looper or wait
 * with AppHost.idleUntil before reading adapters. Coverage includes ranking, search, flags, hiding
 * search, the offline alert, a call that fails after its screen is destroyed, and per-language
 * history filtering.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Design.DashboardActivity;
import com.garvonor.Design.LeaderboardActivity;
import com.garvonor.Design.TestHistoryActivity;
import com.garvonor.Fragment.EasyFragment;
import com.garvonor.Fragment.HardFragment;
import com.garvonor.Utility.PreferenceMan;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import typingservice.TypingService;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardHistoryTest {

    /**
     * Kept so the silent-server test can point clients back at it through baseUrl().
     */
    TypingService service;
    DashboardActivity dashboard;
    /**
     * Used only to seed rows; each call is executed before the screen that reads it is opened.
     */
    ApiInterface api;

    @Before
    public void openDashboard() throws Exception {
        // AppHost.start() runs first, so the service exists before the dashboard and the client
        // are built.
        service = AppHost.start();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Searches every fragment the activity's manager holds for one of the page's class and returns
     * that fragment's recViewRecords. If none is present, an AssertionError names the class, so a
     * missing page fails with a readable message.
     */
    RecyclerView records(LeaderboardActivity host, Class<? extends Fragment> page) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recViewRecords);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Creates and binds a fresh holder of view type 0 rather than reading an on-screen row, so
        // rows not laid out can still be read, and the on-screen rows are left untouched.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void threeTabsListEachModeRankedWithSearch() throws Exception {
        // Four rows are seeded; only Xia Gamma's ninth argument differs from the others', and Xia
        // Gamma is the row the Hard tab later shows.
        api.insertToLeaderboard("1234", "tab-a", "Zed Alpha", "97", "20000", "40", "1", "2026-12-03", "1", "India").execute();
        api.insertToLeaderboard("1234", "tab-b", "Yan Beta", "95", "19000", "38", "2", "2026-12-04", "1", "Spain").execute();
        api.insertToLeaderboard("1234", "tab-c", "Xia Gamma", "90", "18000", "30", "3", "2026-12-05", "3", "Russia").execute();
        api.insertToLeaderboard("1234", "tab-d", "Wen Delta", "91", "17000", "30", "3", "2026-12-05", "1", "Other").execute();

        LeaderboardActivity host = (LeaderboardActivity) AppHost.click(dashboard, R.id.btnLeaderboard);
        TabLayout tabs = host.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Hard", tabs.getTabAt(2).getText().toString());

        RecyclerView easy = records(host, EasyFragment.class);
        // Waits for at least the first two rows before reading them.
        AppHost.idleUntil(() -> easy.getAdapter() != null && easy.getAdapter().getItemCount() >= 2);
        // Zed Alpha, with the largest fifth value, comes first as #1, ahead of Yan Beta.
        assertEquals("#1", rowText(easy, 0, R.id.tvRank));
        assertEquals("Zed Alpha (India)", rowText(easy, 0, R.id.tvUserName));
        assertEquals("20000 WPM", rowText(easy, 0, R.id.tvSpeed));
        assertEquals("Yan Beta (Spain)", rowText(easy, 1, R.id.tvUserName));
        // Read from the laid-out holder, this shows the name actually received width and fits on
        // one line.
        TextView shownName = easy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserName);
        assertTrue(shownName.getWidth() > 0);
        assertEquals(1, shownName.getLineCount());

        // A holder that showed a flag shows none for a user of country Other.
        RecyclerView.ViewHolder reused = easy.getAdapter().createViewHolder(easy, 0);
        easy.getAdapter().bindViewHolder(reused, 0);
        ImageView flag = reused.itemView.findViewById(R.id.imgCountry);
        // The flag loads asynchronously, so each round idles the looper 100 ms and sleeps 10 ms of
        // real time to let other threads progress, giving up after 100 rounds.
        for (int i = 0; i < 100 && flag.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull(flag.getDrawable());
        int other = 0;
        while (!rowText(easy, other, R.id.tvUserName).equals("Wen Delta (Other)")) other++;
        // Rebinding the same holder, after a one-second idle, must leave no flag.
        easy.getAdapter().bindViewHolder(reused, other);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(flag.getDrawable());

        // The search field lives in the fragment layout that is the list's parent.
        EditText search = ((View) easy.getParent()).findViewById(R.id.fragment_leaderboard_search);
        // The list filters on setText without idling, and "spain" matches the country shown as
        // "Spain".
        search.setText("spain");
        assertEquals(1, easy.getAdapter().getItemCount());
        assertEquals("Yan Beta (Spain)", rowText(easy, 0, R.id.tvUserName));

        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Idling after the page switch lets HardFragment create its view before records looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hard = records(host, HardFragment.class);
        AppHost.idleUntil(() -> hard.getAdapter() != null && hard.getAdapter().getItemCount() >= 1);
        assertEquals("Xia Gamma (Russia)", rowText(hard, 0, R.id.tvUserName));
    }

    @Test
    public void searchBarHidesAndTheMenuReopensIt() throws Exception {
        LeaderboardActivity host = (LeaderboardActivity) AppHost.click(dashboard, R.id.btnLeaderboard);
        View search = ((View) records(host, EasyFragment.class).getParent()).findViewById(R.id.ll_searchContainer);
        // imgHide hides the whole container, and the menu item shows it again.
        search.findViewById(R.id.imgHide).performClick();
        assertEquals(View.GONE, search.getVisibility());
        shadowOf(host).clickMenuItem(R.id.action_showSearch);
        assertEquals(View.VISIBLE, search.getVisibility());
    }

    @Test
    public void offlineLeaderboardShowsTheAlertThatClosesIt() throws Exception {
        // A null active network is what the leaderboard sees as being offline.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LeaderboardActivity host = (LeaderboardActivity) AppHost.click(dashboard, R.id.btnLeaderboard);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.lbl_check_internet), ((TextView) offline.findViewById(android.R.id.message)).getText().toString());
        // The alert's positive button finishes the leaderboard itself.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }

    @Test
    public void leaderboardClosedBeforeItsCallFailsShowsTheToast() throws Exception {
        // The service takes the calls and holds them; once it has gone, they fail.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The loopback socket on an ephemeral port accepts connections but never reads or
            // replies, so the leaderboard's call hangs until the socket closes.
            AppHost.pointClientsAt("http://127.0.0.1:" + silent.getLocalPort() + "/Api/");
            dashboard.findViewById(R.id.btnLeaderboard).performClick();
            // The leaderboard is built from the Intent the dashboard started and then driven
            // through pause, stop and destroy before its call can finish.
            Robolectric.buildActivity(LeaderboardActivity.class, shadowOf(dashboard).getNextStartedActivity())
                    .setup().pause().stop().destroy();
        } finally {
            // The finally block restores the real service URL even if the block above throws.
            AppHost.pointClientsAt(service.baseUrl());
        }
        // The toast arrives only after the socket closes and the pending call fails, after the
        // screen has gone.
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(dashboard.getString(R.string.lbl_check_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheUsersResultsPerLanguage() throws Exception {
        // Both results belong to user 555 and share the same third argument, which here sets their
        // language.
        api.insertUserTestResult("1234", "555", "1", "The garden was quiet", "The garden was quiet", "40 WPM", "100%", "1 minute", "1", "4", "0").execute();
        api.insertUserTestResult("1234", "555", "1", "A rainy day", "A rany day", "30 WPM", "66%", "1 minute", "1", "2", "1").execute();
        // The history screen lists the results of the user ID stored here.
        PreferenceMan.getInstance().setUserID("555");

        TestHistoryActivity history = (TestHistoryActivity) AppHost.click(dashboard, R.id.btnTestHistory);
        ListView rows = history.findViewById(R.id.lvTestRecords);
        AppHost.idleUntil(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        // Inflating row 1 with no convert view reads the second result directly.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("A rainy day", ((TextView) second.findViewById(R.id.list_record_name)).getText().toString());
        assertEquals("66%", ((TextView) second.findViewById(R.id.list_record_accuracy)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.tvNoDataFound).getVisibility());

        history.findViewById(R.id.tvLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language picker is started for a result, so the test opens it itself with
        // AppHost.open.
        Intent request = shadowOf(history).getNextStartedActivity();
        Activity picker = AppHost.open(request);
        ((ListView) picker.findViewById(R.id.lvLanguageSelector)).getAdapter().getView(1, null, null).performClick();
        shadowOf(history).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // After the language changes, the list reloads and empties, since no seeded result is in
        // that language.
        AppHost.idleUntil(() -> rows.getAdapter().getCount() == 0);

        assertEquals("Hindi", ((TextView) history.findViewById(R.id.tvLanguage)).getText().toString());
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvNoDataFound).getVisibility());
    }
}
