/*
 * Shows one tab's paged knowledge list in an XRecyclerView, with an ad banner header on the first
 * page. onCreateView reads the tab name and builds one shared request model at page 0 with page
 * size 10 and a fresh list. It then binds the views and calls initView, which wires the adapter to
 * that list and sets the pull listeners. Pull-down and pull-up both send the same request model
 * through the presenter, and the answers come back as success() or showError(); success() reads
 * the model's page index to choose between replacing and appending. Banner taps ask the presenter
 * for one item, and the answer arrives in detailsSeccess().
 */
package com.li.health.xinze.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.KnowledgeAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.presenter.KnowledgeQueryListPresenter;
import com.li.health.xinze.ui.KnowledgeQueryListView;
import com.li.health.xinze.widget.SimpleImageBanner;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识问答列表
 */
public class Knowledge_List extends PresenterFragment<KnowledgeQueryListPresenter> implements KnowledgeQueryListView{
    /**
     * 知识问答列表
     */
    @Bind(R.id.rv_news)
    XRecyclerView mRecyclerViewNews;
    /**
     * 适配器
     */
    private KnowledgeAdapter mAdapter;
    /**
     * model集合
     */
    private List<QueryInfoListModel.InfoListModel> infoList;
    /**
     * 头部视图
     */
    private View headerView = null;
    /**
     * 轮播图
     */
    private SimpleImageBanner rv_news_banner;
    /**
     * 是否已经被加载过一次
     */
    private boolean mHasLoadedOnce= false;
    /**
     * 是否正在上拉加载，失败时退回页码
     */
    private boolean mLoadingMore = false;
    /**
     * 用于获取的tab名称
     */
    private String tabName;
    /**
     * 查询资讯列表发送model
     */
    private QueryInFoListSendMode queryInFoListSendMode;
    /**
     * 获取登陆信息的客户model
     */
    private CustomerModel customerModel;
    /**
     * 加载进度条
     */
    @Bind(R.id.progress_reisation)
    ProgressBar mProRei;

    public void reset(){}

