/*
 * Binds all eight views of UserInfoActivity by id. The back view and the three rows get a listener
 * that calls the activity's onClick with the tapped view, whose id picks the action. The text and
 * image views get only field assignments. unbind sets all eight fields to null. When a view is
 * added to or removed from the activity's @Bind or @OnClick lists, the matching lookup and
 * listener here must change as well.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class UserInfoActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.center.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when activity_user_info has no view with
    // this id, so binding stops at startup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    // castView assigns the found view to the field's declared type, so changing a layout element
    // to an incompatible class fails at binding time.
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap on a row does not open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.portrait_img, "field 'portraitImg'");
    target.portraitImg = finder.castView(view, R.id.portrait_img, "field 'portraitImg'");
    view = finder.findRequiredView(source, R.id.portrait_rl, "field 'portraitRl' and method 'onClick'");
    target.portraitRl = finder.castView(view, R.id.portrait_rl, "field 'portraitRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname and phone number text views are bound only as fields; the handlers in the
    // activity write to them.
    view = finder.findRequiredView(source, R.id.nickname_tv, "field 'nicknameTv'");
    target.nicknameTv = finder.castView(view, R.id.nickname_tv, "field 'nicknameTv'");
    view = finder.findRequiredView(source, R.id.nickname_rl, "field 'nicknameRl' and method 'onClick'");
    target.nicknameRl = finder.castView(view, R.id.nickname_rl, "field 'nicknameRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumTv'");
    target.phoneNumTv = finder.castView(view, R.id.phone_num_tv, "field 'phoneNumTv'");
    // phone_num_rl gets a listener like the other rows, although onClick takes no action for its
    // id.
    view = finder.findRequiredView(source, R.id.phone_num_rl, "field 'phoneNumRl' and method 'onClick'");
    target.phoneNumRl = finder.castView(view, R.id.phone_num_rl, "field 'phoneNumRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views, so after unbind any access
    // to them sees null.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.portraitImg = null;
    target.portraitRl = null;
    target.nicknameTv = null;
    target.nicknameRl = null;
    target.phoneNumTv = null;
    target.phoneNumRl = null;
  }
}
