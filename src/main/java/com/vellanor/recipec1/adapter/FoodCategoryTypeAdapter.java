/*
 * Lists the types inside one food category, using parallel arrays of names and drawable ids plus a
 * category title given at construction. Each row shows arrName[i] and arrImage[i] in an
 * item_sub_category_type_row. A tap hands both whole arrays, the title and the tapped index to the
 * FoodSubCategoryTypeListener.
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
import com.vellanor.recipec1.listener.FoodSubCategoryTypeListener;

public class FoodCategoryTypeAdapter extends RecyclerView.Adapter<FoodCategoryTypeAdapter.ViewHolder> {
    Context mContext;
    String[] arrName;
    int[] arrImage;
    /**
     * Not shown in any row; it only travels with click events, so the listener receives it
     * alongside the arrays.
     */
    String strTitle;
    /**
     * Must be set before a row is clicked, since onClick calls it through the getter without
     * checking for null.
     */
    FoodSubCategoryTypeListener subCategoryTypeListener;

    public FoodCategoryTypeAdapter(String[] arrName, int[] arrImage, String strTitle) {
        this.arrName = arrName;
        this.arrImage = arrImage;
        this.strTitle = strTitle;
    }

    public FoodSubCategoryTypeListener getSubCategoryTypeListener() {
        return subCategoryTypeListener;
    }

    public void setSubCategoryTypeListener(FoodSubCategoryTypeListener subCategoryTypeListener) {
        this.subCategoryTypeListener = subCategoryTypeListener;
    }

    @Override
    public FoodCategoryTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View listItem = inflater.inflate(R.layout.item_sub_category_type_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FoodCategoryTypeAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(arrName[position]);
        viewHolder.ivImage.setImageResource(arrImage[position]);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full arrays rather than the single item, so with position 2 the
                // receiver reads arrName[2] and arrImage[2] itself.
                getSubCategoryTypeListener().onCategoryTypeClickListener(arrName, arrImage, strTitle, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the name array, so an image array shorter than it would fail in
        // onBindViewHolder.
        return arrName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImage;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.iv_sub_category_type_item_image);
            tvName = itemView.findViewById(R.id.tv_sub_category_type_item_title);
        }
    }
}
