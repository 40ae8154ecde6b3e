/*
 * Runs the main menu: it lists the languages in a spinner, remembers the chosen index and passes
 * it to each screen a button opens. At start, and whenever a local broadcast of
 * ACTION_RESET_USER_RANK arrives, it asks the three mode leaderboards for this device's entries;
 * RankCallback fills the shared userRanks list and reveals the rank section, which opens
 * UserRankActivity with that list. The language picker's result is mapped back to an index by
 * language ID. The receiver is registered in onCreate and unregistered in onDestroy, so a
 * destroyed dashboard stops refetching.
 */
package com.garvonor.Design;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvonor.Adapter.TestModeAdapter;
import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Bean.Bean_ApiResponse;
import com.garvonor.Bean.Bean_UserRankScoreBoardList;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.Utility;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.typingnew.CharacterPracticeActivityNew;
import com.garvonor.typingnew.FreehandWritingActivity;
import com.garvonor.typingnew.NumberPracticeActivityNew;
import com.garvonor.typingnew.ParagraphListActivity;
import com.garvonor.typingnew.SentencePracticeActivityNew;
import com.garvonor.typingnew.WordPracticeActivityNew;

import java.util.ArrayList;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hub: picks the language and opens every screen with it; shows the user's ranks.
 */
public class DashboardActivity extends BaseActivity {

    Spinner spLanguages;
    TextView tvOfflineApplication;
    TextView tvLanguage;

    /**
     * Index into languageListItems, kept by the spinner listener and the picker result; every
     * launch reads it at click time, not when the listener was set.
     */
    int selectedLanguagePosition = 0;
    /**
     * The user's leaderboard entries, one per mode found; handed to UserRankActivity.
     */
    ArrayList<Bean_UserRankScoreBoardList> userRanks = new ArrayList<>();

