/*
 * Prepares each Robolectric test. start resets the app's static preferences, registers the image
 * provider, sets system properties and starts one shared service per JVM. open builds an activity
 * through create, start, resume and visible; click chains a view click to the screen it starts;
 * idleUntil pumps the main looper while answers come from other threads.
 */
package com.garvonor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garvonor.Api.ApiClient;
import com.garvonor.Utility.PreferenceMan;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import typingservice.TypingService;

/**
 * The host's part of a run: starts the typing-service stand-in once, on a free port, and points
 * the app at it; installs the app's content provider as Android does at start.
 */
public final class AppHost {

    private static TypingService service;

    public static synchronized TypingService start() throws Exception {
        // The app keeps its preferences object in a static; each test starts from the new
        // application's preferences.
        Field preferences = PreferenceMan.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garvonor.com.squareup.picasso");
        // As on a device, a spinner reports a selection once, from its layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // As on a device, Retrofit then hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // The service survives across tests in one JVM; port 0 lets the system choose a free port,
        // and the resulting base URL is published for the app's client.
        if (service == null) {
            service = new TypingService(0);
            System.setProperty("typing.service.url", service.baseUrl());
        }
        return service;
    }

    /** Points the app's two clients at another base URL, as the setting does before they are made. */
    public static void pointClientsAt(String url) throws Exception {
        System.setProperty("typing.service.url", url);
        // Nulling the cached Retrofit instances makes the next client request build one against
        // the new property.
        for (String client : new String[]{"retrofit", "retrofitContact"}) {
            Field field = ApiClient.class.getDeclaredField(client);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Builds, starts and shows the screen an intent names, as the host does. */
    public static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Opens the screen a click on the view starts. */
    public static Activity click(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws if the click started nothing, since there is then no intent to open.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about five seconds; it never fails by
        // itself, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs callbacks posted by the answer that satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
