/*
 * The adapter's items are the tag strings themselves: getItem returns the string and the id is the
 * position.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vincent.youjiebao.R;

import java.util.List;

/**
 * One small label per loan tag, for a TagCloudLayout.
 */
public class LoanTagAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held as given, not copied, and getCount needs it to be non-null.
     */
    private List<String> mTagList;

    public LoanTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.mTagList = tags;
    }

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new label is inflated on every call without reusing convertView, and the layout's root
        // must be a TextView for the cast to work.
        TextView tagTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_loan_tag, parent, false);
        tagTv.setText(mTagList.get(position));
        return tagTv;
    }
}
