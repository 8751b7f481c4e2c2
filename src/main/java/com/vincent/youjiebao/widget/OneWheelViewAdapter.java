/*
 * Serves a list of strings to a wheel by position and reports the longest string's length, which
 * is 0 for an empty list. The list is kept by reference, so later changes to it show in the wheel.
 */
package com.vincent.youjiebao.widget;

import com.vincent.baseapp.util.view.WheelAdapter;

import java.util.List;

/**
 * The wheel's items: the strings of a list, in its order.
 */
public class OneWheelViewAdapter implements WheelAdapter {

    private List<String> items;

    public OneWheelViewAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        for (String item : items) {
            max = Math.max(max, item.length());
        }
        return max;
    }
}
