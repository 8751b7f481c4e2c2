/*
 * Shows social security history as a RecyclerView of entries, each with an optional company name
 * above a NoScrollerListView. The nested list's rows come from a
 * HistorySocialSecurityDetailInfoAdapter built over that entry's detail list. Row taps go to an
 * optional OnItemClicker along with the holder's adapter position.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vincent.baseapp.util.view.NoScrollerListView;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.SocialSecurityDetail;

import java.util.List;

public class HistorySocialSecurityDetailAdapter extends RecyclerView.Adapter<HistorySocialSecurityDetailAdapter.ViewHolder> {
    private List<SocialSecurityDetail> mSocialSecurityDetailList;
    private OnItemClicker onItemClicker;
    private Context context;

    public HistorySocialSecurityDetailAdapter(Context context, List<SocialSecurityDetail> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mSocialSecurityDetailList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_security_detail, parent, false);
        return new ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null or empty company hides the label with GONE, so it takes no space. The else branch
        // must set VISIBLE again, because a recycled holder may have been hidden for an earlier
        // entry.
        if (TextUtils.isEmpty(mSocialSecurityDetailList.get(position).getCompany())){
            holder.companyTv.setVisibility(View.GONE);
        }else {
            holder.companyTv.setVisibility(View.VISIBLE);
            holder.companyTv.setText(mSocialSecurityDetailList.get(position).getCompany());
        }
        // Each bind creates a new inner adapter, so a recycled row shows this entry's months
        // rather than those of its previous entry.
        HistorySocialSecurityDetailInfoAdapter adapter = new HistorySocialSecurityDetailInfoAdapter(context, mSocialSecurityDetailList.get(position).getDetail());
        holder.noScrollerListView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mSocialSecurityDetailList.size();
    }

    /**
     * An inner class, holding the views of one entry and forwarding taps on the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.company_tv)
        TextView companyTv;
        @Bind(R.id.noScrollerListView)
        NoScrollerListView noScrollerListView;
        private OnItemClicker onItemClicker;

        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // With no callback supplied, taps are ignored.
            if (onItemClicker != null) {
                onItemClicker.onClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClicker {
        void onClick(View v, int position);
    }
}
