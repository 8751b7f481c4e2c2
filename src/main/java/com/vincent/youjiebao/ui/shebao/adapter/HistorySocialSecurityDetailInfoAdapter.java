/*
 * Fills a ListView with one row per monthly payment record: the month, the pay base, and the
 * company and personal amounts. getView reuses a recycled row when one is offered, keeping its
 * looked-up text views in a ViewHolder stored as the row's tag. It then colours and fills the row
 * for the given position. Backgrounds alternate by position, and a blank value shows as a dash.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.SSDetail;

import java.util.List;

public class HistorySocialSecurityDetailInfoAdapter extends BaseAdapter {

    /**
     * Caches a row's four text views so reused rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView timeTv;
        TextView baseTv;
        TextView companyTv;
        TextView personTv;
    }

    private List<SSDetail> mSSDetailList;
    private Context mContext;

    public HistorySocialSecurityDetailInfoAdapter(Context context, List<SSDetail> SSDetailList) {
        this.mSSDetailList = SSDetailList;
        this.mContext = context;
    }

    @Override public int getCount() {
        // The row count is the size of the list given at construction; the list is kept by
        // reference.
        return mSSDetailList.size();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        HistorySocialSecurityDetailInfoAdapter.ViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // views are looked up once.
        if (convertView == null) {
            holder = new HistorySocialSecurityDetailInfoAdapter.ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_social_security_detail_info, null);
            holder.timeTv         = (TextView) convertView.findViewById(R.id.payment_time_tv);
            holder.baseTv         = (TextView) convertView.findViewById(R.id.payment_base_tv);
            holder.companyTv         = (TextView) convertView.findViewById(R.id.payment_company_tv);
            holder.personTv         = (TextView) convertView.findViewById(R.id.payment_person_tv);
            // Storing the holder as the tag lets later calls that get this view back as
            // convertView recover it.
            convertView.setTag(holder);
        } else {
            holder = (HistorySocialSecurityDetailInfoAdapter.ViewHolder) convertView.getTag();
        }

        // Even positions (0, 2, 4) get the edit-text background and odd ones get white, giving
        // striped rows. Both branches set a colour because a reused view keeps the colour of its
        // previous position.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.background_edit_text));
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        }

        // Text colours are set on every call, so rows reused from elsewhere still end up with the
        // same grey text.
        holder.timeTv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
        holder.baseTv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
        holder.companyTv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
        holder.personTv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));

        holder.timeTv.setText(mSSDetailList.get(position).getYearMonth());
        // A null or empty pay base shows "-": "" becomes "-", while "3000" is shown as it is. The
        // two amounts below follow the same rule, but the month above has no fallback.
        holder.baseTv.setText(TextUtils.isEmpty(mSSDetailList.get(position).getPayBase())?"-":mSSDetailList.get(position).getPayBase());
        holder.companyTv.setText(TextUtils.isEmpty(mSSDetailList.get(position).getCompanyAmount())?"-":mSSDetailList.get(position).getCompanyAmount());
        holder.personTv.setText(TextUtils.isEmpty(mSSDetailList.get(position).getPersonalAmount())?"-":mSSDetailList.get(position).getPersonalAmount());


        return convertView;
    }
}
