/*
 * RecyclerView adapter for a list of Activities entries. Each row shows title, content, creation
 * time and a center-cropped picture loaded by Glide, and a row tap is reported to an OnItemClicker
 * with the adapter position. The list is stored as passed in and exposed through
 * getActivitiesList, so anyone changing it must notify the adapter.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Activities;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    private List<Activities> mActivitiesList;
    private OnItemClicker onItemClicker;
    private Context context;

    public ActivityAdapter(Context context, List<Activities> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mActivitiesList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_rl, parent, false);
        // Each holder gets the same listener, so every row reports taps to one OnItemClicker.
        return new ViewHolder(view,onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the entry by index on each bind, so the list must still hold position + 1 items
        // when the row binds.
        holder.activityTitleTv.setText(mActivitiesList.get(position).getTitle());
        holder.activityContentTv.setText(mActivitiesList.get(position).getContent());
        holder.activityTimeTv.setText(mActivitiesList.get(position).getGmt_create());
        // Glide takes over the picture load and crops it to fill the ImageView.
        Glide.with(context).load(mActivitiesList.get(position).getPicture()).centerCrop().into(holder.activityImg);
    }

    public List<Activities> getActivitiesList() {
        return mActivitiesList;
    }

    @Override
    public int getItemCount() {
        return mActivitiesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.activity_title_tv)
        TextView activityTitleTv;
        @Bind(R.id.activity_time_tv)
        TextView activityTimeTv;
        @Bind(R.id.activity_content_tv)
        TextView activityContentTv;
        @Bind(R.id.activity_img)
        ImageView activityImg;
        private OnItemClicker onCheckedItemClicker;

        public ViewHolder(View itemView,OnItemClicker onCheckedItemClicker) {
            super(itemView);
            // Fills the @Bind fields through the generated ActivityAdapter$ViewHolder$$ViewBinder
            // and must run before any row is bound.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while a removed item awaits
            // layout, and that value is passed on as is.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }
    }

    public interface OnItemClicker {

        /**
         * Receives the tapped row's root view and its adapter position.
         */
        void operate(View view, int pos);
    }
}
