/*
 * Fills a title, time and content text from a Serializable extra named "Message". The "title"
 * extra sets the toolbar text and also chooses how the extra is read. A title equal to the notice
 * string means a Notice, and any other title means an Activities. MessageActivity sends the Notice
 * form.
 */
package com.vincent.youjiebao.ui.center;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Activities;
import com.vincent.youjiebao.bean.other.Notice;
import com.vincent.youjiebao.ui.center.contract.MsgDetailContract;
import com.vincent.youjiebao.ui.center.presenter.MsgDetailPresenter;

public class MsgDetailActivity extends BaseActivity<MsgDetailContract.View, MsgDetailPresenter> implements MsgDetailContract.View {


    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.notice_title_tv)
    TextView noticeTitleTv;
    @Bind(R.id.notice_time_tv)
    TextView noticeTimeTv;
    @Bind(R.id.notice_content_tv)
    TextView noticeContentTv;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_msg_detail;
    }


    @Override
    public void initView() {


        // 接收从公告页面过来的数据
        String centerTitle = getIntent().getStringExtra("title");
        toolbarCenterTv.setText(centerTitle);

        // The screen must be started with a "title" extra, because equals is called on it. Its
        // value must also match the type stored under "Message", or the cast that follows fails.
        if (centerTitle.equals(getString(R.string.notice))) {
            //公告详情
            Notice notice = (Notice) getIntent().getSerializableExtra("Message");
            noticeTitleTv.setText(notice.getTitle());
            noticeTimeTv.setText(notice.getGmt_create());
            noticeContentTv.setText(notice.getContent());
        } else {
            // 活动详情
            Activities activities = (Activities) getIntent().getSerializableExtra("Message");
            noticeTitleTv.setText(activities.getTitle());
            noticeTimeTv.setText(activities.getGmt_create());
            noticeContentTv.setText(activities.getContent());
        }


    }

    @Override
    public MsgDetailPresenter initPresenter() {
        return new MsgDetailPresenter();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        // Closes the screen through BaseActivity's actFinish.
        actFinish();
    }
}
