/*
 * Displays one user's typing results in up to three sections, one per difficulty, from a list
 * handed over in the launching intent. onCreate sets the layout and starts the base class's ad
 * loading. It then calls init to bind every view and read the list, and populateViews to fill the
 * header and the sections. populateViews takes the name and country from the first entry and sends
 * every entry to setTestData, which picks a section by its mode and shows it. Dates pass through
 * formatDate, which uses the two shared formatters.
 */
package com.garvonor.Design;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvonor.Bean.Bean_UserRankScoreBoardList;
import com.garvonor.R;
import com.garvonor.Utility.Constant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows one user's result per difficulty. The data comes as a list passed in the
 * Constant.ACTION_RESET_USER_RANK intent extra.
 */
public class UserRankActivity extends BaseActivity {

    CardView easySection, mediumSection, hardSection;
    TextView usernameView,countryNameView;
    TextView rankEasyView, rankMediumView, rankHardView;
    TextView dateIconEasy, dateIconMedium, dateIconHard;
    TextView dateEasy, dateMedium, dateHard;
    TextView rightWordCountEasy, wrongWordCountEasy, accuracyEasy, speedEasy;
    TextView rightWordCountMedium, wrongWordCountMedium, accuracyMedium, speedMedium;
    TextView rightWordCountHard, wrongWordCountHard, accuracyHard, speedHard;
    TextView infoContentView;

    int[] easyRanks = new int[3];
    int[] mediumRanks = new int[3];
    int[] hardRanks = new int[3];

    int[] easyCounts = new int[3];
    int[] mediumCounts = new int[3];

    String[] dateStrings = new String[3];
    /**
     * Parses only the date part of the received timestamp. displayDateFormat then writes day,
     * abbreviated month name and year; neither formatter is given a locale, so the month text
     * follows the device's default locale.
     */
    DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Replaced in init by the list from the intent, so this empty list only holds until init runs.
     */
    ArrayList<Bean_UserRankScoreBoardList> userRankList = new ArrayList<>();

    /**
     * Binds the views and reads the list. It must run before populateViews, which reads both. The
     * caller must supply a non-empty list under Constant.ACTION_RESET_USER_RANK, because
     * populateViews reads its first element.
     */
    private void init(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userRankList = (ArrayList<Bean_UserRankScoreBoardList>) getIntent().getSerializableExtra(Constant.ACTION_RESET_USER_RANK);

        // The asset font is applied only to the three date icon views, whose text is drawn as
        // glyphs from that font.
        Typeface mfontTypeface = Typeface.createFromAsset(getAssets(),
                "MaterialFont.ttf");

        easySection = findViewById(R.id.user_rank_llEasySection);
        mediumSection = findViewById(R.id.user_rank_llMediumSection);
        hardSection = findViewById(R.id.user_rank_llHardSection);

        usernameView = findViewById(R.id.user_rank_tvUsername);
        countryNameView = findViewById(R.id.user_rank_tvCountryName);

        rankEasyView = findViewById(R.id.user_rank_rankEasy);
        rankMediumView = findViewById(R.id.user_rank_rankMedium);
        rankHardView = findViewById(R.id.user_rank_rankHard);

        dateIconEasy = findViewById(R.id.user_rank_icDateEasy);
        dateIconMedium = findViewById(R.id.user_rank_icDateMedium);
        dateIconHard = findViewById(R.id.user_rank_icDateHard);
        dateIconEasy.setTypeface(mfontTypeface);
        dateIconMedium.setTypeface(mfontTypeface);
        dateIconHard.setTypeface(mfontTypeface);

        dateEasy = findViewById(R.id.user_rank_tvDateEasy);
        dateMedium = findViewById(R.id.user_rank_tvDateMedium);
        dateHard = findViewById(R.id.user_rank_tvDateHard);

        rightWordCountEasy = findViewById(R.id.user_rank_tvRightWordCountEasy);
        wrongWordCountEasy = findViewById(R.id.user_rank_tvWrongWordCountEasy);
        accuracyEasy = findViewById(R.id.user_rank_tvShowAccuracyEasy);
        speedEasy = findViewById(R.id.user_rank_tvShowSpeedEasy);

        rightWordCountMedium = findViewById(R.id.user_rank_tvRightWordCountMedium);
        wrongWordCountMedium = findViewById(R.id.user_rank_tvWrongWordCountMedium);
        accuracyMedium = findViewById(R.id.user_rank_tvShowAccuracyMedium);
        speedMedium = findViewById(R.id.user_rank_tvShowSpeedMedium);

        rightWordCountHard = findViewById(R.id.user_rank_tvRightWordCountHard);
        wrongWordCountHard = findViewById(R.id.user_rank_tvWrongWordCountHard);
        accuracyHard = findViewById(R.id.user_rank_tvShowAccuracyHard);
        speedHard = findViewById(R.id.user_rank_tvShowSpeedHard);

        infoContentView = findViewById(R.id.user_rank_tvInfoContent);
    }

