/*
 * Feeds a RecyclerView with question-and-answer rows: each Faq in the supplied list becomes one
 * inflated item_faq_row whose two text views get its question and answer.
 */
package com.vellanor.recipec1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanor.recipec1.R;
import com.vellanor.recipec1.model.Faq;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    /**
     * Row count and row contents are read from this list on every call, so it must not be null.
     */
    ArrayList<Faq> listFaq;
    private Context mContext;

    public FaqAdapter(ArrayList<Faq> listFaq) {
        this.listFaq = listFaq;
    }

    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // passed so the row's layout params are resolved against it.
        View listItem = inflater.inflate(R.layout.item_faq_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // position indexes the list directly, so it stays below getItemCount, which is the list
        // size.
        Faq faq = listFaq.get(position);
        viewHolder.tvQuestion.setText(faq.getQuestion());
        viewHolder.tvAnswer.setText(faq.getAnswer());
    }

    @Override
    public int getItemCount() {
        return listFaq.size();
    }

    /**
     * Looks up the question and answer views once per inflated row, so binding only has to set
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAnswer = itemView.findViewById(R.id.tv_faq_row_item_answer);
            tvQuestion = itemView.findViewById(R.id.tv_faq_row_item_question);
        }
    }
}
