/*
 * Shows the points-mall gift list as a vertical, paged list with pull-to-refresh and load-more.
 * onCreate binds the views, builds the adapter over giftModelList, prepares one shared
 * PagedQueryModel with the customer token and a page size of 10, and then starts a refresh. The
 * loading listener moves the page index in that query model and asks GiftListPresenter for the
 * page. Results come back through giftListSuccess, which replaces or extends the list and turns
 * load-more on or off. showError steps the index back.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.PointsMallAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.ListGiftModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.presenter.GiftListPresenter;
import com.li.health.xinze.ui.GiftListView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class PointsMallActivity extends PresenterActivity<GiftListPresenter> implements GiftListView {

    /**
     * Number of gifts asked for per page, sent with every query.
     */
    private static final int PAGE_SIZE = 10;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;
    private CustomerModel customerModel;
    private PagedQueryModel pagedQueryModel;
    private PointsMallAdapter pointsMallAdapter;
    private List<GiftModel> giftModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the bound views up in this
        // layout.
        setContentView(R.layout.activity_points_mall);
        ButterKnife.bind(this);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("金币商城");
        initView();
        initData();
        // initEvent runs last because setRefreshing triggers onRefresh, which needs the adapter
        // from initView and the query model from initData.
        initEvent();
    }

    @Override
    protected GiftListPresenter createPresenter() {
        return new GiftListPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        // giftListSuccess fills this list in place and then calls notifyDataSetChanged on the
        // adapter built from it.
        giftModelList = new ArrayList<>();
        pointsMallAdapter = new PointsMallAdapter(this, giftModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(linearLayoutManager);
        mXv.setAdapter(pointsMallAdapter);
    }

    private void initData() {
        customerModel = ((App) getApplication()).getCustomerModel();
        pagedQueryModel = new PagedQueryModel();
        pagedQueryModel.setCustomerToken(customerModel.getCustomerToken());
        pagedQueryModel.setPageSize(PAGE_SIZE);
    }

    private void initEvent() {
        mXv.setLoadingListener(loadingListener);
        mXv.setRefreshing(true);
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // A refresh restarts at page 0, which makes giftListSuccess clear the old items.
            pagedQueryModel.setPageIndex(0);
            getPresenter().queryGiftList(pagedQueryModel);
        }

        @Override
        public void onLoadMore() {
            // The next page index is written into the shared query model before the request goes
            // out.
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() + 1);
            getPresenter().queryGiftList(pagedQueryModel);
        }
    };

    @Override
    protected void onViewClick(View v) {
        if (v == mBtnback) {
            finish();
        }
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, PointsMallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void giftListSuccess(ListGiftModel listGiftModel) {
        if (listGiftModel != null) {
            if (listGiftModel.getPagingData() != null && listGiftModel.getPagingData().size() != 0) {
                // Page 0 in the response replaces the list, and any other page is appended to it.
                if (listGiftModel.getPagingInfo().getPageIndex() == 0) {
                    giftModelList.clear();
                }
                giftModelList.addAll(listGiftModel.getPagingData());
                // Both indicators are stopped because the same handler serves refresh and
                // load-more.
                mXv.loadMoreComplete();
                mXv.refreshComplete();
                pointsMallAdapter.notifyDataSetChanged();
                // Pages count from 0: with a page count of 3, pages 0 and 1 keep load-more on and
                // page 2 turns it off.
                if (listGiftModel.getPagingInfo().getPageIndex() + 1 < listGiftModel.getPagingInfo().getPageCount()) {
                    mXv.setLoadingMoreEnabled(true);
                } else {
                    mXv.setLoadingMoreEnabled(false);
                }
            } else {
                // An empty or missing page only shows a toast, and the current list stays as it
                // is.
                ToastUtil.show("暂无数据");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mXv.loadMoreComplete();
        mXv.refreshComplete();
    }

    @Override
    public void showError(String message) {
        // A failed load-more asks for the same page again next time.
        if (pagedQueryModel.getPageIndex() > 0) {
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() - 1);
        }
        ToastUtil.show(message);
    }
}
