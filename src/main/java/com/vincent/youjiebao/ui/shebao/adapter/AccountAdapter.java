/*
 * Shows account records in a RecyclerView, one inflated row per entry, and reports row taps and
 * delete taps to an OnItemClicker. onCreateViewHolder inflates a row and gives the callback to the
 * new holder. onBindViewHolder copies the record's name, status, city, id and update time into the
 * row and attaches the delete listener. Both tap paths read the record from the shared list at the
 * holder's position at tap time. The caller's list is kept by reference, so callers who change it
 * must notify the adapter.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.AccountInfo;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
    /**
     * The caller's list, read directly by getItemCount, each bind and both tap handlers.
     */
    private List<AccountInfo> mAccountInfoList;
    private Context context;
    private OnItemClicker onItemClicker;

    /**
     * onItemClicker may be null; both tap handlers then ignore taps.
     */
    public AccountAdapter(Context context, List<AccountInfo> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mAccountInfoList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public AccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without attaching it, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_info_rv, parent, false);
        return new AccountAdapter.ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(final AccountAdapter.ViewHolder holder, final int position) {
        // Each bind sets a new delete listener, replacing the one left from the holder's earlier
        // record when it is recycled.
        final AccountInfo mAccountInfo = mAccountInfoList.get(position);
        holder.userNameTv.setText(mAccountInfo.getName());
        holder.stateTv.setText(mAccountInfo.getShebaoStatus());
        holder.cityTv.setText(mAccountInfo.getCityName());
        holder.socialSecurityIdTv.setText(mAccountInfo.getShebaoId());
        holder.updateTimeTv.setText(mAccountInfo.getUpdateTime());
        // Like row taps, delete taps read the holder's current adapter position, not the one from
        // bind time.
        holder.deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete taps do nothing when no callback was supplied or the row is being removed.
                int current = holder.getAdapterPosition();
                if (onItemClicker != null && current != RecyclerView.NO_POSITION) {
                    onItemClicker.onDeleteClick(v, current, mAccountInfoList.get(current));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return mAccountInfoList.size();
    }

    /**
     * An inner, non-static class, so onClick can read the enclosing adapter's list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.user_name_tv)
        TextView userNameTv;
        @Bind(R.id.state_tv)
        TextView stateTv;
        @Bind(R.id.city_tv)
        TextView cityTv;
        @Bind(R.id.social_security_id_tv)
        TextView socialSecurityIdTv;
        @Bind(R.id.update_time_tv)
        TextView updateTimeTv;
        @Bind(R.id.delete_rl)
        LinearLayout deleteRl;
        private AccountAdapter.OnItemClicker onItemClicker;

        public ViewHolder(View itemView, AccountAdapter.OnItemClicker onCheckedItemClicker) {
            super(itemView);
            // Fills the @Bind fields through the matching ViewBinder before any bind reads them.
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target; the delete area gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
            this.onItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            int current = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to a list entry, so the list lookup is
            // skipped rather than called with that value.
            if (onItemClicker != null && current != RecyclerView.NO_POSITION) {
                onItemClicker.onItemClick(v, current, mAccountInfoList.get(current));
            }
        }
    }

    /**
     * onItemClick fires for taps on the row and onDeleteClick for taps on the delete area; both
     * get the record at the tapped position.
     */
    public interface OnItemClicker {
        void onItemClick(View v, int position, AccountInfo mAccountInfo);

        void onDeleteClick(View v, int position, AccountInfo mAccountInfo);
    }
}
