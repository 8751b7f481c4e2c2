/*
 * Lets the presenter switch the view between a notice tab and an activity tab and fill each tab's
 * list. Showing a tab and refreshing its list are separate view calls, so callers make both.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.Activities;
import com.vincent.youjiebao.bean.other.Notice;

import java.util.List;

public interface MessageContract {
    interface View extends IBaseView {
        void showNoticeView();

        void showActivityView();

        void refreshNoticeRecycleView(List<Notice> mNoticeList);

        void refreshActivityRecycleView(List<Activities> mActivitiesList);
    }

    interface Presenter extends IBasePresenter {
        void toShowNoticeView();

        void toShowActivityView();
    }
}
