/*
 * Shows toasts through one shared Toast built on the application Context. The first call creates
 * it, and later calls only replace its text and duration before showing it again. A new message
 * therefore updates the current toast instead of queuing another one.
 */
package com.vincent.baseapp.util;

import android.widget.Toast;

import com.vincent.baseapp.BaseApplication;

/**
 * des:toast显示工具类
 */
public class VToast {
    /**
     * Null until the first show call. All four methods read and replace it, so they belong on the
     * main thread.
     */
    private static Toast toast;

    private VToast() {
    }

    /**
     * des:时间短的toast
     */
    public static void showShort(CharSequence message) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showShort(int resId) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, resId, Toast.LENGTH_SHORT);
        } else {
            // The id is resolved through the application resources, so the text follows their
            // current locale.
            toast.setText(BaseApplication.mContext.getResources().getString(resId));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * des:时间长的toast
     * resId：string的resource id，一般可以根据当前语言，弹出中文或者英文的文字
     */
    public static void showLong(int resId) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(BaseApplication.mContext.getResources().getString(resId));
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLong(CharSequence message) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }


}
