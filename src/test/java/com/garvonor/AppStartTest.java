/*
 * Resolves the launcher activity from the manifest, runs it until the splash delay has passed, and
 * builds the screen it starts. It then prints that screen's class, title and visible texts, and
 * asserts that it is the dashboard with every menu button shown.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garvonor.Design.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the launcher does, and prints the screen it reaches. The README's
 * start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void pointAppAtStandIn() throws Exception {
        // Each test gets fresh preferences and the service's URL before any activity is built.
        AppHost.start();
    }

    @Test
    public void launcherOpensDashboardWithItsButtons() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity matching MAIN and LAUNCHER in this package, as a home screen
        // would.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent launch = new Intent(main).setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Three seconds covers the splash delay, so the delayed launch has run and the splash has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs work the dashboard posted while starting, such as the spinner's first selection.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getTitle());
        System.out.println("Shown: " + texts);

        assertEquals(DashboardActivity.class, screen.getClass());
        for (int id : new int[]{R.id.btnCharPrac, R.id.btnWordPrac, R.id.btnSentPrac, R.id.btnNumberPractice,
                R.id.btnFreeHandTyping, R.id.btnGiveATest, R.id.btnLeaderboard, R.id.btnTestHistory,
                R.id.btnProfile, R.id.btnShare, R.id.llContactUs}) {
            // isShown needs the view and every ancestor to be visible and attached, so a hidden
            // container fails the check.
            assertTrue(screen.findViewById(id).isShown());
        }
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside gone
        // sections never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their labels and contents are collected too;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print roughly in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
