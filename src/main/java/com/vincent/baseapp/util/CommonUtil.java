/*
 * Text styling and loading-dialog helpers. The spannable methods join two strings into one styled
 * text, styling str1 alone or each part separately, and set it on a TextView. The loading-dialog
 * methods keep at most one LoadingView alive and store it on BaseApplication, so a dialog opened
 * by one activity can be found and closed by a later call. Both need an Activity context, because
 * they cast it to reach the application.
 */
package com.vincent.baseapp.util;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vincent.baseapp.BaseApplication;
import com.vincent.baseapp.R;
import com.vincent.baseapp.util.view.LoadingView;

/**
 * des:公共类
 */
public class CommonUtil {
    /**
     * ===============文字特殊设置========================
     */
    public static void spannable(Context context, String str1, String str2, TextView textView) {
        // Only str1 gets an absolute size of 25sp converted to pixels, and str2 keeps the
        // TextView's own size. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside
        // the span.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s1 = new SpannableString(str1);
        SpannableString s2 = new SpannableString(str2);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtil.getInstance().sp2px(25));
        s1.setSpan(sizeSpan, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s1);
        builder.append(s2);
        textView.setText(builder);
    }


    public static void spannableOne(Context context, String str1, String str2, TextView textView) {
        // str1 is drawn in the main text colour and str2 in the secondary colour, and spannableTwo
        // swaps the two colours.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s1 = new SpannableString(str1);
        SpannableString s2 = new SpannableString(str2);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_main_color));
        s1.setSpan(foregroundColorSpan, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.text_second_color));
        s2.setSpan(foregroundColorSpan2, 0, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s1);
        builder.append(s2);
        textView.setText(builder);
    }

    public static void spannableTwo(Context context, String str1, String str2, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s1 = new SpannableString(str1);
        SpannableString s2 = new SpannableString(str2);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_second_color));
        s1.setSpan(foregroundColorSpan, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.text_main_color));
        s2.setSpan(foregroundColorSpan2, 0, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s1);
        builder.append(s2);
        textView.setText(builder);
    }


    public static void showLoadingView(Context context) {

        // The cast throws ClassCastException if context is not an Activity or the application is
        // not a BaseApplication.
        BaseApplication mApplication = (BaseApplication) (((Activity) context).getApplication());
        LoadingView lastDialog = mApplication.getLoadingView();
        // A dialog that is still showing is dismissed first, so repeated calls never stack
        // dialogs. A stored dialog that is no longer showing is simply replaced.
        if (lastDialog != null && lastDialog.isShowing()) {
            lastDialog.dismiss();
            mApplication.setLoadingView(null);
        }

        LoadingView mloadingView = new LoadingView(context);
        // Touches outside the dialog do not close it.
        mloadingView.setCanceledOnTouchOutside(false);
        mloadingView.show();
        mApplication.setLoadingView(mloadingView);
    }

    public static void dismissLoadingView(Context context) {

        BaseApplication mApplication = (BaseApplication) (((Activity) context).getApplication());
        LoadingView lastDialog = mApplication.getLoadingView();
        // A stored dialog that is not showing is left in place, and the next showLoadingView call
        // overwrites it.
        if (lastDialog != null && lastDialog.isShowing()) {
            lastDialog.dismiss();
            mApplication.setLoadingView(null);
        }
    }

}
