/*
 * Shows a leaderboard list fetched from the server and lets the user filter it by typing in a
 * search box. onCreateView inflates the layout and runs init to find the views and build the
 * progress dialog. It then either starts the request in getMediumModeData or, when no network is
 * active, shows a blocking dialog that finishes the activity. The request callback stores the
 * result in userList and puts it on the RecyclerView, and the TextWatcher rebuilds
 * filteredUserList from userList on every edit. A menu action and a hide button toggle the search
 * container, and the menu item is shown only while the container is gone.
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

public class MediumFragment extends Fragment {

    View rootView;
    EditText searchEditText;
    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
     ProgressDialog progressDialog;
    /**
     * Full list from the last successful response; it starts empty, so filtering before a response
     * arrives finds nothing.
     */
    List<Bean_UserRankScoreBoardList> userList;
    /**
     * Reused for every filter pass: it is cleared, refilled and handed to a new adapter each time.
     */
    List<Bean_UserRankScoreBoardList> filteredUserList;
    /**
     * Set to 0 while the search box is empty and to 1 while a filter is applied.
     */
    int filterState;
    /**
     * Stored in onPrepareOptionsMenu; hideSearchItem and showSearchItem read it, so the menu must
     * have been prepared before either is called.
     */
    private Menu menu;
    LinearLayout searchContainer;
    ImageView hideSearchButton;

    private void init() {
        userList = new ArrayList<>();

        filteredUserList = new ArrayList<>();

        // A spinner dialog the user cannot dismiss; both request callbacks close it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.please_wait_msg));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        recyclerView = rootView.findViewById(R.id.recViewRecords);
        searchEditText = rootView.findViewById(R.id.fragment_leaderboard_search);
        filterState = 0;
        searchContainer = rootView.findViewById(R.id.ll_searchContainer);
        hideSearchButton = rootView.findViewById(R.id.imgHide);

        // Asks the window to keep the soft keyboard hidden when the screen opens; getActivity is
        // non-null here because init runs from onCreateView.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void hideSearchItem(){
        menu.findItem(R.id.action_showSearch).setVisible(false);
    }

    private void showSearchItem(){
        menu.findItem(R.id.action_showSearch).setVisible(true);
    }

    public void getMediumModeData(){
        // Shown before the call is queued; enqueue runs the request off the main thread and, by
        // Retrofit's Android default, delivers onResponse or onFailure back on the main thread.
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bean_ApiResponse> apiResponseCall = apiInterface.getMediumModeLeaderboard("1234");
        apiResponseCall.enqueue(new Callback<Bean_ApiResponse>() {
            @Override
            public void onResponse(Call<Bean_ApiResponse> call, Response<Bean_ApiResponse> response) {

                try {
                    // A null body or any other exception is swallowed by the empty catch and
                    // leaves the previous list on screen; a result flag other than 1 also changes
                    // nothing.
                    if (response.body().getIsResult() == 1) {

                        userList = response.body().getResultList();

                        // Each success sets a fresh layout manager and adapter, replacing whatever
                        // the filter had shown.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new RecyclerViewAdapter(getContext(), userList);
                        recyclerView.setAdapter(adapter);
                        filterState = 0;
                        // If the box held text, clearing it fires the watcher's empty-text branch,
                        // which sets another adapter over userList.
                        searchEditText.setText("");
                    }
                } catch (Exception e) {
                }

                // Kept in its own try so the dialog is dismissed even when the block above threw.
                try {
                    // dismiss can throw IllegalArgumentException once the dialog's window is no
                    // longer attached, for example after the activity has gone; the exception is
                    // caught and logged.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Bean_ApiResponse> call, Throwable t) {

                try {
                    // The toast and its text use the application context, so they show after
                    // the fragment has detached too.
                    Toast.makeText(AppController.getInstance(),
                            AppController.getInstance().getString(R.string.lbl_check_internet),
                            Toast.LENGTH_LONG).show();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When this page becomes visible, invalidateOptionsMenu makes the activity rebuild its
        // menu, which calls onPrepareOptionsMenu here; getActivity is null while the fragment is
        // detached, hence the check.
        super.setUserVisibleHint(isVisibleToUser);
        // Make sure that we are currently visible
        if (isVisibleToUser) {
            if(getActivity() != null){
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu; // Save menu reference
        // This method only ever turns the search item on; onCreateOptionsMenu and hideSearchItem
        // are what hide it.
        if(searchContainer.getVisibility() == View.GONE){
            menu.findItem(R.id.action_showSearch).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_leaderboard, container, false);

        this.rootView = rootView;
        // Without this call the fragment's menu callbacks are never invoked.
        setHasOptionsMenu(true);

        // Must follow the rootView assignment, because init looks up views through the field.
        init();

        // Hiding the search container brings back the menu item that reopens it.
        hideSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchContainer.setVisibility(View.GONE);
                showSearchItem();
            }
        });

        // isOnline only checks that some network is active, not that the server can be reached; an
        // unreachable server shows up later in onFailure.
        if (CheckNetwork.isOnline(getActivity())) {
            getMediumModeData();
        } else {
            // The dialog cannot be cancelled and its OK button finishes the host activity, so the
            // screen cannot be used offline.
            new AlertDialog.Builder(getContext()).setMessage(R.string.lbl_check_internet)
                    .setCancelable(false).setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                        getActivity().finish();
                    }).show();
        }

        if (filterState == 0) {
            searchEditText.setText("");
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the whole current text rather than the changed range, so every edit
                // refilters the full list.
                String txt = searchEditText.getText().toString();
                if (txt.length() > 0) {
                    filterState = 1;
                    filteredUserList.clear();
                    for (int j = 0; j < userList.size(); j++) {

                        // Case-insensitive substring match on either the user name or the country
                        // name; for example "RO" keeps a user named "Robin".
                        if (userList.get(j).getUserName()
                                .toLowerCase().contains(txt.toLowerCase())
                                || userList.get(j).getCountryName()
                                .toLowerCase().contains(txt.toLowerCase())) {
                            filteredUserList.add(userList.get(j));
                        }
                    }
                    // A new adapter is built on every keystroke, so the whole list is redrawn each
                    // time.
                    RecyclerViewAdapter filterAdapter = new RecyclerViewAdapter(getContext(),
                            filteredUserList);
                    recyclerView.setAdapter(filterAdapter);
                } else {
                    // An empty box restores the unfiltered list.
                    filterState = 0;
                    recyclerView.setAdapter(new RecyclerViewAdapter(getContext(), userList));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item starts hidden; onPrepareOptionsMenu shows it again when the search container is
        // gone.
        inflater.inflate(R.menu.menu_frag_search, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.action_showSearch).setVisible(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Returns true to consume the item; reopening the container hides the item until the hide
        // button is pressed.
        if (id == R.id.action_showSearch) {
            if(searchContainer.getVisibility() == View.GONE){
                searchContainer.setVisibility(View.VISIBLE);
                hideSearchItem();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
