/*
 * Shows the customer's health plans as a two-column grid that loads page by page. initView builds
 * the grid and adapter over resultListBeen and prepares one shared QueryPlanListSend with the
 * customer token and a page size of 10. It then registers the refresh and load-more listener and
 * starts a refresh. Each listener call sets the page index on that request and hands it to
 * QueryPlanListPresenter. success merges the page into the list and decides whether load-more
 * stays on, and showError stops the indicators and rolls the index back.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.QueryPlanListAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.model.send.QueryPlanListSend;
import com.li.health.xinze.presenter.QueryPlanListPresenter;
import com.li.health.xinze.ui.QueryPlanListView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description 健康计划查询列表
 */
public class QueryPlanListActivity extends PresenterActivity<QueryPlanListPresenter> implements QueryPlanListView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.queryplan_xrv)
    XRecyclerView mXrv;
    private CustomerModel customerModel;

    private QueryPlanListSend queryPlanListSend;
    /**
     * Holds every loaded page in order. The adapter is built over this list and refreshed after
     * each change.
     */
    private List<QueryPlanListBean.PagingDataBean> resultListBeen;
    private QueryPlanListAdapter queryPlanListAdapter;

    public static void jumpTo(Activity activity){
        Intent intent = new Intent(activity, QueryPlanListActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queryplanlist);

        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        mTvTitle.setText("健康计划");
        setOnViewClick(mBtnback);

        customerModel = ((App)getApplication()).getCustomerModel();
        resultListBeen = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this,2);
        // Every position takes one column, so items sit two to a row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mXrv.setLayoutManager(manager);
        queryPlanListAdapter = new QueryPlanListAdapter(this, resultListBeen);
        mXrv.setAdapter(queryPlanListAdapter);

        mXrv.setRefreshProgressStyle(22);
        mXrv.setLoadingMoreProgressStyle(7);

        // One request object is reused for all pages, and only its page index changes between
        // calls.
        queryPlanListSend = new QueryPlanListSend();
        queryPlanListSend.setCustomerToken(customerModel.getCustomerToken());
        queryPlanListSend.setPageSize(10);
        mXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryPlanListSend.setPageIndex(0);
                getPresenter().queryPlanList(queryPlanListSend);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the page after the one last requested, for example index 1
                // after the first page.
                queryPlanListSend.setPageIndex(queryPlanListSend.getPageIndex() + 1);
                getPresenter().queryPlanList(queryPlanListSend);
            }
        });
        // This starts the first load through onRefresh, so the request object and the listener
        // must be set up before it.
        mXrv.setRefreshing(true);

    }
    @Override
    protected void onViewClick(View v) {
        // The base implementation runs first, and then the back button closes the screen.
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
    }


    @Override
    protected QueryPlanListPresenter createPresenter() {
        return new QueryPlanListPresenter( this,this);
    }

    @Override
    public void success(QueryPlanListBean resultModel) {
        // Clearing depends on the index of the request sent, not on the response: a refresh at
        // index 0 replaces the list.
        if (queryPlanListSend.getPageIndex() == 0){
            resultListBeen.clear();
        }
        resultListBeen.addAll(resultModel.getPagingData());
        queryPlanListAdapter.notifyDataSetChanged();
        mXrv.loadMoreComplete();
        mXrv.refreshComplete();
        // Load-more turns off only when the page just loaded is the last one: with a page count of
        // 4 that happens at index 3.
        if (resultModel.getPagingInfo().getPageCount() == queryPlanListSend.getPageIndex() + 1) {
            mXrv.setLoadingMoreEnabled(false);
        } else {
            mXrv.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Both indicators are stopped here because this activity's hideLoading does nothing.
        mXrv.loadMoreComplete();
        mXrv.refreshComplete();
        // A failed load-more asks for the same page again next time.
        if (queryPlanListSend.getPageIndex() > 0) {
            queryPlanListSend.setPageIndex(queryPlanListSend.getPageIndex() - 1);
        }
        ToastUtil.show(message);
    }
}
