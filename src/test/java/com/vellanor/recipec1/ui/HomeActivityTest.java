/*
 * Drives the home screen against the test server, whose settings the tests expect to give a click
 * count of 3, a click time of 30 and a banner id. The tests cover the category grid, how those
 * settings set up the banner, interstitial, rewarded video and timer, the error panel and retry
 * when the server cannot be reached, and the menu's ad pacing, share, rate and navigation actions.
 * Ad listeners are swapped for counters so tests can count opened ads. Several tests wait on the
 * interstitial field, taking its arrival as the sign that the settings have been handled.
 */
package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        // The banner id is a static shared by activities and the About Us test sets one; clearing
        // it keeps a value from an earlier test out of these checks.
        HomeActivity.strBanner_ID_1 = null;
    }

    /** Starts the home screen and waits until the server's settings have set up the ads. */
    private HomeActivity startWithSettings() {
        final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A non-null interstitial is taken as the sign that the settings reply has been handled.
        TestSupport.waitUntil(() -> activity.mInterstitialAd != null);
        return activity;
    }

    @Test
    public void launcherOpensHomeWithTheEightCategories() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellanor.recipec1");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // Idling runs the tasks posted during setup before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_home_category);
        // The tiles must come in this order; categoryTileOpensItsList relies on index 7 being
        // Spices.
        String[] expected = {"Beverages", "FinFish", "Fruits", "Fast Food", "Vegetables", "Baby Food", "Sweets", "Spices"};
        assertEquals(expected.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            TextView name = (TextView) TestSupport.row(grid, i).itemView.findViewById(R.id.tv_food_category_item_title);
            assertEquals(expected[i], name.getText().toString());
        }
    }

    @Test
    public void settingsFromTheServerSetUpTheAds() {
        HomeActivity activity = startWithSettings();

        // These statics hold the settings the server sent, kept as strings.
        assertEquals("3", HomeActivity.strClickCount);
        assertEquals("30", HomeActivity.strClickTime);
        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.ll_home_adview);
        assertEquals("ca-app-pub-0000000000000000/1250000001", ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertTrue(activity.mInterstitialAd.isLoaded());
        assertTrue(activity.mRewardedVideoAd.isLoaded());
        assertNotNull(activity.countDownTimer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_home_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_internet_error_message).getVisibility());
    }

    @Test
    public void failedSettingsShowTheErrorPanelAndRetryAsksAgain() throws Exception {
        // Pointing at a port where nothing listens makes the settings request fail, which should
        // swap the content and toolbar for the error panel.
        TestSupport.useNoServer();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        final HomeActivity failed = controller.get();
        final View panel = failed.findViewById(R.id.ll_internet_error_message);
        TestSupport.waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.fl_home_content).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.fl_home_toolbar).getVisibility());
        assertEquals("Cannot connect to Internet...Please check your connection!",
                ((TextView) failed.findViewById(R.id.tv_internet_error_message)).getText().toString());

        // The server is restored before the tap so that the retried request can succeed.
        TestSupport.useServer();
        failed.findViewById(R.id.btn_internet_error_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final HomeActivity retried = controller.get();
        // After the tap the controller holds a different instance, so retry rebuilds the activity
        // rather than reusing the failed one; the wait below is on the new instance's fields.
        assertTrue(retried != failed);
        TestSupport.waitUntil(() -> retried.mInterstitialAd != null);
        assertEquals(View.VISIBLE, retried.findViewById(R.id.fl_home_content).getVisibility());
        assertEquals(View.GONE, retried.findViewById(R.id.ll_internet_error_message).getVisibility());
    }

    /** Counts the ads that open, standing in for the activity's own listeners. */
    static class OpenedAds extends AdListener implements RewardedVideoAdListener {
        /**
         * Openings seen through the replaced listeners; the menu test compares these after each
         * tap.
         */
        int interstitials;
        int videos;
        RewardedVideoAd video = new RewardedVideoAd();

        OpenedAds(HomeActivity activity) {
            // Taking over the interstitial's listener means its openings are counted here instead
            // of by the activity's listener.
            activity.mInterstitialAd.setAdListener(this);
            video.setRewardedVideoAdListener(this);
            video.loadAd("video", null);
            // The activity's rewarded video is replaced by one that this class loads and listens
            // to, so its openings reach onRewardedVideoAdOpened.
            activity.mRewardedVideoAd = video;
        }

        @Override
        public void onAdOpened() {
            interstitials++;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            videos++;
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Loading again after each close lets a later tap find a loaded video.
            video.loadAd("video", null);
        }

        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewarded(RewardItem reward) {
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int error) {
        }
    }

    @Test
    public void menuTapsShowAVideoAndAnInterstitialAtTheClickCount() {
        HomeActivity activity = startWithSettings();
        OpenedAds opened = new OpenedAds(activity);
        View share = activity.dialogMenu.findViewById(R.id.ib_menu_options_share);

        // With a click count of 3, the first two taps each show a rewarded video and raise count
        // to 2; no interstitial opens yet.
        share.performClick();
        share.performClick();
        assertEquals(2, opened.videos);
        assertEquals(0, opened.interstitials);
        assertEquals(2, activity.count);

        // The third tap reaches the click count of 3: an interstitial opens instead of a video and
        // count goes back to 0.
        share.performClick();
        assertEquals(1, opened.interstitials);
        assertEquals(2, opened.videos);
        assertEquals(0, activity.count);
    }

    @Test
    public void timerEndShowsALoadedInterstitial() {
        HomeActivity activity = startWithSettings();
        OpenedAds opened = new OpenedAds(activity);

        // Idling 31 seconds moves the clock one second past the click time of 30 from the
        // settings, and exactly one interstitial is expected to have opened by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(1, opened.interstitials);
    }

    @Test
    public void menuTapsBeforeTheSettingsArriveOpenTheirScreenWithoutAds() {
        TestSupport.useNoServer();
        // Clearing the static click count makes this activity start as if no settings had ever
        // arrived in this process.
        HomeActivity.strClickCount = null;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View aboutUs = activity.dialogMenu.findViewById(R.id.ib_menu_options_about_us);

        aboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A later home screen has the click count of an earlier one, but no ads of its own yet.
        HomeActivity.strClickCount = "3";
        aboutUs.performClick();
        aboutUs.performClick();
        // Even with a click count in place, two taps leave count at 0, and each tap still opens
        // About Us.
        assertEquals(0, activity.count);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensAboutUsAndMoreApps() {
        HomeActivity activity = startWithSettings();
        // The other tests click the dialog's buttons without opening it; here the menu button
        // itself is checked to show the dialog.
        activity.findViewById(R.id.ib_home_menu).performClick();
        assertTrue(activity.dialogMenu.isShowing());

        activity.dialogMenu.findViewById(R.id.ib_menu_options_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.dialogMenu.findViewById(R.id.ib_menu_options_more_app).performClick();
        assertEquals(MoreAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        HomeActivity activity = startWithSettings();
        activity.dialogMenu.findViewById(R.id.ib_menu_options_share).performClick();

        // Share starts a chooser whose wrapped intent is a plain-text send carrying the app name
        // and its store address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Check this Recipe and Nutrition App at: https://play.google.com/store/apps/details?id=com.vellanor.recipec1",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsAcceptOpensTheStorePageAndCancelCloses() {
        HomeActivity activity = startWithSettings();
        View rateUs = activity.dialogMenu.findViewById(R.id.ib_menu_options_rate_us);

        rateUs.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must close the dialog without starting anything; idling lets the dismissal posted
        // to the looper run before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        rateUs.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accept opens the store page for this package through the market scheme.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.vellanor.recipec1", store.getDataString());
    }

    @Test
    public void categoryTileOpensItsList() {
        // There is no wait for settings here: opening a category works before the server replies.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_home_category);
        TestSupport.row(grid, 7).itemView.performClick();

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Spices", list.getStringExtra("title"));
        // The tile's index travels as the position extra alongside its title.
        assertEquals(7, list.getIntExtra("position", -1));
    }
}
