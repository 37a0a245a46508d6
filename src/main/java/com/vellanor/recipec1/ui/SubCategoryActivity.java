/*
 * Shows the second level of a food browser: one list of items for the category chosen on the
 * previous screen, a pop-up grid of varieties for some items, and a details screen for the final
 * choice. onCreate reads the "title" and "position" extras, builds the pop-up once, binds the list
 * and fills it from one of eight hard-coded name/image array pairs, then starts banner and
 * interstitial ads. A tap on a list item either fills the pop-up with a variety list and shows it,
 * or goes straight to NutritionDetailsActivity. A tap on a variety in the pop-up also opens
 * NutritionDetailsActivity. Ad objects, menu dialog, tap counter and ad helpers come from
 * HomeActivity and are shared with it.
 */
package com.vellanor.recipec1.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.adapter.FoodCategoryTypeAdapter;
import com.vellanor.recipec1.adapter.SubCategoryAdapter;
import com.vellanor.recipec1.listener.FoodSubCategoryTypeListener;
import com.vellanor.recipec1.listener.SetOnSubCategoryItemClickListener;

/**
 * Acts as its own click listener for the toolbar and menu buttons, for rows of the item list, and
 * for cells of the variety grid, so all three kinds of tap are routed back into methods of this
 * activity.
 */
public class SubCategoryActivity extends HomeActivity implements View.OnClickListener, SetOnSubCategoryItemClickListener, FoodSubCategoryTypeListener {
    private ImageButton ibMenu;
    /**
     * rvCategory is the vertical item list in the activity layout. rvSubCategoryType is the
     * two-column grid inside the pop-up dialog, so it exists only after showSubCategoryType has
     * run.
     */
    private RecyclerView rvCategory, rvSubCategoryType;
    private LinearLayout llError;
    private FrameLayout flToolbar, flContent;
    /**
     * Category title taken from the launching intent. It picks the item list in checkFoodCategory
     * and is passed as TITLE to every details screen started here.
     */
    String strTitle;
    private TextView tvTitle;
    /**
     * Built once in showSubCategoryType and reused for every item tap. Only its grid adapter and
     * title text change between taps.
     */
    private Dialog dialogSubCategoryType;
    LinearLayout llAdView, llHomeAdView;
    /**
     * Position extra from the launching intent, 0 when absent. It is forwarded unchanged as
     * POSITION to the details screen.
     */
    private int iPosition;

    /**
     * Top-level item names, one array per category. Each is parallel to the image array of the
     * same category below, so index i of a name array must match index i of its image array. For
     * example, arrFruitsName[6] "Grapes" pairs with arrFruitImages[6].
     */
    String[] arrCoffeeName = {"Hot Coffee", "Water", "Energy Drink", "Tea", "Wine", "Smoothies", "Fruit Drink", "Cocktail"};
    String[] arrFruitsName = {"Apricots", "Melons", "Lemons", "Carambola", "Acerola", "Pineapple", "Grapes", "Mango"};
    String[] arrFastFoodName = {"Hamburger", "Pizza", "Pancake", "French Fries", "Waffle", "Chicken Fingers"};
    String[] arrSweetsName = {"Rasgulla", "Rabri", "Laddu", "Barfi", "Peda"};
    String[] arrVegetablesName = {"Onion", "Broccoli", "Potato", "Tomato", "Cucumber", "Carrot", "Cauliflower", "Ladies Fingers"};
    String[] arrSpicyHerbsName = {"Fennel", "Dill", "Coriander", "Parsley", "Basil", "Black Pepper", "Rosemary"};
    String[] arrBabyFoodName = {"Porridge", "Apple Sauce", "Parsnip", "Sweet Potato", "Powdered Milk"};
    String[] arrFishName = {"Black Fish", "Devil Fish", "Monk Fish", "White Fish", "Rock Fish", "Sun Fish", "Wolf Fish", "Tile Fish"};

