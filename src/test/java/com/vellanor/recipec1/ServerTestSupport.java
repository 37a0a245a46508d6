package com.vellanor.recipec1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellanor.recipec1.server.RecipeServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in once, points WebURL at it, and waits for the app's replies. */
public final class ServerTestSupport {

    private static RecipeServer server;

    private ServerTestSupport() {
    }

    public static void useServer() throws IOException {
        if (server == null) {
            server = RecipeServer.start(0);
        }
        System.setProperty("recipe.server.url", server.getBaseUrl());
    }

    /** Points WebURL at a port where nothing listens. */
    public static void useNoServer() {
        System.setProperty("recipe.server.url", "http://127.0.0.1:9/");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
