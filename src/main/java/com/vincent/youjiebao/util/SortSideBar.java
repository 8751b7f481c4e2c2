/*
 * Draws the 27 LETTERS in equal horizontal bands down the view and maps touches onto those bands.
 * dispatchTouchEvent turns the touch's y into a band index and stores it in choose. On each change
 * of band it tells the listener and shows the letter in the attached TextView, and onDraw
 * highlights the chosen band. Lifting or cancelling the touch clears choose and hides the
 * TextView. The listener and the TextView are both optional.
 */
package com.vincent.youjiebao.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The city picker's side bar: the letters A-Z and "#" from top to bottom. Touching or sliding over
 * it reports the letter under the finger and shows it in the given TextView until the finger lifts.
 */
public class SortSideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the band under the finger, or -1 while nothing is touched. onDraw
     * compares each index with it to choose the colour.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    public SortSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: on a 540px view each band is 20px (540/27), and any remainder stays
        // blank at the bottom.
        int singleHeight = getHeight() / LETTERS.length;
        paint.setAntiAlias(true);
        paint.setTextSize(singleHeight * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits a fifth of a band above the band's bottom, so with 20px bands the
            // first letter's baseline is at y=16.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1) - singleHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, y=100 on a 540px view gives (int)(100/540*27) = 5, the letter F. A finger
        // slid well past either end gives an index outside 0..26, which the branch below ignores.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            choose = c;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true takes the whole gesture, so the bar keeps getting the moves and the final
        // up.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
