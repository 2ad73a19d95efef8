/*
 * Shows the signed-in customer's exchange records as a paged list with pull-to-refresh and
 * load-more. onCreate hides the more button, sets the title, binds the adapter to giftModelList,
 * builds one reusable PagedQueryModel with the customer token and page size, and starts a refresh.
 * Both loading callbacks set that model's page index and send it to the presenter, and
 * myExchangeSuccess merges the returned page into the list and switches further loading on or off.
 * showError steps the page index back so that a failed page is asked for again.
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
import com.li.health.xinze.adapter.MyExchangeAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.GiftRequestListModel;
import com.li.health.xinze.model.GiftRequestModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.presenter.MyExchangePresenter;
import com.li.health.xinze.ui.MyExchangeView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的兑换
 */
public class MyExchangeActivity extends PresenterActivity<MyExchangePresenter> implements MyExchangeView
{
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;

    private static final int PAGE_SIZE = 10;

    private MyExchangeAdapter myExchangeAdapter;
    private List<GiftRequestModel> giftModelList;
    private CustomerModel customerModel;
    private PagedQueryModel pagedQueryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exchange);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which is what fills mbtnMore and mTvTitle.
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("兑换记录");
        initView();
        // initData has to run before initEvent, because the refresh started there reads
        // pagedQueryModel.
        initData();
        initEvent();
    }

    @Override
    protected MyExchangePresenter createPresenter()
    {
        return new MyExchangePresenter(this,this);
    }

    private void initView()
    {
        setOnViewClick(mBtnback);
        // The adapter keeps this same list, so it is changed in place and followed by
        // notifyDataSetChanged.
        giftModelList = new ArrayList<>();
        myExchangeAdapter = new MyExchangeAdapter(this, giftModelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(layoutManager);
        mXv.setAdapter(myExchangeAdapter);

    }


    private void initData()
    {
        customerModel = ((App) getApplication()).getCustomerModel();
        pagedQueryModel = new PagedQueryModel();
        pagedQueryModel.setCustomerToken(customerModel.getCustomerToken());
        pagedQueryModel.setPageSize(PAGE_SIZE);
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener()
    {
        @Override
        public void onRefresh()
        {
            // A refresh always restarts at page 0, which myExchangeSuccess takes as the sign to
            // clear old rows.
            pagedQueryModel.setPageIndex(0);
           getPresenter().myExchange(pagedQueryModel);
        }

        @Override
        public void onLoadMore()
        {
            // Moves to the next page, e.g. from 0 to 1; no flag marks this as a load-more, so
            // showError decides from the index alone.
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() + 1);
            getPresenter().myExchange(pagedQueryModel);
        }
    };

    private void initEvent()
    {
        mXv.setLoadingListener(loadingListener);
        mXv.setRefreshing(true);
    }


    @Override
    protected void onViewClick(View v)
    {
        if (v == mBtnback)
        {
            finish();
        }
    }

    public static void jumpTo(Context context)
    {
        Intent intent = new Intent(context, MyExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void myExchangeSuccess(GiftRequestListModel giftRequestListModel)
    {

        // For a null or empty result this method ends neither list indicator; on this screen only
        // hideLoading does that.
        if (giftRequestListModel == null)
        {
            return;
        }
        if (giftRequestListModel.getPagingData() == null || giftRequestListModel.getPagingData().size() == 0)
        {
            ToastUtil.show("暂无数据");
        } else
        {

            if (giftRequestListModel.getPagingInfo().getPageIndex() == 0)
            {
                giftModelList.clear();
            }
            giftModelList.addAll(giftRequestListModel.getPagingData());
            mXv.loadMoreComplete();
            mXv.refreshComplete();
            myExchangeAdapter.notifyDataSetChanged();

            // Indexes start at 0: index 1 of 2 gives 2 < 2, false, so load-more is switched off
            // after the last page.
            if (giftRequestListModel.getPagingInfo().getPageIndex() + 1 < giftRequestListModel.getPagingInfo().getPageCount())
            {
                mXv.setLoadingMoreEnabled(true);
            } else
            {
                mXv.setLoadingMoreEnabled(false);
            }
        }
    }

    /**
     * Left empty; this screen has no separate progress bar to show.
     */
    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {
        mXv.loadMoreComplete();
        mXv.refreshComplete();
    }

    /**
     * A toast is shown here; the indicators are not ended. A failed load-more asks for the same
     * page again next time.
     */
    @Override
    public void showError(String message)
    {
        // Any index above 0 is stepped back, so after a failed load-more from 2 to 3 the index
        // returns to 2 and the next load-more asks for 3 again; at 0 nothing changes.
        if (pagedQueryModel.getPageIndex() > 0)
        {
            pagedQueryModel.setPageIndex(pagedQueryModel.getPageIndex() - 1);
        }
        ToastUtil.show(message);
    }
}
