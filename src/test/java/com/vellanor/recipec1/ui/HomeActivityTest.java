package com.vellanor.recipec1.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vellanor.recipec1.R;
import com.vellanor.recipec1.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        ServerTestSupport.useServer();
    }

    @Test
    public void launcherOpensHomeWithTheEightCategories() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellanor.recipec1");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_home_category);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        String[] expected = {"Beverages", "FinFish", "Fruits", "Fast Food", "Vegetables", "Baby Food", "Sweets", "Spices"};
        assertEquals(expected.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_food_category_item_title);
            assertEquals(expected[i], name.getText().toString());
        }
    }
}
