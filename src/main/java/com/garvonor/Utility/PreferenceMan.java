/*
 * Stores user and app flags in the app's default SharedPreferences through one lazily created
 * instance, with a getter and setter for each key and a few counters that wrap around. getInstance
 * must run before any instance method, because that is where the shared preferences handle is
 * taken from the application context. Most setters write with commit, which blocks until the value
 * is on disk. setUserAvailable and setCountryID use apply, which returns at once and writes in the
 * background.
 */
package com.garvonor.Utility;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garvonor.AppController;

public class PreferenceMan {

    static PreferenceMan instance;
    static SharedPreferences preferences;

    /**
     * The preferences handle is assigned only on the first call, together with the instance, so
     * the two stay paired for the life of the process.
     */
    public static PreferenceMan getInstance() {
        if (instance == null) {
            instance = new PreferenceMan();
            preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance());
        }
        return instance;
    }

    public boolean isUserAvailable() {
        return preferences.getBoolean("UserAvailable", false);
    }

    public void setUserAvailable(boolean isUserAvailable) {
        preferences.edit().putBoolean("UserAvailable", isUserAvailable).apply();
    }

    public String getUserID() {
        // Returns "-1" when no user ID has been stored yet.
        return preferences.getString("UserID", "-1");
    }

    public void setUserID(String userID) {
        preferences.edit().putString("UserID", userID).commit();
    }

    public String getCurrentDate() {
        return preferences.getString("date", "2023-02-10T11:36:02.47");
    }

    public void setCurrentDate(String date) {
        preferences.edit().putString("date", date).commit();
    }

    public String getUserName() {
        return preferences.getString("UserName", "");
    }

    public void setUserName(String userName) {
        preferences.edit().putString("UserName", userName).commit();
    }

    public boolean isInterstitialCount(String key) {
        // True once the counter stored under key reaches 2.
        return preferences.getInt(key, 0) >= 2;
    }

    /**
     * isReset only takes effect once the counter is at 2 or more; every other call adds one. With
     * isReset true the counter runs 0 → 1 → 2 → 0. With isReset false, a counter at 2 moves to 3
     * and keeps rising.
     */
    public void increaseInterstitialCount(boolean isReset, String key) {
        if (preferences.getInt(key, 0) >= 2 && isReset) {
            preferences.edit().putInt(key, 0).commit();
        } else {
            preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
        }
    }

    public boolean isReviewCount() {
        return false;
    }

    public void increaseReviewCount() {
        // Resets without any flag, so successive calls cycle 0 → 1 → 2 → 0, a period of three.
        if (preferences.getInt("ReviewCount", 0) >= 2) {
            preferences.edit().putInt("ReviewCount", 0).commit();
        } else {
            preferences.edit().putInt("ReviewCount", preferences.getInt("ReviewCount", 0) + 1).commit();
        }
    }

    public boolean isShownAds() {
        return false;
    }

    public void setIsShownAds(boolean isShown) {
        preferences.edit().putBoolean("IsShownAds", isShown).commit();
    }

    public boolean isShownUpdateDialog() {
        return false;
    }

    public void setIsShownUpdateDialog(boolean isShown) {
        preferences.edit().putBoolean("IsShownUpdateDialog", isShown).commit();
    }

    public void setCountryID(int countryID) {
        preferences.edit().putInt("CountryID", countryID).apply();
    }


    public int getCountryID() {
        // Returns 0 when no country has been stored.
        return preferences.getInt("CountryID", 0);
    }


}