    /**
     * Any component can broadcast ACTION_RESET_USER_RANK through LocalBroadcastManager to make the
     * dashboard fetch its ranks again.
     */
    private final BroadcastReceiver rankReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchUserRanks();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dashboard);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The spinner labels follow languageListItems order, so a spinner position is also an
        // index into that list.
        ArrayList<String> languageNames = new ArrayList<>();
        for (LanguageListItem item : languageListItems) {
            languageNames.add(item.getName());
        }
        spLanguages.setAdapter(new TestModeAdapter(this, languageNames));
        spLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLanguagePosition = position;
                tvLanguage.setText(languageListItems.get(position).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shows the first language before the spinner reports any selection.
        tvLanguage.setText(languageListItems.get(selectedLanguagePosition).getName());

        openOnClick(R.id.btnCharPrac, CharacterPracticeActivityNew.class);
        openOnClick(R.id.btnWordPrac, WordPracticeActivityNew.class);
        openOnClick(R.id.btnSentPrac, SentencePracticeActivityNew.class);
        openOnClick(R.id.btnNumberPractice, NumberPracticeActivityNew.class);
        openOnClick(R.id.btnFreeHandTyping, FreehandWritingActivity.class);
        openOnClick(R.id.btnLeaderboard, LeaderboardActivity.class);
        openOnClick(R.id.btnTestHistory, TestHistoryActivity.class);
        openOnClick(R.id.btnProfile, ProfileActivity.class);
        // Unlike openOnClick, this screen gets the whole LanguageListItem under the same extra
        // key, not the index.
        findViewById(R.id.btnGiveATest).setOnClickListener(v -> {
            Intent intent = new Intent(this, ParagraphListActivity.class);
            intent.putExtra("SelectedLanguagePosition", languageListItems.get(selectedLanguagePosition));
            startActivity(intent);
        });
        findViewById(R.id.btnShare).setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_MESSAGE);
            startActivity(Intent.createChooser(share, getString(R.string.lbl_share_with)));
        });
        findViewById(R.id.dashboard_ll_rankInScoreBoard).setOnClickListener(v -> {
            Intent intent = new Intent(this, UserRankActivity.class);
            // The rank list goes out with the action string as its extra key; it holds only the
            // entries found so far, so a tap before all three answers arrive passes fewer.
            intent.putExtra(Constant.ACTION_RESET_USER_RANK, userRanks);
            startActivity(intent);
        });

        LocalBroadcastManager.getInstance(this).registerReceiver(rankReceiver, new IntentFilter(Constant.ACTION_RESET_USER_RANK));
        // Fetches once at start; later fetches come only from the broadcast.
        fetchUserRanks();
    }

    /**
     * Each launch sends selectedLanguagePosition as an int extra; for example, choosing the second
     * spinner row sends 1.
     */
    void openOnClick(int buttonId, Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(v -> {
            Intent intent = new Intent(this, screen);
            intent.putExtra("SelectedLanguagePosition", selectedLanguagePosition);
            startActivity(intent);
        });
    }

    /**
     * Looks the user up in the three leaderboards; the rank section shows once an entry is found.
     */
    void fetchUserRanks() {
        // Clearing first keeps entries from an earlier fetch out of the list; the section stays
        // hidden until some mode finds this device again.
        userRanks.clear();
        findViewById(R.id.dashboard_ll_rankInScoreBoard).setVisibility(View.GONE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The three requests run at once and may answer in any order; each callback hides its own
        // mode row when it is made and afterwards can only reveal it.
        apiInterface.getEasyModeLeaderboard("1234").enqueue(new RankCallback(R.id.dashboard_ll_easyMode1, R.id.dashboard_tv_easyModeRank1));
        apiInterface.getMediumModeLeaderboard("1234").enqueue(new RankCallback(R.id.dashboard_ll_mediumMode1, R.id.dashboard_tv_mediumModeRank1));
        apiInterface.getHardModeLeaderboard("1234").enqueue(new RankCallback(R.id.dashboard_ll_hardMode1, R.id.dashboard_tv_hardModeRank1));
    }

    class RankCallback implements Callback<Bean_ApiResponse> {
        final int modeLayout, rankText;

        RankCallback(int modeLayout, int rankText) {
            this.modeLayout = modeLayout;
            this.rankText = rankText;
            findViewById(modeLayout).setVisibility(View.GONE);
        }

        @Override
        public void onResponse(Call<Bean_ApiResponse> call, Response<Bean_ApiResponse> response) {
            // A missing body, which Retrofit also gives for a failed HTTP status, or an IsResult
            // other than 1 leaves that mode hidden.
            if (response.body() == null || response.body().getIsResult() != 1) {
                return;
            }
            // Entries are matched on the device id from Utility.getIMEI, compared as text with
            // each entry's UserUniqueID.
            String userUniqueId = String.valueOf(Utility.getIMEI(DashboardActivity.this));
            // Stops at the first matching entry, so one mode adds at most one rank; the shown text
            // is # plus the rank, so rank 2 shows #2.
            for (Bean_UserRankScoreBoardList entry : response.body().getResultList()) {
                if (userUniqueId.equals(entry.getUserUniqueID())) {
                    userRanks.add(entry);
                    ((TextView) findViewById(rankText)).setText("#" + entry.getRankAchieved());
                    findViewById(modeLayout).setVisibility(View.VISIBLE);
                    findViewById(R.id.dashboard_ll_rankInScoreBoard).setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        @Override
        public void onFailure(Call<Bean_ApiResponse> call, Throwable t) {
        }
    }

    void onOfflineClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.offline_application_link))));
    }

    void onWaDirectClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.wa_direct_link))));
    }

    void onLlContactUsClicked() {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    void onTvLanguage() {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        // The picker receives the language ID under this key, not the index, and answers with a
        // LanguageListItem.
        intent.putExtra("SelectedLanguagePosition", languageListItems.get(selectedLanguagePosition).getLanguageID());
        startActivityForResult(intent, LANGUAGE_SELECT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the language; a cancelled picker leaves it as it was.
        if (requestCode == LANGUAGE_SELECT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            LanguageListItem selected = (LanguageListItem) data.getSerializableExtra("SelectedLanguagePosition");
            // Matches by language ID because the returned item is a separate object; the loop
            // keeps scanning after a match, so with duplicate IDs the last one wins.
            for (int i = 0; i < languageListItems.size(); i++) {
                if (languageListItems.get(i).getLanguageID() == selected.getLanguageID()) {
                    spLanguages.setSelection(i);
                    selectedLanguagePosition = i;
                    tvLanguage.setText(selected.getName());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops broadcasts from reaching a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rankReceiver);
        super.onDestroy();
    }
}