    /**
     * Drawable ids for the top-level items, in the same order and with the same length as the
     * matching name array. Adding a name without an image at the same index would make the two
     * arrays disagree for the adapter.
     */
    int[] arrCoffeeImage = {R.drawable.cocktails2, R.drawable.cocktails5, R.drawable.energy_drink, R.drawable.tea, R.drawable.cocktails6, R.drawable.cocktails3, R.drawable.cocktails4, R.drawable.cocktails1};
    int[] arrFruitImages = {R.drawable.img_fruits_apricots, R.drawable.img_fruits_melons, R.drawable.img_fruits_lemons, R.drawable.img_fruits_carambola, R.drawable.img_fruits_acerola, R.drawable.img_fruits_pineapple, R.drawable.img_fruits_grapes, R.drawable.img_fruits_mango};
    int[] arrFastFoodImages = {R.drawable.img_fast_food_hamburger, R.drawable.img_fast_food_pizza, R.drawable.img_fast_food_pancakes, R.drawable.img_fast_food_french_fries, R.drawable.img_fast_food_waffle, R.drawable.img_fast_food_chicken_fingers};
    int[] arrSweetsImage = {R.drawable.img_sweets_rasgulla, R.drawable.img_sweets_rabri, R.drawable.img_sweets_laddu, R.drawable.img_sweets_barfi, R.drawable.img_sweets_peda};
    int[] arrVegetablesImage = {R.drawable.img_vegetable_onion, R.drawable.img_vegetable_brocoli, R.drawable.img_vegetable_potato, R.drawable.img_vegetable_tomato, R.drawable.img_vegetable_cucumber, R.drawable.img_vegetable_carrot, R.drawable.img_vegetable_cauliflower, R.drawable.img_vegetable_ladies_fingers};
    int[] arrSpicyHerbsImage = {R.drawable.img_spicy_herbs_fennel, R.drawable.img_spicy_herbs_dill, R.drawable.img_spicy_herbs_coriander, R.drawable.img_spicy_herbs_parsley, R.drawable.img_spicy_herbs_basil, R.drawable.img_spicy_herbs_black_pepper, R.drawable.img_spicy_herbs_rosemary};
    int[] arrBabyFoodImage = {R.drawable.img_baby_food_porridge, R.drawable.img_baby_food_apple_souce, R.drawable.img_baby_food_parsnip, R.drawable.img_baby_food_sweet_potato, R.drawable.img_baby_food_powdered_milk};
    int[] arrFishImage = {R.drawable.img_fish_blackfish, R.drawable.img_fish_devilfish, R.drawable.img_fish_monkfish, R.drawable.img_fish_whitefish, R.drawable.img_fish_rockfish, R.drawable.img_fish_sunfish, R.drawable.img_fish_wolffish, R.drawable.img_fish_tilefish};

    /**
     * Variety lists shown in the pop-up grid, again as parallel name/image pairs. For example,
     * "Hot Coffee" leads to these three brewing styles.
     */
    String[] arrCoffeeSubTypeName = {"Brewed", "Instant", "Dry"};
    int[] arrCoffeeSubTypeImage = {R.drawable.img_brewed_coffee, R.drawable.img_instant_coffee, R.drawable.img_dry_coffee};

    String[] arrWaterSubTypeName = {"Bottled", "Tap", "Non Carbonated", "With Carbonated"};
    int[] arrWaterSubTypeImage = {R.drawable.img_water_bottled, R.drawable.img_water_tap, R.drawable.img_water_non_carbonated, R.drawable.img_water_carbonated};

    String[] arrEnergyDrinkName = {"Red Bull", "Coca-Cola", "Pepsi", "Sprite"};
    int[] arrEnergyDrinkImage = {R.drawable.img_energy_drink_redbull, R.drawable.img_energy_drink_coca_cola, R.drawable.img_energy_drink_pepsi, R.drawable.img_energy_drink_sprite};

    String[] arrTeaName = {"Black Tea", "White Tea", "Green Tea", "Masala Tea"};
    int[] arrTeaImage = {R.drawable.img_tea_black_tea, R.drawable.img_tea_white_tea, R.drawable.img_tea_green_tea, R.drawable.img_tea_masala_tea};

