/*
 * Stand-in for com.youth.banner.listener.OnBannerClickListener (the banner library is not served
 * anywhere).
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {

    /** A tap on a page; position counts the pages from 1. */
    void OnBannerClick(int position);
}
