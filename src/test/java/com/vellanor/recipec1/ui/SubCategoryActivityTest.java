/*
 * Robolectric tests that start SubCategoryActivity from an Intent carrying "title" and "position"
 * extras, then check what its list shows and what each tap does. The three helpers feed every
 * test: startList builds the running activity, list finds its RecyclerView, and tapRow clicks a
 * row in either that list or a dialog's list. A row with sub-types must show a dialog with a
 * two-column grid and start nothing. A leaf row, or a sub-type inside that dialog, must start
 * NutritionDetailsActivity with NAME, IMAGE, TITLE and POSITION extras. Back must start
 * HomeActivity with FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity below is built only after this setup.
        TestSupport.useServer();
    }

    private static SubCategoryActivity startList(String title, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("title", title).putExtra("position", position);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and the list has its adapter before a test reads rows.
        return Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
    }

    private static View tapRow(RecyclerView list, int position) {
        // TestSupport.row gives the holder at that adapter position, and clicking its itemView
        // fires the activity's row click handler.
        View row = TestSupport.row(list, position).itemView;
        row.performClick();
        return row;
    }

    private static RecyclerView list(SubCategoryActivity activity) {
        // The cast holds because the tests read this view as a RecyclerView with an adapter and
        // holders.
        return (RecyclerView) activity.findViewById(R.id.rv_home_category);
    }

    @Test
    public void listsShowEachItemWithItsOwnImage() {
        // The title and position extras choose the list; "Fruits" at position 2 gives these eight
        // items in this order.
        RecyclerView fruits = list(startList("Fruits", 2));
        String[] names = {"Apricots", "Melons", "Lemons", "Carambola", "Acerola", "Pineapple", "Grapes", "Mango"};
        int[] images = {R.drawable.img_fruits_apricots, R.drawable.img_fruits_melons, R.drawable.img_fruits_lemons,
                R.drawable.img_fruits_carambola, R.drawable.img_fruits_acerola, R.drawable.img_fruits_pineapple,
                R.drawable.img_fruits_grapes, R.drawable.img_fruits_mango};
        // Checking the count first makes extra or missing items fail, which the per-row loop alone
        // would not catch.
        assertEquals(names.length, fruits.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = TestSupport.row(fruits, i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_food_sub_category_title)).getText().toString());
            ImageView image = (ImageView) row.findViewById(R.id.iv_food_sub_category_image);
            // getCreatedFromResId compares the resource id the drawable was loaded from, not its
            // pixels, so each row must use its own image resource.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // A second start with other extras gives a different list, here 7 items beginning with
        // Fennel.
        RecyclerView spices = list(startList("Spices", 7));
        assertEquals(7, spices.getAdapter().getItemCount());
        assertEquals("Fennel", ((TextView) TestSupport.row(spices, 0).itemView.findViewById(R.id.tv_food_sub_category_title)).getText().toString());
    }

    @Test
    public void itemWithSubTypesOpensTheTwoColumnDialog() {
        SubCategoryActivity activity = startList("Beverages", 0);
        // Row 3 of Beverages is Tea, an item with sub-types.
        tapRow(list(activity), 3);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tea", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_category_title)).getText().toString());
        RecyclerView types = (RecyclerView) dialog.findViewById(R.id.rv_dialog_sub_category_type);
        assertEquals(2, ((GridLayoutManager) types.getLayoutManager()).getSpanCount());
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals("Masala Tea", ((TextView) TestSupport.row(types, 3).itemView.findViewById(R.id.tv_sub_category_type_item_title)).getText().toString());
        // No started activity shows that this tap only opened the dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leafItemOpensItsDetails() {
        SubCategoryActivity activity = startList("Sweets", 6);
        // Row 4 of Sweets is Peda, a leaf item without sub-types.
        tapRow(list(activity), 4);

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NutritionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Peda", details.getStringExtra("NAME"));
        assertEquals(R.drawable.img_sweets_peda, details.getIntExtra("IMAGE", 0));
        // TITLE and POSITION repeat the values startList passed in; the keys are upper-case,
        // unlike the lower-case keys that start this activity.
        assertEquals("Sweets", details.getStringExtra("TITLE"));
        assertEquals(6, details.getIntExtra("POSITION", -1));
    }

    @Test
    public void subTypeInTheDialogOpensItsDetails() {
        SubCategoryActivity activity = startList("Fast Food", 3);
        tapRow(list(activity), 3);
        RecyclerView types = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_sub_category_type);
        // The dialog from tapping row 3 of Fast Food lists sub-types, and its row 2 is Sweet
        // Potato.
        tapRow(types, 2);

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NutritionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Sweet Potato", details.getStringExtra("NAME"));
        assertEquals(R.drawable.img_fast_food_french_fries_sweet_potato, details.getIntExtra("IMAGE", 0));
        assertEquals("Fast Food", details.getStringExtra("TITLE"));
        assertEquals(3, details.getIntExtra("POSITION", -1));
    }

    @Test
    public void backReturnsHome() {
        SubCategoryActivity activity = startList("Fruits", 2);
        activity.onBackPressed();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking with the flag checks that FLAG_ACTIVITY_CLEAR_TASK is set whatever other flags
        // the Intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
