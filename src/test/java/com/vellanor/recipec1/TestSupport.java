package com.vellanor.recipec1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.vellanor.recipec1.server.RecipeServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in once, points WebURL at it, waits for the app's replies, taps toolbars and lists. */
public final class TestSupport {

    /**
     * Shared by every test in the JVM; started once and never stopped.
     */
    private static RecipeServer server;

    private TestSupport() {
    }

    public static void useServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = RecipeServer.start(0);
        }
        // Set on every call, since useNoServer may have replaced the URL in between.
        System.setProperty("recipe.server.url", server.getBaseUrl());
    }

    /** Points WebURL at a port where nothing listens. */
    public static void useNoServer() {
        // Port 9 on the loopback address has no listener here, so requests fail with a connection
        // error.
        System.setProperty("recipe.server.url", "http://127.0.0.1:9/");
    }

    /** Runs the main looper (20 ms a step) until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall time, not looper time; when it runs out the assert below fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep lets Volley's background threads work between looper steps.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still runs until the condition holds or
                // time is up.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Taps the toolbar's navigation (back) button. */
    public static void tapNavigation(Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }

    /** Lays the list out on a tall screen and gives the row at that position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Both specs are 0, which is UNSPECIFIED; the fixed 1080 by 4000 layout then gives far
        // rows a holder. A position left out of the layout returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
