/*
 * Binds parallel arrays of sub-category names and drawable ids to item_sub_category_row views, one
 * row per name. Taps go to a SetOnSubCategoryItemClickListener supplied through the setter, which
 * receives the tapped index together with both whole arrays.
 */
package com.vellanor.recipec1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanor.recipec1.R;
import com.vellanor.recipec1.listener.SetOnSubCategoryItemClickListener;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    Context mContext;
    String[] arrTypeName;
    int[] arrTypeImage;
    /**
     * Must be set before a row is clicked, because the click handler reads it through the getter
     * with no null check.
     */
    SetOnSubCategoryItemClickListener onSubCategoryItemClickListener;

    public SubCategoryAdapter(String[] arrTypeName, int[] arrTypeImage) {
        this.arrTypeName = arrTypeName;
        this.arrTypeImage = arrTypeImage;
    }

    public SetOnSubCategoryItemClickListener getOnSubCategoryItemClickListener() {
        return onSubCategoryItemClickListener;
    }

    public void setOnSubCategoryItemClickListener(SetOnSubCategoryItemClickListener onSubCategoryItemClickListener) {
        this.onSubCategoryItemClickListener = onSubCategoryItemClickListener;
    }

    @Override
    public SubCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View listItem = inflater.inflate(R.layout.item_sub_category_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SubCategoryAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(arrTypeName[position]);
        viewHolder.ivImage.setImageResource(arrTypeImage[position]);
        // Each bind replaces the listener, so a recycled row reports its new position rather than
        // the one it was first bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position comes first here, then names and images; with position 0 the receiver
                // finds the item at arrTypeName[0] and arrTypeImage[0].
                getOnSubCategoryItemClickListener().onSubCategoryItemClickListener(position, arrTypeName, arrTypeImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the name array only, so arrTypeImage needs at least as many
        // entries.
        return arrTypeName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImage;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.iv_food_sub_category_image);
            tvName = itemView.findViewById(R.id.tv_food_sub_category_title);
        }
    }
}
