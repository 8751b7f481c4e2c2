/*
 * Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (not served anywhere): a RecyclerView
 * whose adapter is wrapped with one header row at position 0 (it shows "正在刷新..." while
 * refreshing) and one footer row at the end ("正在加载..." while loading more). A pull down at the
 * top calls onRefresh; coming to rest with the last row in view calls onLoadMore. Only the members
 * the app calls.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

public class XRecyclerView extends RecyclerView {

    private static final int HEADER = -1;
    private static final int FOOTER = -2;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final TextView footer;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = row(context);
        footer = row(context);
        showHeader(false);
        showFooter(false);
    }

    private static TextView row(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 24, 0, 24);
        row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void showHeader(boolean show) {
        header.setText(show ? "正在刷新..." : "");
        header.getLayoutParams().height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        header.requestLayout();
    }

    private void showFooter(boolean show) {
        footer.setText(show ? "正在加载..." : "");
        footer.getLayoutParams().height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        footer.requestLayout();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
        showHeader(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        showFooter(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            // Here a refresh is judged only on release, from the raw distance between the down and
            // up events compared with a sixth of the list's height, and the header shows nothing
            // during the drag. In the library, the header follows the finger while it moves, and
            // releasing starts a refresh according to how far that header was pulled.
            boolean pulled = e.getRawY() - downY > getHeight() / 6 && header.getParent() == this;
            downY = -1;
            if (pulled && pullRefreshEnabled && loadingListener != null && !refreshing) {
                // A refresh starts the list again, so a load-more left waiting at the end is over.
                loadMoreComplete();
                refreshing = true;
                showHeader(true);
                scrollToPosition(0);
                loadingListener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && loadingListener != null && !refreshing
                && !loadingMore && wrapAdapter != null && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 2) {
            loadingMore = true;
            showFooter(true);
            loadingListener.onLoadMore();
        }
    }

    /** The app's adapter between the header and the footer; its changes pass through. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Only onChanged is passed on, so the inner adapter's item-range notifications never
            // reach this list. The library's wrapper forwards those as well.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : position == getItemCount() - 1 ? FOOTER : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER || viewType == FOOTER) {
                return new ViewHolder(viewType == HEADER ? header : footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position != 0 && position != getItemCount() - 1) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
