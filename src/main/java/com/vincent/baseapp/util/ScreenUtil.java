/*
 * Lazily created singleton that reads the screen size from the window service's default display
 * and converts between dp, sp and pixels, all through BaseApplication.mContext.
 */
package com.vincent.baseapp.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.vincent.baseapp.BaseApplication;

/**
 * des:获取手机尺寸类
 */
public class ScreenUtil {
    private Display display;
    private DisplayMetrics displayMetrics;

    private ScreenUtil() {
    }

    private static ScreenUtil screenUtil;

    public static ScreenUtil getInstance() {
        // Each getter reads the metrics afresh, so the single instance holds no values between
        // calls.
        if (screenUtil == null) {
            screenUtil = new ScreenUtil();
        }
        return screenUtil;
    }


    /**
     * des:获取宽度
     */
    public int getWidth() {
        WindowManager wm = (WindowManager) BaseApplication.mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public int getDipWidth() {
        // Width in dp, truncated by px2dip: 1080px at density 3 gives 360.
        return px2dip(getWidth());
    }

    /**
     * des:获取高度
     */
    public int getHeight() {
        WindowManager wm = (WindowManager) BaseApplication.mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public int getDipHeight() {
         return px2dip(getHeight());
    }


    public int px2dip(int pxValue) {
        float scale = BaseApplication.mContext.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: 1001px at density 3 is 333.67, which gives 333 here,
        // while DensityUtils.px2dp gives 334.
        return (int) (pxValue / scale);
    }

    public int dip2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, BaseApplication.mContext.getResources().getDisplayMetrics());
    }


    public int sp2px(int sp) {
        // sp scales by scaledDensity, which includes the user's font-size setting, unlike dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, BaseApplication.mContext.getResources().getDisplayMetrics());
    }

}
