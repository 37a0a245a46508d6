/*
 * Opens the more-apps screen against the test server and checks that it lists three apps whose
 * names and network-loaded icons show, and that tapping a row opens that app's link. A second test
 * makes the request fail, checks the error panel, then retries against the server; a third checks
 * that both back paths lead home. Native graphics mode lets the test read real pixels from the
 * loaded icons.
 */
package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreAppActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
    }

    @After
    public void tearDown() {
        // Glide keeps one instance for the process; each test's application needs its own.
        Glide.tearDown();
    }

    /** The colour at the middle of what an image view shows, or 0 while it shows no bitmap. */
    private static int middleColour(ImageView icon) {
        Drawable drawable = icon.getDrawable();
        // A placeholder or an unset image is not a bitmap drawable; the 0 returned then is a fully
        // transparent colour, which can never equal the opaque colours the test waits for, so the
        // wait keeps polling.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // For a 48 by 48 bitmap this reads the pixel at (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void listsTheOtherAppsWithTheirIconsAndOpensALink() {
        final MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_more_app);
        // Three child rows appear only after the reply is parsed and bound, so the later lookups
        // by position find views.
        TestSupport.waitUntil(() -> grid.getChildCount() == 3);
        assertEquals("More App", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());

        String[] names = {"Daily Step Counter", "Water Reminder", "Kitchen Timer"};
        // Each icon the server serves is expected to show one of these colours at its middle, in
        // row order.
        final int[] colours = {0xFF1565C0, 0xFF00838F, 0xFFC62828};
        for (int i = 0; i < names.length; i++) {
            final View row = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_more_app_title)).getText().toString());
            final int colour = colours[i];
            // Icons load asynchronously, so each row is polled until its image shows the expected
            // colour.
            TestSupport.waitUntil(() -> middleColour((ImageView) row.findViewById(R.id.iv_more_app_icon)) == colour);
        }

        // Row 1 is the second app; tapping it must start a view intent on that app's store
        // address.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vellanor.waterreminder", open.getDataString());
    }

    @Test
    public void failureShowsTheErrorPanelAndRetryAsksAgain() throws Exception {
        TestSupport.useNoServer();
        ActivityController<MoreAppActivity> controller = Robolectric.buildActivity(MoreAppActivity.class).setup();
        final MoreAppActivity failed = controller.get();
        final View panel = failed.findViewById(R.id.ll_internet_error_message);
        TestSupport.waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.fl_more_app).getVisibility());
        // This screen's error text differs from the home screen's.
        assertEquals("Connection Error", ((TextView) failed.findViewById(R.id.tv_internet_error_message)).getText().toString());

        TestSupport.useServer();
        failed.findViewById(R.id.btn_internet_error_message).performClick();
        // Idling lets the retry run before the controller is read; it then holds a different
        // instance, so the retry rebuilds the activity.
        shadowOf(Looper.getMainLooper()).idle();
        final MoreAppActivity retried = controller.get();
        assertTrue(retried != failed);
        final RecyclerView grid = (RecyclerView) retried.findViewById(R.id.rv_more_app);
        // The adapter may still be null until the reply arrives, so it is checked before its count
        // is read.
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, retried.findViewById(R.id.ll_internet_error_message).getVisibility());
    }

    @Test
    public void toolbarBackAndBackReturnHome() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Both back paths work without waiting for the app list.
        TestSupport.tapNavigation((Toolbar) activity.findViewById(R.id.tl_custom_toolbar));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
