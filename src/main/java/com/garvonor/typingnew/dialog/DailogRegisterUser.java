/*
 * Shows a registration dialog that takes a user name and a country, checks them and sends them to
 * the server. The country list is read and parsed from a JSON asset each time it is needed. It
 * feeds the autocomplete adapter and the lookups that turn typed text into a country id.
 * Submitting runs the name checks, then syncCountrySelection, the banned-word scan, a confirmation
 * alert, saveUser and, on an accepted reply, fetchUserDetail. fetchUserDetail stores the returned
 * user in PreferenceMan, notifies the OnSaveUser listener and closes the dialog. selectedCountryId
 * and selectedCountryName are shared state: focus loss, item clicks and submit write them, and
 * saveUser reads the id.
 */
package com.garvonor.typingnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvonor.Adapter.AutoCountryAdapter;
import com.garvonor.Api.ApiExecutor;
import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.Utility.Utility;
import com.garvonor.callback.AlertDialogCallback;
import com.garvonor.model.country_model.CountryListItem;
import com.garvonor.model.country_model.CountryListModel;
import com.garvonor.model.user_add_model.UserAddModel;
import com.garvonor.model.user_detail_model.UserDetailModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class DailogRegisterUser extends Dialog {
  AutoCompleteTextView countryInput;
  String selectedCountryName;
  /**
   * Stays 0 until a name matches, and is reset to 0 when the typed text matches nothing; saveUser
   * sends it as CountryId.
   */
  int selectedCountryId;
  /**
   * Lowercase substrings. Submit lowercases the whole name and uses contains, so a name is
   * rejected when any entry appears anywhere inside it, even within a longer word.
   */
  String[] bannedWords = new String[]{
      "fuck", "boob", "sex", "porn", "chodino", "chodina", "madarchod", "bhosdina", "pikina"
  };
  BaseActivity baseActivity;
  OnSaveUser saveUserListener;
  Button skipButton;
  Button submitButton;
  EditText userNameInput;

  /**
   * Leaves baseActivity and saveUserListener null; saveUser and fetchUserDetail use both, so only
   * the other constructor supports submitting.
   */
  public DailogRegisterUser(Context context, int theme) {
    super(context, theme);
  }

  public DailogRegisterUser(BaseActivity baseActivity, OnSaveUser saveUserListener) {
    super(baseActivity);
    this.baseActivity = baseActivity;
    this.saveUserListener = saveUserListener;
  }

  /**
   * Pixel width of the default display, not of the dialog window.
   */
  public int getWidth() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
        displayMetrics);
    return displayMetrics.widthPixels;
  }

  /**
   * Needs the whole text to equal a country name, ignoring case, and the first match wins. The
   * text is kept as typed, so "india" would stay lowercase as selectedCountryName. On no match,
   * selectedCountryName keeps its earlier value.
   */
  void syncCountrySelection() {
    ArrayList<CountryListItem> countryList = loadCountries();
    for (int i = 0; i < countryList.size(); i++) {
      if (countryInput.getText().toString().equalsIgnoreCase(countryList.get(i).getCountryName())) {
        selectedCountryName = countryInput.getText().toString();
        selectedCountryId = countryList.get(i).getCountryID();
        return;
      }
    }
    // No matching country: clear the input and the selection
    countryInput.setText("");
    selectedCountryId = 0;
  }

  /**
   * Case-insensitive whole-name match that returns the first matching item, or null when none
   * matches.
   */
  CountryListItem findCountry(String countryName) {
    ArrayList<CountryListItem> countryList = loadCountries();
    for (int i = 0; i < countryList.size(); i++) {
      if (countryName.toLowerCase().equalsIgnoreCase(countryList.get(i).getCountryName())) {
        return countryList.get(i);
      }
    }
    return null;
  }

  /**
   * Reads the asset into a buffer sized by available(), decodes it as UTF-8 and parses it with
   * Gson into CountryListModel. Returns null after printing the trace on IOException. Nothing is
   * cached, so each focus loss, item pick and submit parses the file again.
   */
  ArrayList<CountryListItem> loadCountries() {
    String json;
    try {
      InputStream inputStream = getContext().getAssets().open("countrylist.json");
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return new Gson().fromJson(json, CountryListModel.class).getResultList();
  }

  /**
   * The progress dialog is dismissed on any answer; the listener and this dialog's dismissal are
   * handled only when the lookup returns isResult 1 with at least one row. The first row is taken
   * as the current user.
   */
  void fetchUserDetail() {
    HashMap<String, String> map = new HashMap<>();
    // Uses the same device key that saveUser sends as UserUniqueId.
    map.put("UserUniqueId", Utility.getIMEI(getContext()));
    new ApiExecutor().callApi(baseActivity, map, 1998, false, false, result -> {
      UserDetailModel userDetailModel = new Gson().fromJson(result, UserDetailModel.class);
      baseActivity.dismissProgressDialog();
      if (userDetailModel.getIsResult() == 1 && userDetailModel.getResultList().size() > 0) {
        // Replaces the values saveUser stored with those the server returned, and adds the
        // server's user id.
        PreferenceMan.getInstance().setCountryID(userDetailModel.getResultList().get(0).getCountryId());
        PreferenceMan.getInstance().setUserName(userDetailModel.getResultList().get(0).getUserName());
        PreferenceMan.getInstance().setUserID(
            String.valueOf(userDetailModel.getResultList().get(0).getUserId()));
        PreferenceMan.getInstance().setUserAvailable(true);
        saveUserListener.onSaveUser();
        DailogRegisterUser.this.dismiss();
      }
    });
  }

  /**
   * Both catches only print the trace, so any failure leaves the keyboard as it was.
   */
  void hideKeyboard(View view) {
    try {
      ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
          view.getWindowToken(), 0);
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e2) {
      e2.printStackTrace();
    }
  }

  /**
   * Must run after setContentView, because findViewById searches the dialog's content.
   */
  void initView() {
    userNameInput = findViewById(R.id.userinfo_etUserName);
    countryInput = findViewById(R.id.userinfo_actvCountry);
    skipButton = findViewById(R.id.userinfo_btnSkip);
    submitButton = findViewById(R.id.userinfo_btnSubmit);
    submitButton.setOnClickListener(view -> onUserinfoBtnSubmitClicked());
    skipButton.setOnClickListener(view -> onUserinfoBtnSkipClicked());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires window features to be requested before content is added, so this must
    // precede setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_userinfo);
    initView();
    // Integer division runs first, so widths are rounded down to a multiple of 90. For example,
    // 1080 gives 972 and 1079 gives 900. The height wraps the content.
    getWindow().setLayout(getWidth() / 100 * 90, WindowManager.LayoutParams.WRAP_CONTENT);
    // Runs after initView because it configures countryInput.
    loadCountryAutoComplete();
  }

  public void onUserinfoBtnSkipClicked() {
    // The alert has only a positive button and cannot be cancelled, so pressing Skip always ends
    // with the keyboard hidden and the dialog dismissed, and nothing is saved.
    showAlert(getContext().getString(R.string.lbl_confirm), getContext().getString(R.string.lbl_result_will_not_submit),
        getContext().getString(R.string.ok), null, new AlertDialogCallback() {
          public void onNoClickListener() {
          }

          public void onYesClickListener() {
            hideKeyboard(userNameInput);
            DailogRegisterUser.this.dismiss();
          }
        });
  }

  public void onUserinfoBtnSubmitClicked() {

    // Checks run in this order: empty name, then the first-character rule, the country sync,
    // banned words and the empty country. For example, "1abc" fails the regex, while "Abc" with an
    // unknown country "Xyz" passes the name checks but gets the select_country error.
    if (userNameInput.getText().toString().length() > 0) {
      // Only the first character must be an ASCII letter. Because "." does not match line breaks,
      // a name containing a newline also fails.
      if (userNameInput.getText().toString().matches("^[A-Za-z].*$")) {
        // Runs before the length check below, so unmatched country text is cleared first and then
        // reported as empty.
        syncCountrySelection();
        for (int i = 0; i < bannedWords.length; i++) {
          if (userNameInput.getText().toString().toLowerCase().contains(bannedWords[i])) {
            Toast.makeText(getContext(), getContext().getString(R.string.lbl_enter_valid_name), Toast.LENGTH_SHORT).show();
            return;
          }
        }
        if (countryInput.getText().toString().length() > 0) {
          showAlert(getContext().getString(R.string.lbl_confirm),getContext().getString(R.string.lbl_msg_correct_info),getContext().getString(R.string.yes), getContext().getString(R.string.no), new AlertDialogCallback() {
            public void onNoClickListener() {
            }

            public void onYesClickListener() {
              saveUser();
            }
          });
        } else {
          countryInput.setError(getContext().getString(R.string.select_country));
        }
      } else {
        userNameInput.setError(getContext().getString(R.string.lbl_enter_valid_name));
      }
    } else {
      userNameInput.setError(getContext().getString(R.string.lbl_enter_name_first));
    }
  }

  void loadCountryAutoComplete() {
    AutoCountryAdapter adapter = new AutoCountryAdapter(loadCountries());
    countryInput.setAdapter(adapter);
    // A threshold of 1 shows suggestions after the first typed character.
    countryInput.setThreshold(1);
    countryInput.setOnFocusChangeListener((view, hasFocus) -> {
      if (!hasFocus) {
        syncCountrySelection();
      }
    });
    // Returning false lets the touch go on to normal handling, such as focus and cursor placement,
    // while the dropdown opens.
    countryInput.setOnTouchListener((view, motionEvent) -> {
      countryInput.showDropDown();
      return false;
    });
    countryInput.setOnItemClickListener((adapterView, view, i, l) -> {
      // The id comes from a second lookup, by name, of the text the pick put in the field, not
      // from the adapter position.
      CountryListItem item = findCountry(countryInput.getText().toString());
      selectedCountryName = item.getCountryName();
      selectedCountryId = item.getCountryID();
    });
  }

  void saveUser() {
    // The progress dialog opened here is dismissed in fetchUserDetail's callback.
    baseActivity.showProgressDialog(R.string.please_wait_msg);
    HashMap<String, String> map = new HashMap<>();
    map.put("user_id", PreferenceMan.getInstance().getUserID());
    map.put("UserUniqueId", Utility.getIMEI(getContext()));
    map.put("UserName", userNameInput.getText().toString());
    map.put("CountryId", String.valueOf(selectedCountryId));
    new ApiExecutor().callApi(baseActivity, map, 1996, true, true, result -> {
      UserAddModel userAddModel = new Gson().fromJson(result, UserAddModel.class);
      // isResult 1 and 2 are both treated as success. The stored name and country are then
      // refreshed from the server by fetchUserDetail.
      if (userAddModel.getIsResult() == 1 || userAddModel.getIsResult() == 2) {
        PreferenceMan.getInstance().setUserName(userNameInput.getText().toString());
        PreferenceMan.getInstance().setUserAvailable(true);
        PreferenceMan.getInstance().setCountryID(selectedCountryId);
        fetchUserDetail();
      }
      // Shown for every reply, whether the save was accepted or not.
      Toast.makeText(getContext(), userAddModel.getMessage(), Toast.LENGTH_SHORT).show();

    });
  }

  /**
   * A null title, message or button label leaves that part out. A null callback still lets the
   * buttons dismiss the alert. The alert cannot be cancelled, so only a button closes it. Any
   * exception while building or showing is printed, and no alert appears.
   */
  void showAlert(String title, String message, String positive, String negative,
      final AlertDialogCallback callback) {
    try {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
      if (title != null) {
        alertDialog.setTitle(title);
      }
      if (message != null) {
        alertDialog.setMessage(message);
      }
      if (positive != null) {
        alertDialog.setPositiveButton(positive, (dialog, which) -> {
          if (callback != null) {
            callback.onYesClickListener();
          }
          dialog.dismiss();
        });
      }
      if (negative != null) {
        alertDialog.setNegativeButton(negative, (dialog, which) -> {
          if (callback != null) {
            callback.onNoClickListener();
          }
          dialog.dismiss();
        });
      }
      alertDialog.setCancelable(false);
      alertDialog.create().show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
