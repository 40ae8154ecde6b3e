/*
 * Builds and shows the app rating dialog through the RatingDialog builder, using the app's logo,
 * strings and colors. The store listing address is built from the activity's package name. When
 * the threshold-cleared callback fires, it records a "rating" flag in the default shared
 * preferences and then opens the store listing. It tries the store app's market scheme first and
 * falls back to the web page when no app can handle it. The rating dialog is dismissed afterwards
 * in either case.
 */
package com.garvonor.typingnew.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.garvonor.R;

public class HelperDialog {

    /**
     * Static, so no instance is needed. The Activity supplies the resources and the drawable, and
     * is used to start the store intents.
     */
    public static void showAppRatingDialog(Activity _activity){
        new RatingDialog.Builder(_activity)
                .feedbackTextColor(R.color.grey_600)
                .icon(ContextCompat.getDrawable(_activity,R.mipmap.ic_logo))
                .session(3)
                .threshold(5.0F)
                .title(_activity.getResources().getString(R.string.rate_app))
                .titleTextColor(R.color.colorBlack)
                .positiveButtonText(_activity.getResources().getString(R.string.rate_now))
                .negativeButtonText(_activity.getResources().getString(R.string.rating_dialog_maybe_later))
                .positiveButtonTextColor(R.color.grey_800)
                .negativeButtonTextColor(R.color.grey_800)
                .formTitle(_activity.getResources().getString(R.string.submit_feedback))
                .formHint(_activity.getResources().getString(R.string.feedback_text))
                .formSubmitText(_activity.getResources().getString(R.string.submit))
                .formCancelText(_activity.getResources().getString(R.string.cancel))
                .ratingBarColor(R.color.green_500)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + _activity.getPackageName())
                .onThresholdCleared((dialog, i, b) -> {
                    // Remember that the app was rated, then open its store page
                    SharedPreferences defaultSharedPreferences = PreferenceManager
                            .getDefaultSharedPreferences(_activity);
                    // apply() queues the write without blocking, and it is issued before any
                    // intent starts.
                    defaultSharedPreferences.edit().putBoolean("rating", true).apply();
                    String packageName = _activity.getPackageName();
                    // The market scheme needs an installed app to handle it. When none is
                    // installed, startActivity throws ActivityNotFoundException and the web
                    // listing is opened instead.
                    try {
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName));
                        _activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Intent i2 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        _activity.startActivity(i2);
                    }
                    // Reached after either intent starts. An exception from the fallback
                    // startActivity would skip this dismissal.
                    dialog.dismiss();
                }).build().show();


    }
}
