/*
 * Wires the center screen's layout to CenterFragment. bind looks up seven views by id in the given
 * source and stores each in the matching field of the target. It gives every one a debounced click
 * listener that forwards to target.onClick, where the view id picks the action. unbind clears the
 * same seven fields, so the fragment holds no views after its layout is gone. The binder writes
 * the fields directly, so they must stay non-private and in this package.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class CenterFragment$$ViewBinder<T extends CenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If the layout lacks the id, findRequiredView throws with the
   * description string naming the field and method, so renaming an id in the layout without
   * updating it here fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.portrait_img, "field 'portraitImg' and method 'onClick'");
    target.portraitImg = finder.castView(view, R.id.portrait_img, "field 'portraitImg'");
    // The debouncing listener drops a rapid second tap, so one quick double tap cannot open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumTv' and method 'onClick'");
    target.phoneNumTv = finder.castView(view, R.id.phone_num_tv, "field 'phoneNumTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loan_record_rl, "field 'loanRecordRl' and method 'onClick'");
    target.loanRecordRl = finder.castView(view, R.id.loan_record_rl, "field 'loanRecordRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_rl, "field 'myInfoRl' and method 'onClick'");
    target.myInfoRl = finder.castView(view, R.id.my_info_rl, "field 'myInfoRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_center_rl, "field 'messageCenterRl' and method 'onClick'");
    target.messageCenterRl = finder.castView(view, R.id.message_center_rl, "field 'messageCenterRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.faq_rl, "field 'faqRl' and method 'onClick'");
    target.faqRl = finder.castView(view, R.id.faq_rl, "field 'faqRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_rl, "field 'settingsRl' and method 'onClick'");
    target.settingsRl = finder.castView(view, R.id.settings_rl, "field 'settingsRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must null exactly the fields set in bind; a field added there but not here would keep a stale
   * view reachable.
   */
  @Override public void unbind(T target) {
    target.portraitImg = null;
    target.phoneNumTv = null;
    target.loanRecordRl = null;
    target.myInfoRl = null;
    target.messageCenterRl = null;
    target.faqRl = null;
    target.settingsRl = null;
  }
}
