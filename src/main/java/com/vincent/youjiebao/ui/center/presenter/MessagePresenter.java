/*
 * Loads notices and then activities in two chained requests, and marks each notice read or unread
 * from a local database. initView shows a loading dialog and asks for notices. The activity list
 * is requested only after the notices arrive. The dialog closes only when the activity request
 * succeeds or either request fails, and the screen then opens on the notice tab. Both lists are
 * kept in fields, so the tab switch methods can redraw without new requests.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.Activities;
import com.vincent.youjiebao.bean.other.Notice;
import com.vincent.youjiebao.bean.other.ReadNotice;
import com.vincent.youjiebao.bean.output.ActivityRes;
import com.vincent.youjiebao.bean.output.NoticeRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.MessageContract;
import com.vincent.youjiebao.ui.center.repository.MessageRepository;
import com.xuehai.greendao.ReadNoticeDao;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private boolean hasNotReadNotice = false;
    private RequestCallBack<NoticeRes> mNoticeResRequestCallBack = new RequestCallBack<NoticeRes>() {
        @Override
        public void onSuccess(NoticeRes object) {
            // The notice list is stored and marked before the activity request is sent, so it is
            // ready when the second callback draws it. The view is not touched here, so the dialog
            // stays up until the chain ends.
            mNoticeList = object.getData();
            loadNoticeReadState(mNoticeList);
            mRepository.reqActivityList(mActivityResRequestCallBack);
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };
    private RequestCallBack<ActivityRes> mActivityResRequestCallBack = new RequestCallBack<ActivityRes>() {
        @Override
        public void onSuccess(ActivityRes object) {
            mActivitiesList = object.getData();
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showNoticeView();
                mView.refreshNoticeRecycleView(mNoticeList);
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };
    private MessageRepository mRepository = new MessageRepository();
    /**
     * Both lists start empty, so a tab switch before loading finishes draws an empty list rather
     * than null.
     */
    private List<Activities> mActivitiesList = new ArrayList<>();
    private List<Notice> mNoticeList = new ArrayList<>();

    @Override
    public void initView(Intent intent) {
        mView.showLoadDialog();
        mRepository.reqNoticeList(mNoticeResRequestCallBack);
    }

    private void loadNoticeReadState(List<Notice> noticeList) {
        for (Notice notice : noticeList) {
            // Looks up the notice id in the read-notice table; any matching row means the notice
            // is flagged as read.
            List<ReadNotice> readNoticeList = MyApplication.sDaoSession.getReadNoticeDao().queryBuilder().where(ReadNoticeDao.Properties.Id.eq(notice.getId())).list();
            if (readNoticeList.size() > 0) {
                notice.setRead(true);
                hasNotReadNotice = true;
            } else {
                notice.setRead(false);
            }
        }
    }

    @Override
    public void toShowNoticeView() {
        mView.showNoticeView();
        mView.refreshNoticeRecycleView(mNoticeList);
    }

    @Override
    public void toShowActivityView() {
        mView.showActivityView();
        mView.refreshActivityRecycleView(mActivitiesList);
    }
}
