/*
 * Wires the main tab screen's views into a MainActivity. bind finds each view by its resource id
 * in source, casts it to the type of the matching field and stores it there. It also gives every
 * tab container a click listener that forwards taps to the activity's single onClick method.
 * unbind sets the same fields back to null, so the activity must not touch them afterwards. The
 * bind and unbind lists must stay in step with the fields annotated with Bind in MainActivity, or
 * a view stays reachable after unbinding.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a findRequiredView followed by a castView. The quoted description names the field
   * and method in the error raised when a view is absent or of the wrong type, so a layout lacking
   * any of these ids makes bind fail instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, and each listener below is attached right
    // after its cast, while view still holds that tab container.
    view = finder.findRequiredView(source, R.id.content, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.home_tv, "field 'homeTextView'");
    target.homeTextView = finder.castView(view, R.id.home_tv, "field 'homeTextView'");
    view = finder.findRequiredView(source, R.id.layout_home, "field 'homeLayout' and method 'onClick'");
    target.homeLayout = finder.castView(view, R.id.layout_home, "field 'homeLayout'");
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the previously
    // accepted click has been re-enabled on the main thread, so a rapid double tap normally yields
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every tab listener forwards to the same onClick, which tells the tabs apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loan_tv, "field 'loanTextView'");
    target.loanTextView = finder.castView(view, R.id.loan_tv, "field 'loanTextView'");
    view = finder.findRequiredView(source, R.id.layout_loan, "field 'loanLayout' and method 'onClick'");
    target.loanLayout = finder.castView(view, R.id.layout_loan, "field 'loanLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTextView'");
    target.centerTextView = finder.castView(view, R.id.center_tv, "field 'centerTextView'");
    view = finder.findRequiredView(source, R.id.layout_center, "field 'centerLayout' and method 'onClick'");
    target.centerLayout = finder.castView(view, R.id.layout_center, "field 'centerLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_img, "field 'homeImg'");
    target.homeImg = finder.castView(view, R.id.home_img, "field 'homeImg'");
    view = finder.findRequiredView(source, R.id.loan_img, "field 'loanImg'");
    target.loanImg = finder.castView(view, R.id.loan_img, "field 'loanImg'");
    view = finder.findRequiredView(source, R.id.center_img, "field 'centerImg'");
    target.centerImg = finder.castView(view, R.id.center_img, "field 'centerImg'");
    view = finder.findRequiredView(source, R.id.credit_card_img, "field 'creditCardImg'");
    target.creditCardImg = finder.castView(view, R.id.credit_card_img, "field 'creditCardImg'");
    view = finder.findRequiredView(source, R.id.credit_card_tv, "field 'creditCardTv'");
    target.creditCardTv = finder.castView(view, R.id.credit_card_tv, "field 'creditCardTv'");
    // The credit card container gets the same forwarding listener; which tab index it opens is
    // decided in MainActivity.onClick, not here.
    view = finder.findRequiredView(source, R.id.layout_credit_card, "field 'layoutCreditCard' and method 'onClick'");
    target.layoutCreditCard = finder.castView(view, R.id.layout_credit_card, "field 'layoutCreditCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.duobao_img, "field 'duobaoImg'");
    target.duobaoImg = finder.castView(view, R.id.duobao_img, "field 'duobaoImg'");
    view = finder.findRequiredView(source, R.id.duobao_tv, "field 'duobaoTv'");
    target.duobaoTv = finder.castView(view, R.id.duobao_tv, "field 'duobaoTv'");
    view = finder.findRequiredView(source, R.id.layout_duobao, "field 'layoutDuobao' and method 'onClick'");
    target.layoutDuobao = finder.castView(view, R.id.layout_duobao, "field 'layoutDuobao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom bar and the root layout are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.shebao_img, "field 'shebaoImg'");
    target.shebaoImg = finder.castView(view, R.id.shebao_img, "field 'shebaoImg'");
    view = finder.findRequiredView(source, R.id.shebao_tv, "field 'shebaoTv'");
    target.shebaoTv = finder.castView(view, R.id.shebao_tv, "field 'shebaoTv'");
    view = finder.findRequiredView(source, R.id.layout_shebao, "field 'layoutShebao' and method 'onClick'");
    target.layoutShebao = finder.castView(view, R.id.layout_shebao, "field 'layoutShebao'");
    // The shebao container is bound and listened to, but MainActivity hides it in initView, and a
    // view with GONE visibility gets no clicks until it is shown again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind filled; the listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.contentLayout = null;
    target.homeTextView = null;
    target.homeLayout = null;
    target.loanTextView = null;
    target.loanLayout = null;
    target.centerTextView = null;
    target.centerLayout = null;
    target.homeImg = null;
    target.loanImg = null;
    target.centerImg = null;
    target.creditCardImg = null;
    target.creditCardTv = null;
    target.layoutCreditCard = null;
    target.duobaoImg = null;
    target.duobaoTv = null;
    target.layoutDuobao = null;
    target.layoutBottom = null;
    target.activityMain = null;
    target.shebaoImg = null;
    target.shebaoTv = null;
    target.layoutShebao = null;
  }
}
