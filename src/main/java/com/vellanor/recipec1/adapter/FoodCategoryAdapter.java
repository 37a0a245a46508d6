/*
 * Shows food categories from two parallel arrays, one of names and one of drawable resource ids,
 * and forwards taps to a FoodCategoryItemListener supplied through the setter. Row i shows
 * arrName[i] with image arrImage[i]. The row count comes from the name array alone, so the image
 * array must be at least as long.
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
import com.vellanor.recipec1.listener.FoodCategoryItemListener;

public class FoodCategoryAdapter extends RecyclerView.Adapter<FoodCategoryAdapter.ViewHolder> {
    Context mContext;
    String[] arrName;
    int[] arrImage;
    /**
     * Must be set before a row is clicked, because onClick calls it through the getter without
     * checking for null.
     */
    FoodCategoryItemListener categoryItemListener;

    public FoodCategoryAdapter(String[] arrName, int[] arrImage) {
        this.arrName = arrName;
        this.arrImage = arrImage;
    }

    public FoodCategoryItemListener getCategoryItemListener() {
        return categoryItemListener;
    }

    public void setCategoryItemListener(FoodCategoryItemListener categoryItemListener) {
        this.categoryItemListener = categoryItemListener;
    }

    @Override
    public FoodCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View listItem = inflater.inflate(R.layout.item_food_category, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FoodCategoryAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(arrName[position]);
        viewHolder.ivImage.setImageResource(arrImage[position]);
        // A new click listener is attached on each bind and replaces the one from the holder's
        // earlier position, so a reused row reports its current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped name, its image id and the bind-time position; this adapter
                // always passes null as the last argument.
                getCategoryItemListener().onItemClicked(arrName[position], arrImage[position], position, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImage;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.iv_food_category_item_image);
            tvName = itemView.findViewById(R.id.tv_food_category_item_title);
        }
    }
}
