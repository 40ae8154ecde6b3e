/*
 * Collects a name, mobile number, email and message on a portrait-only screen and posts them to a
 * feedback service through Retrofit. onCreate fills the name from the stored user name, wires the
 * clear and send buttons, and adds text watchers on the name and message fields. Send copies the
 * fields into the string fields that callAPI reads, so those fields must be set before callAPI
 * runs.
 */
package com.garvonor.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Bean.Bean_ApiResponse;
import com.garvonor.R;
import com.garvonor.Utility.PreferenceMan;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ContactUsActivity extends BaseActivity {

    EditText nameInput,mobileInput,emailInput,messageInput;
    Button clearButton,sendButton;
    /**
     * Snapshot of the form taken on each send tap; callAPI reads these rather than the views, so
     * the request carries what the fields held at that tap.
     */
    String nameText,emailText,mobileText,messageText;
    /**
     * A value of 1 lets the next send with a missing name or message show the enter-data toast.
     * The toast sets it to 0, so repeated taps stay quiet. Either watcher puts it back to 1 once
     * both name and message hold text.
     */
    int emptyWarningShown=1;

/**
 * Sends the form fields entered on this screen to the feedback service. The screen closes once the
 * service has taken them; otherwise it stays, with the typed feedback, for another try.
 */
private void callAPI() {
    // Create the retrofit instance
    Retrofit retrofit = ApiClient.getClientContact();
    // Reference to objects to interact with the web service
    ApiInterface apiInterface = retrofit.create(ApiInterface.class);
    // Only the four form values vary between requests; the other arguments are the same on every
    // call.
    Call<Bean_ApiResponse> call = apiInterface.insertFeedback("1234", "Typing Speed", "7.9", "Android", nameText, mobileText, emailText, messageText,"");

    // Enqueue
    call.enqueue(new Callback<Bean_ApiResponse>() {
        @Override
        public void onResponse(Call<Bean_ApiResponse> call, Response<Bean_ApiResponse> response) {
            // A null body or an isResult other than 1 takes the same path as a network failure, so
            // the user sees the check-internet toast in both cases; onFailure is given a null
            // Throwable and does not read it.
            if (response.body() == null || response.body().getIsResult() != 1) {
                onFailure(call, null);
                return;
            }
            Toast.makeText(ContactUsActivity.this,R.string.lbl_thank_you_feedback,Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onFailure(Call<Bean_ApiResponse> call, Throwable t) {
            Toast.makeText(ContactUsActivity.this,R.string.lbl_check_internet,Toast.LENGTH_SHORT).show();
        }
    });
}

    void setUpActionBar(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contact Us");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_us);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        nameInput= findViewById(R.id.etContactName);
        mobileInput= findViewById(R.id.etContactMobile);
        emailInput= findViewById(R.id.etContactEmail);
        messageInput= findViewById(R.id.etContactMessage);

        sendButton = findViewById(R.id.btnContactSend);
        clearButton = findViewById(R.id.btnContactClear);

        setUpActionBar();

        // The name comes prefilled from preferences, so the cursor starts on the mobile field
        // instead.
        nameInput.setText(PreferenceMan.getInstance().getUserName());
        mobileInput.requestFocus();

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameInput.setText("");
                mobileInput.setText("");
                emailInput.setText("");
                messageInput.setText("");

                nameInput.requestFocus();
            }
        });

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Uses the new name text and the current message. For example, typing a first
                // letter into the name while the message already holds text re-arms the warning.
                if (charSequence.length()>0 && messageInput.getText().toString().length()>0)
                    emptyWarningShown =1;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same rule seen from the message side: the new message text plus the current name
                // field.
                if (charSequence.length()>0 && nameInput.getText().toString().length()>0)
                    emptyWarningShown =1;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sendButton.setOnClickListener(view -> {
            nameText = nameInput.getText().toString();
            emailText = emailInput.getText().toString();
            mobileText = mobileInput.getText().toString();
            messageText = messageInput.getText().toString();

            // Line breaks become spaces before the check and the send, so "a\nb" is sent as "a b";
            // a message of only line breaks still counts as non-empty.
            messageText = messageText.replace("\n"," ");

            // Both name and message are required, while mobile and email may be empty. When
            // isOnline() reports false, no request is made and showNetworkAlert(true) is shown
            // instead.
            if (nameText.length()>0 && messageText.length()>0) {
                if (isOnline()) {
                    callAPI();
                } else {
                    showNetworkAlert(true);
                }
            }
            else if (emptyWarningShown ==1){
                emptyWarningShown =0;
                Toast.makeText(this,R.string.lbl_enter_data,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Home runs onBackPressed and then still falls through to the superclass call, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }
}