    /**
     * Sets mHasLoadedOnce only when the fragment is already visible, the user can see it, the flag
     * is still false and infoList is still null; it starts no loading itself, and the hint is
     * always passed on to super.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (this.isVisible()) {
            if (isVisibleToUser && !mHasLoadedOnce && infoList == null) {
                mHasLoadedOnce = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The arguments must hold a non-null "tabName" string, because onCreateView calls equals() on
     * it.
     */
    public static Knowledge_List newInstance(Bundle args) {
        Knowledge_List fragment = new Knowledge_List();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before infoList is assigned below, so on first creation infoList is still
        // null here.
        setUserVisibleHint(true);
        View rootView = inflater.inflate(R.layout.fragment_knowledge_list,container,false);
        //获取tab传过来的名称
        tabName = getArguments().getString("tabName");
        assert tabName != null;
        // The "推荐" tab is sent with an empty category name; every other tab sends its own name
        // unchanged.
        if(tabName.equals("推荐")){
            tabName = "";
        }
        //查询资讯列表发送model
        queryInFoListSendMode = new QueryInFoListSendMode();
        queryInFoListSendMode.setCateName(tabName);
        queryInFoListSendMode.setInfoId(0);
        queryInFoListSendMode.setPageSize(10);
        // success() treats page index 0 as the first page, so the first answer replaces the list
        // and may add the banner.
        queryInFoListSendMode.setPageIndex(0);
        queryInFoListSendMode.setCustomerId(0);
        // The adapter receives this same list in initView, so success() changes it in place with
        // clear() and addAll() instead of assigning a new one.
        infoList = new ArrayList<>();
        // A new view needs its own banner header.
        headerView = null;
        // Binding must come before initView(), which uses mRecyclerViewNews straight away.
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    /**
     * Sets up the list view and its pull listeners; both listeners reuse queryInFoListSendMode, so
     * page index and token changes carry over between requests.
     */
    private void initView() {
        //初始化适配器
        mAdapter = new KnowledgeAdapter(getActivity(),infoList);
        //创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewNews.setLayoutManager(layoutManager);
        mRecyclerViewNews.setAdapter(mAdapter);
        mRecyclerViewNews.setRefreshProgressStyle(22);
        mRecyclerViewNews.setLoadingMoreProgressStyle(7);
        //上下拉加载刷新
        mRecyclerViewNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryInFoListSendMode.setPageIndex(0);
                // The customer is fetched on every pull so the token follows the current login;
                // when no one is logged in, the token already in the request model is left as it
                // is.
                customerModel = ((App) getActivity().getApplication()).getCustomerModel();
                //判断登陆是否有数据
                if(customerModel != null){
                    //设置客户token
                    queryInFoListSendMode.setCustomerToken(customerModel.getCustomerToken());
                }
                getPresenter().queryList(queryInFoListSendMode, Constant.KEY_KNOWLEDGE_LIST);
            }
            @Override
            public void onLoadMore() {
                //获取登陆的customerModel
                customerModel = ((App) getActivity().getApplication()).getCustomerModel();
                //判断登陆是否有数据
                if(customerModel != null){
                    //设置客户token
                    queryInFoListSendMode.setCustomerToken(customerModel.getCustomerToken());
                }
                //上拉页码+1
                queryInFoListSendMode.setPageIndex(queryInFoListSendMode.getPageIndex() + 1);
                // The page index is raised before this request is sent, so success() sees the page
                // it asked for; showError() lowers it again if the request fails.
                mLoadingMore = true;
                getPresenter().queryList(queryInFoListSendMode, Constant.KEY_KNOWLEDGE_LIST);
            }
        });
        // Starts the first load through the listener set above, so it has to follow
        // setLoadingListener().
        mRecyclerViewNews.setRefreshing(true);
    }

    @Override
    public KnowledgeQueryListPresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how success(), showError() and
        // detailsSeccess() are called back.
        return new KnowledgeQueryListPresenter(this, getContext());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Hides the progress bar that a banner tap makes visible.
        mProRei.setVisibility(View.GONE);
    }

    /**
     * Ends both the refresh and the load-more indicators, since the failed request may have been
     * either one.
     */
    @Override
    public void showError(String message) {
        mRecyclerViewNews.loadMoreComplete();
        mRecyclerViewNews.refreshComplete();
        // A failed load-more gives its page back, so the next pull up asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            queryInFoListSendMode.setPageIndex(queryInFoListSendMode.getPageIndex() - 1);
        }
        mProRei.setVisibility(View.GONE);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取详情接口成功
     */
    @Override
    public void detailsSeccess(QuerySingleInfoModel querySingleInfoModel) {
        // Display types 1 and 2 open the item's info URL in WebActivity only when its image list
        // is present; otherwise a toast says there is no data. Type 3 opens the photo browser by
        // id, and any other type only hides the progress bar.
        mProRei.setVisibility(View.GONE);
        if(querySingleInfoModel.getDisplayType() == 1 || querySingleInfoModel.getDisplayType() == 2){
            if(querySingleInfoModel.getImgList() == null) {
                Toast.makeText(getContext(),"暂无数据",Toast.LENGTH_SHORT).show();
            } else {
                WebActivity.jumpTo(getContext(), querySingleInfoModel.getInfoUrl(), "轮播详情", String.valueOf(querySingleInfoModel.getId()));
            }
        }
        if(querySingleInfoModel.getDisplayType() == 3){
            BrowsePhotoActivity.jumpTo(getContext(),querySingleInfoModel.getId());
        }
    }


    /**
     * 获取资讯列表接口成功回调
     * @param resultModel 获取资讯列表接口成功model
     */
    @Override
    public void success(final QueryInfoListModel resultModel) {
            // Cleared first so that a later failure of a refresh does not lower the page index.
            mLoadingMore = false;
            // Page index 0 means a refresh, so the banner may be added and the list is replaced;
            // any other index appends the new page.
            if (queryInFoListSendMode.getPageIndex() == 0) {
                // With a null or empty ad list no header is built, but the list is still replaced
                // below.
                if(resultModel.getADList() != null && resultModel.getADList().size() > 0){
                //  轮播图设置
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                // The header is added only once per view. Later refreshes keep the first ad list
                // and its click listener.
                if(headerView == null){
                    //获取条目视图
                    headerView = layoutInflater.inflate(R.layout.knowledge_banner_header,null);
                    //获取头部视图控件
                    rv_news_banner = (SimpleImageBanner) headerView.findViewById(R.id.rv_news_banner);
                    //添加头部视图
                    mRecyclerViewNews.addHeaderView(headerView);
                    //设置轮播图数据
                    rv_news_banner.setSource(resultModel.getADList()).startScroll();
                    //轮播图点击事件
                    rv_news_banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
                        @Override
                        public void onItemClick(int position) {
                            // An ad with a non-zero info id is fetched through the presenter, and
                            // the progress bar stays shown until detailsSeccess() or showError()
                            // hides it; an info id of 0 opens the ad's link URL with ACTION_VIEW
                            // instead. For example, infoId 12 requests item 12, while infoId 0
                            // hands the link to another app.
                            if(resultModel.getADList() != null) {
                                if(resultModel.getADList().get(position).getInfoId() != 0 ) {
                                    QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
                                    querySingleInfoSendModel.setInfoId(resultModel.getADList().get(position).getInfoId());
                                    mProRei.setVisibility(View.VISIBLE);
                                    getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
                                }else {
                                    Uri uri = Uri.parse(resultModel.getADList().get(position).getLinkUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }
                }
                // Clearing and refilling the same list keeps the adapter pointing at it.
                infoList.clear();
                infoList.addAll(resultModel.getInfoList());
            } else {
                infoList.addAll(resultModel.getInfoList());
            }
        // Called after either branch so the adapter redraws both a replaced list and an extended
        // one.
        mAdapter.notifyDataSetChanged();
            mRecyclerViewNews.loadMoreComplete();
            mRecyclerViewNews.refreshComplete();
            // Load more is turned off from the last page on. For example, pageCount 3 with
            // pageIndex 2 gives 2 + 1 = 3, so it is disabled; so is pageCount 0.
            if (resultModel.getPageCount() <= queryInFoListSendMode.getPageIndex()+1) {
                mRecyclerViewNews.setLoadingMoreEnabled(false);
            } else {
                mRecyclerViewNews.setLoadingMoreEnabled(true);

            }
    }
}
