/*
 * Shows the signed-in customer's messages as a paged, pull-to-refresh list. initView builds one
 * request model holding the customer token, page size 10 and a page index. It wires
 * XRecyclerView's refresh and load-more callbacks to move that index and hand the request to
 * QueryCustomerMsgPresenter. The presenter answers through seccess or showError, and both stop the
 * list's indicators. seccess merges the page into the list the adapter shares, while showError
 * steps the index back so the page can be asked for again.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.CustomerMsgAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryCustomerMsgModel;
import com.li.health.xinze.model.send.QueryCustomerMsgSendModel;
import com.li.health.xinze.presenter.QueryCustomerMsgPresenter;
import com.li.health.xinze.ui.CustomerMsgView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 Activity
 */
public class CustomerMsgActivity extends PresenterActivity<QueryCustomerMsgPresenter> implements CustomerMsgView {


    @Bind(R.id.btn_back)
    ImageView                               mBtnback;
    @Bind(R.id.tv_title)
    TextView                                mTvTitle;
    @Bind(R.id.btn_more)
    ImageView                               mbtnMore;
    @Bind(R.id.rv_msg)
    XRecyclerView                           mRvMsg;
    @Bind(R.id.progress_msg)
    ProgressBar                             mProMsg;
    /**
     * Backing list handed to the adapter in initView; seccess mutates it in place and then
     * notifies the adapter, so it must not be replaced by a new list.
     */
    private List<QueryCustomerMsgModel.PagingDataBean> list;
    private CustomerModel                   customerModel;
    /**
     * One request object reused for every page; only its page index changes, so the token and page
     * size set in initView carry through all later queries.
     */
    private QueryCustomerMsgSendModel       queryCustomerMsgSendModel;
    private CustomerMsgAdapter customerMsgAdapter;


    /**
     * Starts this screen with no extras; the token it needs comes from the App's customer model.
     */
    public static void jumpTo(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, CustomerMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_msg);
        ButterKnife.bind(this, this);
        initView();
    }



    private void initView() {
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("我的消息");
        setOnViewClick(mBtnback);
        list = new ArrayList<>();
        // The token is read once here, so a later change of the App's customer model is not seen
        // until the activity is created again.
        customerModel = ((App) getApplication()).getCustomerModel();
        queryCustomerMsgSendModel = new QueryCustomerMsgSendModel();
        queryCustomerMsgSendModel.setCustomerToken(customerModel.getCustomerToken());
        queryCustomerMsgSendModel.setPageSize(10);
        // Page indexes start at 0, matching the check in seccess that treats page 0 as a fresh
        // first page.
        queryCustomerMsgSendModel.setPageIndex(0);
        customerMsgAdapter = new CustomerMsgAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMsg.setLayoutManager(layoutManager);
        mRvMsg.setAdapter(customerMsgAdapter);
        mRvMsg.setRefreshProgressStyle(22);
        mRvMsg.setLoadingMoreProgressStyle(7);
        mRvMsg.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0, and seccess clears the old rows when that
                // page arrives.
                queryCustomerMsgSendModel.setPageIndex(0);
                getPresenter().queryCustomerMsg(queryCustomerMsgSendModel);
            }

            @Override
            public void onLoadMore() {
                // Example: after pages 0 and 1 are shown the index is 1, so this asks for page 2.
                queryCustomerMsgSendModel.setPageIndex(queryCustomerMsgSendModel.getPageIndex() + 1);
                getPresenter().queryCustomerMsg(queryCustomerMsgSendModel);
            }
        });
        // Runs last, after the adapter and loading listener are in place, so the refresh it starts
        // has both to work with.
        mRvMsg.setRefreshing(true);
    }

    @Override
    protected QueryCustomerMsgPresenter createPresenter() {
        return new QueryCustomerMsgPresenter(this, this);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
    }

    /**
     * Both indicators are stopped first, whatever the result. Rows are replaced only when the
     * response reports page index 0 and are otherwise appended. Load-more is turned off once the
     * returned page is the last: with pageCount 3 and pageIndex 2, 3 equals 2 + 1, so scrolling
     * stops asking for more. A null or empty page leaves the list untouched and only shows a
     * toast.
     */
    @Override
    public void seccess(QueryCustomerMsgModel queryCustomerMsgModel) {
        mRvMsg.loadMoreComplete();
        mRvMsg.refreshComplete();
        if (queryCustomerMsgModel.getPagingData() != null && queryCustomerMsgModel.getPagingData().size() > 0) {
            mProMsg.setVisibility(View.GONE);
            if (queryCustomerMsgModel.getPagingInfo().getPageIndex() == 0) {
                list.clear();
            }
            list.addAll(queryCustomerMsgModel.getPagingData());
            customerMsgAdapter.notifyDataSetChanged();
            if (queryCustomerMsgModel.getPagingInfo().getPageCount() == queryCustomerMsgModel.getPagingInfo().getPageIndex() + 1) {
                mRvMsg.setLoadingMoreEnabled(false);
            } else {
                mRvMsg.setLoadingMoreEnabled(true);
            }
        } else {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mProMsg.setVisibility(View.GONE);
    }

    /**
     * Clears both list indicators and the progress bar so the list can be pulled or scrolled again
     * after a failed request.
     */
    @Override
    public void showError(String message) {
        mRvMsg.loadMoreComplete();
        mRvMsg.refreshComplete();
        mProMsg.setVisibility(View.GONE);
        mRvMsg.loadMoreComplete();
        mRvMsg.refreshComplete();
        // A failed load-more asks for the same page again next time.
        if (queryCustomerMsgSendModel.getPageIndex() > 0) {
            queryCustomerMsgSendModel.setPageIndex(queryCustomerMsgSendModel.getPageIndex() - 1);
        }
        ToastUtil.show(message);
    }
}
