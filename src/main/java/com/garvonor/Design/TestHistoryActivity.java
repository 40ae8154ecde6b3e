/*
 * Lists the current user's saved test results for one language. The spinner's selection drives
 * everything: each selection stores the index and calls loadTestResults, which posts the user and
 * language IDs through ApiExecutor and rebuilds the list from the reply. The language picker's
 * answer only moves the spinner, and the spinner listener then does the reload. The starting index
 * comes from the int extra the dashboard sends.
 */
package com.garvonor.Design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvonor.Adapter.RecordAdapter;
import com.garvonor.Adapter.TestModeAdapter;
import com.garvonor.Api.ApiExecutor;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.model.test_history_model.TestResultListItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * The user's saved test results (call 1994) in the chosen language.
 */
public class TestHistoryActivity extends BaseActivity {

    Spinner spLanguages;
    TextView tvNoDataFound;
    TextView tvLanguage;
    ListView lvTestRecords;

    int selectedLanguagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test_history);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        lvTestRecords = findViewById(R.id.lvTestRecords);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList<String> languageNames = new ArrayList<>();
        for (LanguageListItem item : languageListItems) {
            languageNames.add(item.getName());
        }
        spLanguages.setAdapter(new TestModeAdapter(this, languageNames));
        // The initial index is set before the listener is attached; the spinner reports its
        // selection afterwards, from layout, and that report triggers the first load.
        spLanguages.setSelection(getIntent().getIntExtra("SelectedLanguagePosition", 0));
        spLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLanguagePosition = position;
                loadTestResults();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    void loadTestResults() {
        LanguageListItem language = languageListItems.get(selectedLanguagePosition);
        tvLanguage.setText(language.getName());
        HashMap<String, String> params = new HashMap<>();
        // The user ID is read from the stored profile on every load, so a changed profile shows
        // its own history.
        params.put("user_id", PreferenceMan.getInstance().getUserID());
        params.put("language_id", String.valueOf(language.getLanguageID()));
        // The reply arrives as a raw string; the list is replaced on every answer, whatever it
        // holds.
        new ApiExecutor().callApi(this, params, 1994, true, true, response -> {
            // Starts empty so a reply with IsResult other than 1, or one that fails to parse,
            // shows no rows and the no-data text.
            ArrayList<TestResultListItem> records = new ArrayList<>();
            try {
                JSONObject result = new JSONObject(response);
                if (result.getInt("IsResult") == 1) {
                    // The TypeToken carries the generic element type Gson needs to build
                    // TestResultListItem objects rather than maps.
                    records = new Gson().fromJson(result.getJSONArray("ResultList").toString(),
                            new TypeToken<ArrayList<TestResultListItem>>() {
                            }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RecordAdapter adapter = new RecordAdapter(this, records);
            // The adapter receives the language of these records alongside them.
            adapter.setLanguageItem(language);
            lvTestRecords.setAdapter(adapter);
            tvNoDataFound.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    void onTvLanguageClick() {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        // As on the dashboard, the picker gets the language ID, not the index.
        intent.putExtra("SelectedLanguagePosition", languageListItems.get(selectedLanguagePosition).getLanguageID());
        startActivityForResult(intent, LANGUAGE_SELECT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LANGUAGE_SELECT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            LanguageListItem selected = (LanguageListItem) data.getSerializableExtra("SelectedLanguagePosition");
            // Only the spinner moves; if the chosen language is already selected, the spinner
            // reports no change and nothing reloads.
            for (int i = 0; i < languageListItems.size(); i++) {
                if (languageListItems.get(i).getLanguageID() == selected.getLanguageID()) {
                    spLanguages.setSelection(i);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