    String[] arrSmoothiesName = {"Green Tea Tango", "Yogurt D-Lite", "Muscle Punch", "Banana Berry Treat"};
    int[] arrSmoothiesImage = {R.drawable.img_smoothies_green_tea_tango_med, R.drawable.img_smoothies_yogurt_d_lite, R.drawable.img_smoothies_muscle_punch, R.drawable.img_smoothies_banana_berry_treat};


    String[] arrFruitDrinkName = {"Grape Juice", "Carrot Juice", "Vegetable Juice", "Coconut Water"};
    int[] arrFruitDrinkImage = {R.drawable.img_fruit_drink_grapes, R.drawable.img_fruit_drink_carrot, R.drawable.img_fruit_drink_vegetable, R.drawable.img_fruit_drink_coconut};

    String[] arrCocktailName = {"Brandy", "Vodka", "Whisky", "Gin"};
    int[] arrCocktailImage = {R.drawable.img_cocktail_brandy, R.drawable.img_cocktail_vodka, R.drawable.img_cocktail_whisky, R.drawable.img_cocktail_gin};

    /**
     * A variety list may hold a single entry. It is still shown in the pop-up rather than opening
     * details directly.
     */
    String[] arrFruitsAcerolaName = {"Cherry"};
    int[] arrFruitsAcerolaImage = {R.drawable.img_fruits_acerola_cherry};

    String[] arrFruitsApricotsName = {"Chinese", "Dried", "Gold Cot", "Tilton"};
    int[] arrFruitsApricotsImage = {R.drawable.img_fruits_apricots_chinese, R.drawable.img_fruits_apricots_dried, R.drawable.img_fruits_apricots_gold_cot, R.drawable.img_fruits_apricots_tilton};

    String[] arrFruitsCarambolaName = {"Averroha"};
    int[] arrFruitsCarambolaImage = {R.drawable.img_fruits_carambola_averroha};

    String[] arrFruitsGrapesName = {"Crimson Seedless", "Moon Drops", "Pinotnoir", "Sweet Jubilee"};
    int[] arrFruitsGrapesImage = {R.drawable.img_fruits_grapes_crimson_seedless, R.drawable.img_fruits_grapes_moon_drops, R.drawable.img_fruits_grapes_pinotnoir, R.drawable.img_fruits_grapes_sweet_jubilee};

    String[] arrFruitsLemonsName = {"Kaffir", "Limes", "Meyer"};
    int[] arrFruitsLemonsImage = {R.drawable.img_fruits_lemon_kaffir, R.drawable.img_fruits_lemon_limes, R.drawable.img_fruits_lemon_meyer};

    String[] arrFruitsMangoName = {"Badami", "Chunsa", "Kesar", "Dasheri"};
    int[] arrFruitsMangoImage = {R.drawable.img_fruits_mango_badami, R.drawable.img_fruits_mango_chaunsa, R.drawable.img_fruits_mango_kesar, R.drawable.img_fruits_mango_dasheri};

    String[] arrFruitsMelonsName = {"Bambino Watermelon", "Juancanary Melon", "Persian Melon", "Santaclaus Melon"};
    int[] arrFruitsMelonsImage = {R.drawable.img_fruits_melon_bambino_watermelon, R.drawable.img_fruits_melon_juancanary_melon, R.drawable.img_fruits_melon_persian_melon, R.drawable.img_fruits_melon_santaclaus_melon};

    String[] arrFruitsPineAppleName = {"Abacaxi", "Red Spanish", "Smooth Cayenne"};
    int[] arrFruitsPineAppleImage = {R.drawable.img_fruits_pineapple_abacaxi, R.drawable.img_fruits_pineapple_red_spanish_pineapple, R.drawable.img_fruits_pineapple_smooth_cayenne};

