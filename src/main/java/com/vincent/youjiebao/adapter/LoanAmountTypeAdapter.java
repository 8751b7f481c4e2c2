/*
 * Supplies an AdapterView with one text cell per Condition, each showing the condition's value.
 * getView reuses a recycled cell when it gets one and reads the text view from the holder stored
 * in the cell's tag. This way findViewById runs only when a cell is first inflated.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Condition;

import java.util.List;

public class LoanAmountTypeAdapter extends BaseAdapter {

    private Context context;
    private List<Condition> mLoanList;
    /**
     * Reassigned on every getView call, so it refers only to the holder of the cell being filled.
     */
    private ViewHolder holder;

    public LoanAmountTypeAdapter(Context context, List<Condition> mLoanList) {
        this.context = context;
        this.mLoanList = mLoanList;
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
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loan_amount_type_gv, null);
            holder.loanNameTv = (TextView) convertView.findViewById(R.id.loan_type_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs for new and recycled cells alike, so a recycled cell always loses its old
        // text.
        holder.loanNameTv.setText(mLoanList.get(position).getValue());
        return convertView;
    }

    static class ViewHolder {
        TextView loanNameTv;
    }
}
