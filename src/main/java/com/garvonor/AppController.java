/*
 * Keeps the running Application in a static so code without an activity can reach a context and
 * show short toasts from string resource ids.
 */
package com.garvonor;

import android.app.Application;
import android.widget.Toast;

/**
 * The application: a context for the helpers that have no activity at hand.
 */
public class AppController extends Application {

    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
    }

    public void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