    String[] arrVegetableOnionName = {"Barmuda Onion", "Pearl Onion", "Red Wing Onion", "Vidalia Onion"};
    int[] arrVegetableOnionImage = {R.drawable.img_vegetables_onion_bermuda_onion, R.drawable.img_vegetables_onion_pearl, R.drawable.img_vegetables_onion_red_wing, R.drawable.img_vegetables_onion_vidalia_onion};

    String[] arrVegetableBrocoliName = {"Broccoli Calabrese", "Broccoli Chinese", "Broccoli Morado", "Broccoli Bimi"};
    int[] arrVegetableBrocoliImage = {R.drawable.img_vegetables_brocoli_calabrese, R.drawable.img_vegetables_brocoli_chinese, R.drawable.img_vegetables_brocoli_morado, R.drawable.img_vegetables_brocoli_bimi};

    String[] arrVegetablePotatoName = {"Luara", "Melody", "Russet", "Kennebec"};
    int[] arrVegetablePotatoImage = {R.drawable.img_vegetables_potato_laura, R.drawable.img_vegetables_potato_melody, R.drawable.img_vegetables_potato_russet, R.drawable.img_vegetables_potato_kennebec};

    String[] arrVegetableTomatoName = {"San Marzano", "Roma Tomato", "Cherry Tomato"};
    int[] arrVegetableTomatoImage = {R.drawable.img_vegetables_tomato_san_marzano, R.drawable.img_vegetables_tomato_roma, R.drawable.img_vegetables_tomato_cherry_tomato};

    String[] arrVegetableCucumberName = {"Ashley", "Kirby", "Tender Green", "Muncher"};
    int[] arrVegetableCucumberImage = {R.drawable.img_vegetables_cucumber_ashley, R.drawable.img_vegetables_cucumber_kirby, R.drawable.img_vegetables_cucumber_tendergreen, R.drawable.img_vegetables_cucumber_muncher};

    String[] arrVegetableCarrotName = {"Nantes", "Imperator", "Danvert", "Chantenay"};
    int[] arrVegetableCarrotImage = {R.drawable.img_vegetables_carrot_nantes, R.drawable.img_vegetables_carrot_imperator, R.drawable.img_vegetables_carrot_danvert, R.drawable.img_vegetables_carrot_chantenay};

    String[] arrVegetableCauliFlowerName = {"BroccoFlower", "Cheddar", "Green Flower", "Purple Flower"};
    int[] arrVegetableCauliFlowerImage = {R.drawable.img_vegetables_cauli_flower_broccoflower, R.drawable.img_vegetables_cauli_flower_cheddar, R.drawable.img_vegetables_cauli_flower_green, R.drawable.img_vegetables_cauli_flower_purple};

    String[] arrVegetableLadyFingerName = {"Arka Anamika", "Camson Nandi", "Hybrid", "Maruti Okra"};
    int[] arrVegetableLadyFingerImage = {R.drawable.img_vegetables_lady_finger_arka_anamika, R.drawable.img_vegetables_lady_finger_camson_nandi, R.drawable.img_vegetables_lady_finger_hybrid, R.drawable.img_vegetables_lady_finger_maruti_okra};

    String[] arrFastFoodChickenFingersName = {"Honey Chipotle", "Lemon Chicken", "Permesan Cashew"};
    int[] arrFastFoodChickenFingersImage = {R.drawable.img_fast_food_chicket_fingers_honey_chipotle, R.drawable.img_fast_food_chicket_fingers_lemon_chicken, R.drawable.img_fast_food_chicket_fingers_parmesan_and_cashew};

    String[] arrFastFoodHamburgerName = {"Steak Frites Burger", "Sriiracha Burger", "Caprese"};
    int[] arrFastFoodHamburgerImage = {R.drawable.img_fast_food_hamburger_steak_frites_burger, R.drawable.img_fast_food_hamburger_sriiracha_burger, R.drawable.img_fast_food_hamburger_caprese};

