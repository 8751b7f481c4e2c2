/*
 * Places children in rows from left to right with an 8px gap between items and between rows, and
 * wraps when the next child would pass the width. onMeasure and onLayout walk the children with
 * the same wrapping rule: the first sizes the group, the second positions each child. setAdapter
 * replaces all children with views from the adapter.
 */
package com.vincent.youjiebao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Shows an adapter's views left to right, starting a new row when one does not fit.
 */
public class TagCloudLayout extends ViewGroup {

    private static final int SPACE = 8;

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // With null as convertView the adapter has no view to reuse, so it must build each
            // view itself.
            addView(adapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps while measuring.
        int free = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check lets a child wider than the row start its own row instead of leaving
            // an empty row above it.
            if (x > 0 && x + child.getMeasuredWidth() > free) {
                x = 0;
                y += rowHeight + SPACE;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + SPACE;
            // Row width without the trailing gap: children 100 and 50 wide give x=166 and
            // widest=158.
            widest = Math.max(widest, x - SPACE);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Wraps against the width given to layout, which can differ from the width onMeasure
            // wrapped against.
            if (x > 0 && x + child.getMeasuredWidth() > r - l) {
                x = 0;
                y += rowHeight + SPACE;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + SPACE;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
