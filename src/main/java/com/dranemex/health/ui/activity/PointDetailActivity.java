/*
 * Lists the customer's point detail records ten per page in a list that supports pull-to-refresh
 * and load-more. onCreate binds the views, hides the more button, sets the title, and then runs
 * initView, initData and initEvent in that order. The loading listener moves the page index on one
 * shared request model and asks the presenter for that page. Replies arrive through
 * queryPointDetailSuccess, hideLoading and showError, which fill the list backing the adapter,
 * stop the spinners, or step back a failed page.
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
import com.li.health.xinze.adapter.PointDetailAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.PointDetailListModel;
import com.li.health.xinze.model.PointDetailModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.presenter.QueryPointDetailPresenter;
import com.li.health.xinze.ui.QueryPointDetailView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class PointDetailActivity extends PresenterActivity<QueryPointDetailPresenter> implements QueryPointDetailView {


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
    private List<PointDetailModel> pointDetailModels;
    private PointDetailAdapter pointDetailAdapter;

    private static final int PAGE_SIZE = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_detail);
        ButterKnife.bind(this);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("金币明细");
        initView();
        initData();
        // initEvent must follow initData because the listener it registers and the refresh it
        // starts both read pagedQueryModel.
        initEvent();

    }

    @Override
    protected QueryPointDetailPresenter createPresenter() {
        return new QueryPointDetailPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);

        pointDetailModels = new ArrayList<>();
        pointDetailAdapter = new PointDetailAdapter(this, pointDetailModels);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(mLayoutManager);
        mXv.setAdapter(pointDetailAdapter);


    }

    /**
     * Only the token and the page size are set here; onRefresh sets the page index to 0 before the
     * first query.
     */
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

    /**
     * Both callbacks reuse the single pagedQueryModel, so its page index is the only record of
     * which page was last requested.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {

            pagedQueryModel.setPageIndex(0);

            getPresenter().queryPointDetail(pagedQueryModel);

        }

        @Override
        public void onLoadMore() {
            // From index 0, the first load-more requests index 1 and the next requests index 2.
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() + 1);
            getPresenter().queryPointDetail(pagedQueryModel);

        }
    };


    @Override
    protected void onViewClick(View v) {

        if (v == mBtnback) {
            this.finish();
        }


    }


    public static void jumpTo(Context context) {

        Intent intent = new Intent(context, PointDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void queryPointDetailSuccess(PointDetailListModel pointDetailListModel) {

        if (pointDetailListModel != null) {
            if (pointDetailListModel.getPagingData() == null || pointDetailListModel.getPagingData().size() == 0) {

                ToastUtil.show("暂无数据");
            } else {
                if (pointDetailListModel.getPagingInfo().getPageIndex() == 0) {
                    pointDetailModels.clear();

                }
                pointDetailModels.addAll(pointDetailListModel.getPagingData());

                mXv.loadMoreComplete();
                mXv.refreshComplete();

                pointDetailAdapter.notifyDataSetChanged();
                // With pageCount 1, index 0 gives 1 < 1 as false, so load-more turns off after a
                // single page; with pageCount 2 it stays on.
                if ((pointDetailListModel.getPagingInfo().getPageIndex() + 1) < pointDetailListModel.getPagingInfo().getPageCount()) {
                    mXv.setLoadingMoreEnabled(true);
                } else {
                    mXv.setLoadingMoreEnabled(false);
                }
            }

        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * This is the only place in the file that stops the spinners after an empty page or a failure.
     */
    @Override
    public void hideLoading() {

        mXv.loadMoreComplete();
        mXv.refreshComplete();

    }

    /**
     * For example, a load-more that moved the index to 3 and failed sets it back to 2, so the next
     * load-more asks for 3 again; a failed refresh leaves the index at 0.
     */
    @Override
    public void showError(String msg) {

        // A failed load-more asks for the same page again next time.
        if (pagedQueryModel.getPageIndex() > 0) {
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() - 1);
        }
        ToastUtil.show(msg);
    }
}
