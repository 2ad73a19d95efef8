/*
 * Shows a paged list of special topics in an XRecyclerView and drives its loading through
 * SpecialQueryListPresenter. onCreateView binds the views, then initView builds the list and
 * adapter, initData builds the request model, and initEvent attaches the loading listener and
 * starts a refresh. Pull to refresh asks for page 0 and pull up asks for the next page, both
 * reusing one request object. Results come back through the SpecialListView callbacks: success
 * either replaces or appends items and decides whether more pages can be loaded, while hideLoading
 * and showError close the spinner.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.adapter.SpecialAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.model.send.QuerySpecialListSendModel;
import com.li.health.xinze.presenter.SpecialQueryListPresenter;
import com.li.health.xinze.ui.SpecialListView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题
 */
public class SpecialFragment extends PresenterFragment<SpecialQueryListPresenter> implements SpecialListView {
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;

    private QuerySpecialListSendModel querySpecialListSendModel;    //请求model
    private SpecialAdapter specialAdapter;
    /**
     * The adapter is given this same list, so success edits it in place and then notifies the
     * adapter.
     */
    private List<SpecialListModel.PagingData> pagingDataList;                   //数据列表
    /**
     * Sent as the page size of every request.
     */
    private static final int PAGE_SIZE = 10;

    public SpecialFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_special, container, false);
        ButterKnife.bind(this, rootView);
        // Both buttons are hidden first, but initView then shows mbtnMore again as a search
        // button, so only the back button stays hidden.
        mBtnback.setVisibility(View.GONE);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("专题");
        initView();
        // initData must run before initEvent, because the refresh started there reads
        // querySpecialListSendModel.
        initData();
        initEvent();
        return rootView;
    }

    private void initView() {
        mbtnMore.setVisibility(View.VISIBLE);
        mbtnMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_search));
        setOnViewClick(mbtnMore);
        pagingDataList = new ArrayList<>();
        specialAdapter = new SpecialAdapter(getActivity(), pagingDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(layoutManager);
        mXv.setAdapter(specialAdapter);
        mXv.setRefreshProgressStyle(22);
        mXv.setLoadingMoreProgressStyle(7);
    }

    @Override
    protected void onViewClick(View v) {
        super.setOnViewClick(v);
        if (v == mbtnMore) {
            SearchActivity.jumpTo(getActivity(), 2);
        }
    }

    private void initData() {
        querySpecialListSendModel = new QuerySpecialListSendModel();
        querySpecialListSendModel.setPageSize(PAGE_SIZE);
        querySpecialListSendModel.setPlatform("");
    }

    private void initEvent() {
        mXv.setLoadingListener(loadingListener);
        // The listener is attached on the line above so the refresh begun here has a listener to
        // notify for the first page.
        mXv.setRefreshing(true);
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            Log.d("tag", "-------------123445------------");
            // Refresh always restarts from page 0, so success clears the old items when that page
            // arrives.
            querySpecialListSendModel.setPageIndex(0);
            getPresenter().QuerySpecialList(querySpecialListSendModel);
        }

        @Override
        public void onLoadMore() {
            // The index is raised before the request is sent, and showError() lowers it again.
            // After page 0, the first load-more asks for page 1.
            querySpecialListSendModel.setPageIndex(querySpecialListSendModel.getPageIndex() + 1);
            getPresenter().QuerySpecialList(querySpecialListSendModel);
        }
    };

    @Override
    public SpecialQueryListPresenter createPresenter() {
        return new SpecialQueryListPresenter(this, getContext());
    }

    @Override
    public void success(SpecialListModel resultModel) {
        if (resultModel != null) {
            if (resultModel.getPagingDataList() == null || resultModel.getPagingDataList().size() == 0) {
                ToastUtil.show("暂无数据");
                return;
            }
            // The page index echoed in the response, not the one in the request, decides whether
            // to clear: page 0 replaces the list, and any later page is appended.
            if (resultModel.getPagingInfoMode().getPageIndex() == 0) {
                pagingDataList.clear();
            }
            pagingDataList.addAll(resultModel.getPagingDataList());
            specialAdapter.notifyDataSetChanged();
            // Load-more stays on while pages remain: with pageCount 3, page 1 gives 2 < 3 and
            // keeps it on, while page 2 gives 3 < 3 and turns it off.
            if (resultModel.getPagingInfoMode().getPageIndex() + 1 < resultModel.getPagingInfoMode().getPageCount()) {
                mXv.setLoadingMoreEnabled(true);
            } else {
                mXv.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void successDetail(QuerySubjectDetailModel resultModel) {

    }

    @Override
    public void addCollectOrAttentionSuccess(Boolean bool) {

    }

    @Override
    public void successSel(Boolean bool) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both completion calls are made because the same callback ends either a refresh or a
        // load-more.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        // A failed load-more gives its page back, so the next pull up asks for it again.
        if (querySpecialListSendModel.getPageIndex() > 0) {
            querySpecialListSendModel.setPageIndex(querySpecialListSendModel.getPageIndex() - 1);
        }
    }
}
