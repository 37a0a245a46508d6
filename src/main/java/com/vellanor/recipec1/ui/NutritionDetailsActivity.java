/*
 * Shows the nutrition sheet for one food or drink picked on an earlier screen. onCreate reads the
 * item name, category, image id and list position from the launching Intent, binds the views and
 * fills calories, protein, water, minerals and vitamins from a fixed table keyed by name. It then
 * sets up a banner and an interstitial ad. The ad objects, the settings helper, the click counter
 * and the menu dialog are inherited from HomeActivity, and this class drives them from its own
 * lifecycle and click handlers. The minerals and vitamins values start as one ellipsized line each
 * and can be toggled to full text, and Back returns to SubCategoryActivity with the category and
 * position this screen was opened with.
 */
package com.vellanor.recipec1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.utils.Settings;

/**
 * Extends HomeActivity, from which it uses mSettings, mAdView, mInterstitialAd, the ad unit id
 * strings, strClickTime, count, dialogMenu and the ad and menu helpers. It is also the click
 * listener for every button that bindNutritionViews registers.
 */
public class NutritionDetailsActivity extends HomeActivity implements View.OnClickListener {

    /**
     * Container that setNutritionBannerAds fills with the banner AdView; it is emptied before the
     * banner is added, so it holds only that one child.
     */
    LinearLayout llNutritionAdView;
    /**
     * tvTitle shows the item name, not the category; the other five receive the display strings
     * that setNutritionData writes for the matched item.
     */
    TextView tvTitle, tvCalories, tvMinerals, tvWater, tvProtein, tvVitamins;
    /**
     * Whole rows, holding a label and a value. setNutritionData sets a row to View.GONE when the
     * item has no value for it, and nothing in this class makes a row visible again, so a hidden
     * row stays hidden for the life of the activity instance.
     */
    LinearLayout llCalories, llProtein, llWater, llMinerals, llVitamins;
    /**
     * Shows the drawable whose resource id arrives in the "IMAGE" extra; it is set once in
     * onCreate and not changed afterwards.
     */
    ImageView ivImage;
    /**
     * Expand/collapse buttons for the two long text rows; onClick swaps their icon between
     * ic_expand and ic_collapse to match the row state.
     */
    ImageButton ibMineralsExpandCollapse, ibVitaminsExpandCollapse;

    /**
     * Toggle state for the vitamins text. false matches the single-line, ellipsized look that
     * bindNutritionViews applies, so the first click on the button expands the text.
     */
    boolean isVitaminsExpanded = false;
    /**
     * Same toggle for the minerals text, kept separately, so expanding one row never changes the
     * other.
     */
    boolean isMineralsExpanded = false;
    /**
     * strName is the "NAME" extra and the only key of the nutrition table. strTitle is the "TITLE"
     * extra, the category, which the table reads only to tell the two "Sweet Potato" entries
     * apart.
     */
    private String strTitle, strName;
    /**
     * Toolbar menu button; its click opens dialogMenu through onClick.
     */
    private ImageButton ibMenu;
    int iPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent onCreate runs first, so anything HomeActivity prepares there exists before
        // this class uses the inherited fields.
        super.onCreate(savedInstanceState);
        // Must come before bindNutritionViews, because findViewById searches the inflated layout
        // and returns null for every id before this call.
        setContentView(R.layout.activity_nutrition_details);

        // Created before either ad method runs, because both build their requests through
        // mSettings.getAdRequest() and would fail on a null helper.
        mSettings = new Settings();

        // Views are bound before any text is set; the title line, the image line and
        // setNutritionData all dereference these fields.
        bindNutritionViews();

        // Read before setNutritionData, which calls equalsIgnoreCase on strName. An Intent without
        // "NAME" leaves it null, and that first comparison then throws NullPointerException.
        strName = getIntent().getStringExtra("NAME");
        // Only needed for the Baby Food test on "Sweet Potato"; a missing "TITLE" extra gives
        // null, which that test handles because the literal is the receiver.
        strTitle = getIntent().getStringExtra("TITLE");
        // The toolbar shows the item name; the category is not shown on this screen.
        tvTitle.setText(strName);

        // getIntExtra returns the default 0 when the launching Intent carries no "IMAGE" extra.
        int iImageId = getIntent().getIntExtra("IMAGE", 0);
        ivImage.setImageResource(iImageId);

