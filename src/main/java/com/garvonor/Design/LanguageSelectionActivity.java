/*
 * Lets the user pick a language from languageListItems, narrowed by a search box, and returns the
 * pick to the caller as an activity result. filteredItems is the one list the adapter shows; the
 * search watcher rebuilds it in place and notifies the adapter, so setUpAdapter has to run before
 * setUpSearch. Tapping a row puts the matching filtered item into the result and closes the
 * screen.
 */
package com.garvonor.Design;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.garvonor.Adapter.LanguageAdapter;
import com.garvonor.R;
import com.garvonor.model.language_model.LanguageListItem;

import java.util.ArrayList;

public class LanguageSelectionActivity extends BaseActivity {
    ListView languageList;
    LanguageAdapter languageAdapter;
    EditText searchInput;
    /**
     * Shared with LanguageAdapter; it is cleared and refilled, never replaced, so the adapter
     * keeps seeing the same list.
     */
    ArrayList<LanguageListItem> filteredItems = new ArrayList<>();

    void setUpSearch(){
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rebuilds the list on every keystroke with a case-insensitive substring match, so
                // a query "AB" keeps a name "cab". An empty query matches every name, because
                // every string contains the empty string.
                filteredItems.clear();
                for (int index = 0; index< languageListItems.size(); index++){
                    if (languageListItems.get(index).getName().toLowerCase().contains(charSequence.toString().toLowerCase())){
                        filteredItems.add(languageListItems.get(index));
                    }
                }
                if (charSequence.toString().length()==0){
                    if (filteredItems.size()==0){
                        filteredItems.addAll(languageListItems);
                    }
                }
                languageAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    void initViews(){
        languageList = findViewById(R.id.lvLanguageSelector);
        searchInput = findViewById(R.id.etSeach);
    }

    void setUpAdapter(){
        filteredItems.addAll(languageListItems);
        // The incoming int extra, 0 when absent, is handed to the adapter alongside the list.
        languageAdapter = new LanguageAdapter(LanguageSelectionActivity.this,filteredItems,getIntent().getIntExtra("SelectedLanguagePosition",0));
        languageList.setAdapter(languageAdapter);
        languageAdapter.setOnLanguageChangeListener(position -> {
            Intent intent = new Intent();
            // position indexes the filtered list, so after a search it is the row's place among
            // the matches. The result holds the LanguageListItem itself under the key
            // SelectedLanguagePosition.
            intent.putExtra("SelectedLanguagePosition", filteredItems.get(position));
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selector);
        initViews();
        setTitle(getString(R.string.lbl_select_language));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpAdapter();
        setUpSearch();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Closing here without setResult hands the caller RESULT_CANCELED.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
