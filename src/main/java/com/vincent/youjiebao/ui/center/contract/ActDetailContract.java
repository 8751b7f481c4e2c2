/*
 * Pairs a view that renders an activity's HTML content with a presenter that requests it by
 * activity id.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface ActDetailContract {
    interface View extends IBaseView {
        void refreshWebView(String html);
    }

    interface Presenter extends IBasePresenter {
        void reqActivityDetail(int actId);
    }
}