        // Runs once per activity instance, after the views are bound and strName and strTitle are
        // set, since it reads both and writes the bound views.
        setNutritionData();
        // Banner first, then interstitial; the two are independent apart from sharing mSettings
        // for their requests.
        setNutritionBannerAds();
        setNutritionInterstitialAds();

    }

    @Override
    protected void onResume() {
        // Parent first, then the banner, so the activity is fully resumed before the ad view
        // resumes.
        super.onResume();
        // mAdView is assigned in setNutritionBannerAds during onCreate; the check keeps onResume
        // from throwing if that assignment never happened.
        if (mAdView != null) {
            // Lets the banner continue its work now that the screen is back in the foreground.
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {

        // Same null guard as in onResume, for the same reason.
        if (mAdView != null) {
            // The banner is destroyed before super.onDestroy, so the AdView releases its resources
            // while the activity is still intact.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates a new InterstitialAd each time it is called, stores it in the inherited
     * mInterstitialAd and starts loading it. Nothing in this file shows it directly; this method
     * only prepares it and wires up what happens after a failure or a close.
     */
    public void setNutritionInterstitialAds() {

        // Replaces any earlier instance held in mInterstitialAd; the ad is bound to this activity
        // as its context.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd, because a load request needs to know which
        // unit it is for.
        mInterstitialAd.setAdUnitId(strFullScreen_ID_1);
        mInterstitialAd.loadAd(mSettings.getAdRequest());
        // loadAd only starts an asynchronous request, so a listener attached right after it is
        // already in place when the load result is delivered.
        mInterstitialAd.setAdListener(new AdListener() {

            // No action when a load succeeds; the ad stays loaded until something shows it.
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

                // After a failed load nothing retries here; only the timer starts, and the error
                // code i is ignored. Integer.valueOf throws NumberFormatException when
                // strClickTime is null or not a plain integer: "30" gives 30, while "30s" or ""
                // throw.
                startTimer(Integer.valueOf(strClickTime));
            }

            // No action when the ad opens, or when the user leaves the app from it in the callback
            // below.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

                // The timer restarts with the same interval that is used after a failed load, so
                // both paths leave the timer in the same state.
                startTimer(Integer.valueOf(strClickTime));
                // An interstitial can be shown only once per load, so a fresh request is made as
                // soon as it closes and the next show has an ad ready.
                mInterstitialAd.loadAd(mSettings.getAdRequest());

            }
        });
    }

    /**
     * Builds and loads a fresh banner on every call; onCreate calls it once.
     */
    public void setNutritionBannerAds() {

        // Initializes the Mobile Ads SDK with the given app id before the first AdView of this
        // screen is created.
        MobileAds.initialize(NutritionDetailsActivity.this, "YOUR_ADMOB_APP_ID");
        // A new AdView replaces whatever mAdView held; onResume and onDestroy then act on this
        // instance.
        mAdView = new AdView(this);
        // Size and unit id both have to be set before loadAd; AdSize.BANNER is the standard 320x50
        // dp banner size.
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(strBanner_ID_1);

        // Clearing the container first means that a repeated call swaps the banner instead of
        // stacking a second one under it.
        llNutritionAdView.removeAllViews();
        llNutritionAdView.addView(mAdView);
        // Loaded only after it is attached to the container, with the request built by the shared
        // settings helper.
        mAdView.loadAd(mSettings.getAdRequest());
    }

    /**
     * Fills the value fields for the item named by strName. It is one if/else chain, so only the
     * first case-insensitive match runs. A name that appears twice, such as "Sweet Potato", is told
     * apart by the category in strTitle. If no branch matches, every value keeps whatever text the
     * layout gives it. strName must be non-null, because equalsIgnoreCase is called on it.
     */
    private void setNutritionData() {

        /*Coffee*/

        if (strName.equalsIgnoreCase("Brewed")) {

            // Every value is a display string set as-is. Nothing parses it, so units and spacing
            // can differ freely between entries, for example "99g" here and "99 g" in the tea
            // group.
            tvCalories.setText("2.4 kcal (10.0 KJ)");
            tvProtein.setText("1.0 kcal (4.2 KJ)");
            tvWater.setText("99g");
            // Minerals and vitamins are long texts kept as string resources, while calories,
            // protein and water are inline literals; changing a mineral or vitamin text means
            // editing the resource, not this method.
            tvMinerals.setText(getResources().getString(R.string.brewed_coffee_minerals));
            tvVitamins.setText(getResources().getString(R.string.brewed_coffee_vitamins));

        } else if (strName.equalsIgnoreCase("Instant")) {

            tvCalories.setText("4.8 kcal (20.1 KJ)");
            tvProtein.setText("0.8 kcal (3.3 KJ)");
            tvWater.setText("99g");
            tvMinerals.setText(getResources().getString(R.string.instant_coffee_minerals));
            tvVitamins.setText(getResources().getString(R.string.instant_coffee_vitamins));

        } else if (strName.equalsIgnoreCase("Dry")) {

            // "Dry" is compared with the whole name, so it never catches "Dried" from the apricot
            // group further down, and "Dried" never reaches this branch.
            tvCalories.setText("509 kcal (2130 KJ)");
            tvProtein.setText("2g");
            tvWater.setText("6g");
            tvMinerals.setText(getResources().getString(R.string.dry_coffee_minerals));
            tvVitamins.setText(getResources().getString(R.string.dry_coffee_vitamins));

        }

        /*Water Drink*/

        else if (strName.equalsIgnoreCase("Bottled")) {

            // For Bottled, Tap and Non Carbonated the whole protein row goes GONE, but for
            // vitamins only the tvVitamins value view is hidden, not llVitamins, so anything else
            // inside that row stays on screen.
            tvCalories.setText("0 kcal (0 KJ)");
            llProtein.setVisibility(View.GONE);
            tvVitamins.setVisibility(View.GONE);
            tvWater.setText("99g");
            tvMinerals.setText(getResources().getString(R.string.water_bottle_minerals));

        } else if (strName.equalsIgnoreCase("Tap")) {

            tvCalories.setText("0 kcal (0 KJ)");
            llProtein.setVisibility(View.GONE);
            tvVitamins.setVisibility(View.GONE);
            tvWater.setText("99g");
            tvMinerals.setText(getResources().getString(R.string.water_tap_minerals));

        } else if (strName.equalsIgnoreCase("Non Carbonated")) {

            tvCalories.setText("1.0 kcal (4.0 KJ)");
            llProtein.setVisibility(View.GONE);
            tvVitamins.setVisibility(View.GONE);
            tvWater.setText("99g");
            tvMinerals.setText(getResources().getString(R.string.water_non_carbonated_minerals));

        } else if (strName.equalsIgnoreCase("With Carbonated")) {

            // The one entry in the water group that keeps the vitamins row and fills it from a
            // resource; it still hides protein.
            tvCalories.setText("18 kcal (75.0 KJ)");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("94g");
            tvMinerals.setText(getResources().getString(R.string.water_with_carbonated_minerals));
            tvVitamins.setText(getResources().getString(R.string.water_with_carbonated_vitamins));

        }

        /*Energy Drink*/
        else if (strName.equalsIgnoreCase("Red Bull")) {

            // Red Bull fills all five rows; the three drinks that follow hide both the protein and
            // vitamins rows and show a calories figure without a kJ value.
            tvCalories.setText("5 kcal (21.0 KJ)");
            tvProtein.setText("0.2g");
            tvWater.setText("98g");
            tvMinerals.setText(getResources().getString(R.string.energy_drink_red_bull_minerals));
            tvVitamins.setText(getResources().getString(R.string.energy_drink_red_bull_vitamins));

        } else if (strName.equalsIgnoreCase("Coca-Cola")) {

            // GONE removes llVitamins from the layout entirely, label included, and the rows below
            // move up, unlike INVISIBLE, which would keep the empty space.
            tvCalories.setText("140 kcal");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("98g");
            tvMinerals.setText(getResources().getString(R.string.energy_drink_coca_cola_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Pepsi")) {

            tvCalories.setText("250 kcal");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("98g");
            tvMinerals.setText(getResources().getString(R.string.energy_drink_pepsi_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Sprite")) {

            tvCalories.setText("140 kcal");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("98g");
            tvMinerals.setText(getResources().getString(R.string.energy_drink_pepsi_minerals));
            llVitamins.setVisibility(View.GONE);
        }

        /*Tea*/
        else if (strName.equalsIgnoreCase("Black Tea")) {

            // In the tea group every entry except Masala Tea hides the protein row, and Masala Tea
            // alone writes a protein value, "2 g".
            tvCalories.setText("1 kcal (4 KJ)");
            tvWater.setText("99g");
            llProtein.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.tea_black_minerals));
            tvVitamins.setText(getResources().getString(R.string.tea_black_vitamins));

        } else if (strName.equalsIgnoreCase("White Tea")) {

            // White Tea also hides minerals and vitamins, leaving only the calories and water
            // rows; it is the only tea with no resource text.
            tvCalories.setText("15 kcal");
            tvWater.setText("99g");
            llProtein.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Green Tea")) {

            // Green Tea hides vitamins but keeps minerals; it does not match "Green Tea Tango"
            // below, because equalsIgnoreCase needs the whole string to match, not a prefix.
            tvCalories.setText("2 kcal");
            tvWater.setText("99 g");
            llProtein.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.tea_green_minerals));

        } else if (strName.equalsIgnoreCase("Masala Tea")) {

            tvCalories.setText("100 kcal");
            tvWater.setText("99 g");
            tvProtein.setText("2 g");
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.tea_masala_minerals));

        }

        /*Smoothies*/

        else if (strName.equalsIgnoreCase("Green Tea Tango")) {

            // All four smoothies hide the water and vitamins rows and keep calories, protein and
            // minerals.
            tvCalories.setText("182 kcal");
            tvProtein.setText("8 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.smoothie_green_tea_tango_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Yogurt D-Lite")) {

            tvCalories.setText("175 kcal");
            tvProtein.setText("13 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.smoothie_yogurt_d_lite_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Muscle Punch")) {

            tvCalories.setText("182 kcal");
            tvProtein.setText("8 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.smoothie_muscle_punch_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Banana Berry Treat")) {

            tvCalories.setText("310 kcal");
            tvProtein.setText("4 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.smoothie_banana_berry_treat_minerals));
            llVitamins.setVisibility(View.GONE);

        }


        /*Fruit Drinks*/
        else if (strName.equalsIgnoreCase("Grape Juice")) {

            // Fruit drinks fill all five rows, with water given per serving in grams.
            tvCalories.setText("152 kcal (636 kJ)");
            tvProtein.setText("3.1 g");
            tvWater.setText("214 g");
            tvMinerals.setText(getResources().getString(R.string.fruit_drink_grape_juice_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_drink_grape_juice_vitamins));

        } else if (strName.equalsIgnoreCase("Carrot Juice")) {

            tvCalories.setText("94.4 kcal (395 kJ)");
            tvProtein.setText("2.2 g");
            tvWater.setText("210 g");
            tvMinerals.setText(getResources().getString(R.string.fruit_drink_carrot_juice_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_drink_carrot_juice_vitamins));

        } else if (strName.equalsIgnoreCase("Vegetable Juice")) {

            tvCalories.setText("53.2 kcal (223 KJ)");
            tvProtein.setText("1.5 g");
            tvWater.setText("226 g");
            tvMinerals.setText(getResources().getString(R.string.fruit_drink_vegetable_juice_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_drink_vegetable_juice_vitamins));

        } else if (strName.equalsIgnoreCase("Coconut Water")) {

            tvCalories.setText("509 kcal (2130 KJ)");
            tvProtein.setText("2g");
            tvWater.setText("6g");
            tvMinerals.setText(getResources().getString(R.string.fruit_drink_coconut_water_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_drink_coconut_water_vitamins));

        }

        /*Cocktails*/
        else if (strName.equalsIgnoreCase("Brandy")) {

            // Brandy hides protein, water and vitamins, so only calories and minerals remain; the
            // other three spirits hide only protein.
            tvCalories.setText("167 kcal");
            llProtein.setVisibility(View.GONE);
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.cocktail_brandy_minerals));

        } else if (strName.equalsIgnoreCase("Vodka")) {

            // From Vodka through Gin each spirit hides only the protein row and fills the rest.
            tvCalories.setText("167 kcal");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("66 g");
            tvMinerals.setText(getResources().getString(R.string.cocktail_vodka_minerals));
            tvVitamins.setText(getResources().getString(R.string.cocktail_vodka_vitamins));

        } else if (strName.equalsIgnoreCase("Whisky")) {

            tvCalories.setText("231 kcal (967KJ) ");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("66 g");
            tvMinerals.setText(getResources().getString(R.string.cocktail_whisky_minerals));
            tvVitamins.setText(getResources().getString(R.string.cocktail_whisky_vitamins));

        } else if (strName.equalsIgnoreCase("Gin")) {

            tvCalories.setText("231 kcal (967KJ)");
            llProtein.setVisibility(View.GONE);
            tvWater.setText("66 g");
            tvMinerals.setText(getResources().getString(R.string.cocktail_whisky_minerals));
            tvVitamins.setText(getResources().getString(R.string.cocktail_whisky_vitamins));

        }

        /*Wines*/
        else if (strName.equalsIgnoreCase("Wine")) {

            // The wine group has a single entry, keyed by the name "Wine" itself.
            tvCalories.setText("6 kcal (25 KJ)");
            tvProtein.setText("0.5 g");
            tvWater.setText("98 g");
            tvMinerals.setText(getResources().getString(R.string.wine_minerals));
            tvVitamins.setText(getResources().getString(R.string.wine_vitamins));

        }

        /*Fish*/
        else if (strName.equalsIgnoreCase("Black Fish")) {

            // Every fish entry fills all five rows, each from its own pair of resources.
            tvCalories.setText("82 kcal (343 KJ)");
            tvProtein.setText("15 g");
            tvWater.setText("80 g");
            tvMinerals.setText(getResources().getString(R.string.fish_black_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_black_vitamins));

        } else if (strName.equalsIgnoreCase("Devil Fish")) {

            tvCalories.setText("97 kcal (406 KJ)");
            tvProtein.setText("11 g");
            tvWater.setText("80 g");
            tvMinerals.setText(getResources().getString(R.string.fish_devil_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_devil_vitamins));

        } else if (strName.equalsIgnoreCase("Monk Fish")) {

            tvCalories.setText("97 kcal (406 KJ)");
            tvProtein.setText("18 g");
            tvWater.setText("78 g");
            tvMinerals.setText(getResources().getString(R.string.fish_monk_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_monk_vitamins));

        } else if (strName.equalsIgnoreCase("White Fish")) {

            tvCalories.setText("371 kcal (1552 KJ)");
            tvProtein.setText("62 g");
            tvWater.setText("20 g");
            tvMinerals.setText(getResources().getString(R.string.fish_white_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_white_vitamins));

        } else if (strName.equalsIgnoreCase("Rock Fish")) {


            tvCalories.setText("109 kcal (456 KJ)");
            tvProtein.setText("22 g");
            tvWater.setText("74 g");
            tvMinerals.setText(getResources().getString(R.string.fish_rock_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_rock_vitamins));

        } else if (strName.equalsIgnoreCase("Sun Fish")) {

            tvCalories.setText("114 kcal (477 KJ)");
            tvProtein.setText("24 g");
            tvWater.setText("73 g");
            tvMinerals.setText(getResources().getString(R.string.fish_sun_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_sun_vitamins));

        } else if (strName.equalsIgnoreCase("Wolf Fish")) {


            tvCalories.setText("123 kcal (515 KJ)");
            tvProtein.setText("22 g");
            tvWater.setText("74 g");
            tvMinerals.setText(getResources().getString(R.string.fish_wolf_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_wolf_vitamins));

        } else if (strName.equalsIgnoreCase("Tile Fish")) {

            tvCalories.setText("147 kcal (615 KJ)");
            tvProtein.setText("24 g");
            tvWater.setText("70 g");
            tvMinerals.setText(getResources().getString(R.string.fish_tile_minerals));
            tvVitamins.setText(getResources().getString(R.string.fish_tile_vitamins));

        }

        /*Baby Food*/
        else if (strName.equalsIgnoreCase("Porridge")) {

            // Every baby food entry fills all five rows; the Sweet Potato one below also needs a
            // category match.
            tvCalories.setText("153 kcal (641 KJ)");
            tvProtein.setText("6 g");
            tvWater.setText("1.9 g");
            tvMinerals.setText(getResources().getString(R.string.baby_food_porridge_minerals));
            tvVitamins.setText(getResources().getString(R.string.baby_food_porridge_vitamins));

        } else if (strName.equalsIgnoreCase("Apple Sauce")) {

            tvCalories.setText("102 kcal (427 KJ)");
            tvProtein.setText("0.4 g");
            tvWater.setText("215 g");
            tvMinerals.setText(getResources().getString(R.string.baby_food_apple_sauce_minerals));
            tvVitamins.setText(getResources().getString(R.string.baby_food_apple_sauce_vitamins));

        } else if (strName.equalsIgnoreCase("Parsnip")) {

            tvCalories.setText("71 kcal (297 KJ)");
            tvProtein.setText("1.3 g");
            tvWater.setText("80 g");
            tvMinerals.setText(getResources().getString(R.string.baby_food_parsnip_minerals));
            tvVitamins.setText(getResources().getString(R.string.baby_food_parsnip_vitamins));

        } else if (strName.equalsIgnoreCase("Sweet Potato") && "Baby Food".equalsIgnoreCase(strTitle)) {

            // Example: name "sweet potato" with title "baby food" lands here, since both tests
            // ignore case. The same name with title "French Fries", or with a null title, fails
            // the second test, because the literal is the receiver and equalsIgnoreCase(null)
            // returns false, and it falls through to the Sweet Potato branch in the French Fries
            // group.
            tvCalories.setText("180 kcal (754 KJ)");
            tvProtein.setText("4 g");
            tvWater.setText("152 g");
            tvMinerals.setText(getResources().getString(R.string.baby_food_sweet_potato_minerals));
            tvVitamins.setText(getResources().getString(R.string.baby_food_sweet_potato_vitamins));

        } else if (strName.equalsIgnoreCase("Powdered Milk")) {

            tvCalories.setText("635 kcal (2659 KJ)");
            tvProtein.setText("33.7 g");
            tvWater.setText("3.2 g");
            tvMinerals.setText(getResources().getString(R.string.baby_food_powdered_milk_minerals));
            tvVitamins.setText(getResources().getString(R.string.baby_food_powdered_milk_vitamins));

        }

        /*Fruit*/
        /*Apricots*/
        else if (strName.equalsIgnoreCase("Chinese")) {

            // "Chinese" is keyed as an apricot here; "Broccoli Chinese" further down is a separate
            // key, since only whole names match. Most fruit entries from here on hide the water
            // row.
            tvCalories.setText("48 Kcal");
            tvProtein.setText("2.31 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_apricots_chinese_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_apricots_chinese_vitamins));

        } else if (strName.equalsIgnoreCase("Dried")) {

            tvCalories.setText("313 kcal (1310 kJ)");
            tvProtein.setText("4.4 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_apricots_dried_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_apricots_dried_vitamins));

        } else if (strName.equalsIgnoreCase("Gold Cot")) {

            tvCalories.setText("79 kcal");
            tvProtein.setText("2.31 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_apricots_gold_cot_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_apricots_gold_cot_vitamins));

        } else if (strName.equalsIgnoreCase("Tilton")) {

            // Tilton is the only apricot that keeps and fills the water row.
            tvCalories.setText("17 kcal");
            tvProtein.setText("1.40 g");
            tvWater.setText("86.35 g");
            tvMinerals.setText(getResources().getString(R.string.fruits_apricots_tilton_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_apricots_tilton_vitamins));

        }

        /*Acerola*/
        else if (strName.equalsIgnoreCase("Cherry")) {

            // "Cherry" matches only that exact name ignoring case, so "Cherry Tomato" in the
            // vegetable group is not caught here.
            tvCalories.setText("31.4 kcal (131 kJ)");
            tvProtein.setText("0.4 g");
            tvWater.setText("89.6 g");
            tvMinerals.setText(getResources().getString(R.string.fruits_acerola_cherry_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_acerola_cherry_vitamins));

        }

        /*Carambola*/
        else if (strName.equalsIgnoreCase("Averroha")) {

            tvCalories.setText("31.4 kcal (131 kJ)");
            tvProtein.setText("0.4 g");
            tvWater.setText("89.6 g");
            tvMinerals.setText(getResources().getString(R.string.fruit_carambola_averroha_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_carambola_averroha_vitamins));

        }

        /*Grapes*/
        else if (strName.equalsIgnoreCase("Crimson Seedless")) {

            // Crimson Seedless hides water, minerals and vitamins, leaving calories and protein;
            // Pinotnoir and Sweet Jubilee below hide the same three rows.
            tvCalories.setText("90 kcal");
            llWater.setVisibility(View.GONE);
            tvProtein.setText("1 g");
            llMinerals.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Moon Drops")) {

            tvCalories.setText("60 kcal");
            llWater.setVisibility(View.GONE);
            tvProtein.setText("1 g");
            tvMinerals.setText(getResources().getString(R.string.fruit_grapes_moon_drops_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruit_grapes_moon_drops_vitamins));

        } else if (strName.equalsIgnoreCase("Pinotnoir")) {

            tvCalories.setText("125 kcal (131 kJ)");
            llWater.setVisibility(View.GONE);
            tvProtein.setText("0.0 g");
            llVitamins.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Sweet Jubilee")) {

            tvCalories.setText("90 kcal");
            tvProtein.setText("0.0 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);

        }

        /*Lemon*/
        else if (strName.equalsIgnoreCase("Kaffir")) {

            // The lemon entries each hide a different mix: Kaffir hides vitamins, Limes hides
            // minerals, and Meyer keeps both.
            tvCalories.setText("70 kcal");
            tvProtein.setText("9 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_lemon_kaffir_minerals));

        } else if (strName.equalsIgnoreCase("Limes")) {

            tvCalories.setText("20 kcal");
            tvProtein.setText("0.0 g");
            llWater.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);
            tvVitamins.setText(getResources().getString(R.string.fruits_lemon_limes_vitamins));

        } else if (strName.equalsIgnoreCase("Meyer")) {

            tvCalories.setText("17 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_lemon_meyer_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_lemon_meyer_vitamins));

        }

        /*Mango*/
        else if (strName.equalsIgnoreCase("Badami")) {

            // Every mango entry hides only the water row and fills the other four.
            tvCalories.setText("66 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_mango_badami_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_mango_badami_vitamins));

        } else if (strName.equalsIgnoreCase("Chunsa")) {

            tvCalories.setText("99 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_mango_chunsa_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_mango_chunsa_vitamins));

        } else if (strName.equalsIgnoreCase("Kesar")) {

            tvCalories.setText("22 kcal");
            tvProtein.setText("0.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_mango_kesar_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_mango_kesar_vitamins));

        } else if (strName.equalsIgnoreCase("Dasheri")) {

            tvCalories.setText("60 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_mango_dasheri_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_mango_dasheri_vitamins));

        }

        /*Melon*/
        else if (strName.equalsIgnoreCase("Bambino Watermelon")) {

            // Bambino Watermelon hides vitamins as well as water; the other three melons hide only
            // water.
            tvCalories.setText("200 kcal");
            tvProtein.setText("6.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_melons_bambino_watermelon_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Juancanary Melon")) {

            tvCalories.setText("25 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_melon_juancanary_melon_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_melon_juancanary_melon_vitamins));

        } else if (strName.equalsIgnoreCase("Persian Melon")) {

            tvCalories.setText("50 kcal");
            tvProtein.setText("1.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_melon_persian_melon_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_melon_persian_melon_vitamins));

        } else if (strName.equalsIgnoreCase("Santaclaus Melon")) {

            tvCalories.setText("188.24 kcal");
            tvProtein.setText("7.53 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_melon_santaclaus_melon_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_melon_santaclaus_melon_vitamins));

        }

        /*Pineapple*/
        else if (strName.equalsIgnoreCase("Abacaxi")) {

            // Abacaxi hides vitamins as well as water, while Smooth Cayenne hides only water.
            tvCalories.setText("27 kcal");
            tvProtein.setText("0.0 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_pineapple_abacaxi_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Red Spanish")) {

            // Red Spanish hides protein as well as water and writes no protein value.
            tvCalories.setText("452 kcal");
            llWater.setVisibility(View.GONE);
            llProtein.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_pineapple_red_spanish_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_pineapple_red_spanish_vitamins));

        } else if (strName.equalsIgnoreCase("Smooth Cayenne")) {

            tvCalories.setText("318 kcal");
            tvProtein.setText("12.01 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_pineapple_smooth_cayenne_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_pineapple_smooth_cayenne_vitamins));

        }

        /*Sweets*/
        else if (strName.equalsIgnoreCase("Peda")) {

            // Sweets hide the water row; Rabri also hides vitamins and Laddu hides more.
            tvCalories.setText("132 kcal");
            tvProtein.setText("3 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_sweets_penda_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_sweets_penda_vitamins));

        } else if (strName.equalsIgnoreCase("Barfi")) {

            tvCalories.setText("125 kcal");
            tvProtein.setText("3.01 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_sweets_barfi_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_sweets_barfi_vitamins));

        } else if (strName.equalsIgnoreCase("Laddu")) {

            // Laddu sets only calories and hides water, minerals and vitamins. Protein is neither
            // set nor hidden, so that row shows whatever text the layout gives tvProtein.
            tvCalories.setText("180 kcal");
            llWater.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Rabri")) {

            tvCalories.setText("100 kcal");
            tvProtein.setText("6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_sweets_rabdi_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Rasgulla")) {

            tvCalories.setText("120 kcal");
            tvProtein.setText("1.7 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fruits_sweets_rasgulla_minerals));
            tvVitamins.setText(getResources().getString(R.string.fruits_sweets_rasgulla_vitamins));

        }

        /*Onion normal*/
        else if (strName.equalsIgnoreCase("Barmuda Onion")) {

            // Barmuda Onion hides vitamins as well as water; the other onions hide only water.
            tvCalories.setText("110 kcal");
            tvProtein.setText("3 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_onion_bermuda_minerals));

        } else if (strName.equalsIgnoreCase("Pearl Onion")) {

            tvCalories.setText("20 kcal");
            tvProtein.setText("0.61 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_onion_pearl_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_onion_pearl_vitamins));

        } else if (strName.equalsIgnoreCase("Red Wing Onion")) {

            tvCalories.setText("48 kcal");
            tvProtein.setText("1.06 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_onion_red_wing_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_onion_red_wing_vitamins));

        } else if (strName.equalsIgnoreCase("Vidalia Onion")) {

            tvCalories.setText("310 kcal");
            tvProtein.setText("15 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_onion_vidaliya_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_onion_vidaliya_vitamins));

        }

        /*Broccoli*/
        else if (strName.equalsIgnoreCase("Broccoli Calabrese")) {

            // The only entry that hides the calories row; protein, minerals and vitamins stay.
            llCalories.setVisibility(View.GONE);
            tvProtein.setText("2.82 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_brocoli_calabrese_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_brocoli_calabrese_vitamins));

        } else if (strName.equalsIgnoreCase("Broccoli Chinese")) {

            // Broccoli Chinese is the one broccoli entry that keeps and fills the water row.
            tvCalories.setText("19.4 kcal");
            tvProtein.setText("1.0 g");
            tvWater.setText("82.3 g");
            tvMinerals.setText(getResources().getString(R.string.vegetable_brocoli_chinese_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_brocoli_chinese_vitamins));

        } else if (strName.equalsIgnoreCase("Broccoli Morado")) {

            tvCalories.setText("25 kcal");
            tvProtein.setText("2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_brocoli_morado_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_brocoli_morado_vitamins));

        } else if (strName.equalsIgnoreCase("Broccoli Bimi")) {

            tvCalories.setText("15 kcal");
            tvProtein.setText("1.2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_brocoli_bimi_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_brocoli_bimi_vitamins));

        }

        /*Potato*/
        else if (strName.equalsIgnoreCase("Luara")) {

            tvCalories.setText("145 kcal");
            tvProtein.setText("24 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_potato_laura_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_potato_laura_vitamins));

        } else if (strName.equalsIgnoreCase("Melody")) {

            // Values such as "1,116 kcal" carry a thousands separator; they are display text only
            // and are never parsed.
            tvCalories.setText("1,116 kcal");
            tvProtein.setText("31 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_potato_melody_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_potato_melody_vitamins));

        } else if (strName.equalsIgnoreCase("Russet")) {

            tvCalories.setText("79 kcal");
            tvProtein.setText("2.1 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_potato_russet_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_potato_russet_vitamins));

        } else if (strName.equalsIgnoreCase("Kennebec")) {

            tvCalories.setText("498 kcal");
            tvProtein.setText("32 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_potato_kennebec_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_potato_kennebec_vitamins));

        }

        /*Tomato*/
        else if (strName.equalsIgnoreCase("San Marzano")) {

            // Every tomato entry hides only the water row.
            tvCalories.setText("419 kcal");
            tvProtein.setText("6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_tomato_san_marzano_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_tomato_san_marzano_vitamins));

        } else if (strName.equalsIgnoreCase("Roma Tomato")) {

            tvCalories.setText("11 kcal");
            tvProtein.setText("0.6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_tomato_roma_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_tomato_roma_vitamins));

        } else if (strName.equalsIgnoreCase("Cherry Tomato")) {

            tvCalories.setText("3.1 kcal");
            tvProtein.setText("0.1 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_tomato_cherry_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_tomato_cherry_vitamins));

        }

        /*Cucumber*/
        else if (strName.equalsIgnoreCase("Ashley")) {

            // Every cucumber entry hides only the water row.
            tvCalories.setText("90 kcal");
            tvProtein.setText("6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cucumber_ashley_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cucumber_ashley_vitamins));

        } else if (strName.equalsIgnoreCase("Kirby")) {

            tvCalories.setText("639 kcal");
            tvProtein.setText("65 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cucumber_kirby_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cucumber_kirby_vitamins));

        } else if (strName.equalsIgnoreCase("Tender Green")) {

            tvCalories.setText("22 kcal");
            tvProtein.setText("2.2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cucumber_tender_green_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cucumber_tender_green_vitamins));

        } else if (strName.equalsIgnoreCase("Muncher")) {

            tvCalories.setText("118 kcal");
            tvProtein.setText("22 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cucumber_muncher_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cucumber_muncher_vitamins));

        }

        /*Carrot*/
        else if (strName.equalsIgnoreCase("Nantes")) {

            tvCalories.setText("170 kcal");
            tvProtein.setText("11 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_carrot_nantes_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_carrot_nantes_vitamins));

        } else if (strName.equalsIgnoreCase("Imperator")) {

            // Imperator hides minerals and vitamins as well as water, leaving only calories and
            // protein; the other carrots hide only water.
            tvCalories.setText("42 kcal");
            tvProtein.setText("0.6 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            llMinerals.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Danvert")) {

            tvCalories.setText("394 kcal");
            tvProtein.setText("25 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_carrot_danvert_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_carrot_danvert_vitamins));

        } else if (strName.equalsIgnoreCase("Chantenay")) {

            tvCalories.setText("46 kcal");
            tvProtein.setText("2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_carrot_chantenay_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_carrot_chantenay_vitamins));

        }

        /*Cauliflower*/
        else if (strName.equalsIgnoreCase("BroccoFlower")) {

            tvCalories.setText("857 kcal");
            tvProtein.setText("22 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cauliflower_broccoflower_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cauliflower_broccoflower_vitamins));

        } else if (strName.equalsIgnoreCase("Cheddar")) {

            tvCalories.setText("115 kcal");
            tvProtein.setText("6.5 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cauliflower_cheddar_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cauliflower_cheddar_vitamins));

        } else if (strName.equalsIgnoreCase("Green Flower")) {

            // Green Flower is the one cauliflower entry that keeps and fills water; Purple Flower
            // hides vitamins as well as water.
            tvCalories.setText("19.8 kcal");
            tvProtein.setText("1.9 g");
            tvWater.setText("57.5 g");
            tvMinerals.setText(getResources().getString(R.string.vegetable_cauliflower_green_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_cauliflower_green_vitamins));

        } else if (strName.equalsIgnoreCase("Purple Flower")) {

            tvCalories.setText("180 kcal");
            tvProtein.setText("4 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_cauliflower_purple_minerals));

        }

        /*Ladies Finger*/
        else if (strName.equalsIgnoreCase("Arka Anamika")) {

            // Every ladies finger entry hides only the water row.
            tvCalories.setText("33 kcal");
            tvProtein.setText("2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_ladies_finger_arka_anamika_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_ladies_finger_arka_anamika_vitamins));

        } else if (strName.equalsIgnoreCase("Camson Nandi")) {

            tvCalories.setText("2,282 kcal");
            tvProtein.setText("133 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_ladies_finger_camson_nandi_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_ladies_finger_camson_nandi_vitamins));

        } else if (strName.equalsIgnoreCase("Hybrid")) {

            tvCalories.setText("25 kcal");
            tvProtein.setText("1.5 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_ladies_finger_hybrid_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_ladies_finger_hybrid_vitamins));

        } else if (strName.equalsIgnoreCase("Maruti Okra")) {

            tvCalories.setText("105.4 kcal");
            tvProtein.setText("6.3 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.vegetable_ladies_finger_maruti_minerals));
            tvVitamins.setText(getResources().getString(R.string.vegetable_ladies_finger_maruti_vitamins));

        }

        /*Fast Chicken Finger*/
        else if (strName.equalsIgnoreCase("Honey Chipotle")) {

            // Every chicken finger entry hides only the water row.
            tvCalories.setText("1,193 kcal");
            tvProtein.setText("32 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_chicken_finger_honey_chipotle_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_chicken_finger_honey_chipotle_vitamins));

        } else if (strName.equalsIgnoreCase("Lemon Chicken")) {

            tvCalories.setText("280 kcal");
            tvProtein.setText("12 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_chicken_finger_lemon_chicken_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_chicken_finger_lemon_chicken_vitamins));

        } else if (strName.equalsIgnoreCase("Permesan Cashew")) {

            tvCalories.setText("1,844 kcal");
            tvProtein.setText("168 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_chicken_finger_permesan_cachew_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_chicken_finger_permesan_cachew_vitamins));

        }

        /*Hamburger*/
        else if (strName.equalsIgnoreCase("Steak Frites Burger")) {

            // Every hamburger entry hides only the water row.
            tvCalories.setText("1193 kcal");
            tvProtein.setText("62 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_hamburger_steak_frites_burger_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_hamburger_steak_frites_burger_vitamins));

        } else if (strName.equalsIgnoreCase("Sriiracha Burger")) {

            tvCalories.setText("670 kcal");
            tvProtein.setText("32 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_hamburger_sriiracha_burger_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_hamburger_sriiracha_burger_vitamins));

        } else if (strName.equalsIgnoreCase("Caprese")) {

            tvCalories.setText("349.7 kcal");
            tvProtein.setText("28.8 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_hamburger_caprese_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_hamburger_caprese_vitamins));

        }

        /*Pizza*/
        else if (strName.equalsIgnoreCase("Mexican")) {

            tvCalories.setText("550 kcal");
            tvProtein.setText("20 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pizza_mexican_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_pizza_mexican_vitamins));

        } else if (strName.equalsIgnoreCase("Peppy Paneer")) {

            // Peppy Paneer hides vitamins as well as water; the other pizzas hide only water.
            tvCalories.setText("80 kcal");
            tvProtein.setText("2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pizza_peppy_paneer_minerals));
            llVitamins.setVisibility(View.GONE);

        } else if (strName.equalsIgnoreCase("Thin Crust")) {

            tvCalories.setText("1,680 kcal");
            tvProtein.setText("72 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pizza_thin_crust_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_pizza_thin_crust_vitamins));

        }

        /*Pancake*/
        else if (strName.equalsIgnoreCase("Blueberry")) {

            // Every pancake entry hides only the water row.
            tvCalories.setText("245 kcal");
            tvProtein.setText("5 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pancake_blueberry_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_pancake_blueberry_vitamins));

        } else if (strName.equalsIgnoreCase("Carrot Chorizo")) {

            tvCalories.setText("323.1 kcal");
            tvProtein.setText("8.6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pancake_carrot_chorizo_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_pancake_carrot_chorizo_vitamins));

        } else if (strName.equalsIgnoreCase("Peanut Butter")) {

            tvCalories.setText("140.6 kcal");
            tvProtein.setText("5.2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_pancake_peanut_butter_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_pancake_peanut_butter_vitamins));

        }

        /*French Fries*/
        else if (strName.equalsIgnoreCase("Avacado")) {

            // Avacado hides vitamins as well as water; the next two entries hide only water.
            tvCalories.setText("2,230 kcal");
            tvProtein.setText("47 g");
            llWater.setVisibility(View.GONE);
            llVitamins.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_french_fries_avacado_minerals));

        } else if (strName.equalsIgnoreCase("Beef Chili Cheese")) {

            tvCalories.setText("430 kcal");
            tvProtein.setText("19 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_french_fries_beef_chili_cheese_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_french_fries_beef_chili_cheese_vitamins));

        } else if (strName.equalsIgnoreCase("Sweet Potato")) {

            // Reached for "Sweet Potato" only when the Baby Food test above failed, that is when
            // strTitle is null or any text other than "Baby Food" ignoring case.
            tvCalories.setText("86 kcal");
            tvProtein.setText("1.6 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_french_fries_sweet_potato_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_french_fries_sweet_potato_vitamins));

        }

        /*Waffle*/
        else if (strName.equalsIgnoreCase("Cinnamon Sugar")) {

            // Every waffle entry hides only the water row.
            tvCalories.setText("249.9 kcal");
            tvProtein.setText("4 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_waffles_cinnamon_sugar_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_waffles_cinnamon_sugar_vitamins));

        } else if (strName.equalsIgnoreCase("Cookie Cream")) {

            tvCalories.setText("440.2 kcal");
            tvProtein.setText("1.1 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_waffles_cookie_cream_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_waffles_cookie_cream_vitamins));

        } else if (strName.equalsIgnoreCase("Nutella Crunch")) {

            tvCalories.setText("491.6 kcal");
            tvProtein.setText("12.9 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.fast_food_waffle_nutella_crunch_minerals));
            tvVitamins.setText(getResources().getString(R.string.fast_food_waffle_nutella_crunch_vitamins));

        }

        /*Spices And Herbs*/
        else if (strName.equalsIgnoreCase("Fennel")) {

            // The spice and herb entries hide the water row; Rosemary, the last one, also hides
            // protein.
            tvCalories.setText("27.0 kcal(113 kJ)");
            tvProtein.setText("1.1 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_fennel_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_fennel_vitamins));

        } else if (strName.equalsIgnoreCase("Dill")) {

            tvCalories.setText("3.8 kcal (15.9 kJ)");
            tvProtein.setText("0.3 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_dill_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_dill_vitamins));

        } else if (strName.equalsIgnoreCase("Coriander")) {

            tvCalories.setText("4.9 kcal");
            tvProtein.setText("0.4 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_coriander_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_coriander_vitamins));

        } else if (strName.equalsIgnoreCase("Parsley")) {

            tvCalories.setText("21.6 kcal(90.4 kJ)");
            tvProtein.setText("1.8 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_parsley_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_parsley_vitamins));

        } else if (strName.equalsIgnoreCase("Basil")) {

            tvCalories.setText("1.2 kcal (5.0 kJ)");
            tvProtein.setText("0.2 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_basil_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_basil_vitamins));

        } else if (strName.equalsIgnoreCase("Black Pepper")) {

            tvCalories.setText("15.9 kcal (66.6 kJ)");
            tvProtein.setText("0.7 g");
            llWater.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_black_pepper_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_black_pepper_vitamins));

        } else if (strName.equalsIgnoreCase("Rosemary")) {

            // The last key in the chain. A name that matches none of the keys leaves every row
            // visible with whatever text the layout gives it.
            tvCalories.setText("2.0 kcal (8.4 kJ)");
            llWater.setVisibility(View.GONE);
            llProtein.setVisibility(View.GONE);
            tvMinerals.setText(getResources().getString(R.string.spices_and_herbs_rosemary_minerals));
            tvVitamins.setText(getResources().getString(R.string.spices_and_herbs_rosemary_vitamins));

        }

    }

    /**
     * Looks up every view this activity touches and sets the collapsed look of minerals and
     * vitamins. It has to run after setContentView and before anything reads these fields.
     */
    private void bindNutritionViews() {

        // Each cast assumes the layout declares that id with this widget type; a mismatch throws
        // ClassCastException right here in onCreate.
        llNutritionAdView = (LinearLayout) findViewById(R.id.ll_nutrition_ad_view);

        tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        ivImage = (ImageView) findViewById(R.id.iv_nutrition_item_image);
        tvCalories = (TextView) findViewById(R.id.tv_nutritional_calories_value);
        tvMinerals = (TextView) findViewById(R.id.tv_nutritional_minerals_value);
        tvWater = (TextView) findViewById(R.id.tv_nutritional_water_value);
        tvProtein = (TextView) findViewById(R.id.tv_nutritional_protein_value);
        tvVitamins = (TextView) findViewById(R.id.tv_nutritional_vitamins_value);

        ibMenu = (ImageButton) findViewById(R.id.ib_home_menu);
        // The menu button and the two expand buttons below are the only views whose clicks this
        // method sends to onClick.
        ibMenu.setOnClickListener(this);

        llCalories = (LinearLayout) findViewById(R.id.ll_nutrition_details_calories);
        llProtein = (LinearLayout) findViewById(R.id.ll_nutrition_details_protein);
        llWater = (LinearLayout) findViewById(R.id.ll_nutrition_details_water);
        llMinerals = (LinearLayout) findViewById(R.id.ll_nutrition_details_mineral);
        llVitamins = (LinearLayout) findViewById(R.id.ll_nutrition_details_vitamin);

        ibMineralsExpandCollapse = (ImageButton) findViewById(R.id.ib_nutrition_minerals_read_more);
        ibVitaminsExpandCollapse = (ImageButton) findViewById(R.id.ib_nutrition_vitamins_read_more);
        ibMineralsExpandCollapse.setOnClickListener(this);
        ibVitaminsExpandCollapse.setOnClickListener(this);

        // Both long texts start as one line ending in an ellipsis, the collapsed state that
        // matches isVitaminsExpanded and isMineralsExpanded starting false.
        tvVitamins.setSingleLine(true);
        tvVitamins.setSelected(true);
        tvVitamins.setEllipsize(TextUtils.TruncateAt.END);

        // The same three settings as the collapse branch in onClick, so collapsing after an expand
        // returns exactly to this starting look.
        tvMinerals.setSingleLine(true);
        tvMinerals.setSelected(true);
        tvMinerals.setEllipsize(TextUtils.TruncateAt.END);

    }

    @Override
    public void onClick(View v) {

        // intent stays null in every case that does not navigate; only the about and more-app
        // cases set it, and it is started after the switch.
        Intent intent = null;
        // Cases are chosen by the clicked view's id. Apart from the three buttons bound in
        // bindNutritionViews, the menu option ids reach here only through views that use this
        // activity as their click listener.
        switch (v.getId()) {

            case R.id.ib_menu_options_about_us:

                // Each menu option runs in the same order: count is raised first, so
                // checkInterstitialAds sees the new count, then checkRewardVideos runs, and the
                // new activity starts only after the switch.
                count++;
                checkInterstitialAds();
                intent = new Intent(NutritionDetailsActivity.this, AboutUsActivity.class);
                checkRewardVideos();
                break;

            case R.id.ib_menu_options_more_app:

                count++;
                checkInterstitialAds();
                intent = new Intent(NutritionDetailsActivity.this, MoreAppActivity.class);
                checkRewardVideos();
                break;

            case R.id.ib_menu_options_rate_us:

                // Rate us and share hide dialogMenu before doing their work; about and more-app do
                // not hide it in this method.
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

            case R.id.ib_home_menu:
                // Opening the menu only shows the dialog; it neither raises count nor runs any ad
                // check.
                dialogMenu.show();
                break;

            case R.id.ib_nutrition_minerals_read_more:

                // Flip first, then apply the new state: true expands the text, false collapses it.
                // Example: first click false to true expands, second click true to false
                // collapses.
                isMineralsExpanded = !isMineralsExpanded;

                if (isMineralsExpanded) {

                    // setSingleLine(false) lets the text wrap over as many lines as it needs, so
                    // the whole minerals string becomes visible.
                    tvMinerals.setSingleLine(false);
                    ibMineralsExpandCollapse.setImageResource(R.drawable.ic_collapse);

                } else {
                    // Collapsing reapplies the single-line, selected and end-ellipsis settings
                    // from bindNutritionViews, so the row looks as it did when the screen opened.
                    ibMineralsExpandCollapse.setImageResource(R.drawable.ic_expand);
                    tvMinerals.setSingleLine(true);
                    tvMinerals.setSelected(true);
                    tvMinerals.setEllipsize(TextUtils.TruncateAt.END);
                }

                break;
            case R.id.ib_nutrition_vitamins_read_more:

                // Vitamins toggle exactly like minerals, each with its own flag.
                isVitaminsExpanded = !isVitaminsExpanded;

                if (isVitaminsExpanded) {

                    tvVitamins.setSingleLine(false);
                    ibVitaminsExpandCollapse.setImageResource(R.drawable.ic_collapse);
                } else {
                    ibVitaminsExpandCollapse.setImageResource(R.drawable.ic_expand);
                    tvVitamins.setSingleLine(true);
                    tvVitamins.setSelected(true);
                    tvVitamins.setEllipsize(TextUtils.TruncateAt.END);
                }

                break;

            default:
                break;
        }
        // Starting here instead of inside the cases means navigation always follows the counter
        // and ad checks of the same click.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the default finish does not happen;
        // SubCategoryActivity is started instead.
        Intent intent = new Intent(NutritionDetailsActivity.this, SubCategoryActivity.class);
        // The extras are read with uppercase keys ("TITLE", "POSITION") and passed on with
        // lowercase keys ("title", "position"); a missing POSITION becomes 0.
        intent.putExtra("title", getIntent().getStringExtra("TITLE"));
        intent.putExtra("position", getIntent().getIntExtra("POSITION", 0));
        // With CLEAR_TOP, if SubCategoryActivity is already in the task, every activity above it,
        // this one included, is finished. Without SINGLE_TOP that instance is also recreated and
        // receives these extras in its onCreate. If no instance exists, a new one is started and
        // this activity stays beneath it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

}
