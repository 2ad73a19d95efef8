/*
 * Shows a paged list of self tests for one category tab in an XRecyclerView. onCreateView reads
 * the tab id, binds the view and calls initView. initView makes a fresh list, a request model for
 * that category with page size 10, the adapter and the pull listeners. Pull-down and pull-up send
 * that one request model through the presenter, and the answer comes back as successList() or
 * showError(). Both read the model's page index to decide how to update the list or roll the page
 * back.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.adapter.SelfTestAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestSendModel;
import com.li.health.xinze.presenter.QuerySelfTestPresenter;
import com.li.health.xinze.ui.QuerySelfTestView;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class SelfTestList extends PresenterFragment<QuerySelfTestPresenter> implements QuerySelfTestView {
    /**
     * 自测列表
     */
    @Bind(R.id.rv_news)
    XRecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private SelfTestAdapter selfTestAdapter;
    /**
     * model集合
     */
    private List<QuerySelfTestModel.PagingDataBean> pagingDataBeen;
    /**
     * 用于获取的id
     */
    private int tabId;
    /**
     * 发送model
     */
    private QuerySelfTestSendModel querySelfTestSendModel;

    public void reset(){}



    /**
     * A missing "tabId" argument falls back to category 0 in onCreateView.
     */
    public static SelfTestList newInstance(Bundle args) {
        SelfTestList fragment = new SelfTestList();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_knowledge_list,container,false);
        //获取tab传过来的id
        tabId = getArguments().getInt("tabId",0);
        // Binding must come before initView(), which configures mRecyclerView.
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The adapter holds this same list, so successList() updates it in place.
        pagingDataBeen = new ArrayList<>();
        //创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //自测查询model值
        querySelfTestSendModel = new QuerySelfTestSendModel();
        querySelfTestSendModel.setCategoryId(tabId);
        querySelfTestSendModel.setPageSize(10);
        querySelfTestSendModel.setPlatform(5);
        //初始化适配器
        selfTestAdapter = new SelfTestAdapter(getActivity(),pagingDataBeen);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(selfTestAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        //上下拉刷新加载
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes successList() clear the list before adding the answer.
                querySelfTestSendModel.setPageIndex(0);
                getPresenter().querySelfTest(querySelfTestSendModel);
            }

            @Override
            public void onLoadMore() {
                // The index is raised before the request is sent, so successList() compares
                // against the requested page; showError() lowers it again.
                querySelfTestSendModel.setPageIndex(querySelfTestSendModel.getPageIndex() + 1);
                getPresenter().querySelfTest(querySelfTestSendModel);
            }
        });
        // Triggers the first onRefresh() through the listener set above, which also gives the page
        // index its first value.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public QuerySelfTestPresenter createPresenter() {
        return new QuerySelfTestPresenter(this,getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        // A failed load-more gives its page back, so the next pull up asks for it again.
        if (querySelfTestSendModel.getPageIndex() > 0) {
            querySelfTestSendModel.setPageIndex(querySelfTestSendModel.getPageIndex() - 1);
        }
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 自测分类查询成功
     */
    @Override
    public void success(QuerySelfTestCategoryModel querySelfTestCategoryModel) {

    }

    /**
     * 自测列表查询成功
     */
    @Override
    public void successList(QuerySelfTestModel querySelfTestModel) {
        //如果是第一页 先清空
        if(querySelfTestSendModel.getPageIndex() == 0){
            pagingDataBeen.clear();
        }
        pagingDataBeen.addAll(querySelfTestModel.getPagingData());
        selfTestAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();

        // Load more is disabled from the last page on. For example, pageCount 2 with pageIndex 1
        // disables it, and so does pageCount 0.
        if (querySelfTestModel.getPagingInfo().getPageCount() <= querySelfTestSendModel.getPageIndex() + 1) {
            mRecyclerView.setLoadingMoreEnabled(false);
        } else {
            mRecyclerView.setLoadingMoreEnabled(true);

        }
    }
}
