/*
 * Shows paragraphs for the chosen language and difficulty, loaded page by page from the API and
 * appended to one list as the user scrolls down. onCreate binds the views, fills the difficulty
 * spinner with three labels and installs the scroll listener, then applySelectedLanguage reads the
 * language from the intent, resets paging and asks for page 1. Each accepted response is copied
 * into currentPage, can mark its first item as paragraph of the day, and is appended to
 * paragraphList, which backs the adapter. A language picked in LanguageSelectionActivity, or a
 * difficulty picked after the spinner was touched, resets paging and fetches again. Tapping a
 * paragraph opens TestActivityNew with up to eight paragraph texts.
 */
package com.garvonor.typingnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.Adapter.ParagraphAdapter;
import com.garvonor.Adapter.TestModeAdapter;
import com.garvonor.Api.ApiExecutor;
import com.garvonor.Design.BaseActivity;
import com.garvonor.Design.LanguageSelectionActivity;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.model.paragraph_model.ParagraphListItem;
import com.garvonor.model.paragraph_model.ParagraphModel;
import com.garvonor.typingnew.test.TestActivityNew;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paragraph list activity with infinite scroll paging,
 * language selector, test mode (difficulty) spinner, and POD indicator.
 */
public class ParagraphListActivity extends BaseActivity {

    /**
     * Set in onCreate and returned by getInstance, so it refers to the most recently created
     * instance.
     */
    static ParagraphListActivity currentInstance;

    // Views
    RecyclerView recyclerView;
    public Spinner spLanguages;
    Spinner spTestMode;
    TextView tvLanguage;

    // Data
    ArrayList<ParagraphListItem> paragraphList = new ArrayList<>();
    /**
     * Holds only the items of the latest accepted response until they are appended to
     * paragraphList.
     */
    ArrayList<ParagraphListItem> currentPage = new ArrayList<>();
    ArrayList<String> testModeNames = new ArrayList<>();
    LanguageListItem selectedLanguage;
    ParagraphAdapter adapter;

    // Paging
    int currentPageIndex = 1;
    /**
     * True from the start of a request until a response for the current language and difficulty
     * arrives, so the scroll listener does not ask for another page in between.
     */
    boolean isLoading = false;
    /**
     * Cleared when the API reports no result, which stops further paging until resetPagination
     * sets it again.
     */
    boolean hasMorePages = true;
    /**
     * Stays false until the user first touches the difficulty spinner, so the selection callback
     * the spinner fires on its own after setAdapter does not start a second fetch.
     */
    boolean isTestModeInitialized = false;

    public static ParagraphListActivity getInstance() {
        return currentInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentInstance = this;
        setContentView(R.layout.activity_paragraph_list);
        // The layout is set before super.onCreate, so it is already in place when BaseActivity's
        // onCreate runs.
        super.onCreate(savedInstanceState);

        bindViews();
        loadAdView(getString(R.string.banner_paragraph_list));
        setupTestModeLabels();
        setupRecyclerView();
        setupTestModeSpinner();
        // Must run last: it writes to tvLanguage, and the fetch it starts reads the position of
        // spTestMode, so both views and the spinner adapter have to exist.
        applySelectedLanguage();
    }

    // ═══════════════════════════════════════════════════════════════
    // Initialization
    // ═══════════════════════════════════════════════════════════════

    void bindViews() {
        recyclerView = findViewById(R.id.rcvParagraphs);
        spLanguages = findViewById(R.id.spLanguages);
        spTestMode = findViewById(R.id.spTestMode);
        tvLanguage = findViewById(R.id.tvLanguage);

        tvLanguage.setOnClickListener(v -> onTvLanguage());
    }

    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setupTestModeLabels() {
        setupActionBar();
        testModeNames.add(getString(R.string.lbl_easy));
        testModeNames.add(getString(R.string.lbl_medium));
        testModeNames.add(getString(R.string.lbl_hard));
    }

    void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls can load more; upward or horizontal moves are ignored.
                if (dy <= 0) return;

                int child = layoutManager.getChildCount();
                int total = layoutManager.getItemCount();
                int first = layoutManager.findFirstVisibleItemPosition();

