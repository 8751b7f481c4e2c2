/*
 * Shows past loans in a RecyclerView, one item_loan_history_rv row per HistoryLoan. Each row has a
 * rounded picture, the amount placed between two string resources, the name with the creation
 * time, and a status whose text colour comes from the data. A tap on a row reaches the
 * OnItemClicker given at construction, along with the row's adapter position.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vincent.baseapp.util.glide.GlideRoundTransform;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.HistoryLoan;

import java.util.List;

public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.ViewHolder> {

    private Context context;
    private List<HistoryLoan> mLoanList;
    private OnItemClicker onItemClicker;

    public LoanHistoryAdapter(Context context, List<HistoryLoan> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mLoanList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_loan_history_rv, parent, false);
        return new ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Center-crop runs before rounding, so the corners are cut from the already cropped image.
        Glide.with(context).load(mLoanList.get(position).getPicture())
                .bitmapTransform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                .into(holder.loanImg);
        // The amount is placed between the loan and yuan strings with no spaces added.
        holder.loanAmountTv.setText(context.getString(R.string.loan) + mLoanList.get(position).getLoan_amount() + context.getString(R.string.yuan));
        // Name and creation time are joined by a single space.
        holder.loanNameAndTimeTv.setText(mLoanList.get(position).getName() + " " + mLoanList.get(position).getGmt_create());
        holder.stateTv.setText(mLoanList.get(position).getStatus());
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and some colour names.
        // Any other string throws IllegalArgumentException, and the bind fails.
        holder.stateTv.setTextColor(Color.parseColor(mLoanList.get(position).getColor()));
    }

    public List<HistoryLoan> getLoanList() {
        return mLoanList;
    }

    @Override
    public int getItemCount() {
        return mLoanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClicker onCheckedItemClicker;

        @Bind(R.id.loan_img)
        ImageView loanImg;
        @Bind(R.id.loan_amount_tv)
        TextView loanAmountTv;
        @Bind(R.id.loan_name_and_time_tv)
        TextView loanNameAndTimeTv;
        @Bind(R.id.state_tv)
        TextView stateTv;


        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) while the item is being removed,
            // so a receiver must check it before using getLoanList.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }

    }


    public interface OnItemClicker {
        void operate(View v, int position);
    }
}
