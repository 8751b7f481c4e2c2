/*
 * ListView adapter that renders Loan entries as rows. Each row shows a rounded logo, an optional
 * hot or recommend badge, the name, three two-colored label/value lines, the applicant count and a
 * tag cloud. getView reuses recycled rows through a ViewHolder kept in the view tag, and
 * spannableOne builds the colored text. The list is stored as passed in and returned by
 * getLoanList.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vincent.baseapp.util.glide.GlideRoundTransform;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.util.AmountUtil;
import com.vincent.youjiebao.widget.TagCloudLayout;

import java.util.Arrays;
import java.util.List;

public class HotLoanAdapter extends BaseAdapter {

    private List<Loan> mLoanList;
    private Context context;
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    private ViewHolder holder;

    public HotLoanAdapter(Context context, List<Loan> objects) {
        this.context = context;
        this.mLoanList = objects;
    }

    @Override
    public int getCount() {
        return mLoanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mLoanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row looks up its children once and stores them in the tag; a recycled row takes
        // them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_loan_lv, null);
            holder.loanImg = (ImageView) convertView.findViewById(R.id.loan_img);
            holder.labelImg = (ImageView) convertView.findViewById(R.id.label_img);
            holder.loanNameTv = (TextView) convertView.findViewById(R.id.loan_name_tv);
            holder.successRateTv = (TextView) convertView.findViewById(R.id.success_rate_tv);
            holder.rateOfDateTv = (TextView) convertView.findViewById(R.id.rate_for_date_tv);
            holder.highestLoanAmountTv = (TextView) convertView.findViewById(R.id.loan_highest_amount);
            holder.loanPersonAmountTv = (TextView) convertView.findViewById(R.id.loan_person_amount);
            holder.mTagCloudLayout = (TagCloudLayout) convertView.findViewById(R.id.tagCloutLayout);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Crops to fill first and then rounds the corners with an argument of 5, so the rounding
        // applies to the cropped bitmap.
        Glide.with(context).load(mLoanList.get(position).getPicture())
                .bitmapTransform(new CenterCrop(context),new GlideRoundTransform(context,5)).into(holder.loanImg);
        // Label 1 shows the hot badge, 2 shows the recommend badge, and any other value hides the
        // badge. Every branch sets visibility, because a recycled row keeps the state left by its
        // previous item.
        if(mLoanList.get(position).getLabel()==1){
            holder.labelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_label_hot).into(holder.labelImg);
        }else if(mLoanList.get(position).getLabel()==2){
            holder.labelImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_label_recommend).into(holder.labelImg);
        }else{
            holder.labelImg.setVisibility(View.INVISIBLE);
            Glide.with(context).load(mLoanList.get(position).getPicture()).into(holder.labelImg);
        }
        holder.loanNameTv.setText(mLoanList.get(position).getName());
        // The value gets a leading space and a percent sign. A success_ratio of 85, for example,
        // appends " 85%" in red after the gray label.
        spannableOne(context, context.getString(R.string.success_rate), " " + mLoanList.get(position).getSuccess_ratio() + "%", holder.successRateTv);
        // stage_type 1 selects the monthly rate label, and every other value selects the daily
        // rate label.
        spannableOne(context, mLoanList.get(position).getStage_type()==1? context.getString(R.string.rate_for_month) :
                context.getString(R.string.rate_for_date)," " + mLoanList.get(position).getRate() + "%",holder.rateOfDateTv);
        // The highest amount is formatted by AmountUtil.parseAmount before it is shown in red.
        spannableOne(context,context.getString(R.string.loan_highest_amount), " " + AmountUtil.parseAmount(mLoanList.get(position).getHighest_money()), holder.highestLoanAmountTv);

        holder.loanPersonAmountTv.setText(mLoanList.get(position).getApply_number() +
                context.getString(R.string.loaned_person_amount));

        // Splits on the ideographic comma "、", so "A、B" gives two tags. A string without that
        // separator gives a single tag, and an empty string gives one empty tag.
        String[] tags = mLoanList.get(position).getTags().split("、");
        List<String> tagList = Arrays.asList(tags);
        // A new LoanTagAdapter is built on every bind, so recycled rows get the current item's
        // tags.
        LoanTagAdapter adapter = new LoanTagAdapter(context, tagList);
        holder.mTagCloudLayout.setAdapter(adapter);
        return convertView;
    }

    /**
     * Colors the whole label with text_color_666 and the whole value red, then sets the label
     * followed by the value on textView. The EXCLUSIVE_EXCLUSIVE spans do not stretch over text
     * inserted at their edges.
     */
    public void spannableOne(Context context,String label, String value, TextView textView) {
        SpannableStringBuilder spanStringList = new SpannableStringBuilder();
        SpannableString spanString = new SpannableString(label);
        SpannableString spanString2 = new SpannableString(value);
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_666)), 0,
                label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), 0,
                value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStringList.append(spanString).append(spanString2);
        textView.setText( spanStringList);
    }

    /**
     * Caches one row's child views so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView loanImg;
        ImageView labelImg;
        TextView loanNameTv;
        TextView successRateTv;
        TextView rateOfDateTv;
        TextView loanPersonAmountTv;
        TextView highestLoanAmountTv;
        TagCloudLayout mTagCloudLayout;
    }

    /**
     * Returns the backing list itself, so changes made through it need notifyDataSetChanged before
     * the ListView shows them.
     */
    public List<Loan> getLoanList() {
        return mLoanList;
    }
}
