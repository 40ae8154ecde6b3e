/*
 * Shows the splash layout without an action bar, then after SPLASH_MILLIS opens the dashboard.
 */
package com.garvonor.Design;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvonor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the logo, then opens the dashboard.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds; the start-up test idles the looper for three seconds, longer than
     * this.
     */
    static final long SPLASH_MILLIS = 1500;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.frmMain)
    FrameLayout frmMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        // Posting to the main looper runs the launch on the UI thread; finishing the splash keeps
        // Back from returning to it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
