/*
 * Connects LoanListActivity's @Bind fields through Butter Knife. bind finds each required view by
 * id in the source, casts it to the field type and stores it on the target, and unbind nulls all
 * three fields. The back image also gets a DebouncingOnClickListener that calls the target's
 * onViewClicked and filters out rapid repeat taps. Each quoted description appears in the error
 * raised when a view is missing or has the wrong type.
 */
package com.vincent.youjiebao.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class LoanListActivity$$ViewBinder<T extends LoanListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
        // target is final so this anonymous listener can capture it and call onViewClicked later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        view = finder.findRequiredView(source, R.id.xRecycleView, "field 'xRecycleView'");
        target.xRecycleView = finder.castView(view, R.id.xRecycleView, "field 'xRecycleView'");
    }

    @Override
    public void unbind(T target) {
        // The click listener set in bind stays on the view; only the field references are cleared.
        target.backImg = null;
        target.toolbarCenterTv = null;
        target.xRecycleView = null;
    }
}
