/*
 * Shows a list of CreditCard as an expandable list: each CreditCard is a group, and each entry of
 * its getDetails() is a child. Counts, items and row texts are all read from the list each time
 * the list view asks, so the adapter always reflects the caller's list as it is at that moment.
 * Rows are inflated once and then reused through convertView, and only their text is reset on each
 * call.
 */
package com.vincent.youjiebao.ui.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.CreditCard;

import java.util.List;

/**
 * Credit cards in groups: a row with the group's name, then a row per card with its name.
 */
public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Kept by reference, not copied. A null list, or a group whose getDetails() is null, makes the
     * count methods throw.
     */
    private List<CreditCard> mCreditCardList;

    public MyExpandableListViewAdapter(Context context, List<CreditCard> creditCardList) {
        this.context = context;
        this.mCreditCardList = creditCardList;
    }

    @Override
    public int getGroupCount() {
        return mCreditCardList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty details list gives a group that expands to no rows.
        return mCreditCardList.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mCreditCardList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mCreditCardList.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so child ids repeat across groups: for example, the first child of
        // group 0 and of group 1 both get 0. Because the ids follow positions, hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps everything except the text set below, so any other per-row state
        // would carry over from the group it showed before.
        if (convertView == null) {
            // Passing false lets the row take the parent's layout params while leaving it to the
            // list view to attach the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_card_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_name_tv)).setText(mCreditCardList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_card_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.card_name_tv)).setText(mCreditCardList.get(groupPosition).getDetails().get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false here would stop card rows from being selected or tapped.
        return true;
    }
}
