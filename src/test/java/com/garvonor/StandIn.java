package com.garvonor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import typingservice.TypingService;

/**
 * Starts the typing-service stand-in once, on a free port, and points the app at it.
 */
public final class StandIn {

    private static TypingService service;

    public static synchronized TypingService start() throws IOException {
        if (service == null) {
            service = new TypingService(0);
            System.setProperty("typing.service.url", service.baseUrl());
        }
        return service;
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
