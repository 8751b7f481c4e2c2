/*
 * Connects HistorySocialSecurityDetailActivity's layout to its back image, toolbar title and list
 * fields. A click on the back image calls the target's no-argument onClick. unbind sets the three
 * fields back to null.
 */
package com.vincent.youjiebao.ui.shebao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

/**
 * Auto generate code
 */
public class HistorySocialSecurityDetailActivity$$ViewBinder<T extends HistorySocialSecurityDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        // Cast the view
        target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
        // Set listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's onClick takes no parameter;
                // only the back image is wired to it.
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        // Cast the view
        target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
        // Cast the view
        target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        target.backImg = null;
        target.toolbarCenterTv = null;
        target.recycleView = null;
    }
}
