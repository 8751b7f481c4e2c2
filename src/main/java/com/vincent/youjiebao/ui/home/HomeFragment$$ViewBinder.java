package com.vincent.youjiebao.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.baseapp.util.view.NoScrollGridView;
import com.vincent.baseapp.util.view.NoScrollerListView;
import com.vincent.youjiebao.R;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up, then cast to the field's type. A mismatched view type fails here
        // rather than later.
        view = (View) finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = (Banner) finder.castView(view, R.id.banner, "field 'mBanner'");
        view = (View) finder.findRequiredView(source, R.id.noScrollerListView, "field 'noScrollerListView'");
        target.noScrollerListView = (NoScrollerListView) finder.castView(view, R.id.noScrollerListView, "field 'noScrollerListView'");
        view = (View) finder.findRequiredView(source, R.id.gridview, "field 'mLoanTypeGridView'");
        target.mLoanTypeGridView = (NoScrollGridView) finder.castView(view, R.id.gridview, "field 'mLoanTypeGridView'");
        view = (View) finder.findRequiredView(source, R.id.amount_gridview, "field 'mAmountGridView'");
        target.mAmountGridView = (NoScrollGridView) finder.castView(view, R.id.amount_gridview, "field 'mAmountGridView'");
        view = (View) finder.findRequiredView(source, R.id.notice_tv, "field 'mADTextView'");
        target.mADTextView = (TextView) finder.castView(view, R.id.notice_tv, "field 'mADTextView'");
        view = (View) finder.findRequiredView(source, R.id.notice_time_tv, "field 'noticeTimeTv'");
        target.noticeTimeTv = (TextView) finder.castView(view, R.id.notice_time_tv, "field 'noticeTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field. Any view access after unbinding, such as a pending notice
        // tick, would hit null.
        target.mBanner = null;
        target.noScrollerListView = null;
        target.mLoanTypeGridView = null;
        target.mAmountGridView = null;
        target.mADTextView = null;
        target.noticeTimeTv = null;
    }
}
