/*
 * Supplies an AdapterView with one cell per Condition: a rounded image loaded from the condition's
 * URL, with its value as text. A recycled cell keeps its ViewHolder in the view tag, so
 * findViewById runs only when a cell is first inflated. Every call, recycled or not, reloads the
 * image and resets the text.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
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
import com.vincent.youjiebao.bean.other.Condition;

import java.util.List;

public class LoanTypeAdapter extends BaseAdapter {

    private Context context;
    private List<Condition> mLoanList;
    /**
     * Shared across calls; it refers only to the holder of the cell currently being filled.
     */
    private ViewHolder holder;

    public LoanTypeAdapter(Context context, List<Condition> mLoanList) {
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
        // Each item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loan_type_gv, null);
            holder.loanImg = (ImageView) convertView.findViewById(R.id.loan_type_img);
            holder.loanNameTv = (TextView) convertView.findViewById(R.id.loan_type_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // ic_logo shows until the image from the URL arrives. The image is center-cropped, then
        // given rounded corners with 25 as the radius argument. Loading into the same ImageView
        // makes Glide drop any load still pending from the cell's previous position.
        Glide.with(context).load(mLoanList.get(position).getUrl()).placeholder(R.mipmap.ic_logo)
                .bitmapTransform(new CenterCrop(context), new GlideRoundTransform(context, 25))
                .into(holder.loanImg);
        holder.loanNameTv.setText(mLoanList.get(position).getValue());
        return convertView;
    }

    static class ViewHolder {
        ImageView loanImg;
        TextView loanNameTv;

    }
}