    /**
     * Fills the section chosen by the entry's mode: 1 easy, 2 medium, 3 hard, and any other mode
     * changes nothing. For example, an entry with mode 3, rank 7, accuracy 92 and speed 40 sets
     * the hard rank to "#7", accuracy to "92%" and speed to "40" plus a space and the
     * words-per-minute label, then makes the hard section visible. Sections are only made visible
     * here, never hidden.
     */
    private void setTestData(Bean_UserRankScoreBoardList mUserRanklistp) {
        if (mUserRanklistp.getMode() == 1) {
            rankEasyView.setText("#" + mUserRanklistp.getRankAchieved());
            // Keeps the text before the first "T", dropping any time part; a string without "T" is
            // passed through whole.
            dateEasy.setText(formatDate(mUserRanklistp.getTypingDate().split("T")[0]));
            rightWordCountEasy.setText(String.valueOf(mUserRanklistp.getWordCorrect()));
            wrongWordCountEasy.setText(String.valueOf(mUserRanklistp.getWordWrong()));
            accuracyEasy.setText(mUserRanklistp.getAccuracy() + "%");
            speedEasy.setText(mUserRanklistp.getSpeed() + " " + getString(R.string.lbl_wpm));
            easySection.setVisibility(View.VISIBLE);
        } else if (mUserRanklistp.getMode() == 2) {
            rankMediumView.setText("# " + mUserRanklistp.getRankAchieved());
            dateMedium.setText(formatDate(mUserRanklistp.getTypingDate().split("T")[0]));
            rightWordCountMedium.setText(String.valueOf(mUserRanklistp.getWordCorrect()));
            wrongWordCountMedium.setText(String.valueOf(mUserRanklistp.getWordWrong()));
            accuracyMedium.setText(mUserRanklistp.getAccuracy() + "%");
            speedMedium.setText(mUserRanklistp.getSpeed() + " " + getString(R.string.lbl_wpm));
            mediumSection.setVisibility(View.VISIBLE);
        } else if (mUserRanklistp.getMode() == 3) {
            rankHardView.setText("#" + mUserRanklistp.getRankAchieved());
            dateHard.setText(formatDate(mUserRanklistp.getTypingDate().split("T")[0]));
            rightWordCountHard.setText(String.valueOf(mUserRanklistp.getWordCorrect()));
            wrongWordCountHard.setText(String.valueOf(mUserRanklistp.getWordWrong()));
            accuracyHard.setText(mUserRanklistp.getAccuracy() + "%");
            speedHard.setText(mUserRanklistp.getSpeed() + " " + getString(R.string.lbl_wpm));
            hardSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the reformatted date, or an empty string when parsing throws for any reason,
     * including a null or badly shaped input, so a bad date leaves the date view blank.
     */
    String formatDate(String typingDate){
        String strDate = "";
        try {
            Date date = inputDateFormat.parse(typingDate);
            strDate = displayDateFormat.format(date);
        } catch (Exception e) {
        }
        return strDate;
    }

    /**
     * The header and action bar use only the first entry. Both branches end up calling setTestData
     * once per entry; when two entries share a mode, the later one overwrites the earlier in that
     * section.
     */
    void populateViews()
    {
        usernameView.setText(userRankList.get(0).getUserName());
        countryNameView.setText(getString(R.string.lbl_from) +" " + userRankList.get(0).getCountryName());
        getSupportActionBar().setTitle(userRankList.get(0).getUserName());
        getSupportActionBar().setSubtitle(getString(R.string.lbl_from) +" " + userRankList.get(0).getCountryName());

        infoContentView.setText(R.string.lbl_wpm_full_form);
        if (userRankList.size() == 1) {
            setTestData(userRankList.get(0));
        } else {
            for (int i = 0; i < userRankList.size(); i++) {
                setTestData(userRankList.get(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so whatever the base class does in onCreate
        // already finds the inflated views.
        setContentView(R.layout.activity_user_rank);
        super.onCreate(savedInstanceState);

        String banner = getString(R.string.banner_user_rank);
        loadAdView(banner);

        loadNativeAd(getString(R.string.native_user_rank));

        init();
        populateViews();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in init, acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
