/*
 * Sets up the sentence practice screen: it chooses a portrait or full-screen landscape
 * presentation, loads the layout and binds the annotated views. A static field exposes the most
 * recently created instance to other code through getInstance.
 */
package com.garvonor.typingnew;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.CustomEditText;

public class PracticeActivity extends BaseActivity {

    @BindView(R.id.tvNote)
    TextView tvNote;

    @BindView(R.id.tvParagraph)
    TextView tvParagraph;

    @BindView(R.id.etUserInput)
    CustomEditText etUserInput;

    @BindView(R.id.tvRightWordCount)
    TextView tvRightWordCount;

    @BindView(R.id.tvWrongWordCount)
    TextView tvWrongWordCount;

    @BindView(R.id.tvShowAccuracy)
    TextView tvShowAccuracy;

    @BindView(R.id.tvShowSpeed)
    TextView tvShowSpeed;

    @BindView(R.id.tvInfoContent)
    TextView tvInfoContent;


    @BindView(R.id.tvOriginalString)
    TextView tvOriginalString;

    @BindView(R.id.tvEnteredString)
    TextView tvEnteredString;

    @BindView(R.id.llAnalysis)
    LinearLayout llAnalysis;

    @BindView(R.id.svMainSPA)
    ScrollView svMainSPA;

    boolean isPortrait;

    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;


    /**
     * Assigned at the start of each onCreate, so it holds the last created activity and is null
     * until the first one is created.
     */
    static PracticeActivity instance;

    public static PracticeActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set first, so getInstance returns this activity from here on, even during the rest of
        // setup.
        instance = this;

        // isPortrait records the orientation at creation; by default a rotation recreates the
        // activity, and this check runs again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
            // In landscape, hiding the action bar and setting the full-screen flag gives the
            // layout the whole display.
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_sentence_practice);

        super.onCreate(savedInstanceState);

        // Must follow setContentView, because every @BindView field is required and the lookup
        // searches the views that setContentView installed.
        ButterKnife.bind(this);

    }
}
