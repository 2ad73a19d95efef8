/*
 * Lists the topics the customer follows, one page at a time, and lets an item be unfollowed.
 * Pull-to-refresh and load-more in the XRecyclerView both send the shared collectionSendModel
 * through the presenter; they differ only in the page index they set. Results come back through
 * success, showError and hideLoading from CollectionView. success replaces or extends
 * infoModelList, which the adapter shares, and decides whether load-more stays on.
 * cancelCollectOrAttention remembers the row position so that successDel can remove that row once
 * the server answers.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.MyFollowAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryCollectionInfoModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.CollectionSendModel;
import com.li.health.xinze.presenter.CollectionQueryListPresenter;
import com.li.health.xinze.ui.CollectionView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends PresenterActivity<CollectionQueryListPresenter> implements CollectionView {

    /**
     * Sent as the page size of every query, so each page asked for covers up to this many items.
     */
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.progress_follow)
    ProgressBar mProFollow;

    @Bind(R.id.special_xv)
    XRecyclerView mXv;

    private CollectionSendModel collectionSendModel;
    private MyFollowAdapter specialAdapter;
    private List<QueryInfoListModel.InfoListModel> infoModelList;

    private CustomerModel customerModel;
    /**
     * The row to delete once successDel reports success. cancelCollectOrAttention sets it, and it
     * holds -1 until the first cancel.
     */
    private int positionId = -1;
    // True while a load-more request is out, so a failure gives its page back.
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);

        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("关注的专题");

        // Order matters here. initView creates the list and adapter, and initData builds the query
        // model. Only then does initEvent start a refresh, which reads collectionSendModel.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected CollectionQueryListPresenter createPresenter() {
        return new CollectionQueryListPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);

        // The same list instance is handed to the adapter, so success and successDel change it in
        // place and then only notify the adapter.
        infoModelList = new ArrayList<>();
        specialAdapter = new MyFollowAdapter(this, infoModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(linearLayoutManager);
        mXv.setAdapter(specialAdapter);
    }

    private void initData() {
        // The customer token comes from the application-wide customer model, so this screen
        // expects that model to be present.
        customerModel = ((App) getApplication()).getCustomerModel();

        collectionSendModel = new CollectionSendModel();
        collectionSendModel.setCustomerToken(customerModel.getCustomerToken());
        collectionSendModel.setFollowType(Constant.FOLLOW_TYPE_FOLLOW);
        // cancelCollectOrAttention also sends content type 2, which keeps the query and the cancel
        // on the same kind of content.
        collectionSendModel.setContentType(2);
        collectionSendModel.setPageSize(PAGE_SIZE);
    }

    private void initEvent() {
        mXv.setLoadingListener(loadingListener);
        // The listener is set first so that starting the refresh here can reach onRefresh and load
        // page 0.
        mXv.setRefreshing(true);
    }

    @Override
    protected void onViewClick(View view) {
        if (view == mBtnback) {
            finish();
        }
    }

    /**
     * id identifies the followed content for the server, and position is the row in infoModelList.
     * The row is removed only later, in successDel.
     */
    public void cancelCollectOrAttention(int id, int position) {
        this.positionId = position;
        AddCollectOrAttentionSendModel sentModel = new AddCollectOrAttentionSendModel();
        sentModel.setCustomerToken(customerModel.getCustomerToken());
        sentModel.setFollowType(Constant.FOLLOW_TYPE_FOLLOW);
        sentModel.setContentType(2);
        sentModel.setReferenceId(id);
        getPresenter().cancelCollectOrAttention(sentModel);
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // A refresh always restarts from page 0, so the reply carries index 0 and success
            // clears the old rows.
            collectionSendModel.setPageIndex(0);
            getPresenter().queryCollection(collectionSendModel, Constant.KEY_FOLLOW_LIST);
        }

        @Override
        public void onLoadMore() {
            // The index is advanced before the request is sent. For example, after pages 0 and 1
            // it becomes 2, and showError takes it back to 1 if that request fails.
            int pageIndex = collectionSendModel.getPageIndex() + 1;
            collectionSendModel.setPageIndex(pageIndex);
            loadingMore = true;
            getPresenter().queryCollection(collectionSendModel, Constant.KEY_FOLLOW_LIST);
        }

    };

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        mProFollow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProFollow.setVisibility(View.GONE);
        // The same hook ends either kind of request, so it stops both the refresh header and the
        // load-more footer.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
        mProFollow.setVisibility(View.GONE);
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        // A failed load-more asks for the same page again next time.
        if (loadingMore) {
            loadingMore = false;
            collectionSendModel.setPageIndex(collectionSendModel.getPageIndex() - 1);
        }
    }

    @Override
    public void success(QueryCollectionInfoModel model) {
        // Any reply ends a pending load-more, so the advanced page index is kept from here on.
        loadingMore = false;
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        if (model == null) {
            return;
        }
        // An empty page only shows a toast; an empty first page also empties the list.
        if (model.getInfoModelList() == null || model.getInfoModelList().size() == 0) {
            // This check uses the requested index from collectionSendModel, not the reply's paging
            // info that is read further down.
            if (collectionSendModel.getPageIndex() == 0) {
                infoModelList.clear();
                specialAdapter.notifyDataSetChanged();
            }
            ToastUtil.show("暂无数据");
            return;
        }
        // Here the reply's own page index decides. Page 0 replaces the list, and any later page is
        // appended after the rows already shown.
        if (model.getPagingInfoMode().getPageIndex() == 0) {
            infoModelList.clear();
        }
        infoModelList.addAll(model.getInfoModelList());
        specialAdapter.notifyDataSetChanged();

        // Load-more stays on only while pages remain. With a page count of 3, index 0 or 1 keeps
        // it on, and index 2 turns it off because 2 + 1 is not below 3.
        if (model.getPagingInfoMode().getPageIndex() + 1 < model.getPagingInfoMode().getPageCount()) {
            mXv.setLoadingMoreEnabled(true);
        } else {
            mXv.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void successDel(boolean result) {
        // successDel hides the progress bar itself before reporting the result.
        mProFollow.setVisibility(View.GONE);
        if (result) {
            ToastUtil.show("操作成功");
            // positionId comes from the last cancelCollectOrAttention call. remove(int) drops the
            // row at that index and shifts the later rows up by one.
            infoModelList.remove(positionId);
            specialAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show("操作失败");
        }
    }
}
