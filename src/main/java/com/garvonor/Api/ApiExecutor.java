/*
 * Sends typing-service requests through Retrofit and turns the outcome into either a callback or
 * an alert on the calling screen. callApi first refuses to run while a tun0 interface is up.
 * Otherwise it picks one endpoint call from the numeric apiCalledType and the values map, then
 * passes it to executeApi. executeApi checks connectivity, optionally shows a blocking spinner and
 * enqueues the call. A 200 body goes to the callback as text; any other status or transport
 * failure becomes an alert dialog. The progressDialog field is shared by every request on the
 * single instance.
 */
package com.garvonor.Api;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.os.Build;

import com.garvonor.Design.BaseActivity;
import com.garvonor.R;
import com.garvonor.callback.AlertDialogCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiExecutor {

    /**
     * Returns the process-wide instance, creating it on the first call.
     */
    public static ApiExecutor getInstance() {
        if (instance == null) {
            synchronized (ApiExecutor.class) {
                instance = new ApiExecutor();
            }
        }
        return instance;
    }

    private static volatile ApiExecutor instance = null;
    /**
     * Holds the spinner from the most recent executeApi call that asked for one. A later call
     * overwrites it, so dismissals always act on the newest spinner.
     */
    ProgressDialog progressDialog = null;

    /**
     * Receives the raw response body as a string. It is only called for HTTP 200, and only when a
     * non-null callback was passed.
     */
    public interface ConnectionCallBack {
        void onSuccess(String response);
    }

    public interface DownloadnCallBack {
        void onSuccess(Response<ResponseBody> response);
    }

    /**
     * Gathers the names of interfaces that are up and reports whether tun0 is among them.
     * Interfaces wlan0 and tun0 both up gives true; tun0 present but down gives false. If
     * enumeration throws, only the names collected so far are checked.
     */
    boolean isVpnActive() {
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {

        }
        return networkList.contains("tun0"); //  check "tun0" for active VPN
    }


    /**
     * The values keys needed depend on apiCalledType; a missing key is passed to the endpoint as
     * null. For example, apiCalledType 1998 reads only UserUniqueId, while 1995 reads eleven keys
     * for a test result.
     */
    public void callApi(BaseActivity activity, Map<String, String> values, int apiCalledType, boolean isProgressView, boolean isCancelable, ApiExecutor.ConnectionCallBack callBack) {
        Call<ResponseBody> call = null;
        // Created from the TypingMaster client; case 1997 builds its own service from the version
        // client instead.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        if (!isVpnActive()) {
            switch (apiCalledType) {
                case 1993:
                    call = apiService.getParagraphsByLanguageID("1234", values.get("language_id"));
                    break;
                case 1994:
                    call = apiService.getUserWiseTestResult("1234", values.get("user_id"), values.get("language_id"));
                    break;
                case 1995:
                    call = apiService.insertUserTestResult("1234", values.get("user_id"), values.get("language_id"), values.get("original_text"), values.get("typedtext"), values.get("TypingSpeed"), values.get("Accuracy"), values.get("TestDuration"), values.get("TestMode"), values.get("CorrectWords"), values.get("WrongWords"));
                    break;
                case 1996:
                    call = apiService.addEditUserDetail("1234", values.get("user_id"), values.get("UserUniqueId"), values.get("UserName"), values.get("CountryId"));
                    break;
                case 1997:
                    // Version details live under the MST_AppVersions/ path, so this one case uses
                    // getClientContact.
                    call = ApiClient.getClientContact().create(ApiInterface.class).getVersionDetails("1234", values.get("AppName"));
                    break;
                case 1998:
                    call = apiService.getUserDetail("1234", values.get("UserUniqueId"));
                    break;
                case 1999:
                    call = apiService.getParagraphListWithPagination("1234", values.get("language_id"), values.get("PageNo"), values.get("DifficultyLevel"), values.get("IsSentencePractice"), values.get("IsWord"));
                    break;
                case 2000:
                    call = apiService.getWordsByLanguageID("1234", values.get("language_id"));
                    break;
                case 2001:
                    call = apiService.getSentencesByLanguageID("1234", values.get("language_id"));
                    break;
                case 2002:
                    // The OS version is read from the device here rather than from values.
                    call = apiService.insertAnalyticsDetail("1234", values.get("language_id"), values.get("ScreenName"), values.get("Country"), values.get("Device"), Build.VERSION.RELEASE, values.get("ParagraphID"), values.get("IsHighlightOn"), values.get("user_id"));
                    break;
            }

            executeApi(activity, call, callBack, isProgressView, isCancelable);
        } else {
            // Both dialog buttons call finishAffinity, closing every activity in the task. So no
            // request is made and the app cannot continue while tun0 is up.
            activity.showAlert(activity.getString(R.string.alert), "Please close the Ad Blocker application or close VPN connection to use this application.", "ok", null, new AlertDialogCallback() {
                @Override
                public void onNoClickListener() {
                    activity.finishAffinity();
                }

                @Override
                public void onYesClickListener() {
                    activity.finishAffinity();
                }
            });
        }
    }

    public void executeApi(BaseActivity activity, Call<ResponseBody> call, ConnectionCallBack callback, boolean isProgressView, boolean isCancelable) {
        // The weak reference is what the liveness checks inside the asynchronous callbacks test
        // before showing an alert.
        final WeakReference<BaseActivity> activityRef = new WeakReference<>(activity);
        // When offline, nothing is enqueued and the callback is never called; the screen only gets
        // showNetworkAlert(false).
        if (activity.isOnline()) {
            if (isProgressView) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(activity.getString(R.string.please_wait_msg));
                progressDialog.setIndeterminate(true);
                // Not cancelable, so the spinner stays until onResponse or onFailure dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            // Runs asynchronously; on Android, Retrofit delivers onResponse and onFailure on the
            // main thread, which is why the dialogs can be touched there.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    String result;
                    try {
                        // Only exactly 200 counts as success. A 201 or 204 takes the error branch
                        // and shows its error body or status message.
                        if (response.code() == 200) {
                            if (callback != null) {
                                // The body can be read only once; a null body throws here and is
                                // caught below without calling the callback.
                                result = response.body().string();
                                callback.onSuccess(result);
                            }
                        } else {
                            // error responses carry no body, only an error body
                            result = response.errorBody() != null ? response.errorBody().string() : response.message();
                            if (activityRef.get() != null && !activity.isFinishing())
                                activity.showAlert("Error", result, "ok", null, null);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    } catch (IOException ioex) {
                        ioex.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Runs for success and error responses alike, so the spinner never outlives
                    // the response.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }


                }


                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The message is chosen by the throwable's type. SocketTimeoutException and
                    // UnknownHostException are checked before the general Exception branch, which
                    // would otherwise catch them. A timeout therefore shows "Connection TimeOut!",
                    // while an Error subclass keeps the default "Error".
                    String alertMessage = "Error";

                    if (t instanceof NetworkErrorException) {
                        alertMessage = "Please check your internet connection and try again.";
                    } else if (t instanceof ParseException) {
                        alertMessage = "Parsing error! Please try again after some time!!";
                    } else if (t instanceof SocketTimeoutException) {
                        alertMessage = "Connection TimeOut! Please check your internet connection.";
                    } else if (t instanceof UnknownHostException) {
                        alertMessage = "Server Under Maintanance Try After Some Time";
                    } else if (t instanceof Exception) {
                        // For other exceptions the alert shows getMessage(), which may be null.
                        alertMessage = t.getMessage();
                    }

                    if (activityRef.get() != null && !activity.isFinishing())
                        activity.showAlert(activity.getString(R.string.alert), alertMessage, "ok", null, null);

                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            // The offline alert is skipped when the activity is already finishing.
            if (activityRef.get() != null && !activity.isFinishing())
                activity.showNetworkAlert(false);
        }

    }
}
