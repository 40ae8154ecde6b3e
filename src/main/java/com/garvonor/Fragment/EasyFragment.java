/*
 * Fetches the easy-mode leaderboard from the web API through Retrofit, shows it in a RecyclerView,
 * and filters it by user name or country as the user types. onCreateView inflates the layout and
 * calls init to build the progress dialog and bind the views. It then starts the asynchronous
 * fetch, or, when offline, shows a dialog that finishes the host activity. The response callback
 * replaces records and installs an adapter, and the text watcher rebuilds the shown list from
 * records on every edit. The search bar and the menu's search item are toggled opposite each
 * other, using the menu that onPrepareOptionsMenu stores.
 */
package com.garvonor.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.Adapter.RecyclerViewAdapter;
import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.AppController;
import com.garvonor.Bean.Bean_ApiResponse;
import com.garvonor.Bean.Bean_UserRankScoreBoardList;
import com.garvonor.R;
import com.garvonor.Utility.CheckNetwork;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EasyFragment extends Fragment {

    ProgressDialog progressDialog;
    View rootView;
    RecyclerViewAdapter adapter;
    /**
     * records holds the last full list from the server; filteredRecords is a single list that is
     * cleared and refilled on each search edit.
     */
    List<Bean_UserRankScoreBoardList> records, filteredRecords;
    RecyclerView recyclerView;
    EditText searchInput;
    int searchActive;
    LinearLayout searchContainer;
    ImageView hideSearchButton;

    /**
     * Null until onPrepareOptionsMenu first runs; hideSearchItem and showSearchItem dereference
     * it, so they rely on the menu having been prepared.
     */
    private Menu menu;

    private void hideSearchItem() {
        menu.findItem(R.id.action_showSearch).setVisible(false);
    }

    /**
     * Needs rootView, so it can only run after the inflation in onCreateView. Setting the hidden
     * soft-input state keeps the keyboard from opening on its own for the search field when the
     * screen appears.
     */
    private void init() {
        records = new ArrayList<>();
        filteredRecords = new ArrayList<>();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Fetching data,\nPlease wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        recyclerView = rootView.findViewById(R.id.recViewRecords);
        searchInput = rootView.findViewById(R.id.fragment_leaderboard_search);
        searchActive = 0;
        searchContainer = rootView.findViewById(R.id.ll_searchContainer);
        hideSearchButton = rootView.findViewById(R.id.imgHide);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void showSearchItem() {
        menu.findItem(R.id.action_showSearch).setVisible(true);
    }

    /**
     * Shows the non-cancelable dialog and queues the request; the callback runs later. Only a
     * result flag of 1 replaces the list. Any other flag, or an exception such as a null body, is
     * ignored, and the dialog is dismissed in every case.
     */
    public void getEasyModeData() {
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getEasyModeLeaderboard("1234").enqueue(new Callback<Bean_ApiResponse>() {
            @Override
            public void onResponse(Call<Bean_ApiResponse> call, Response<Bean_ApiResponse> response) {
                try {
                    if (response.body().getIsResult() == 1) {
                        records = response.body().getResultList();
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(manager);
                        adapter = new RecyclerViewAdapter(getContext(), records);
                        recyclerView.setAdapter(adapter);
                        searchActive = 0;
                        // Clears any filter typed while loading; through the text watcher this
                        // also sets an adapter over the new full records.
                        searchInput.setText("");
                    }
                } catch (Exception e) {
                }
                dismissProgress();
            }

            @Override
            public void onFailure(Call<Bean_ApiResponse> call, Throwable t) {
                Toast.makeText(AppController.getInstance(), AppController.getInstance().getString(R.string.lbl_check_internet), Toast.LENGTH_LONG).show();
                dismissProgress();
            }
        });
    }

    /**
     * Exceptions from isShowing or dismiss, for example when the window has already gone, are
     * swallowed, so a late callback does not throw from here.
     */
    void dismissProgress() {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The search item starts hidden; onPrepareOptionsMenu runs after this and shows it again
     * whenever the search bar is gone.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_frag_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_showSearch).setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        setHasOptionsMenu(true);
        init();

        // Hiding the bar brings back the menu item that opens it.
        hideSearchButton.setOnClickListener(view -> {
            searchContainer.setVisibility(View.GONE);
            showSearchItem();

        });

        // When offline, no request is made; the dialog cannot be cancelled, and its only button
        // finishes the host activity.
        if (CheckNetwork.isOnline(getActivity())) {
            getEasyModeData();
        } else {
            AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(getContext());
            mAlertDialog.setMessage(R.string.lbl_check_internet)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> getActivity().finish()).show();
        }

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The match is a case-insensitive substring test on user name or country. For
                // example, typing "an" keeps rows whose country is "Japan" or whose name contains
                // "AN".
                String searchTxt = searchInput.getText().toString();
                int txtLength = searchTxt.length();
                if (txtLength > 0) {
                    searchActive = 1;
                    filteredRecords.clear();
                    for (int i = 0; i < records.size(); i++) {
                        if (records.get(i).getUserName().toLowerCase().contains(searchTxt.toLowerCase()) || records.get(i).getCountryName().toLowerCase().contains(searchTxt.toLowerCase())) {
                            filteredRecords.add(records.get(i));
                        }
                    }
                    // A new adapter is set on each edit, and each one gets the same
                    // filteredRecords instance that was cleared and refilled above.
                    recyclerView.setAdapter(new RecyclerViewAdapter(getContext(), filteredRecords));
                } else {
                    // Empty text restores the full records.
                    searchActive = 0;
                    recyclerView.setAdapter(new RecyclerViewAdapter(getContext(), records));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Shows the search bar and hides its menu item; the item is reported as handled even
            // when the bar was already visible.
            case R.id.action_showSearch:
                if (searchContainer.getVisibility() == View.GONE) {
                    searchContainer.setVisibility(View.VISIBLE);
                    hideSearchItem();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu for hideSearchItem and showSearchItem. The item is only made visible
        // here, never hidden, so hiding falls to onCreateOptionsMenu and hideSearchItem.
        this.menu = menu;

        if (searchContainer.getVisibility() == View.GONE) {
            menu.findItem(R.id.action_showSearch).setVisible(true);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When this page becomes visible, the menu is invalidated so onPrepareOptionsMenu runs
        // again and the search item matches this fragment's search bar.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

}
