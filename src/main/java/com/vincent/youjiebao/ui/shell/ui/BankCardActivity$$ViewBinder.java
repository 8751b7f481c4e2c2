/*
 * Connects BankCardActivity's view fields to the views found in its source and later releases
 * them. bind looks up each view by id, casts it into the matching field, and gives the back image
 * a debounced click handler that calls onViewClicked. unbind clears the fields again. The fields
 * are only usable between these two calls.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class BankCardActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.shell.ui.BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws instead of returning null when
    // an id is missing, so a layout lacking any of these ids stops binding.
    View view;
    // The description string names the field and method that need this view, so a failure message
    // points straight at them.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // The listener is attached here, before view is reassigned, so it lands on the back image.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining six lookups only fill fields and attach no listeners.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.name_edt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.name_edt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.id_card_edt, "field 'idCardEdt'");
    target.idCardEdt = finder.castView(view, R.id.id_card_edt, "field 'idCardEdt'");
    view = finder.findRequiredView(source, R.id.bank_card_edt, "field 'bankCardEdt'");
    target.bankCardEdt = finder.castView(view, R.id.bank_card_edt, "field 'bankCardEdt'");
    view = finder.findRequiredView(source, R.id.address_edt, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.address_edt, "field 'addressEdt'");
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same seven fields bind set, so the activity keeps no view references after
    // unbinding.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.nameEdt = null;
    target.idCardEdt = null;
    target.bankCardEdt = null;
    target.addressEdt = null;
    target.phoneEdt = null;
  }
}
