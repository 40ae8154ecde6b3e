/*
 * Creates or updates the user's profile, a name and a country, on the server through ApiExecutor
 * and mirrors accepted values into PreferenceMan. onCreate decides the mode: when PreferenceMan
 * already holds a user, the fields are prefilled and isUpdateMode becomes 1. Submit first runs
 * checkCountry, which turns the country text into countryId, then checks the name's first
 * character and the banned-word list before any request. A create also stores the service's user
 * id and closes the screen, while an update closes through infoDialog.
 */
package com.garvonor.Design;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvonor.Adapter.AutoCountryAdapter;
import com.garvonor.Api.ApiExecutor;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.Utility.Utility;
import com.garvonor.model.country_model.CountryListItem;
import com.garvonor.model.user_add_model.UserAddModel;
import com.garvonor.model.user_detail_model.UserDetailModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileActivity extends BaseActivity {
    EditText nameInput;
    AutoCompleteTextView countryInput;
    Button submitButton;

    String userName,imei,countryName;
    /**
     * countryId tracks the country last matched from the field, and is 0 when none matched.
     * savedCountryId holds the stored id in update mode, so a submit can tell whether the country
     * changed.
     */
    int countryId,isUpdateMode,savedCountryId;
    /**
     * Matched as substrings of the lower-cased name.
     */
    String[] bannedWords={"fuck","boob","sex","porn","chodino","chodina","madarchod","bhosdina","pikina"};

    // Function to set up AutoCompleteTextView for loading Country Names.
    private void actvCountryConfig(){
        // Suggestions appear after a single typed character.
        countryInput.setThreshold(1);

        //checkCountry
        countryInput.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (!hasFocus)
                checkCountry();
        });

        //loadDropDown
        countryInput.setOnTouchListener((view, motionEvent) -> {
            countryInput.showDropDown();
            // Returning false lets the field handle the touch as usual, so focus and cursor
            // placement still happen after the list opens.
            return false;
        });

        //selectCountry
        countryInput.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Looks the country up by the text the field now holds rather than by the tapped row's
            // position.
            CountryListItem countryDetail = getCountryDetail(countryInput.getText().toString());
            countryName = countryDetail.getCountryName();
            countryId = countryDetail.getCountryID();
        });
    }

    // Function to display Message for the Change in Score-boards to the User.
    private void infoDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle(R.string.lbl_score_board_change);
        builder.setMessage(R.string.lbl_profile_dialog_text);

        // Ok Button and it's functionality to finish the Activity on clicking.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> finish());
        builder.show();
    }

    // Function to set up Action Bar and initialise the Views.
    private void init(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.lbl_profile));
        nameInput = findViewById(R.id.profile_et_name);
        countryInput = findViewById(R.id.profile_actv_country);
        submitButton = findViewById(R.id.profile_btn_submit);
        // Empty defaults matter in create mode, where the submit compares the field with
        // countryName.
        userName = "";
        countryName = "";
        isUpdateMode = 0; // Stores integer value to tell whether the mode is 'Edit Mode' or 'Save mode'.
    }

    // Function to load Country Names AutoCompleteTextView.
    private void loadCountryAutoComplete(){
        AutoCountryAdapter autoCountryAdapter = new AutoCountryAdapter(getCountryList());
        countryInput.setAdapter(autoCountryAdapter);
    }

    // Function to check whether the country typed is the valid country or not.
    public void checkCountry(){
        // The match ignores case, so a typed "france" matches "France" and countryName keeps the
        // typed spelling "france". The later equals check compares the field with that same text,
        // so it passes.
        ArrayList<CountryListItem> countryList = getCountryList();

        for (int i =0;i<countryList.size();i++) {
            if (countryInput.getText().toString().equalsIgnoreCase(countryList.get(i).getCountryName())) {
                countryName = countryInput.getText().toString();
                countryId = countryList.get(i).getCountryID();
                return;
            }
        }

        // No match clears the field and zeroes countryId but leaves countryName as it was, so the
        // submit check then fails on countryId.
        countryInput.setText("");
        countryId = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_profile);
        super.onCreate(savedInstanceState);

        init(); // To set up Action Bar and initialise the Views.
        loadCountryAutoComplete(); // To load Country Names AutoCompleteTextView.

        // To check Save mode or Edit mode.
        if (PreferenceMan.getInstance().isUserAvailable()){
            isUpdateMode = 1;
            imei = Utility.getIMEI(this); // To retrieve IMEI number of the device.
            userName = PreferenceMan.getInstance().getUserName();  // To retrieve the current User name from the Shared Preferences.
            countryName = getCountryName(PreferenceMan.getInstance().getCountryID()); // To retrieve current Country Name from the Shared Preferences.
            // Compared on submit with the freshly checked countryId to detect a country change.
            savedCountryId = PreferenceMan.getInstance().getCountryID();
            nameInput.setText(userName);
            countryInput.setText(countryName);
            submitButton.setText(getString(R.string.update));
        }

        actvCountryConfig();

        submitButton.setOnClickListener(view -> {
            // Runs first so that countryId reflects the field's current text even if the field
            // never lost focus.
            checkCountry();
            if (isUpdateMode == 0){
                userName = nameInput.getText().toString();
                imei = Utility.getIMEI(this); // To retrieve IMEI number of the device.

                // The name must start with an ASCII letter: "9abc" and " abc" are rejected, while
                // "abc9" passes.
                if (userName.matches("^[A-Za-z].*$")) {
                    for (int i=0; i< bannedWords.length; i++) {
                        if(userName.toLowerCase().contains(bannedWords[i])) {
                            Toast.makeText(this, getString(R.string.lbl_enter_valid_name), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    if (countryInput.getText().toString().equals(countryName) && countryId != 0) {

                        HashMap<String,String> param=new HashMap<>();
                        param.put("UserUniqueId",Utility.getIMEI(this));
                        param.put("UserName",userName);
                        param.put("CountryId",String.valueOf(countryId));

                        new ApiExecutor().callApi(ProfileActivity.this, param, 1996, true, true, jsonRaw -> {
                            UserAddModel userAddModel = new Gson().fromJson(jsonRaw, UserAddModel.class);

                            // Both 1 and 2 count as accepted. Any other result leaves preferences
                            // untouched, keeps the screen open and only shows the service message.
                            if (userAddModel.getIsResult() == 1 || userAddModel.getIsResult() == 2) {
                                PreferenceMan.getInstance().setUserName(userName);
                                PreferenceMan.getInstance().setCountryID(countryId);
                                PreferenceMan.getInstance().setUserAvailable(true);

                                // The user id the service gave this device is stored before the
                                // screen closes, as the register dialog does.
                                new ApiExecutor().callApi(ProfileActivity.this, param, 1998, false, false, detailRaw -> {
                                    UserDetailModel userDetailModel = new Gson().fromJson(detailRaw, UserDetailModel.class);
                                    // Only the first entry of a non-empty result list supplies the
                                    // id; finish runs whatever the detail reply holds.
                                    if (userDetailModel.getIsResult() == 1 && userDetailModel.getResultList().size() > 0)
                                        PreferenceMan.getInstance().setUserID(String.valueOf(userDetailModel.getResultList().get(0).getUserId()));
                                    finish();
                                });
                            }

                            // Runs right after the detail request is queued, so the service
                            // message shows for accepted and rejected results alike.
                            Toast.makeText(this, userAddModel.getMessage(), Toast.LENGTH_SHORT).show();
                        });

                    } else
                        countryInput.setError(getString(R.string.select_country));
                }
                else
                    nameInput.setError(getString(R.string.lbl_enter_valid_name));
            } else {

                // userName and savedCountryId still hold the values loaded in onCreate. Example: a
                // stored id 5 and an untouched field make checkCountry set countryId to 5, so an
                // unchanged name means no request. A cleared or unknown country makes countryId 0
                // and goes on to the country error.
                if (nameInput.getText().toString().equals(userName) && savedCountryId == countryId) {
                    // Nothing changed: tell the user and close the screen.
                    Toast.makeText(this, R.string.lbl_no_changes, Toast.LENGTH_SHORT).show();
                    finish();
                }
                else {

                    if (nameInput.getText().toString().matches("^[A-Za-z].*$")) {

                        for (int i=0;i< bannedWords.length; i++) {
                            if(nameInput.getText().toString().toLowerCase().contains(bannedWords[i])) {
                                Toast.makeText(this, getString(R.string.lbl_enter_valid_name), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        if (countryInput.getText().toString().equals(countryName) && countryId != 0) {
                            HashMap<String, String> param = new HashMap<>();
                            param.put("UserUniqueId", Utility.getIMEI(this));
                            // Update requests add the stored user id to the same fields a create
                            // sends.
                            param.put("user_id", PreferenceMan.getInstance().getUserID());
                            param.put("UserName", nameInput.getText().toString());
                            param.put("CountryId", String.valueOf(countryId));

                            new ApiExecutor().callApi(ProfileActivity.this, param, 1996, true, true, jsonRaw -> {
                                UserAddModel userAddModel = new Gson().fromJson(jsonRaw, UserAddModel.class);
                                if (userAddModel.getIsResult() == 1 || userAddModel.getIsResult() == 2) {
                                    // Reads the field again at reply time, so the saved name is
                                    // whatever the field shows then.
                                    PreferenceMan.getInstance().setUserName(nameInput.getText().toString());
                                    PreferenceMan.getInstance().setCountryID(countryId);
                                    PreferenceMan.getInstance().setUserAvailable(true);

                                    // The screen does not close here; infoDialog cannot be
                                    // cancelled and finishes only from its OK button.
                                    infoDialog();
                                }

                                Toast.makeText(this, userAddModel.getMessage(), Toast.LENGTH_SHORT).show();
                            });
                        } else
                            countryInput.setError(getString(R.string.select_country));

                    } else
                        nameInput.setError(getString(R.string.lbl_enter_valid_name));
                }
            }
        });
    }

    // Function to control the Options menu selected.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                onBackPressed();
                // Returns true without calling the superclass once back navigation has been
                // triggered.
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
