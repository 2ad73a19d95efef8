/*
 * Working replacement for the XRecyclerView library (com.jcodecraeer.xrecyclerview), written from
 * the app's callers: a RecyclerView with header views, a footer, pull-down refresh and load-more at
 * the end of the list.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter given to setAdapter is wrapped: position 0 is the refresh header (one pixel high unless
 * pulled or refreshing), then the views of addHeaderView, then the adapter's own items, then one
 * footer. The caller's adapter sees its own positions (the wrapped position minus the headers).
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = -1000;
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_HEADER_BASE = -2000;
    /**
     * A pull moves the header by half the finger's travel.
     */
    private static final float DRAG_RATE = 2f;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    private LinearLayout mRefreshHeader;
    private TextView mRefreshText;
    private int mRefreshHeight;
    private int mRefreshState = STATE_NORMAL;

    private LinearLayout mFooter;
    private View mLoadingView;
    private View mFootView;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;
    private float mLastY = -1;
    private float mDownY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = dp(60);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        // The library's refresh header shows an arrow and the time of the last refresh, whereas
        // this one shows only the platform's small spinner beside the state text.
        mRefreshHeader.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        mRefreshText = new TextView(context);
        mRefreshText.setPadding(dp(10), 0, 0, 0);
        mRefreshHeader.addView(mRefreshText);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setRefreshState(STATE_NORMAL);

        mFooter = new LinearLayout(context);
        mFooter.setOrientation(LinearLayout.VERTICAL);
        mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        loading.setMinimumHeight(dp(50));
        loading.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView loadingText = new TextView(context);
        loadingText.setPadding(dp(10), 0, 0, 0);
        loadingText.setText("正在加载...");
        loading.addView(loadingText);
        mLoadingView = loading;
        setFootView(loading);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Adds a view shown above the adapter's items, after the headers added before it.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the view at the end of the list in place of the loading indicator. It is shown while
     * loading more is enabled.
     */
    public void addFootView(View view) {
        setFootView(view);
        updateFooter();
    }

    private void setFootView(View view) {
        mFooter.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mFooter.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootView = view;
        updateFooter();
    }

    private void updateFooter() {
        boolean show = loadingMoreEnabled && (mFootView != mLoadingView || isLoadingData);
        mFootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (!enabled) {
            refreshComplete();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
        updateFooter();
    }

    /**
     * The library draws one of its spinner animations for each style number; this replacement
     * draws the platform's small ProgressBar for every style.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * As setRefreshProgressStyle: the load-more spinner is the platform's small ProgressBar.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * With true, shows the refresh header and runs the listener's onRefresh, as a pull would.
     * With false, ends the refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && pullRefreshEnabled && mLoadingListener != null) {
            setRefreshState(STATE_REFRESHING);
            setRefreshHeaderHeight(mRefreshHeight);
            mLoadingListener.onRefresh();
        } else if (!refreshing) {
            refreshComplete();
        }
    }

    public void refreshComplete() {
        setRefreshState(STATE_NORMAL);
        // The library animates the header back down, whereas here the height drops at once to the
        // one-pixel minimum.
        setRefreshHeaderHeight(0);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    private void setRefreshState(int state) {
        mRefreshState = state;
        mRefreshText.setText(state == STATE_NORMAL ? "下拉刷新"
                : state == STATE_RELEASE_TO_REFRESH ? "释放立即刷新" : "正在刷新...");
    }

    private int getRefreshHeaderHeight() {
        return mRefreshHeader.getLayoutParams().height;
    }

    /**
     * The header keeps at least one pixel, so that it is laid out whenever the list is at its top
     * and a pull can grow it.
     */
    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        if (lp.height != Math.max(1, height)) {
            lp.height = Math.max(1, height);
            mRefreshHeader.setLayoutParams(lp);
        }
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null && !canScrollVertically(-1);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adjustSpans();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        adjustSpans();
    }

    /**
     * In a grid the headers and the footer take a whole row; items keep the caller's span sizes.
     */
    private void adjustSpans() {
        if (mWrapAdapter == null || !(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        GridLayoutManager.SpanSizeLookup current = grid.getSpanSizeLookup();
        final GridLayoutManager.SpanSizeLookup inner = current instanceof WrapSpanSizeLookup
                ? ((WrapSpanSizeLookup) current).inner : current;
        grid.setSpanSizeLookup(new WrapSpanSizeLookup(inner) {
            @Override
            public int getSpanSize(int position) {
                int p = position - mWrapAdapter.getHeadersCount();
                if (p < 0 || p >= mWrapAdapter.adapter.getItemCount()) {
                    return grid.getSpanCount();
                }
                return inner.getSpanSize(p);
            }
        });
    }

    private abstract static class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager.SpanSizeLookup inner;

        WrapSpanSizeLookup(GridLayoutManager.SpanSizeLookup inner) {
            this.inner = inner;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
            mDownY = mLastY;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mDownY = mLastY;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && mLoadingListener != null && mRefreshState != STATE_REFRESHING && isOnTop()
                        && (deltaY > 0 || getRefreshHeaderHeight() > 1)) {
                    setRefreshHeaderHeight(getRefreshHeaderHeight() + (int) (deltaY / DRAG_RATE));
                    setRefreshState(getRefreshHeaderHeight() > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                    if (getRefreshHeaderHeight() > 1) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean draggedUp = ev.getRawY() < mDownY;
                mLastY = -1;
                if (mRefreshState == STATE_RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshState(STATE_REFRESHING);
                    // The header jumps straight to the refreshing height, whereas the library
                    // scrolls it there smoothly.
                    setRefreshHeaderHeight(mRefreshHeight);
                    mLoadingListener.onRefresh();
                } else if (mRefreshState != STATE_REFRESHING) {
                    refreshComplete();
                    if (draggedUp && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        checkLoadMore();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The library checks for load-more only when scrolling comes to rest, whereas here each
        // downward scroll step checks, so onLoadMore can run while the list is still moving.
        if (dy > 0) {
            checkLoadMore();
        }
    }

    /**
     * Runs onLoadMore once the last item of the adapter is on screen, unless a refresh or another
     * load is under way.
     */
    private void checkLoadMore() {
        if (mLoadingListener == null || !loadingMoreEnabled || isLoadingData || mRefreshState == STATE_REFRESHING
                || mWrapAdapter == null || mWrapAdapter.adapter.getItemCount() == 0
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Only a LinearLayoutManager, or its subclass GridLayoutManager, can trigger load-more
        // here, so a StaggeredGridLayoutManager never runs onLoadMore, whereas the library also
        // finds the last visible item for staggered grids.
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= mWrapAdapter.getItemCount() - 2) {
            isLoadingData = true;
            updateFooter();
            mLoadingListener.onLoadMore();
        }
    }

    private static class SimpleViewHolder extends RecyclerView.ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final RecyclerView.Adapter adapter;

        WrapAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
                }
            });
        }

        int getHeadersCount() {
            return 1 + mHeaderViews.size();
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                return TYPE_HEADER_BASE - (position - 1);
            }
            int p = position - getHeadersCount();
            if (p < adapter.getItemCount()) {
                return adapter.getItemViewType(p);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int p = position - getHeadersCount();
            if (p >= 0 && p < adapter.getItemCount()) {
                return adapter.getItemId(p);
            }
            return NO_ID;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFooter);
            }
            if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < mHeaderViews.size()) {
                View header = mHeaderViews.get(TYPE_HEADER_BASE - viewType);
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(header);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int p = position - getHeadersCount();
            if (p >= 0 && p < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, p);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            int p = position - getHeadersCount();
            if (p >= 0 && p < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, p, payloads);
            }
        }
    }
}
