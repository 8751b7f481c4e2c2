/*
 * Fills the fragment's view fields from a layout and routes its clicks, matching each field to a
 * resource id. bind looks up every id in the given source through the Finder, casts the view into
 * the target's field, and for clickable ids attaches a debouncing listener that forwards to the
 * target's single onClick. unbind nulls every field that bind set. bind must run before the
 * fragment reads any of these fields, and after unbind they are null again.
 */
package com.vincent.youjiebao.ui.shebao;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

/**
 * The type parameter lets this binder fill the fields of SheBaoFragment or of any subclass of it.
 */
public class SheBaoFragment$$ViewBinder<T extends com.vincent.youjiebao.ui.shebao.SheBaoFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before the next reassignment, or it would land on the wrong view.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the source,
    // and the quoted text names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.refresh_rl, "field 'refreshRl' and method 'onClick'");
    target.refreshRl = finder.castView(view, R.id.refresh_rl, "field 'refreshRl'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onClick, which tells the buttons apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exchange_account_rl, "field 'exchangeAccountRl' and method 'onClick'");
    target.exchangeAccountRl = finder.castView(view, R.id.exchange_account_rl, "field 'exchangeAccountRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields, such as this text view, get no listener.
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.update_time_tv, "field 'updateTimeTv'");
    target.updateTimeTv = finder.castView(view, R.id.update_time_tv, "field 'updateTimeTv'");
    view = finder.findRequiredView(source, R.id.history_detail_tv, "field 'historyDetailTv' and method 'onClick'");
    target.historyDetailTv = finder.castView(view, R.id.history_detail_tv, "field 'historyDetailTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_tv, "field 'idCardTv'");
    target.idCardTv = finder.castView(view, R.id.id_card_tv, "field 'idCardTv'");
    view = finder.findRequiredView(source, R.id.birthday_tv, "field 'birthdayTv'");
    target.birthdayTv = finder.castView(view, R.id.birthday_tv, "field 'birthdayTv'");
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.company_tv, "field 'companyTv'");
    target.companyTv = finder.castView(view, R.id.company_tv, "field 'companyTv'");
    view = finder.findRequiredView(source, R.id.payment_time_tv, "field 'paymentTimeTv'");
    target.paymentTimeTv = finder.castView(view, R.id.payment_time_tv, "field 'paymentTimeTv'");
    view = finder.findRequiredView(source, R.id.other_info_ll, "field 'otherInfoLl'");
    target.otherInfoLl = finder.castView(view, R.id.other_info_ll, "field 'otherInfoLl'");
    view = finder.findRequiredView(source, R.id.close_or_open_rl, "field 'closeOrOpenRl' and method 'onClick'");
    target.closeOrOpenRl = finder.castView(view, R.id.close_or_open_rl, "field 'closeOrOpenRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll, "field 'dataLl'");
    target.dataLl = finder.castView(view, R.id.data_ll, "field 'dataLl'");
    view = finder.findRequiredView(source, R.id.social_security_query_tv, "field 'socialSecurityQueryTv' and method 'onClick'");
    target.socialSecurityQueryTv = finder.castView(view, R.id.social_security_query_tv, "field 'socialSecurityQueryTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataLl'");
    target.noDataLl = finder.castView(view, R.id.no_data_ll, "field 'noDataLl'");
    view = finder.findRequiredView(source, R.id.social_security_query_img, "field 'socialSecurityQueryImg'");
    target.socialSecurityQueryImg = finder.castView(view, R.id.social_security_query_img, "field 'socialSecurityQueryImg'");
    view = finder.findRequiredView(source, R.id.accumulation_fund_query_img, "field 'accumulationFundQueryImg'");
    target.accumulationFundQueryImg = finder.castView(view, R.id.accumulation_fund_query_img, "field 'accumulationFundQueryImg'");
    view = finder.findRequiredView(source, R.id.credit_search_img, "field 'creditSearchImg'");
    target.creditSearchImg = finder.castView(view, R.id.credit_search_img, "field 'creditSearchImg'");
    view = finder.findRequiredView(source, R.id.social_security_query_rl, "field 'socialSecurityQueryRl' and method 'onClick'");
    target.socialSecurityQueryRl = finder.castView(view, R.id.social_security_query_rl, "field 'socialSecurityQueryRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_or_open_img, "field 'closeOrOpenImg'");
    target.closeOrOpenImg = finder.castView(view, R.id.close_or_open_img, "field 'closeOrOpenImg'");
    // This row is bound for its click only and gets no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.accumulation_fund_query_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the row above, this view gets a listener and no field.
    view = finder.findRequiredView(source, R.id.credit_search_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each of the twenty fields that bind assigned, so the fragment stops holding views once
   * its view is gone. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.refreshRl = null;
    target.exchangeAccountRl = null;
    target.userNameTv = null;
    target.updateTimeTv = null;
    target.historyDetailTv = null;
    target.idCardTv = null;
    target.birthdayTv = null;
    target.sexTv = null;
    target.companyTv = null;
    target.paymentTimeTv = null;
    target.otherInfoLl = null;
    target.closeOrOpenRl = null;
    target.dataLl = null;
    target.socialSecurityQueryTv = null;
    target.noDataLl = null;
    target.socialSecurityQueryImg = null;
    target.accumulationFundQueryImg = null;
    target.creditSearchImg = null;
    target.socialSecurityQueryRl = null;
    target.closeOrOpenImg = null;
  }
}
