/*
 * Shows a two-column grid of other apps fetched from the server, opening an app's link when its
 * item is tapped, above a banner ad. onCreate binds the views and posts the request through
 * Volley; the success or error handler hides the progress dialog and chooses between the grid
 * frame and the error panel. Ad fields, ad unit ids, the click-time string and startTimer come
 * from HomeActivity. Back, the toolbar arrow and the home item all return to HomeActivity in a
 * cleared task.
 */
package com.vellanor.recipec1.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.adapter.MoreAppAdapter;
import com.vellanor.recipec1.api_helper.WebURL;
import com.vellanor.recipec1.listener.MoreAppItemClickListener;
import com.vellanor.recipec1.model.MoreApp;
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

/**
 * Implements the item-click listener so the adapter reports taps back here; as a HomeActivity
 * subclass it reuses that class's ad fields, timer and onClick.
 */
public class MoreAppActivity extends HomeActivity implements MoreAppItemClickListener{
    TextView tvTitle;
    Toolbar toolbar;
    private RecyclerView rvMoreApp;
    private LinearLayout llMoreAppAdView;
    ProgressDialogHelper mProgressDialogHelper;
    WebURL webURL;
    /**
     * flMoreApp holds the grid and llError the error panel; after any response at most one of them
     * is visible, and on a false status or an empty list neither is.
     */
    private FrameLayout flMoreApp;
    private LinearLayout llError;
    private Button btnRetry;
    private TextView tvError;
    ErrorMessageView errorMessageView;
    Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // Views are bound first because the lines below use them, and the fields are null until
        // then.
        bindMoreAppViews();
        tvTitle.setText("More App");

        webURL = new WebURL();
        mSettings = new Settings();
        errorMessageView = new ErrorMessageView(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MoreAppActivity.this, 2);
        rvMoreApp.setLayoutManager(gridLayoutManager);
        rvMoreApp.setHasFixedSize(true);
        // HomeActivity's onClick handles retry by recreating this screen, which asks again.
        btnRetry.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // getMoreApp uses webURL, errorMessageView and mProgressDialogHelper, so it runs only
        // after they are created above.
        getMoreApp();
        setMoreAppBannerAds();
    }

    @Override
    public void onBackPressed() {
        // Instead of finishing, this starts HomeActivity with NEW_TASK and CLEAR_TASK, which
        // clears the whole current task, so this screen and everything under it go away.
        Intent intent = new Intent(MoreAppActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void setMoreAppBannerAds(){
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner is built in code into the inherited mAdView field, which onResume and
        // onDestroy also use, and is placed in llMoreAppAdView.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(strBanner_ID_1);

        llMoreAppAdView.addView(mAdView);
        mAdView.loadAd(mSettings.getAdRequest());
        mAdView.resume();

        // The interstitial is loaded but not shown in this class; its listener restarts the
        // inherited timer whenever an ad closes or fails to load.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(strFullScreen_ID_2);
        mInterstitialAd.loadAd(mSettings.getAdRequest());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // After the ad closes, the timer restarts from strClickTime, which must parse as an
            // int or Integer.valueOf throws NumberFormatException, and a new ad is loaded because
            // each loaded interstitial can be shown only once.
            @Override
            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                startTimer(Integer.valueOf(strClickTime));
                mInterstitialAd.loadAd(mSettings.getAdRequest());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                startTimer(Integer.valueOf(strClickTime));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item takes the same task-clearing route, and the item is still passed to super
        // afterward.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void bindMoreAppViews(){
        tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar = (Toolbar)findViewById(R.id.tl_custom_toolbar);
        rvMoreApp = (RecyclerView)findViewById(R.id.rv_more_app);
        llMoreAppAdView = (LinearLayout)findViewById(R.id.ll_more_app_adview);
        llError = (LinearLayout)findViewById(R.id.ll_internet_error_message);
        btnRetry = (Button)findViewById(R.id.btn_internet_error_message);
        tvError = (TextView)findViewById(R.id.tv_internet_error_message);
        flMoreApp = (FrameLayout)findViewById(R.id.fl_more_app);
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
        // Frees the banner and closes the progress dialog before the activity is destroyed. The
        // null check covers the case where setMoreAppBannerAds never ran.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mProgressDialogHelper.hide();
        super.onDestroy();
    }

    public void getMoreApp(){
        // Whichever of the success or error callbacks runs hides this dialog again.
        mProgressDialogHelper.show();
        // POST with app_id as a form field; Volley delivers both callbacks on the main thread, so
        // they can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, webURL.getMoreAppURL(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseMoreAppResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressDialogHelper.hide();
                        flMoreApp.setVisibility(View.GONE);
                        llError.setVisibility(View.VISIBLE);
                        // tvError gets only the short title from setMessage, for example
                        // "Connection Timed Out." for a TimeoutError.
                        tvError.setText(errorMessageView.setMessage(error));
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("app_id", Settings.KEY_APP_ID);
                return params;
            }
        };
        MyApplication.getInstance(MoreAppActivity.this).addToRequestQueue(stringRequest);
    }

    private void parseMoreAppResponse(String strResponse){
        MoreApp moreApp = null;
        // Hidden before parsing so the dialog closes on every branch, the JSON error one included.
        mProgressDialogHelper.hide();
        try {
            JSONObject jsonObjectMoreApp = new JSONObject(strResponse);
            // optBoolean gives false when status is missing or not a boolean, so such a response
            // takes the blank branch.
            if(jsonObjectMoreApp.optBoolean("status")){
                JSONArray jsonArrayMoreApp = jsonObjectMoreApp.optJSONArray("apps");
                // An absent or empty apps array also leaves both the grid and the error panel
                // hidden; for example a body with status true and an empty apps array shows
                // neither.
                if(jsonArrayMoreApp!=null && jsonArrayMoreApp.length()>0){
                    ArrayList<MoreApp> moreAppArrayList = new ArrayList<>();
                    for (int i=0;i<jsonArrayMoreApp.length();i++){
                        JSONObject jsonObjectApps = jsonArrayMoreApp.optJSONObject(i);
                        moreApp = new MoreApp();
                        // optString gives an empty string for a missing key, so an entry without a
                        // name, link or icon still becomes an item.
                        moreApp.setAppName(jsonObjectApps.optString("app_name"));
                        moreApp.setAppLink(jsonObjectApps.optString("app_link"));
                        moreApp.setAppIcon(jsonObjectApps.optString("app_icon"));
                        moreAppArrayList.add(moreApp);
                    }
                    flMoreApp.setVisibility(View.VISIBLE);
                    llError.setVisibility(View.GONE);

                    MoreAppAdapter moreAppAdapter = new MoreAppAdapter(moreAppArrayList);
                    moreAppAdapter.setMoreAppItemClickListener(this);
                    rvMoreApp.setAdapter(moreAppAdapter);
                }else {
                    flMoreApp.setVisibility(View.GONE);
                    llError.setVisibility(View.GONE);
                }
            }else {
                flMoreApp.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is wrapped in a ParseError, which ErrorMessageView maps to its
            // catch-all title.
            flMoreApp.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            tvError.setText(errorMessageView.setMessage(new ParseError(e)));
        }
    }


    @Override
    public void onMoreAppItemClicked(MoreApp moreApp) {
        // ACTION_VIEW with the link lets the system pick whatever app handles that URI, such as a
        // browser.
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(moreApp.getAppLink()));
        startActivity(browserIntent);
    }
}
