/*
 * Connects ExChangeAccountActivity's layout to its fields. bind finds each required view by id and
 * stores it in the matching field of the target. It also routes clicks on the back image and the
 * right-hand text to the target's onClick(View). unbind clears the four fields again, so they are
 * only usable between bind and unbind.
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
public class ExChangeAccountActivity$$ViewBinder<T extends ExChangeAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its message when the id is absent,
        // so a layout without back_img cannot bind at all.
        view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        // Cast the view
        target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
        // Set listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so that onClick can tell the back image from the
                // right-hand text by its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        // Cast the view
        target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
        // Cast the view
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
        // Cast the view
        target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        target.backImg = null;
        target.toolbarCenterTv = null;
        target.rightTv = null;
        target.recycleView = null;
    }
}