    String[] arrFastFoodPizzaName = {"Mexican", "Peppy Paneer", "Thin Crust"};
    int[] arrFastFoodPizzaImage = {R.drawable.img_fast_food_pizza_mexican, R.drawable.img_fast_food_pizza_peppy_paneer, R.drawable.img_fast_food_pizza_thincrust};

    String[] arrFastFoodPancakeName = {"Blueberry", "Carrot Chorizo", "Peanut Butter"};
    int[] arrFastFoodPancakeImage = {R.drawable.img_fast_food_pancake_blueberry, R.drawable.img_fast_food_pancake_carrot_chorizo, R.drawable.img_fast_food_pancake_peanut_butter};

    String[] arrFastFoodFrenchFriesName = {"Avacado", "Beef Chili Cheese", "Sweet Potato"};
    int[] arrFastFoodFrenchFriesImage = {R.drawable.img_fast_food_french_fries_avacado, R.drawable.img_fast_food_french_fries_beef_chili_cheese, R.drawable.img_fast_food_french_fries_sweet_potato};

    String[] arrFastFoodWaffleName = {"Cinnamon Sugar", "Cookie Cream", "Nutella Crunch"};
    int[] arrFastFoodWaffleImage = {R.drawable.img_fast_food_waffle_cinnamon_sugar, R.drawable.img_fast_food_waffle_cookie_cream, R.drawable.img_fast_food_waffle_nutella_crunch};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Step order matters. The dialog must exist before any item tap can fill it. strTitle must
        // be read before checkFoodCategory uses it. Views must be bound before the adapter is set
        // on rvCategory and before the banner is added to llHomeAdView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        showSubCategoryType();
        // Only logs whether the "title" extra is present. The flow continues the same way either
        // way.
        if (getIntent().hasExtra("title")) {
            Log.d("EXTRA", "NOT NULL");
        } else {
            Log.d("EXTRA", "NULL");
        }
        strTitle = getIntent().getStringExtra("title");
        // Falls back to 0 when the launching intent has no "position" extra.
        iPosition = getIntent().getIntExtra("position", 0);
        bindSubCategoryViews();
        checkFoodCategory();
        setSubCategoryBannerAds();
        setSubCategoryInterstitialAds();
    }

    /**
     * Creates a fresh banner AdView with the inherited unit id and loads it with the request built
     * by the inherited settings object. It then places the banner in the layout's ad container.
     */
    private void setSubCategoryBannerAds() {
        MobileAds.initialize(SubCategoryActivity.this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(strBanner_ID_1);
        // Clears the container first so only the newly created banner is inside it.
        llHomeAdView.removeAllViews();
        llHomeAdView.addView(mAdView);
        mAdView.loadAd(mSettings.getAdRequest());
    }

    /**
     * Creates the full-screen ad and starts loading it right away. The listener below restarts the
     * inherited timer on failure and again after the ad is closed.
     */
    public void setSubCategoryInterstitialAds() {
        mInterstitialAd = new InterstitialAd(SubCategoryActivity.this);
        mInterstitialAd.setAdUnitId(strFullScreen_ID_1);
        mInterstitialAd.loadAd(mSettings.getAdRequest());

        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
                // strClickTime is parsed on each call. A non-numeric value throws
                // NumberFormatException here.
                startTimer(Integer.valueOf(strClickTime));
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {

                // After the ad is dismissed, the timer starts again with the same interval.
                startTimer(Integer.valueOf(strClickTime));  // After Ad Close Start Timer
                // Requests the next interstitial at once, so one is already loading before the
                // next show attempt.
                mInterstitialAd.loadAd(mSettings.getAdRequest());

            }

            public void onAdOpened() {
            }
        });
    }

    /**
     * Picks the item list by comparing strTitle to eight fixed titles, ignoring case. For example,
     * "fruits" matches "Fruits" and loads the eight fruit names with their images. Any other title
     * leaves adapter null, so the list stays empty and no row listener is attached.
     */
    private void checkFoodCategory() {
        SubCategoryAdapter adapter = null;
        if (strTitle.equalsIgnoreCase("Beverages")) {
            adapter = new SubCategoryAdapter(arrCoffeeName, arrCoffeeImage);
        } else if (strTitle.equalsIgnoreCase("Fruits")) {
            adapter = new SubCategoryAdapter(arrFruitsName, arrFruitImages);
        } else if (strTitle.equalsIgnoreCase("Fast Food")) {
            adapter = new SubCategoryAdapter(arrFastFoodName, arrFastFoodImages);
        } else if (strTitle.equalsIgnoreCase("Sweets")) {
            adapter = new SubCategoryAdapter(arrSweetsName, arrSweetsImage);
        } else if (strTitle.equalsIgnoreCase("Vegetables")) {
            adapter = new SubCategoryAdapter(arrVegetablesName, arrVegetablesImage);
        } else if (strTitle.equalsIgnoreCase("Spices")) {
            adapter = new SubCategoryAdapter(arrSpicyHerbsName, arrSpicyHerbsImage);
        } else if (strTitle.equalsIgnoreCase("Baby Food")) {
            adapter = new SubCategoryAdapter(arrBabyFoodName, arrBabyFoodImage);
        } else if (strTitle.equalsIgnoreCase("FinFish")) {
            adapter = new SubCategoryAdapter(arrFishName, arrFishImage);
        }
        if (adapter != null) {
            // The listener is registered before the adapter is attached, so row taps reach
            // onSubCategoryItemClickListener with the arrays this adapter was built from.
            adapter.setOnSubCategoryItemClickListener(this);
            rvCategory.setAdapter(adapter);
        }
    }

    /**
     * Looks up the views of the activity layout and wires the menu button to onClick. The item
     * list is given a vertical LinearLayoutManager, so rows are shown one below another.
     */
    private void bindSubCategoryViews() {
        rvCategory = (RecyclerView) findViewById(R.id.rv_home_category);
        llError = (LinearLayout) findViewById(R.id.ll_internet_error_message);
        flToolbar = (FrameLayout) findViewById(R.id.fl_home_toolbar);
        flContent = (FrameLayout) findViewById(R.id.fl_home_content);
        llHomeAdView = (LinearLayout) findViewById(R.id.ll_home_adview);
        ibMenu = (ImageButton) findViewById(R.id.ib_home_menu);
        ibMenu.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCategory.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish this screen. It starts HomeActivity with NEW_TASK, CLEAR_TOP
        // and CLEAR_TASK, which clears the current task so the new HomeActivity becomes its only
        // activity.
        Intent intent = new Intent(SubCategoryActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The toolbar button opens the inherited menu dialog. Each menu option increments the
     * inherited count and calls checkInterstitialAds before its own action and checkRewardVideos
     * after it.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ib_home_menu:
                dialogMenu.show();
                break;
            case R.id.ib_menu_options_rate_us:
                // Rate-us and share hide the menu before acting. About-us and more-apps only store
                // an intent here, which is started after the switch.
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
            case R.id.ib_menu_options_about_us:
                count++;
                checkInterstitialAds();
                intent = new Intent(SubCategoryActivity.this, AboutUsActivity.class);
                checkRewardVideos();
                break;
            case R.id.ib_menu_options_more_app:
                count++;
                checkInterstitialAds();
                intent = new Intent(SubCategoryActivity.this, MoreAppActivity.class);
                checkRewardVideos();
                break;
            default:
                break;
        }
        // The intent stays null for the menu button, rate-us, share and unknown ids, so only
        // about-us and more-apps start an activity. They start after both ad checks have run.
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Routes a tap on the item at position in arrCategory by comparing its name, ignoring case,
     * against fixed names. A match has one of three results. Some names get a variety adapter that
     * is shown in the pop-up. Wine, fish, baby food, sweets and spices open
     * NutritionDetailsActivity at once. An unmatched name does nothing beyond setting the title.
     * Every name in the eight top-level arrays matches exactly one branch. For example, "Grapes"
     * at index 6 of the fruit list loads four grape varieties into the grid.
     */
    @Override
    public void onSubCategoryItemClickListener(int position, String[] arrCategory, int[] arrCategoryImage) {
        // The pop-up title is set on every tap, even for branches that open details and never show
        // the dialog.
        tvTitle.setText(arrCategory[position]);
        FoodCategoryTypeAdapter foodCategoryTypeAdapter = null;
        if (arrCategory[position].equalsIgnoreCase("hot coffee")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrCoffeeSubTypeName, arrCoffeeSubTypeImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("water")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrWaterSubTypeName, arrWaterSubTypeImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Energy Drink")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrEnergyDrinkName, arrEnergyDrinkImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("wine")) {
            // Wine skips the pop-up and sends its own image, name and the category title. Unlike
            // the direct branches below, no POSITION extra is added.
            Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
            intent.putExtra("IMAGE", arrCategoryImage[position]);
            intent.putExtra("NAME", arrCategory[position]);
            intent.putExtra("TITLE", strTitle);
            startActivity(intent);
        } else if (arrCategory[position].equalsIgnoreCase("Tea")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrTeaName, arrTeaImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Smoothies")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrSmoothiesName, arrSmoothiesImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Fruit Drink")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitDrinkName, arrFruitDrinkImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Cocktail")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrCocktailName, arrCocktailImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Black Fish") || arrCategory[position].equalsIgnoreCase("Devil Fish") || arrCategory[position].equalsIgnoreCase("Monk Fish") || arrCategory[position].equalsIgnoreCase("White Fish") || arrCategory[position].equalsIgnoreCase("Rock Fish") || arrCategory[position].equalsIgnoreCase("Sun Fish") || arrCategory[position].equalsIgnoreCase("Wolf Fish") || arrCategory[position].equalsIgnoreCase("Tile Fish")) {
            Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
            intent.putExtra("IMAGE", arrCategoryImage[position]);
            intent.putExtra("NAME", arrCategory[position]);
            intent.putExtra("TITLE", strTitle);
            intent.putExtra("POSITION", iPosition);
            startActivity(intent);
        } else if (arrCategory[position].equalsIgnoreCase("Porridge") || arrCategory[position].equalsIgnoreCase("Apple Sauce") || arrCategory[position].equalsIgnoreCase("Parsnip") || arrCategory[position].equalsIgnoreCase("Sweet Potato") || arrCategory[position].equalsIgnoreCase("Powdered Milk")) {
            Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
            intent.putExtra("IMAGE", arrCategoryImage[position]);
            intent.putExtra("NAME", arrCategory[position]);
            intent.putExtra("TITLE", strTitle);
            intent.putExtra("POSITION", iPosition);
            startActivity(intent);
        } else if (arrCategory[position].equalsIgnoreCase("Apricots")) {
            // The variety adapter receives the tapped item's name as its third argument, alongside
            // the variety names and images.
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsApricotsName, arrFruitsApricotsImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Melons")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsMelonsName, arrFruitsMelonsImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Lemons")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsLemonsName, arrFruitsLemonsImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Carambola")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsCarambolaName, arrFruitsCarambolaImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Acerola")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsAcerolaName, arrFruitsAcerolaImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Pineapple")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsPineAppleName, arrFruitsPineAppleImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Grapes")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsGrapesName, arrFruitsGrapesImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Mango")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFruitsMangoName, arrFruitsMangoImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Rasgulla") || arrCategory[position].equalsIgnoreCase("Rabri") || arrCategory[position].equalsIgnoreCase("Laddu") || arrCategory[position].equalsIgnoreCase("Barfi") || arrCategory[position].equalsIgnoreCase("Peda")) {
            Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
            intent.putExtra("IMAGE", arrCategoryImage[position]);
            intent.putExtra("NAME", arrCategory[position]);
            intent.putExtra("TITLE", strTitle);
            intent.putExtra("POSITION", iPosition);
            startActivity(intent);
        } else if (arrCategory[position].equalsIgnoreCase("Onion")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableOnionName, arrVegetableOnionImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Broccoli")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableBrocoliName, arrVegetableBrocoliImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Potato")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetablePotatoName, arrVegetablePotatoImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Tomato")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableTomatoName, arrVegetableTomatoImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Cucumber")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableCucumberName, arrVegetableCucumberImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Carrot")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableCarrotName, arrVegetableCarrotImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Cauliflower")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableCauliFlowerName, arrVegetableCauliFlowerImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Ladies Fingers")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrVegetableLadyFingerName, arrVegetableLadyFingerImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Hamburger")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodHamburgerName, arrFastFoodHamburgerImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Pizza")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodPizzaName, arrFastFoodPizzaImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Pancake")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodPancakeName, arrFastFoodPancakeImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("French Fries")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodFrenchFriesName, arrFastFoodFrenchFriesImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Waffle")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodWaffleName, arrFastFoodWaffleImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Chicken Fingers")) {
            foodCategoryTypeAdapter = new FoodCategoryTypeAdapter(arrFastFoodChickenFingersName, arrFastFoodChickenFingersImage, arrCategory[position]);
        } else if (arrCategory[position].equalsIgnoreCase("Fennel") || arrCategory[position].equalsIgnoreCase("Dill") || arrCategory[position].equalsIgnoreCase("Coriander") || arrCategory[position].equalsIgnoreCase("Parsley") || arrCategory[position].equalsIgnoreCase("Basil") || arrCategory[position].equalsIgnoreCase("Black Pepper") || arrCategory[position].equalsIgnoreCase("Rosemary")) {
            Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
            intent.putExtra("IMAGE", arrCategoryImage[position]);
            intent.putExtra("NAME", arrCategory[position]);
            intent.putExtra("TITLE", strTitle);
            intent.putExtra("POSITION", iPosition);
            startActivity(intent);
        }
        // The dialog is shown only when a variety adapter was built. Each tap replaces the grid's
        // adapter and sets this activity as its cell listener, so variety taps arrive in
        // onCategoryTypeClickListener.
        if (foodCategoryTypeAdapter != null) {
            foodCategoryTypeAdapter.setSubCategoryTypeListener(this);
            rvSubCategoryType.setAdapter(foodCategoryTypeAdapter);
            dialogSubCategoryType.show();
        }
    }

    /**
     * Builds the variety dialog once from its layout and keeps references to its title view and
     * grid. The grid uses two columns, so four varieties fill two rows.
     */
    public void showSubCategoryType() {
        dialogSubCategoryType = new Dialog(SubCategoryActivity.this);
        dialogSubCategoryType.setContentView(R.layout.dialog_sub_category_type);
        tvTitle = dialogSubCategoryType.findViewById(R.id.tv_dialog_sub_category_title);
        rvSubCategoryType = dialogSubCategoryType.findViewById(R.id.rv_dialog_sub_category_type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SubCategoryActivity.this, 2);
        rvSubCategoryType.setLayoutManager(gridLayoutManager);
        // Makes the dialog window background transparent, so the dialog shows only what its layout
        // draws rather than the default window frame.
        dialogSubCategoryType.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Opens details for the tapped variety, taking the image and name at the same index of the
     * arrays the grid adapter was built from. For example, "Moon Drops" at index 1 sends
     * arrFruitsGrapesImage[1] as IMAGE. TITLE is still the top-level strTitle, and POSITION is the
     * value read at start-up.
     */
    @Override
    public void onCategoryTypeClickListener(String[] arrCategoryType, int[] arrCategoryImage, String strLastTitle, int position) {
        Intent intent = new Intent(SubCategoryActivity.this, NutritionDetailsActivity.class);
        intent.putExtra("IMAGE", arrCategoryImage[position]);
        intent.putExtra("NAME", arrCategoryType[position]);
        intent.putExtra("TITLE", strTitle);
        intent.putExtra("POSITION", iPosition);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdView is inherited and may be null if no banner was created. The banner is resumed
        // only when one exists.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity's own teardown in super.onDestroy.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
