/*
 * The view keeps the index of the middle row and a pixel drag offset. Touch moves change the
 * offset and trade it for whole rows once it passes half a row, and drawing places every row from
 * those two values. Lifting the finger snaps the offset back to zero, leaving the index where the
 * drag left it. Rows are 40 dp tall, and five show at once.
 */
package com.vincent.baseapp.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the adapter's items, the current one in the middle between two lines. Dragging it
 * moves the items a row at a time; the scrolling listeners hear when a drag starts and when the
 * wheel settles.
 */
public class WheelView extends View {

    /**
     * This is the number of rows in view, which also sets the preferred height of five rows.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private final int itemHeight;
    /** How far the rows are dragged from the current item's place, in pixels (down is positive). */
    private float offset;
    private float lastY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Rows are 40 dp, so density 2 gives 80 px rows.
        itemHeight = (int) (40 * density);
        // Text is 16 sp, so it follows the user's font scale.
        textPaint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 16);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#1E88E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at its first item with no drag under way.
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    public void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for five rows' height, for example 400 px at density 2, unless the
        // parent's spec caps or fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                notifyScrollingListenersAboutStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger's movement since the last event is added, so moving down 30 px raises
                // offset by 30.
                offset += event.getY() - lastY;
                lastY = event.getY();
                // A row dragged past half its height hands the middle to its neighbour.
                while (offset > itemHeight / 2f && currentItem > 0) {
                    // For example, with itemHeight 80 and offset 50 past the 40 mark, offset
                    // becomes -30 and the row above becomes the middle one.
                    offset -= itemHeight;
                    currentItem--;
                }
                // At the first or last item the loops stop, so offset keeps growing and the rows
                // slide past the end until release.
                while (offset < -itemHeight / 2f && currentItem < count() - 1) {
                    offset += itemHeight;
                    currentItem++;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops any leftover offset, so the wheel snaps to the current row with no
                // animation.
                offset = 0;
                invalidate();
                notifyScrollingListenersAboutEnd();
                break;
        }
        // Every event is claimed, so after a down the view keeps receiving the moves and the
        // release.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // i runs from -3 to 3, one row beyond the five visible on each side, so a row sliding in
        // during a drag is already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            // Row slots before the first item or after the last are left blank.
            if (index < 0 || index >= count()) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Row i's baseline is the centre plus i rows and the drag offset, shifted by half of
            // ascent plus descent so the text sits centred on that line.
            float y = centerY + i * itemHeight + offset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y, textPaint);
        }
        // The two lines sit half a row above and below the centre, framing the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }
}
