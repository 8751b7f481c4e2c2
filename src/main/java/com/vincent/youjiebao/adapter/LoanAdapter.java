/*
 * Feeds a RecyclerView with loan rows. Each Loan in the list given to the constructor becomes one
 * item_loan_lv row with a rounded picture, an optional label badge, two-colour rate lines, an
 * applicant count and a cloud of tags. onCreateViewHolder inflates a row and hands it the shared
 * click callback, and onBindViewHolder fills it from the Loan at that position. The list is kept
 * by reference, so changes made through getLoanList appear only after the caller notifies the
 * adapter.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.util.AmountUtil;
import com.vincent.youjiebao.widget.TagCloudLayout;

import java.util.Arrays;
import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing data: its size is the item count, and its indexes are the adapter positions handed
     * to the click callback.
     */
    private List<Loan> mLoanList;
    private OnItemClicker onItemClicker;

    public LoanAdapter(Context context, List<Loan> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mLoanList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView but leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_loan_lv, parent, false);
        return new ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The picture is center-cropped first and then rounded, in the order the transforms are
        // listed.
        Glide.with(context).load(mLoanList.get(position).getPicture())
                .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                .into(holder.loanImg);
        // Only label values 1 and 2 show a badge; any other value hides it.
        if (mLoanList.get(position).getLabel() == 1) {// 1表示 热门
            holder.labelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_label_hot).into(holder.labelImg);
        } else if (mLoanList.get(position).getLabel() == 2) {// 2表示 推荐
            holder.labelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_label_recommend).into(holder.labelImg);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whatever their
            // label.
            holder.labelImg.setVisibility(View.INVISIBLE);
            Glide.with(context).load(mLoanList.get(position).getPicture()).into(holder.labelImg);
        }
        holder.loanNameTv.setText(mLoanList.get(position).getName());
        // Each rate line is a grey caption followed by a red value, and the leading space in the
        // value separates them. For example, a success ratio of 95 becomes " 95%".
        spannableOne(context, context.getString(R.string.success_rate),
                " " + mLoanList.get(position).getSuccess_ratio() + "%", holder.successRateTv);
        // Stage type 1 takes the per-month caption; any other value takes the per-day one.
        spannableOne(context, mLoanList.get(position).getStage_type() == 1 ? context.getString(R.string.rate_for_month) : context.getString(R.string.rate_for_date),
                " " + mLoanList.get(position).getRate() + "%", holder.rateOfDateTv);
        spannableOne(context, context.getString(R.string.loan_highest_amount),
                " " + AmountUtil.parseAmount(mLoanList.get(position).getHighest_money()), holder.highestLoanAmountTv);
        holder.loanPersonAmountTv.setText(mLoanList.get(position).getApply_number() + context.getString(R.string.loaned_person_amount));
        // Tags arrive as one string joined by the mark 、. "A、B、C" yields three tags, a string
        // without the mark yields one tag, and an empty string yields one empty tag. Each bind
        // sets a new LoanTagAdapter, which replaces the one left from the row's previous item.
        String[] tags = mLoanList.get(position).getTags().split("、");
        List<String> tagList = Arrays.asList(tags);
        LoanTagAdapter adapter = new LoanTagAdapter(context, tagList);
        holder.mTagCloutLayout.setAdapter(adapter);
    }

    public List<Loan> getLoanList() {
        return mLoanList;
    }

    @Override
    public int getItemCount() {
        return mLoanList.size();
    }

    /**
     * Holds the row's views, which ButterKnife fills through the matching ViewBinder, and turns a
     * tap anywhere on the row into a callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClicker onCheckedItemClicker;

        @Bind(R.id.loan_img)
        ImageView loanImg;
        @Bind(R.id.label_img)
        ImageView labelImg;
        @Bind(R.id.loan_name_tv)
        TextView loanNameTv;
        @Bind(R.id.success_rate_tv)
        TextView successRateTv;
        @Bind(R.id.rate_for_date_tv)
        TextView rateOfDateTv;
        @Bind(R.id.loan_highest_amount)
        TextView highestLoanAmountTv;
        @Bind(R.id.loan_person_amount)
        TextView loanPersonAmountTv;
        @Bind(R.id.tagCloutLayout)
        TagCloudLayout mTagCloutLayout;

        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            // Fields must be bound here, because onBindViewHolder reads them without null checks.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the item's current position, or RecyclerView.NO_POSITION
            // (-1) if the item is pending removal. The callback receives that value unchanged, so
            // a receiver must check it before indexing getLoanList.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }

    }

    /**
     * Builds a two-colour line: firString in text_color_666 and seString in red, with each span
     * covering its whole piece. For example, a 5-character caption plus " 95%" gives 9 characters,
     * with the first span on 0–5 and the second on 5–9. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted later at either edge out of a span.
     */
    public void spannableOne(Context context, String firString, String seString, TextView textView) {
        SpannableStringBuilder spanStringList = new SpannableStringBuilder();
        SpannableString spanString = new SpannableString(firString);
        SpannableString spanString2 = new SpannableString(seString);
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_666)), 0, firString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置第一段文字颜色
        spanString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), 0, seString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置第二段文字颜色
        spanStringList.append(spanString);
        spanStringList.append(spanString2);
        textView.setText(spanStringList);
    }


    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClicker {
        void operate(View v, int position);
    }
}
