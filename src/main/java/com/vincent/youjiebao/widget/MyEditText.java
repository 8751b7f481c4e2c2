package com.vincent.youjiebao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * An EditText that tells its BackListener when back is pressed while it has the keyboard, the
 * back that closes the keyboard.
 */
public class MyEditText extends EditText {

    private BackListener backListener;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface BackListener {
        void back(TextView editText);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
