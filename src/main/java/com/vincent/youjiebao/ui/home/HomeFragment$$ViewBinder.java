/*
 * Connects HomeFragment's @Bind fields to their views through Butter Knife. bind finds each
 * required view by id in the given source, casts it to the field's type and stores it on the
 * target. unbind clears the same six fields. Each quoted field name goes into the error Butter
 * Knife raises when a view is missing or has the wrong type. bind must run before the fragment
 * touches these fields, and after unbind they are null again.
 */
package com.vincent.youjiebao.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.noScrollerListView, "field 'noScrollerListView'");
        target.noScrollerListView = finder.castView(view, R.id.noScrollerListView, "field 'noScrollerListView'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'mLoanTypeGridView'");
        target.mLoanTypeGridView = finder.castView(view, R.id.gridview, "field 'mLoanTypeGridView'");
        view = finder.findRequiredView(source, R.id.amount_gridview, "field 'mAmountGridView'");
        target.mAmountGridView = finder.castView(view, R.id.amount_gridview, "field 'mAmountGridView'");
        view = finder.findRequiredView(source, R.id.notice_tv, "field 'mADTextView'");
        target.mADTextView = finder.castView(view, R.id.notice_tv, "field 'mADTextView'");
        view = finder.findRequiredView(source, R.id.notice_time_tv, "field 'noticeTimeTv'");
        target.noticeTimeTv = finder.castView(view, R.id.notice_time_tv, "field 'noticeTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be released with the view hierarchy. Fragment
        // code such as mRunnable must not read them afterwards.
        target.mBanner = null;
        target.noScrollerListView = null;
        target.mLoanTypeGridView = null;
        target.mAmountGridView = null;
        target.mADTextView = null;
        target.noticeTimeTv = null;
    }
}
