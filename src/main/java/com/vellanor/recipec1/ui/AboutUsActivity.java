/*
 * Shows the about screen with a toolbar whose navigation button goes back, plus a banner and an
 * interstitial ad. It reuses HomeActivity's ad machinery through inheritance and overrides the
 * banner and interstitial setup so they target this layout. Ad unit IDs and the click time come
 * from HomeActivity's static fields. Back returns to a fresh HomeActivity instead of leaving the
 * app.
 */
package com.vellanor.recipec1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.utils.Settings;

public class AboutUsActivity extends HomeActivity {

    Toolbar toolbar;
    TextView tvTitle;
    LinearLayout llAboutAdView;
    Settings mSettings;
    TextView tvAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the home screen's setup first, including its settings request;
        // setContentView then replaces that layout. Because of overriding, the later settings
        // response calls this class's setBannerAds and setUpInterstitialAds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        mSettings = new Settings();
        llAboutAdView = (LinearLayout) findViewById(R.id.ll_adview);
        tvAppVersion = (TextView) findViewById(R.id.tv_about_us_version);

        toolbar = (Toolbar) findViewById(R.id.tl_custom_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        tvTitle.setText("About Us");

        // Both calls read the static ad IDs filled by an earlier settings response, so they hold
        // whatever values HomeActivity last parsed.
        setBannerAds();
        setUpInterstitialAds();
    }

    @Override
    public void setUpInterstitialAds() {
        // This repeats the home setup without resetting the click count or creating a rewarded
        // video. The inherited startTimer shows this interstitial when its countdown finishes.
        mInterstitialAd = new InterstitialAd(AboutUsActivity.this);
        mInterstitialAd.setAdUnitId(strFullScreen_ID_1);
        mInterstitialAd.loadAd(mSettings.getAdRequest());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                startTimer(Integer.valueOf(strClickTime));
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                startTimer(Integer.valueOf(strClickTime));
                // The ad is reloaded after it closes so that the next countdown has one ready to
                // show.
                mInterstitialAd.loadAd(mSettings.getAdRequest());
            }
        });
    }

    @Override
    public void setBannerAds() {
        MobileAds.initialize(AboutUsActivity.this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = new AdView(AboutUsActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(strBanner_ID_1);
        // Clearing the container first means a second call, such as the one from the inherited
        // settings parse, replaces the banner rather than adding another.
        llAboutAdView.removeAllViews();
        llAboutAdView.addView(mAdView);
        this.mAdView.loadAd(mSettings.getAdRequest());
    }


    /**
     * super is not called, so the home screen's exit behaviour is skipped. HomeActivity is started
     * as a new task with the old task cleared, so it is rebuilt and requests its settings again.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AboutUsActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }


    @Override
    public void onDestroy() {
        // super.onDestroy also destroys the banner, cancels the inherited timer and hides the
        // progress dialog.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
