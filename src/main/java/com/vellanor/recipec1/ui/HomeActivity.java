/*
 * Runs the home screen: a two-column grid of eight food categories, a menu dialog, and ad handling
 * driven by settings fetched from a server. onCreate binds the views, builds the menu dialog and
 * posts the settings request. The response fills the static ad IDs and timing values, then starts
 * the banner, interstitial and rewarded video. Menu clicks raise a shared counter that shows an
 * interstitial at the server's click threshold and otherwise tries a rewarded video, while a
 * countdown shows the interstitial when it runs out. A category tap opens SubCategoryActivity.
 */
package com.vellanor.recipec1.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.adapter.FoodCategoryAdapter;
import com.vellanor.recipec1.api_helper.WebURL;
import com.vellanor.recipec1.listener.FoodCategoryItemListener;
import com.vellanor.recipec1.model.FoodSubCategory;
import com.vellanor.recipec1.utils.ErrorMessageView;
import com.vellanor.recipec1.utils.MyApplication;
import com.vellanor.recipec1.utils.ProgressDialogHelper;
import com.vellanor.recipec1.utils.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener,RewardedVideoAdListener,FoodCategoryItemListener {

    ImageButton ibMenu;
    public Dialog dialogMenu;
    RecyclerView rvCategory;
    /**
     * This array and arrImage are parallel: index i pairs a category name with its drawable, so
     * both must keep the same length and order.
     */
    String arrCategoryName[] = {"Beverages", "FinFish","Fruits", "Fast Food", "Vegetables", "Baby Food", "Sweets","Spices"};
    int arrImage[] = {R.drawable.cocktail, R.drawable.fish,R.drawable.banana,R.drawable.burger,R.drawable.vegetables,R.drawable.feeding,R.drawable.jelly,R.drawable.spice};


    ArrayList<ArrayList<FoodSubCategory>> listFoodCategory;

    LinearLayout llHomeAdView;
    AdView mAdView;
    public InterstitialAd mInterstitialAd;

    ErrorMessageView errorMessageView;
    WebURL webURL;

    public Settings mSettings;
    ProgressDialogHelper mProgressDialogHelper;
    LinearLayout llError;
    Button btnRetry;
    TextView tvErrorTitle;
    TextView tvErrorMessage;

    /**
     * Menu clicks since the last reset. The count returns to zero at the click threshold, when the
     * interstitial closes and when it fails to load.
     */
    int count;
    /**
     * Only one countdown runs at a time, because startTimer cancels the earlier timer before
     * replacing it.
     */
    public CountDownTimer countDownTimer;
    RewardedVideoAd mRewardedVideoAd;

    public String strToken;

    /**
     * These static fields stay null until parseAdsDetailsResponse fills them from the server's
     * admob array. Each instance, including AboutUsActivity, reads them.
     */
    public static String strBanner_ID_1;
    public static String strBanner_ID_2;
    public static String strBanner_ID_3;
    public static String strBanner_ID_4;

    public static String strFullScreen_ID_1;
    public static String strFullScreen_ID_2;
    public static String strFullScreen_ID_3;
    public static String strFullScreen_ID_4;
    /**
     * Server values are kept as strings and parsed to int where they are used; click_time is in
     * seconds, as startTimer shows.
     */
    public static String strClickCount;
    public static String strClickTime;
    public static String strVideo_ID_1;
    public static String strCodeTime;
    public static String strAppStatus;
    FrameLayout flToolbar;
    FrameLayout flContent;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // bindViews must run first, because it creates webURL, mSettings and
        // mProgressDialogHelper, which getAdsDetails uses.
        bindViews();
        showMenuDialog();
        getAdsDetails();
    }

    /**
     * Creates the helpers and binds the views of activity_home. With two grid columns, the eight
     * categories fill four rows, and the adapter reports taps to onItemClicked.
     */
    public void bindViews()
    {

        webURL=new WebURL();
        mSettings = new Settings();
        errorMessageView = new ErrorMessageView(this);
        mProgressDialogHelper=new ProgressDialogHelper(this);
        rvCategory = (RecyclerView) findViewById(R.id.rv_home_category);

        llError=(LinearLayout)findViewById(R.id.ll_internet_error_message);
        tvErrorTitle=(TextView)findViewById(R.id.tv_internet_error_message);
        btnRetry=(Button)findViewById(R.id.btn_internet_error_message);
        btnRetry.setOnClickListener(this);
        flToolbar=(FrameLayout)findViewById(R.id.fl_home_toolbar);
        flContent=(FrameLayout)findViewById(R.id.fl_home_content);

        mSettings = new Settings();

        llHomeAdView = (LinearLayout) findViewById(R.id.ll_home_adview);

        ibMenu = (ImageButton) findViewById(R.id.ib_home_menu);
        ibMenu.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvCategory.setLayoutManager(layoutManager);
        FoodCategoryAdapter categoryAdapter = new FoodCategoryAdapter(arrCategoryName, arrImage);
        categoryAdapter.setCategoryItemListener(this);
        rvCategory.setAdapter(categoryAdapter);

    }

    public void showMenuDialog()
    {
        // The dialog is built once and shown by the menu button. Its four buttons report to
        // onClick through this activity, and the transparent window background leaves only the
        // dialog layout visible.
        dialogMenu = new Dialog(HomeActivity.this);
        dialogMenu.setContentView(R.layout.dialog_menu_options);
        ImageButton ibAboutUs = dialogMenu.findViewById(R.id.ib_menu_options_about_us);
        ImageButton ibMoreApp = dialogMenu.findViewById(R.id.ib_menu_options_more_app);
        ImageButton ibShare = dialogMenu.findViewById(R.id.ib_menu_options_share);
        ImageButton ibRateUs = dialogMenu.findViewById(R.id.ib_menu_options_rate_us);
        dialogMenu.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ibAboutUs.setOnClickListener(this);
        ibMoreApp.setOnClickListener(this);
        ibRateUs.setOnClickListener(this);
        ibShare.setOnClickListener(this);

    }

    public void startTimer(int time) {
        // The argument is in seconds; for example, 30 gives a 30000 ms countdown with 1000 ms
        // ticks. Each call cancels the earlier timer before it starts a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time * 1000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {

                int sec = (int) (millisUntilFinished / 1000) % 60;
                long min = (millisUntilFinished / (1000 * 60) % 60);
                long hrs = (millisUntilFinished / (1000 * 60 * 60));

            }

            // When the countdown ends, the interstitial is shown only if it has loaded. Otherwise
            // nothing happens until something calls startTimer again: an ad close, an ad failure
            // or a new settings response.
            public void onFinish() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        }.start();

    }

    @Override
    public void onClick(View v)
    {
        Intent intent = null;
        // Each menu option first counts the click and checks for an interstitial, then does its
        // action, then tries a rewarded video. For example, with click_count "3", clicks 1 and 2
        // try a video. Click 3 resets the count, shows the interstitial if it has loaded, and
        // skips the video.
        switch (v.getId()) {
            case R.id.ib_home_menu:
                dialogMenu.show();
                break;

            case R.id.btn_internet_error_message:
                // Retry: recreating the screen sends its server request again.
                recreate();
                break;

            case R.id.ib_menu_options_more_app:
                count++;
                checkInterstitialAds();
                intent = new Intent(this, MoreAppActivity.class);
                checkRewardVideos();
                break;

            case R.id.ib_menu_options_about_us:
                count++;
                checkInterstitialAds();
                intent=new Intent(this, AboutUsActivity.class);
                checkRewardVideos();
                break;

            case R.id.ib_menu_options_rate_us:
                // Only the rate and share options hide the menu dialog; the about and more-app
                // options leave it open behind the new screen.
                dialogMenu.hide();
                count++;
                checkInterstitialAds();
                createRateUsDialog();
                checkRewardVideos();
                break;

            case R.id.ib_menu_options_share:
                dialogMenu.hide();
                count++;
                checkInterstitialAds();
                shareApp();
                checkRewardVideos();
                break;
        }
        // Only the more-app and about-us branches set an intent, and it starts after both ad
        // checks have run.
        if (intent != null)
            startActivity(intent);


    }

    /**
     * Opens a chooser for a plain-text message that names the app and links to its store page,
     * built from the package name.
     */
    public void shareApp() {
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentShare.putExtra(android.content.Intent.EXTRA_TEXT, "Check this " + getResources().getString(R.string.app_name)
                + " App at: https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intentShare, "Share Using"));
    }

    public void rateApp() {
        Intent rateIntent = new Intent();
        rateIntent.setAction(Intent.ACTION_VIEW);
        // The market scheme needs an app store installed; without one the store's web page opens.
        rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }
    }

    /**
     * The positive button dismisses the dialog and opens the store through rateApp; cancel only
     * dismisses it.
     */
    public void createRateUsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us");
        builder.setMessage(getResources().getString(R.string.rateusmsg));
        builder.setPositiveButton(getResources().getString(R.string.accept), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                rateApp();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    public void getAdsDetails() {
        mProgressDialogHelper.show();
        // POST with app_id=Settings.KEY_APP_ID. Success hides the progress dialog inside the parser;
        // failure hides it and swaps the content for the error view.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, webURL.getGeneralSettingURL(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        parseAdsDetailsResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // On failure the toolbar and content are hidden and the error panel is shown; its
                // retry button recreates the activity.
                mProgressDialogHelper.hide();
                llError.setVisibility(View.VISIBLE);
                flContent.setVisibility(View.GONE);
                flToolbar.setVisibility(View.GONE);
                // tvErrorTitle is the error panel's text view, bound in bindViews.
                tvErrorTitle.setText(errorMessageView.setMessage(error));
                tvErrorTitle.setText(errorMessageView.getErrorMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();
                params.put("app_id", Settings.KEY_APP_ID);
                return params;
            }
        };
        // The request goes on the application-wide Volley queue, which delivers the response on
        // the main thread.
        MyApplication.getInstance(HomeActivity.this).addToRequestQueue(stringRequest);
    }

    public void parseAdsDetailsResponse(String response)
    {
        // The progress dialog is hidden before parsing, so it also closes when the status is false
        // or the JSON is malformed. In those cases only a log entry is written and the screen is
        // left as it is.
        mProgressDialogHelper.hide();
        Log.d("RESPONSE", response);
        JSONObject jsonResponse=null;
        JSONObject jsonContent=null;
        JSONObject jsonAdmob=null;
        try {
            jsonResponse=new JSONObject(response);
            // optBoolean gives false when status is missing, which counts as failure.
            if(jsonResponse.optBoolean("status"))
            {
                // Once status is true, content is read without a null check, so the response has
                // to carry it. optString gives an empty string for each missing key.
                jsonContent=jsonResponse.optJSONObject("content");
                strClickCount=jsonContent.optString("click_count");
                strClickTime=jsonContent.optString("click_time");
                strCodeTime=jsonContent.optString("code_timer");
                strAppStatus=jsonContent.optString("app_status");
                JSONArray jsonArrayAdmob=jsonContent.optJSONArray("admob");
                // The content is made visible and the ads are started only inside this block, so a
                // missing or empty admob array leaves the screen hidden.
                if(jsonArrayAdmob!=null && jsonArrayAdmob.length()>0)
                {
                    for(int i=0;i<jsonArrayAdmob.length();i++)
                    {
                        jsonAdmob=jsonArrayAdmob.optJSONObject(i);
                        // Each entry is routed by ad_type and then ad_key. For example, type
                        // "banner" with key "Banner 2" stores its ad_value in strBanner_ID_2.
                        // Unknown types or keys are ignored, and when a key repeats, the later
                        // entry wins.
                        if(jsonAdmob.optString("ad_type").equals("banner"))
                        {
                            switch (jsonAdmob.optString("ad_key"))
                            {
                                case "Banner 1":
                                    strBanner_ID_1 = getJsonValue(jsonAdmob);
                                    break;

                                case "Banner 2":
                                    strBanner_ID_2 = getJsonValue(jsonAdmob);
                                    break;

                                case "Banner 3":
                                    strBanner_ID_3 = getJsonValue(jsonAdmob);
                                    break;

                                case "Banner 4":
                                    strBanner_ID_4 = getJsonValue(jsonAdmob);
                                    break;

                            }
                        }
                        else if (jsonAdmob.optString("ad_type").equals("full_screen"))
                        {
                            switch (jsonAdmob.optString("ad_key"))
                            {
                                case "Full Screen 1":
                                    strFullScreen_ID_1 = getJsonValue(jsonAdmob);
                                    break;

                                case "Full Screen 2":
                                    strFullScreen_ID_2 = getJsonValue(jsonAdmob);
                                    break;

                                case "Full Screen 3":
                                    strFullScreen_ID_3 = getJsonValue(jsonAdmob);
                                    break;

                                case "Full Screen 4":
                                    strFullScreen_ID_4 = getJsonValue(jsonAdmob);
                                    break;
                            }
                        }
                        else if (jsonAdmob.optString("ad_type").equals("video"))
                        {
                            switch (jsonAdmob.optString("ad_key"))
                            {
                                case "Video 1":
                                    strVideo_ID_1 = getJsonValue(jsonAdmob);
                                    break;
                            }
                        }

                    }
                    flContent.setVisibility(View.VISIBLE);
                    flToolbar.setVisibility(View.VISIBLE);
                    llError.setVisibility(View.GONE);

                    // The timer starts before the interstitial exists. It cannot fire before
                    // setUpInterstitialAds finishes in this same call. setUpInterstitialAds must
                    // also come before loadRewardedVideoAd, because it creates the rewarded video
                    // instance.
                    startTimer(Integer.parseInt(strClickTime));
                    setBannerAds();
                    setUpInterstitialAds();
                    loadRewardedVideoAd();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the "Full Screen 1" interstitial. A load failure or a close restarts the countdown and
     * resets the click count; a close also requests a new ad for the next showing.
     */
    public void setUpInterstitialAds() {
        mInterstitialAd = new InterstitialAd(HomeActivity.this);
        mInterstitialAd.setAdUnitId(strFullScreen_ID_1);
        mInterstitialAd.loadAd(mSettings.getAdRequest());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                startTimer(Integer.valueOf(strClickTime));
                count = 0;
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
                count = 0;
                mInterstitialAd.loadAd(mSettings.getAdRequest());
            }
        });


        // The rewarded video instance is created here; checkRewardVideos skips it until then.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

    }

    /**
     * Places a "Banner 1" ad in the home container. Clearing the container first stops repeated
     * calls from stacking banners.
     */
    public void setBannerAds() {

        mAdView = new AdView(HomeActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(strBanner_ID_1);
        Log.d("BANNER_ID", strBanner_ID_1);
        llHomeAdView.removeAllViews();
        llHomeAdView.addView(mAdView);
        this.mAdView.loadAd(mSettings.getAdRequest());

    }

    @Override
    protected void onPause() {
        // The banner and the rewarded video are paused with the activity and resumed in onResume;
        // each is skipped while it is still null.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(getApplicationContext());
        }

        Log.d("COUNT", "" + count);
        super.onPause();

    }

    /**
     * Leaves the app: it opens the launcher, finishes every activity in this task and ends the
     * process. finishAffinity needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finishAffinity();
        System.exit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }

        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(getApplicationContext());
        }

        Log.d("COUNT", "" + count);

    }


    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(getApplicationContext());
        }
        // Cancelling the timer keeps onFinish from trying to show an ad after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mProgressDialogHelper.hide();

        super.onDestroy();
    }


    /**
     * The load is skipped until setUpInterstitialAds has created the instance.
     */
    public void loadRewardedVideoAd() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.loadAd(strVideo_ID_1,
                    mSettings.getAdRequest());
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Code to be executed when rewarded video ad is loaded.
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Code to be executed when the ad is displayed.
    }

    @Override
    public void onRewardedVideoStarted() {
        // Code to be executed when the video starts playing.
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Code to be executed when the user should be rewarded for watching a video.
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Code to be executed when the user leaves the app.
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        // Code to be executed when rewarded video ad fails to load.

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A new video is requested after each close so that the next click can show one.
        loadRewardedVideoAd();
    }

    /**
     * Returns the entry's ad_value, or an empty string when it is missing.
     */
    public String getJsonValue(JSONObject jsonAdmob) {
        return jsonAdmob.optString("ad_value");
    }

    public void checkInterstitialAds() {
        // Compares the click count for equality, so counts above the threshold never trigger.
        // Reaching it resets the count even when no ad is loaded. Until the settings arrive there
        // is no click count and no interstitial.
        if (strClickCount != null && count == Integer.valueOf(strClickCount)) {
            count = 0;
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
    }

    public void checkRewardVideos() {
        // Runs right after checkInterstitialAds, so a video is attempted on every click except the
        // one that reset the count at the threshold. Until the settings arrive there is no video.
        if (count != 0) {
            if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            } else {
                Log.d("TAG", "The video wasn't loaded yet.");

            }

        }
    }

    /**
     * Only the name and the position are passed on, under the extras "title" and "position"; the
     * image resource and the sub-category list are not forwarded.
     */
    @Override
    public void onItemClicked(String name, int imageResourceId, int position, ArrayList<FoodSubCategory> listFoodSubCategory)
    {
        Intent intent=new Intent(HomeActivity.this,SubCategoryActivity.class);
        intent.putExtra("title",name);
        intent.putExtra("position",position);
        startActivity(intent);
    }


}
