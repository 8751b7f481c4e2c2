/*
 * Wires the nickname screen's five views into ChangeNickNameActivity. bind finds each required id,
 * casts it into the target field, and attaches debounced listeners that forward to target.onClick
 * for the back button, the save text and the clear icon. The title text and the input field get no
 * listener. unbind nulls all five fields, matching what bind set.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class ChangeNickNameActivity$$ViewBinder<T extends ChangeNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so the layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // Debouncing drops a rapid second tap on the save text, so one double tap does not send the
    // nickname twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname_edt, "field 'nicknameEdt'");
    target.nicknameEdt = finder.castView(view, R.id.nickname_edt, "field 'nicknameEdt'");
    view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClick'");
    target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.rightTv = null;
    target.nicknameEdt = null;
    target.closeImg = null;
  }
}
