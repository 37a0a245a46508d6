/*
 * Launches the nutrition details screen with the extras a list row would send, then checks the
 * values it shows for chosen foods, that rows without data are hidden, that each read-more button
 * toggles only its own list, and that back returns to the list. The screen picks an item by name,
 * image and category title together; the sweet potato test shows that the name alone does not
 * decide which values appear.
 */
package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanor.recipec1.R;
import com.vellanor.recipec1.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NutritionDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
    }

    private static NutritionDetailsActivity startDetails(String name, int image, String title) {
        // The position is always 3 here, so the back test can check that it travels back
        // unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NutritionDetailsActivity.class)
                .putExtra("NAME", name).putExtra("IMAGE", image).putExtra("TITLE", title).putExtra("POSITION", 3);
        return Robolectric.buildActivity(NutritionDetailsActivity.class, intent).setup().get();
    }

    private static String text(NutritionDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(NutritionDetailsActivity activity, int id) {
        // The shadow records the drawable resource the button's image was created from, which lets
        // the test tell the expand and collapse icons apart.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheItemsValuesAndHidesRowsItHasNoneFor() {
        NutritionDetailsActivity activity = startDetails("Avacado", R.drawable.img_fast_food_french_fries_avacado, "Fast Food");

        assertEquals("Avacado", text(activity, R.id.tv_toolbar_title));
        assertEquals(R.drawable.img_fast_food_french_fries_avacado,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_nutrition_item_image)).getDrawable()).getCreatedFromResId());
        // Values are compared as shown text, with the thousands separator and unit included.
        assertEquals("2,230 kcal", text(activity, R.id.tv_nutritional_calories_value));
        assertEquals("47 g", text(activity, R.id.tv_nutritional_protein_value));
        assertEquals(activity.getString(R.string.fast_food_french_fries_avacado_minerals), text(activity, R.id.tv_nutritional_minerals_value));
        // This item has no water or vitamin data, so those rows are hidden while the protein row
        // stays visible.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_nutrition_details_water).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_nutrition_details_vitamin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nutrition_details_protein).getVisibility());
    }

    @Test
    public void eachSweetPotatoShowsItsOwnValues() {
        NutritionDetailsActivity babyFood = startDetails("Sweet Potato", R.drawable.img_baby_food_sweet_potato, "Baby Food");
        // Baby Food's sweet potato shows 180 kcal with a kilojoule figure and a water row, while
        // the fast food one with the same name shows 86 kcal and no water row.
        assertEquals("180 kcal (754 KJ)", text(babyFood, R.id.tv_nutritional_calories_value));
        assertEquals(babyFood.getString(R.string.baby_food_sweet_potato_vitamins), text(babyFood, R.id.tv_nutritional_vitamins_value));
        assertEquals(View.VISIBLE, babyFood.findViewById(R.id.ll_nutrition_details_water).getVisibility());

        // Only the image and the title differ from the first launch; the name is the same.
        NutritionDetailsActivity fries = startDetails("Sweet Potato", R.drawable.img_fast_food_french_fries_sweet_potato, "Fast Food");
        assertEquals("86 kcal", text(fries, R.id.tv_nutritional_calories_value));
        assertEquals(fries.getString(R.string.fast_food_french_fries_sweet_potato_vitamins), text(fries, R.id.tv_nutritional_vitamins_value));
        assertEquals(View.GONE, fries.findViewById(R.id.ll_nutrition_details_water).getVisibility());
    }

    @Test
    public void readMoreExpandsAndCollapsesEachListOnItsOwn() {
        NutritionDetailsActivity activity = startDetails("Brewed", R.drawable.img_brewed_coffee, "Beverages");
        TextView minerals = (TextView) activity.findViewById(R.id.tv_nutritional_minerals_value);
        TextView vitamins = (TextView) activity.findViewById(R.id.tv_nutritional_vitamins_value);
        // Lists start collapsed to a single line with the expand icon.
        assertTrue(minerals.isSingleLine());
        assertEquals(R.drawable.ic_expand, icon(activity, R.id.ib_nutrition_minerals_read_more));

        // Expanding minerals must leave vitamins collapsed, so each button keeps its own state.
        activity.findViewById(R.id.ib_nutrition_minerals_read_more).performClick();
        assertFalse(minerals.isSingleLine());
        assertEquals(R.drawable.ic_collapse, icon(activity, R.id.ib_nutrition_minerals_read_more));
        assertTrue(vitamins.isSingleLine());
        assertEquals(R.drawable.ic_expand, icon(activity, R.id.ib_nutrition_vitamins_read_more));

        activity.findViewById(R.id.ib_nutrition_vitamins_read_more).performClick();
        assertFalse(vitamins.isSingleLine());
        assertEquals(R.drawable.ic_collapse, icon(activity, R.id.ib_nutrition_vitamins_read_more));

        // A second tap on minerals collapses it again while vitamins stays expanded.
        activity.findViewById(R.id.ib_nutrition_minerals_read_more).performClick();
        assertTrue(minerals.isSingleLine());
        assertEquals(R.drawable.ic_expand, icon(activity, R.id.ib_nutrition_minerals_read_more));
        assertFalse(vitamins.isSingleLine());
    }

    @Test
    public void backReturnsToTheListWithItsTitleAndPosition() {
        NutritionDetailsActivity activity = startDetails("Peda", R.drawable.img_sweets_peda, "Sweets");
        // Back starts the sub-category list with the title and position taken from the launching
        // intent.
        activity.onBackPressed();

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Sweets", list.getStringExtra("title"));
        assertEquals(3, list.getIntExtra("position", -1));
    }
}
