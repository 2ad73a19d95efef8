/*
 * Shows the signed-in customer's collected items as a paged list that can be refreshed and
 * extended, and lets an item be removed from the collection. onCreate binds the views, builds the
 * adapter over infoModelList, fills one reusable request model with token, follow type, content
 * type and page size, then starts a refresh. Refresh and load-more both send that same model
 * through the presenter and differ only in the page index they set; success merges the returned
 * page into the list and decides whether more pages may be loaded. Removal stores the row position
 * first, and successDel uses it once the presenter reports the outcome.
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
import com.li.health.xinze.adapter.MyCollectionAdapter;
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

/**
 * 我的收藏
 */
public class MyCollectionActivity extends PresenterActivity<CollectionQueryListPresenter> implements CollectionView
{

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;
    @Bind(R.id.progress_follow)
    ProgressBar mProFollow;

    private static final int PAGE_SIZE = 10;
    private MyCollectionAdapter myCollectionAdapter;
    private List<QueryInfoListModel.InfoListModel> infoModelList;
    private CustomerModel customerModel;
    private CollectionSendModel collectionSendModel;

    private int positionId = -1;//需要删除item的position
    // True while a load-more request is out, so a failure gives its page back.
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order matters: initView creates the list and adapter, initData builds
        // collectionSendModel, and initEvent starts a refresh whose handler reads that model, so
        // it has to come last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected CollectionQueryListPresenter createPresenter()
    {
        // The activity itself is passed for both arguments; it is also the CollectionView whose
        // callbacks below receive the results.
        return new CollectionQueryListPresenter(this,this);
    }

    private void initView()
    {
        mTvTitle.setText("我的收藏");
        setOnViewClick(mBtnback);
        // The adapter holds this same list object, so later code changes it in place and calls
        // notifyDataSetChanged instead of replacing it.
        infoModelList = new ArrayList<>();
        myCollectionAdapter = new MyCollectionAdapter(this, infoModelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(layoutManager);
        mXv.setAdapter(myCollectionAdapter);
        mXv.setRefreshProgressStyle(22);
        mXv.setLoadingMoreProgressStyle(7);
    }


    private void initData()
    {
        // Reads the customer held by the application object; its token goes into every request
        // built on this screen.
        customerModel = ((App) getApplication()).getCustomerModel();
        collectionSendModel = new CollectionSendModel();
        collectionSendModel.setCustomerToken(customerModel.getCustomerToken());
        collectionSendModel.setFollowType(Constant.FOLLOW_TYPE_CONLLECTION);
        collectionSendModel.setContentType(1);
        collectionSendModel.setPageSize(PAGE_SIZE);
    }

    /**
     * Both callbacks reuse collectionSendModel, so its page index always holds the page most
     * recently asked for.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener()
    {
        @Override
        public void onRefresh()
        {
            collectionSendModel.setPageIndex(0);
            getPresenter().queryCollection(collectionSendModel, Constant.KEY_COLLECTION_LIST);
        }

        @Override
        public void onLoadMore()
        {
            // Moves one page past the last one asked for, e.g. 0 to 1, and marks the request so
            // showError can step back if it fails.
            collectionSendModel.setPageIndex(collectionSendModel.getPageIndex() + 1);
            loadingMore = true;
            getPresenter().queryCollection(collectionSendModel, Constant.KEY_COLLECTION_LIST);
        }
    };

    private void initEvent()
    {
        mXv.setLoadingListener(loadingListener);
        // The listener is set on the line above so that the refresh started here reaches it.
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
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void success(QueryCollectionInfoModel resultModel)
    {
        // The flag is cleared on any result, so a later error cannot roll back a page that already
        // arrived.
        loadingMore = false;
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        // A null result still ends both indicators above but leaves the list untouched.
        if (resultModel == null)
        {
            return;
        }
        // An empty page only shows a toast; the rows and the load-more switch keep their current
        // state.
        if (resultModel.getInfoModelList() == null || resultModel.getInfoModelList().size() == 0)
        {
            ToastUtil.show("暂无数据");
        } else
        {
            // Page 0 comes from a refresh, so old rows are dropped before the new ones are added;
            // any other page is appended after the existing rows.
            if (resultModel.getPagingInfoMode().getPageIndex() == 0)
            {
                infoModelList.clear();
            }
            infoModelList.addAll(resultModel.getInfoModelList());
            myCollectionAdapter.notifyDataSetChanged();
            // Pages count from 0, so more remain while index + 1 is below the count: index 0 of 3
            // enables load-more, index 2 of 3 gives 3 < 3, false, and disables it.
            if (resultModel.getPagingInfoMode().getPageIndex() + 1 < resultModel.getPagingInfoMode().getPageCount())
            {
                mXv.setLoadingMoreEnabled(true);
            } else
            {
                mXv.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void showLoading()
    {
        mProFollow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        // Ends the list's own refresh and load-more indicators as well as the progress bar.
        mProFollow.setVisibility(View.GONE);
        mXv.loadMoreComplete();
        mXv.refreshComplete();
    }

    @Override
    public void showError(String message)
    {
        ToastUtil.show(message);
        mProFollow.setVisibility(View.GONE);
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        // A failed load-more asks for the same page again next time.
        if (loadingMore)
        {
            loadingMore = false;
            // For example, load-more moves the index from 0 to 1; if that request fails it goes
            // back to 0, and the next load-more asks for page 1 again.
            collectionSendModel.setPageIndex(collectionSendModel.getPageIndex() - 1);
        }
    }


    /**
     * Asks the presenter to cancel the collection of referenceId, using the same follow type and
     * content type as the list query.
     */
    public void cancelCollectOrAttention(int referenceId, int positionId)
    {
        // Kept in a field because the result arrives later in successDel, which removes the row at
        // this position; a second call before the first result overwrites it.
        this.positionId = positionId;
        AddCollectOrAttentionSendModel addCollectOrAttentionSendModel = new AddCollectOrAttentionSendModel();
        addCollectOrAttentionSendModel.setCustomerToken(customerModel.getCustomerToken());
        addCollectOrAttentionSendModel.setFollowType(Constant.FOLLOW_TYPE_CONLLECTION);
        addCollectOrAttentionSendModel.setContentType(1);
        addCollectOrAttentionSendModel.setReferenceId(referenceId);
        getPresenter().cancelCollectOrAttention(addCollectOrAttentionSendModel);

    }

    @Override
    public void successDel(boolean reult)
    {
        mProFollow.setVisibility(View.GONE);
        if (reult)
        {
            ToastUtil.show("操作成功");
            // Removing by index shifts later rows up, and notifyDataSetChanged redraws the whole
            // list so the adapter matches.
            infoModelList.remove(positionId);
            myCollectionAdapter.notifyDataSetChanged();


        } else
        {
            ToastUtil.show("操作失败");
        }
    }
}
