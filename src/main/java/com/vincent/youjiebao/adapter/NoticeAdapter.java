/*
 * Lists notices in a RecyclerView: each Notice becomes an item_notice_rl row with its title,
 * content and creation time, plus a dot that marks unread notices. A tap on a row reaches the
 * OnItemClicker given at construction, along with the row's adapter position. getNoticeList
 * exposes the same list the adapter reads, so a receiver can look up the tapped notice.
 */
package com.vincent.youjiebao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.Notice;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private Context context;
    private List<Notice> mNoticeList;
    private OnItemClicker onItemClicker;

    public NoticeAdapter(Context context, List<Notice> objects, OnItemClicker onItemClicker) {
        this.context = context;
        this.mNoticeList = objects;
        this.onItemClicker = onItemClicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_rl, parent, false);
        return new ViewHolder(view, onItemClicker);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.noticeTitleTv.setText(mNoticeList.get(position).getTitle());
        holder.noticeContentTv.setText(mNoticeList.get(position).getContent());
        holder.noticeTimeTv.setText(mNoticeList.get(position).getGmt_create());
        // The dot shows only while the notice is unread. INVISIBLE keeps its space, so the layout
        // does not shift once the notice is read. The row changes only when the adapter is
        // notified, for example after a notice is marked read.
        holder.dotImg.setVisibility(mNoticeList.get(position).isRead() ? View.INVISIBLE : View.VISIBLE);
    }

    public List<Notice> getNoticeList() {
        return mNoticeList;
    }

    @Override
    public int getItemCount() {
        return mNoticeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClicker onCheckedItemClicker;

        @Bind(R.id.notice_title_tv)
        TextView noticeTitleTv;
        @Bind(R.id.notice_time_tv)
        TextView noticeTimeTv;
        @Bind(R.id.notice_content_tv)
        TextView noticeContentTv;
        @Bind(R.id.dot_img)
        ImageView dotImg;

        public ViewHolder(View itemView, OnItemClicker onCheckedItemClicker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.onCheckedItemClicker = onCheckedItemClicker;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION (-1) is passed on unchanged if the item is no longer in the adapter.
            onCheckedItemClicker.operate(v, getAdapterPosition());
        }

    }


    public interface OnItemClicker {
        void operate(View v, int position);
    }
}
