/*
 * Binds two questions to a bare RecyclerView through the FAQ adapter and checks that each row
 * shows its own question and answer in list order.
 */
package com.vellanor.recipec1.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellanor.recipec1.R;
import com.vellanor.recipec1.TestSupport;
import com.vellanor.recipec1.model.Faq;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaqAdapterTest {

    @Test
    public void showsAQuestionAndAnswerRowForEachFaq() {
        ArrayList<Faq> faqs = new ArrayList<>();
        faqs.add(new Faq("Is the data per serving?", "Yes, per usual serving."));
        faqs.add(new Faq("Can I share a food?", "Use Share in the menu."));
        // The list lives outside any activity; the application context and a linear layout manager
        // are all it needs to bind rows.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new FaqAdapter(faqs));

        for (int i = 0; i < faqs.size(); i++) {
            // The helper lays the list out on a tall area so both rows are bound and can be found
            // by adapter position.
            View row = TestSupport.row(list, i).itemView;
            assertEquals(faqs.get(i).getQuestion(), ((TextView) row.findViewById(R.id.tv_faq_row_item_question)).getText().toString());
            assertEquals(faqs.get(i).getAnswer(), ((TextView) row.findViewById(R.id.tv_faq_row_item_answer)).getText().toString());
        }
    }
}
