/*
 * Copies the views of a ProfessionActivity's layout into its fields and makes clicks on the back
 * image call onViewClicked; unbind later nulls all nine fields. Every lookup goes through
 * findRequiredView, so a missing id stops the bind with the quoted description. castView then
 * types each view to the field it is stored in.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class ProfessionActivity$$ViewBinder<T extends ProfessionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view is stored in
    // backImg and also receives the click listener.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // The listener calls onViewClicked without passing the view, which matches that method's empty
    // parameter list. The debouncing base class drops a second tap that comes too soon after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on, each view is only stored in its field, with no listener attached.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.name_edt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.name_edt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.profession_edt, "field 'professionEdt'");
    target.professionEdt = finder.castView(view, R.id.profession_edt, "field 'professionEdt'");
    view = finder.findRequiredView(source, R.id.inaugural_hours_edt, "field 'inauguralHoursEdt'");
    target.inauguralHoursEdt = finder.castView(view, R.id.inaugural_hours_edt, "field 'inauguralHoursEdt'");
    view = finder.findRequiredView(source, R.id.address_edt, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.address_edt, "field 'addressEdt'");
    view = finder.findRequiredView(source, R.id.address_detail_edt, "field 'addressDetailEdt'");
    target.addressDetailEdt = finder.castView(view, R.id.address_detail_edt, "field 'addressDetailEdt'");
    view = finder.findRequiredView(source, R.id.phone_num_edt, "field 'phoneNumEdt'");
    target.phoneNumEdt = finder.castView(view, R.id.phone_num_edt, "field 'phoneNumEdt'");
    view = finder.findRequiredView(source, R.id.phone_num_two_edt, "field 'phoneNumTwoEdt'");
    target.phoneNumTwoEdt = finder.castView(view, R.id.phone_num_two_edt, "field 'phoneNumTwoEdt'");
  }

  /**
   * Nulls the same nine fields that bind set, so the activity no longer refers to those views.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.nameEdt = null;
    target.professionEdt = null;
    target.inauguralHoursEdt = null;
    target.addressEdt = null;
    target.addressDetailEdt = null;
    target.phoneNumEdt = null;
    target.phoneNumTwoEdt = null;
  }
}
