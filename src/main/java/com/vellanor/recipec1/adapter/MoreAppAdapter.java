/*
 * Shows a list of MoreApp entries, each as a title plus an icon that Glide loads from the entry's
 * icon value. Glide shows a placeholder drawable while loading and an error drawable if the load
 * fails. Taps pass the whole MoreApp object to the MoreAppItemClickListener supplied through the
 * setter.
 */
package com.vellanor.recipec1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellanor.recipec1.R;
import com.vellanor.recipec1.listener.MoreAppItemClickListener;
import com.vellanor.recipec1.model.MoreApp;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    ArrayList<MoreApp> listMoreApp;
    MoreAppItemClickListener moreAppItemClickListener;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder for Glide, which works because
     * RecyclerView creates every holder before binding it.
     */
    private Context mContext;

    public MoreAppAdapter(ArrayList<MoreApp> listMoreApp) {
        this.listMoreApp = listMoreApp;
    }

    public MoreAppItemClickListener getMoreAppItemClickListener() {
        return moreAppItemClickListener;
    }

    public void setMoreAppItemClickListener(MoreAppItemClickListener moreAppItemClickListener) {
        this.moreAppItemClickListener = moreAppItemClickListener;
    }

    @Override
    public MoreAppAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View listItem = inflater.inflate(R.layout.item_more_app, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tvAppTitle.setText(listMoreApp.get(position).getAppName());
        // Glide cancels any earlier request on the same ImageView, so a reused row does not end up
        // showing another entry's icon.
        Glide.with(mContext)
                .load(listMoreApp.get(position).getAppIcon())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_error))
                .into(viewHolder.ivAppIcon);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read from the list again at click time, using the position captured
                // at bind time.
                getMoreAppItemClickListener().onMoreAppItemClicked(listMoreApp.get(position));
            }
        });

        viewHolder.setIsRecyclable(true);
    }

    @Override
    public int getItemCount() {
        return listMoreApp.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position and onCreateViewHolder runs once per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppIcon;
        TextView tvAppTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.iv_more_app_icon);
            tvAppTitle = itemView.findViewById(R.id.tv_more_app_title);
        }
    }
}
