/*
 * Lists the customer's own knowledge articles ten per page in a list that supports pull-to-refresh
 * and load-more. initView builds one request object that holds the customer token and the page
 * index. The list's refresh and load-more callbacks change that index and pass the same object to
 * the presenter. The presenter answers through success, which merges pages into the list backing
 * the adapter, or through showError, which stops the spinners and steps the index back.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.MyKnowledgeListAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.presenter.KnowledgeQueryListPresenter;
import com.li.health.xinze.ui.KnowledgeQueryListView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class MyKnowledgeListActivity extends PresenterActivity<KnowledgeQueryListPresenter> implements KnowledgeQueryListView {


    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.rv_news)
    XRecyclerView mRecyclerViewNews;
    @Bind(R.id.progress_reisation)
    ProgressBar mProRei;

    private CustomerModel customerModel;
    private QueryInFoListSendMode queryInFoListSendMode;

    /**
     * Handed to the adapter by reference and only ever changed in place, so notifyDataSetChanged
     * is enough to show a new page.
     */
    private List<QueryInfoListModel.InfoListModel> infoModel;

    private MyKnowledgeListAdapter mAdapter;


    /**
     * Opens this screen with no extras; the token it needs comes from the application's customer
     * model.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyKnowledgeListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_knowlege);
        ButterKnife.bind(this,this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("我的文章");

        // The customer model must be non-null here, because its token is read a few lines below
        // for every page request.
        customerModel = ((App) getApplication()).getCustomerModel();

        queryInFoListSendMode = new QueryInFoListSendMode();
        queryInFoListSendMode.setInfoId(0);
        queryInFoListSendMode.setPageSize(10);
        queryInFoListSendMode.setPageIndex(0);
        queryInFoListSendMode.setCustomerId(0);
        queryInFoListSendMode.setCustomerToken(customerModel.getCustomerToken());
        infoModel = new ArrayList<>();
        mAdapter = new MyKnowledgeListAdapter(this, infoModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewNews.setLayoutManager(layoutManager);
        mRecyclerViewNews.setAdapter(mAdapter);
        mRecyclerViewNews.setRefreshProgressStyle(22);
        mRecyclerViewNews.setLoadingMoreProgressStyle(7);
        mRecyclerViewNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0, which tells success to replace the list
                // instead of appending.
                queryInFoListSendMode.setPageIndex(0);
                getPresenter().queryList(queryInFoListSendMode, Constant.KEY_KNOWLEDGE_MY);
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the shared index before querying: after the first page (index
                // 0) it asks for index 1, then index 2.
                queryInFoListSendMode.setPageIndex(queryInFoListSendMode.getPageIndex() + 1);
                getPresenter().queryList(queryInFoListSendMode, Constant.KEY_KNOWLEDGE_MY);
            }
        });

        // Nothing else in the activity calls the presenter, so the first page has to come through
        // the refresh listener; that is why this line follows setLoadingListener.
        mRecyclerViewNews.setRefreshing(true);
        setOnViewClick(mBtnback);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Ends both spinners whichever request failed. For example, a load-more that moved the index
     * from 1 to 2 and failed sets it back to 1, while a failed refresh at index 0 stays at 0.
     */
    @Override
    public void showError(String msg) {
        mRecyclerViewNews.loadMoreComplete();
        mRecyclerViewNews.refreshComplete();
        // A failed load-more asks for the same page again next time.
        if (queryInFoListSendMode.getPageIndex() > 0) {
            queryInFoListSendMode.setPageIndex(queryInFoListSendMode.getPageIndex() - 1);
        }
        ToastUtil.show(msg);
    }

    @Override
    protected KnowledgeQueryListPresenter createPresenter() {
        return new KnowledgeQueryListPresenter(this, this);
    }

    /**
     * The request's page index picks the mode: 0 replaces the whole list and any higher index
     * appends. An empty page still runs through all of this, so an empty refresh clears the list
     * as well as showing the no-data toast.
     */
    @Override
    public void success(QueryInfoListModel resultModel) {
        if (resultModel.getPagingData().size() <= 0) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
        }
        if (queryInFoListSendMode.getPageIndex() == 0) {
            infoModel.clear();
            infoModel.addAll(resultModel.getPagingData());
        } else {
            infoModel.addAll(resultModel.getPagingData());
        }
        mAdapter.notifyDataSetChanged();
        mRecyclerViewNews.loadMoreComplete();
        mRecyclerViewNews.refreshComplete();
        // Load-more is turned off only when the requested page is the last one by the server's
        // count. With pageCount 3, index 2 gives 3 == 3 and disables it, while index 1 leaves it
        // on.
        if (resultModel.getPageCount() == queryInFoListSendMode.getPageIndex() + 1) {
            mRecyclerViewNews.setLoadingMoreEnabled(false);
        } else {
            mRecyclerViewNews.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void detailsSeccess(QuerySingleInfoModel querySingleInfoModel) {

    }
}
