/*
 * Draws a line of the given size and colour under every row of a vertical RecyclerView but the
 * last. Made with new Builder(context).size(px).colorResId(id).build().
 */
package com.vincent.baseapp.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * It reserves size pixels under each row in getItemOffsets and paints that gap in onDraw. Both use
 * isLast, so the gaps that are reserved are the same ones that are painted.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private HorizontalDividerItemDecoration(Builder builder) {
        size = builder.size;
        // The colour is resolved once here, so changing the builder after build has no effect.
        paint.setColor(ContextCompat.getColor(builder.context, builder.colorResId));
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row counts as last when there is no adapter, so nothing is reserved or drawn then;
        // with 5 items, the row at position 4 gets no divider.
        return adapter == null || parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set: with size 2, the next row is pushed down by 2 px.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                int top = child.getBottom();
                // The rect fills the gap from the child's bottom edge down size pixels, inset by
                // the list's left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * By default the divider is 1 px in the platform's darker_gray.
         */
        private int size = 1;
        private int colorResId = android.R.color.darker_gray;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder colorResId(int colorResId) {
            this.colorResId = colorResId;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
