/*
 * Opens the About Us screen with a banner id set and checks its title, its version text and the
 * banner it builds, then checks that the toolbar's back button and the system back both start the
 * home screen.
 */
package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTitleVersionAndBannerAndBackReturnsHome() throws Exception {
        TestSupport.useServer();
        // The screen reads the banner id from the home screen's static field, so the id is set
        // before launch and later compared with the AdView's unit id.
        HomeActivity.strBanner_ID_1 = "ca-app-pub-0000000000000000/1250000001";
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        assertEquals("About Us", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.tv_about_us_version)).getText().toString());
        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.ll_adview);
        assertEquals(HomeActivity.strBanner_ID_1, ((AdView) banner.getChildAt(0)).getAdUnitId());

        TestSupport.tapNavigation((Toolbar) activity.findViewById(R.id.tl_custom_toolbar));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking the flags checks only that clear-task is set; any other flags on the intent do
        // not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // System back must lead to the home screen as well, not only the toolbar button.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
