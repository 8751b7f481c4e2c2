/*
 * Shows search options in a RecyclerView, one item_search_option_rv row per Condition, with the
 * condition's value as text. A tap on any row calls the OnItemClicker from the constructor with
 * the row view and its adapter position. The receiver can then read the chosen Condition through
 * getLoanList.
 */
package com.vincent.youjiebao.adapter;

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

    private Context context;
    private List<Condition> mLoanList;
    private OnItemClicker onItemClicker;

    public SearchOptionAdapter(Context context, List<Condition> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mLoanList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the XML root's layout attributes are not turned into layout
        // params here; the RecyclerView assigns params when it adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_option_rv, null);
        return new ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder only shows text, so binding a recycled row just replaces its text.
        holder.optionTv.setText(mLoanList.get(position).getValue());
    }

    public List<Condition> getLoanList() {
        return mLoanList;
    }

    @Override
    public int getItemCount() {
        return mLoanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClicker onCheckedItemClicker;

        @Bind(R.id.option_tv)
        TextView optionTv;


        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) for an item that is being removed,
            // so a receiver must check it before indexing the list.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }

    }


    public interface OnItemClicker {
        void operate(View v, int position);
    }
}
