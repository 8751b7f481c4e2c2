/*
 * Binds the six views of an account row to the holder's fields and clears them again. bind finds
 * each view by resource id under the given source with findRequiredView, then casts it to the
 * field's type with castView. The quoted field name labels the failure when a view is missing or
 * has the wrong type. unbind sets the same six fields back to null so the holder no longer holds
 * the row's views.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vincent.youjiebao.R;

public class AccountAdapter$ViewHolder$$ViewBinder<T extends AccountAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.social_security_id_tv, "field 'socialSecurityIdTv'");
    target.socialSecurityIdTv = finder.castView(view, R.id.social_security_id_tv, "field 'socialSecurityIdTv'");
    view = finder.findRequiredView(source, R.id.update_time_tv, "field 'updateTimeTv'");
    target.updateTimeTv = finder.castView(view, R.id.update_time_tv, "field 'updateTimeTv'");
    // deleteRl is cast to LinearLayout, so the view with this id in the row layout must be that
    // type.
    view = finder.findRequiredView(source, R.id.delete_rl, "field 'deleteRl'");
    target.deleteRl = finder.castView(view, R.id.delete_rl, "field 'deleteRl'");
  }

  @Override
  public void unbind(T target) {
    target.userNameTv = null;
    target.stateTv = null;
    target.cityTv = null;
    target.socialSecurityIdTv = null;
    target.updateTimeTv = null;
    target.deleteRl = null;
  }
}
