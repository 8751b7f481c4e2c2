/*
 * Binds ten views of IdCardInfoActivity to its fields by id, and gives the four tappable ones a
 * single shared listener that forwards to onViewClicked. Each view is looked up with
 * findRequiredView, so a layout missing any of these ids fails at bind time with an error that
 * names the field. castView then checks that the found view has the field's type. unbind clears
 * the same ten fields, so the activity no longer holds its views.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

/**
 * Binds IdCardInfoActivity's fields by id and routes taps on back_img and the three images to
 * onViewClicked.
 */
public class IdCardInfoActivity$$ViewBinder<T extends IdCardInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One listener serves all four views, and onViewClicked tells them apart by getId. The
    // debouncing drops a tap that comes right after another, so a quick double tap on back_img
    // does not post the record twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The description string is used only in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // These four clickable ids match the @OnClick list in IdCardInfoActivity. A view given a
    // listener here but not handled in its switch would do nothing when tapped.
    view.setOnClickListener(click);
    // The title and the edit boxes are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.name_edt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.name_edt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.id_card_edt, "field 'idCardEdt'");
    target.idCardEdt = finder.castView(view, R.id.id_card_edt, "field 'idCardEdt'");
    view = finder.findRequiredView(source, R.id.address_edt, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.address_edt, "field 'addressEdt'");
    view = finder.findRequiredView(source, R.id.address_detail_edt, "field 'addressDetailEdt'");
    target.addressDetailEdt = finder.castView(view, R.id.address_detail_edt, "field 'addressDetailEdt'");
    view = finder.findRequiredView(source, R.id.marital_status_edt, "field 'maritalStatusEdt'");
    target.maritalStatusEdt = finder.castView(view, R.id.marital_status_edt, "field 'maritalStatusEdt'");
    view = finder.findRequiredView(source, R.id.image_one_img, "field 'imageOneImg' and method 'onViewClicked'");
    target.imageOneImg = finder.castView(view, R.id.image_one_img, "field 'imageOneImg'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.image_two_img, "field 'imageTwoImg' and method 'onViewClicked'");
    target.imageTwoImg = finder.castView(view, R.id.image_two_img, "field 'imageTwoImg'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.image_three_img, "field 'imageThreeImg' and method 'onViewClicked'");
    target.imageThreeImg = finder.castView(view, R.id.image_three_img, "field 'imageThreeImg'");
    view.setOnClickListener(click);
  }

  /**
   * Must clear every field that bind sets. A field added to bind but not here would keep its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.nameEdt = null;
    target.idCardEdt = null;
    target.addressEdt = null;
    target.addressDetailEdt = null;
    target.maritalStatusEdt = null;
    target.imageOneImg = null;
    target.imageTwoImg = null;
    target.imageThreeImg = null;
  }
}
