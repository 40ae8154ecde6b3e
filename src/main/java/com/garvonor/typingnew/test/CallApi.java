/*
 * Submits a finished typing test's scores to the leaderboard service and reports the outcome on
 * the test screen. validateData reads accuracy, speed and word counts from TestActivityNew's views
 * and, when online, passes them to callRequest. callRequest posts them with Retrofit, along with
 * the user name, current day, difficulty mode and country name. The reply is handled
 * asynchronously: the known result codes show a toast, then the activity closes and a rank reset
 * is broadcast, while failures bring back the submit-to-scoreboard layout so the user can try
 * again. All UI access goes through the TestActivityNew.getInstance() accessor.
 */
package com.garvonor.typingnew.test;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.AppController;
import com.garvonor.Bean.Bean_ApiResponse;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.Utility.Utility;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApi {
    /**
     * Formats the submission time as year-month-day only, so the time of day is dropped.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns a new object on every call rather than a shared one, so each submission gets its own
     * date formatter.
     */
    public static CallApi getInstance(){
        return new CallApi();
    }
    /**
     * Maps testDifficultyMode 1, 2 and 3 to the easy, medium and hard labels. Any other value
     * falls back to the easy label.
     */
    String getModeName(){
        int mode=TestActivityNew.getInstance().testDifficultyMode;
        switch (mode){
            case 1:
                return AppController.getInstance().getString(R.string.test_mode_easy);
            case 2:
                return AppController.getInstance().getString(R.string.test_mode_medium);
            case 3:
                return AppController.getInstance().getString(R.string.test_mode_hard);
        }
        return AppController.getInstance().getString(R.string.test_mode_easy);
    }
    public void callRequest(String accuracy, String speed, String correctWords, String incorrectWords) {
        // The progress dialog stays up until one of the callbacks below dismisses it.
        TestActivityNew.getInstance().showProgressDialog(R.string.please_wait_progress);
        Call<Bean_ApiResponse> call = ApiClient.getClient().create(ApiInterface.class).insertToLeaderboard("1234",
                String.valueOf(Utility.getIMEI(TestActivityNew.getInstance())),
                PreferenceMan.getInstance().getUserName(),
                accuracy,
                speed,
                correctWords,
                incorrectWords,
                dateFormat.format(System.currentTimeMillis()),
                String.valueOf(TestActivityNew.getInstance().testDifficultyMode),
                TestActivityNew.getInstance().getCountryName(PreferenceMan.getInstance().getCountryID()));
        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<Bean_ApiResponse>() {
            @Override
            public void onFailure(Call<Bean_ApiResponse> call, Throwable t) {
                TestActivityNew.getInstance().dismissProgressDialog();
                Toast.makeText(TestActivityNew.getInstance(),TestActivityNew.getInstance().getString(R.string.lbl_check_internet), Toast.LENGTH_SHORT).show();
                // Showing the submit layout again lets the user retry after a network error.
                TestActivityNew.getInstance().llSubmitToScoreBoard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<Bean_ApiResponse> call, Response<Bean_ApiResponse> response) {
                try {
                    // For an unsuccessful HTTP response Retrofit's body() is null, so this
                    // dereference throws and the catch block handles it like a network failure.
                    int result=response.body().getIsResult();
                    // 1: inserted, 2: updated, -1: a higher/equal score already exists in that mode

                    if (result==1) {
                        Toast.makeText(TestActivityNew.getInstance(), "Inserted successfully. You can check your score in Score Board.", Toast.LENGTH_LONG).show();
                    } else if (result==2) {
                        Toast.makeText(TestActivityNew.getInstance(), "Your score has been updated in Score Board.", Toast.LENGTH_LONG).show();
                    } else if (result==-1) {
                        Toast.makeText(TestActivityNew.getInstance(), "You already have higher/equal score submitted to Score Board in " + getModeName() + " mode.", Toast.LENGTH_LONG).show();
                    }
                    // Any other result code shows no toast but still closes the screen and sends
                    // the broadcast.
                    TestActivityNew.getInstance().dismissProgressDialog();
                    TestActivityNew.getInstance().finish();
                    // The broadcast stays inside this app; receivers registered for this action
                    // are notified, and the same action name is used as the key of a boolean extra
                    // set to true.
                    Intent intent = new Intent(Constant.ACTION_RESET_USER_RANK);
                    intent.putExtra(Constant.ACTION_RESET_USER_RANK, true);
                    LocalBroadcastManager.getInstance(TestActivityNew.getInstance()).sendBroadcast(intent);
                } catch (Exception ex) {
                    TestActivityNew.getInstance().dismissProgressDialog();
                    Toast.makeText(TestActivityNew.getInstance(), TestActivityNew.getInstance().getString(R.string.lbl_check_internet), Toast.LENGTH_SHORT).show();
                    TestActivityNew.getInstance().llSubmitToScoreBoard.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void validateData() {
        // Keeps the text before the first "%", e.g. "87%" gives "87"; text without a "%" is kept
        // whole.
        String accuracy = TestActivityNew.getInstance().tvShowAccuracy.getText().toString().split("%")[0];
        // Keeps the first space-separated token, e.g. "45 units" gives "45".
        String speed = TestActivityNew.getInstance().tvShowSpeed.getText().toString().split(" ")[0];
        if (TestActivityNew.getInstance().isOnline()) {
            callRequest(accuracy, speed, TestActivityNew.getInstance().tvRightWordCount.getText().toString(), TestActivityNew.getInstance().tvWrongWordCount.getText().toString());
        }
        else {
            // When offline no request is sent; the alert can only be closed with OK, which brings
            // back the submit layout.
            new AlertDialog.Builder(TestActivityNew.getInstance())
                    .setMessage(TestActivityNew.getInstance().getString(R.string.lbl_check_internet))
                    .setCancelable(false)
                    .setPositiveButton(TestActivityNew.getInstance().getString(R.string.ok), (dialog, which) -> TestActivityNew.getInstance().llSubmitToScoreBoard.setVisibility(View.VISIBLE)).show();

        }
    }
}
