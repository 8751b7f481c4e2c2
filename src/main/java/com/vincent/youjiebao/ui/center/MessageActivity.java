/*
 * Shows notices and activities in two RecyclerViews, one visible at a time. A MessagePresenter
 * supplies the data through the two refresh methods and picks the visible list through
 * showNoticeView and showActivityView. Tab clicks are forwarded to the presenter instead of
 * switching views directly. Tapping a notice stores its id as read through greenDAO, marks the
 * in-memory Notice read and opens MsgDetailActivity. Tapping an activity opens ActDetailActivity
 * with that activity's id.
 */
package com.vincent.youjiebao.ui.center;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.ActivityAdapter;
import com.vincent.youjiebao.adapter.NoticeAdapter;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.Activities;
import com.vincent.youjiebao.bean.other.Notice;
import com.vincent.youjiebao.bean.other.ReadNotice;
import com.vincent.youjiebao.ui.center.contract.MessageContract;
import com.vincent.youjiebao.ui.center.presenter.MessagePresenter;
import com.xuehai.greendao.ReadNoticeDao;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageContract.View, MessagePresenter> implements MessageContract.View {


    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.notice_line_tv)
    TextView noticeLineTv;
    @Bind(R.id.notice_rl)
    RelativeLayout noticeRl;
    @Bind(R.id.activity_line_tv)
    TextView activityLineTv;
    @Bind(R.id.activity_rl)
    RelativeLayout activityRl;


    @Bind(R.id.notice_recycleView)
    RecyclerView noticeRecycleView;
    @Bind(R.id.activity_recycleView)
    RecyclerView activityRecycleView;

    /**
     * Holds this activity's own copy of the latest notices. The notice adapter is built on it, and
     * the notice click handler indexes it by row position.
     */
    private List<Notice> mNoticeList;

    private NoticeAdapter mNoticeAdapter;
    private ActivityAdapter mActivityAdapter;


    private NoticeAdapter.OnItemClicker mNoticeOnItemClicker = new NoticeAdapter.OnItemClicker() {
        @Override
        public void operate(View view, int position) {
            // Read state is stored by notice id. insertOrReplace overwrites a row with the same
            // key instead of rejecting it, so tapping one notice twice is harmless.
            ReadNoticeDao mReadNoticeDao = MyApplication.sDaoSession.getReadNoticeDao();
            ReadNotice readNotice = new ReadNotice();
            readNotice.setId(mNoticeList.get(position).getId());
            mReadNoticeDao.insertOrReplace(readNotice);
            // The Notice object itself is flagged read. notifyDataSetChanged then rebinds the
            // rows, so they can reflect the change without asking the presenter again.
            mNoticeList.get(position).setRead(true);
            mNoticeAdapter.notifyDataSetChanged();

            Intent intent = new Intent(MessageActivity.this, MsgDetailActivity.class);
            // The whole Notice is passed under "Message". The "title" extra is set to the notice
            // string, and MsgDetailActivity uses it to read the extra as a Notice.
            intent.putExtra("Message", mNoticeAdapter.getNoticeList().get(position));
            intent.putExtra("title", getString(R.string.notice));
            startActivity(intent);
        }
    };

    private ActivityAdapter.OnItemClicker mActivityOnItemClicker = new ActivityAdapter.OnItemClicker() {
        @Override
        public void operate(View view, int position) {
            Intent intent = new Intent(MessageActivity.this, ActDetailActivity.class);
            // Only the activity's id travels, under "actId". The item is read back through the
            // adapter's getActivitiesList.
            intent.putExtra("actId", mActivityAdapter.getActivitiesList().get(position).getId());
            startActivity(intent);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }


    @Override
    public void initView() {
        // Layout managers are set and mNoticeList is created before the presenter starts.
        // refreshNoticeRecycleView calls mNoticeList.clear(), which needs the list to exist if the
        // presenter answers during initView.
        initActivityRecycleView();
        initNoticeRecycleView();

        presenter.initView(null);

        toolbarCenterTv.setText(getString(R.string.message_center));
    }


    private void initNoticeRecycleView() {
        mNoticeList = new ArrayList<>();
        LinearLayoutManager noticeLayoutManager = new LinearLayoutManager(this);
        noticeRecycleView.setLayoutManager(noticeLayoutManager);
    }

    private void initActivityRecycleView() {
        LinearLayoutManager activityLayoutManager = new LinearLayoutManager(this);
        activityRecycleView.setLayoutManager(activityLayoutManager);
    }

    @Override
    public void refreshNoticeRecycleView(List<Notice> noticeList) {
        // Copies the incoming list instead of keeping it, so later changes to the caller's list do
        // not move what a position points to. noticeList must be non-null, and every call builds a
        // new adapter.
        mNoticeList.clear();
        mNoticeList.addAll(noticeList);
        mNoticeAdapter = new NoticeAdapter(this, mNoticeList, mNoticeOnItemClicker);
        noticeRecycleView.setAdapter(mNoticeAdapter);
    }

    @Override
    public void refreshActivityRecycleView(List<Activities> activitiesList) {
        // Unlike notices, the activities list goes to the adapter as is.
        mActivityAdapter = new ActivityAdapter(this, activitiesList, mActivityOnItemClicker);
        activityRecycleView.setAdapter(mActivityAdapter);
    }

    @Override
    public void showNoticeView() {
        noticeRecycleView.setVisibility(View.VISIBLE);
        noticeLineTv.setVisibility(View.VISIBLE);
        activityRecycleView.setVisibility(View.GONE);
        // The inactive tab's line becomes INVISIBLE, not GONE, so it keeps its space and the tab
        // row stays put. The inactive list is GONE and takes no space.
        activityLineTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showActivityView() {
        noticeRecycleView.setVisibility(View.GONE);
        noticeLineTv.setVisibility(View.INVISIBLE);
        activityRecycleView.setVisibility(View.VISIBLE);
        activityLineTv.setVisibility(View.VISIBLE);
    }


    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter();
    }

    @OnClick({R.id.back_img, R.id.notice_rl, R.id.activity_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.notice_rl:
                // The tab shown depends on which show method the presenter calls back.
                presenter.toShowNoticeView();

                break;
            case R.id.activity_rl:
                presenter.toShowActivityView();
                break;
        }
    }
}