                // The last item is visible when the first visible position plus the number of
                // attached children reaches the item count. For example, 10 items with 4 children
                // from position 6 gives 4 + 6 >= 10, so page 2 is requested.
                if (!isLoading && hasMorePages && (child + first >= total)) {
                    // The page number is raised before the request because fetchParaList reads
                    // currentPageIndex for its PageNo parameter.
                    currentPageIndex++;
                    fetchParaList(false);
                }
            }
        });
    }

    void setupTestModeSpinner() {
        TestModeAdapter spTestModeAdapter = new TestModeAdapter(this, testModeNames);
        spTestMode.setAdapter(spTestModeAdapter);

        // Returning false leaves the touch to the spinner, so it still opens normally.
        spTestMode.setOnTouchListener((view, motionEvent) -> {
            isTestModeInitialized = true;
            return false;
        });

        spTestMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Once the spinner was touched, every later selection clears the list and loads
                // page 1 of the new difficulty.
                if (isTestModeInitialized) {
                    resetPagination();
                    fetchParaList(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    // ═══════════════════════════════════════════════════════════════
    // Data Loading
    // ═══════════════════════════════════════════════════════════════

    void fetchParaList(boolean isFromLangClick) {
        // Set before the request so scrolling during the call does not start a request for the
        // same page.
        isLoading = true;

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("language_id", String.valueOf(getApiLanguageId()));
        parameters.put("PageNo", String.valueOf(currentPageIndex));
        // Spinner positions 0, 1 and 2 (easy, medium, hard) become levels 1, 2 and 3.
        parameters.put("DifficultyLevel", String.valueOf(spTestMode.getSelectedItemPosition() + 1));
        parameters.put("IsWord", String.valueOf(0));
        parameters.put("IsSentencePractice", String.valueOf(0));

        new ApiExecutor().callApi(this, parameters, 1999, true, true, response -> {
            // A late answer for a difficulty or language that is no longer chosen is dropped, so
            // it does not join the list that a later request reset.
            if (!parameters.get("DifficultyLevel").equals(String.valueOf(spTestMode.getSelectedItemPosition() + 1))
                    || !parameters.get("language_id").equals(String.valueOf(getApiLanguageId()))) return;
            // Only responses that pass the check above clear isLoading.
            isLoading = false;
            Gson gson = new Gson();
            ParagraphModel model = gson.fromJson(response, ParagraphModel.class);
            // Any result other than 1 ends paging for the current language and difficulty.
            if (model.getIsResult() == 1) {
                // The page buffer is cleared first so only this response's items are appended
                // next.
                currentPage.clear();
                currentPage.addAll(model.getResultList());
                bindDataAfterResponse(isFromLangClick);
            } else {
                hasMorePages = false;
            }
        });
    }

    void bindDataAfterResponse(boolean isFromLangClick) {
        // Compared through getCurrentDateInMillisecond with the first item's parsed POD date
        // below.
        String todayDate = getCurrentDate();

        // Mark Paragraph of Day
        if (currentPageIndex == 1
                && currentPage.size() > 0
                && (getCurrentDateInMillisecond(getParsedDate(currentPage.get(0).getPODDate()))
                    == getCurrentDateInMillisecond(todayDate))) {
            // Only the first item of page 1 can be marked, and only when its POD date is today.
            currentPage.get(0).setParaOfTheDay(true);
        }

        // Pages are appended, so paragraphList grows until resetPagination clears it.
        paragraphList.addAll(currentPage);
        setAdapterData(isFromLangClick);
    }

    void setAdapterData(boolean isFromLangClick) {
        // A new adapter is made on the first response and after every language change; otherwise
        // the existing adapter, which shares paragraphList, is only told that the data changed.
        if (adapter == null || isFromLangClick) {
            adapter = new ParagraphAdapter(this, paragraphList);
            recyclerView.setAdapter(adapter);
            adapter.setLanguageID(selectedLanguage.getLanguageID());
            adapter.setOnParagraphClickListener(position -> {
                Intent testIntent = new Intent(ParagraphListActivity.this, TestActivityNew.class);
                // The language index is found again in languageListItems; the item itself is
                // passed under the key SelectedParagraphID.
                testIntent.putExtra("SelectedLanguagePosition", getLanguagePosition());
                testIntent.putExtra("SelectedParagraphID", selectedLanguage);
                // Always 0 because the text list below starts with the tapped paragraph.
                testIntent.putExtra("SelectedParagraphPosition", 0);
                testIntent.putExtra("ParagraphList", getParagraphTexts(position));
                testIntent.putExtra("TestMode", spTestMode.getSelectedItemPosition() + 1);
                startActivity(testIntent);

                hideKeyboard(tvLanguage);
            });
        } else {
            adapter.setLanguageID(selectedLanguage.getLanguageID());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects up to eight paragraph texts starting at the tapped position and wrapping to the
     * start of the list. For 5 items and position 3 it returns items 3, 4, 0, 1, 2, 3, 4, 0. An
     * empty list gives an empty result.
     */
    ArrayList<String> getParagraphTexts(int currentPosition) {
        ArrayList<String> passList = new ArrayList<>();
        int size = 8;
        for (int i = currentPosition; i < paragraphList.size(); i++) {
            passList.add(String.valueOf(paragraphList.get(i).getParagraph()));

            // Setting i to -1 lets the loop increment bring it back to 0, so the walk wraps to the
            // first paragraph.
            if (i == paragraphList.size() - 1) i = -1;
            if (passList.size() == size) break;
        }
        return passList;
    }

    void applySelectedLanguage() {
        // On the first call the language comes from the intent; after a result from
        // LanguageSelectionActivity it is already set.
        if (selectedLanguage == null) {
            selectedLanguage = (LanguageListItem) getIntent().getSerializableExtra("SelectedLanguagePosition");
            tvLanguage.setText(selectedLanguage.getName());
        } else {
            tvLanguage.setText(selectedLanguage.getName());
        }

        resetPagination();
        // true forces a new adapter, so the list is rebound under the new language.
        fetchParaList(true);

        try {
            // getSupportActionBar can return null; the exception is caught so the screen still
            // loads.
            getSupportActionBar().setTitle(selectedLanguage.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isLoading is left as it is; the next fetchParaList sets it again.
     */
    void resetPagination() {
        currentPage.clear();
        paragraphList.clear();
        currentPageIndex = 1;
        hasMorePages = true;
    }

    // ═══════════════════════════════════════════════════════════════
    // Navigation
    // ═══════════════════════════════════════════════════════════════

    public void onTvLanguage() {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        // The screen is sent the language ID, and a LanguageListItem comes back under the same
        // key.
        intent.putExtra("SelectedLanguagePosition", selectedLanguage.getLanguageID());
        startActivityForResult(intent, LANGUAGE_SELECT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection or another request code leaves the current language and list
        // unchanged.
        if (requestCode == LANGUAGE_SELECT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            selectedLanguage = (LanguageListItem) data.getSerializableExtra("SelectedLanguagePosition");
            applySelectedLanguage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard(tvLanguage);
        loadAdView(getString(R.string.banner_paragraph_list));
    }

    // ═══════════════════════════════════════════════════════════════
    // Menu
    // ═══════════════════════════════════════════════════════════════

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar closes this screen; the item is still passed on
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // ═══════════════════════════════════════════════════════════════
    // Helpers
    // ═══════════════════════════════════════════════════════════════

    /**
     * Returns the API language_id parameter.
     * Language IDs 7 and 9 share language_id=2.
     * Language IDs 16 and 17 share language_id=3.
     * Any other language uses its own ID.
     */
    int getApiLanguageId() {
        int id = selectedLanguage.getLanguageID();
        if (id == Constant.MANGAL || id == Constant.MANGAL_REMINGTON)
            return Constant.HINDI;
        if (id == Constant.GUJARATI_INSCRIPT || id == Constant.GUJARATI_TERAFONT)
            return Constant.GUJARATI;
        return id;
    }

    /**
     * Linear search of languageListItems by language ID; falls back to position 0 when no item
     * matches.
     */
    int getLanguagePosition() {
        for (int i = 0; i < languageListItems.size(); i++)
            if (selectedLanguage.getLanguageID() == languageListItems.get(i).getLanguageID())
                return i;
        return 0;
    }
}
