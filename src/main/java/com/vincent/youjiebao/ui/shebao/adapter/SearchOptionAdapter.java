/*
 * Lists search conditions in a RecyclerView, one text row per Condition showing its value, and
 * reports taps to an OnItemClicker along with the tapped position. The caller's list is kept by
 * reference. getLoanList returns that same list, so a caller can read the Condition at a reported
 * position.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Condition;

import java.util.List;

public class SearchOptionAdapter extends RecyclerView.Adapter<SearchOptionAdapter.ViewHolder> {
    private List<Condition> mLoanList;
    private Context context;
    private OnItemClicker onItemClicker;

    public SearchOptionAdapter(Context context, List<Condition> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mLoanList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public SearchOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so its layout params are not taken from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_option_rv, null);
        return new ViewHolder(view, onItemClicker);
    }

    @Override public void onBindViewHolder(SearchOptionAdapter.ViewHolder holder, int position) {
        holder.optionTv.setText(mLoanList.get(position).getValue());
    }

    /**
     * Returns the adapter's own list; changes made through it change what the adapter shows.
     */
    public List<Condition> getLoanList() {
        return mLoanList;
    }

    @Override public int getItemCount() {
        return mLoanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.option_tv)
        TextView optionTv;
        /**
         * Set from the constructor argument; onClick calls it directly.
         */
        private OnItemClicker onCheckedItemClicker;

        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override public void onClick(View v) {
            // Passes the holder's adapter position at the time of the tap.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }
    }

    /**
     * operate receives the tapped row view and its position in the list.
     */
    public interface OnItemClicker {
        void operate(View v, int position);
    }


}
