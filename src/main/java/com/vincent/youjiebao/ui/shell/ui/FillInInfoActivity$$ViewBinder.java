/*
 * Connects FillInInfoActivity's @Bind fields and @OnClick method to the inflated layout. bind
 * looks up each id in the source, casts the view into the matching field and, for the seven
 * clickable ids, installs a listener that forwards to onViewClicked. unbind clears every field
 * again, so it has to follow bind, and nothing in the activity may use the views after it.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

/**
 * Generic over subclasses of FillInInfoActivity, so one binder serves the activity and any
 * subclass, since it only touches the bound fields and the click method.
 */
public class FillInInfoActivity$$ViewBinder<T extends FillInInfoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for each lookup because each view is needed only until its field and
    // listener are set.
    View view;
    // findRequiredView fails at bind time when the id is missing from the source, and the
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView casts to the field's declared type, here ImageView, and reports a view of the wrong
    // type using the same description.
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on;
    // onViewClicked then picks its action by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The toolbar title and the five status labels get no listener because their ids are not in
    // the @OnClick list; the labels are written only by the event handlers.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");

    view = finder.findRequiredView(source, R.id.id_card_state_tv, "field 'idCardStateTv'");
    target.idCardStateTv = finder.castView(view, R.id.id_card_state_tv, "field 'idCardStateTv'");

    view = finder.findRequiredView(source, R.id.id_card_ll, "field 'idCardLl' and method 'onViewClicked'");
    target.idCardLl = finder.castView(view, R.id.id_card_ll, "field 'idCardLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.profession_state_tv, "field 'professionStateTv'");
    target.professionStateTv = finder.castView(view, R.id.profession_state_tv, "field 'professionStateTv'");

    view = finder.findRequiredView(source, R.id.profession_ll, "field 'professionLl' and method 'onViewClicked'");
    target.professionLl = finder.castView(view, R.id.profession_ll, "field 'professionLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.social_relations_state_tv, "field 'socialRelationsStateTv'");
    target.socialRelationsStateTv = finder.castView(view, R.id.social_relations_state_tv, "field 'socialRelationsStateTv'");

    view = finder.findRequiredView(source, R.id.social_relations_ll, "field 'socialRelationsLl' and method 'onViewClicked'");
    target.socialRelationsLl = finder.castView(view, R.id.social_relations_ll, "field 'socialRelationsLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.authentication_state_tv, "field 'authenticationStateTv'");
    target.authenticationStateTv = finder.castView(view, R.id.authentication_state_tv, "field 'authenticationStateTv'");

    view = finder.findRequiredView(source, R.id.authentication_ll, "field 'authenticationLl' and method 'onViewClicked'");
    target.authenticationLl = finder.castView(view, R.id.authentication_ll, "field 'authenticationLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.bank_card_state_tv, "field 'bankCardStateTv'");
    target.bankCardStateTv = finder.castView(view, R.id.bank_card_state_tv, "field 'bankCardStateTv'");

    view = finder.findRequiredView(source, R.id.bank_card_ll, "field 'bankCardLl' and method 'onViewClicked'");
    target.bankCardLl = finder.castView(view, R.id.bank_card_ll, "field 'bankCardLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The next button goes through the same debounced listener, which matters because each
    // accepted click there can start a submission thread.
    view = finder.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = finder.castView(view, R.id.next_tv, "field 'nextTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null releases the activity's references to the views; the click
    // listeners set in bind are not removed here.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.idCardStateTv = null;
    target.idCardLl = null;
    target.professionStateTv = null;
    target.professionLl = null;
    target.socialRelationsStateTv = null;
    target.socialRelationsLl = null;
    target.authenticationStateTv = null;
    target.authenticationLl = null;
    target.bankCardStateTv = null;
    target.bankCardLl = null;
    target.nextTv = null;
  }
}
