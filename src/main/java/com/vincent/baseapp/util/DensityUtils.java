/*
 * Static conversions between dp, sp and pixels that use the display metrics of
 * BaseApplication.mContext, so they work only after the application's onCreate.
 */
package com.vincent.baseapp.util;

import android.util.TypedValue;

import com.vincent.baseapp.BaseApplication;

/**
 * Density与Dp转化
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp化为px
     */
    public static int dp2px(int value) {
        // applyDimension multiplies by density and the cast truncates: 3dp at density 2.75 gives
        // 8.25, so 8px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, BaseApplication.mContext.getResources().getDisplayMetrics());
    }

    /**
     * sp化为px
     */
    public static int sp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, BaseApplication.mContext.getResources().getDisplayMetrics());
    }

    /**
     * px转化为dp
     */
    public static int px2dp(int px) {
        float density = BaseApplication.mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 50px at density 3 is 16.67, plus
        // 0.5 gives 17.
        return (int) (px / density + 0.5f);
    }

    /**
     * px转化为sp
     */
    public static int px2sp(int px) {
        float scaledDensity = BaseApplication.mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }
}
