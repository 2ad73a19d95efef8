/*
 * Shows a fixed list of items passed in through the fragment's arguments, with no paging or
 * network call of its own. newInstance stores the Bundle. onCreateView reads the InfoTypeListBean
 * under the key InfoList before binding views, and initView hands that bean's item list to
 * SpecialListAdapter.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.adapter.SpecialListAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.presenter.Presenter;
import com.dranemex.health.R;

public class SpecialListFragment extends PresenterFragment {
    @Bind(R.id.rv_news)
    XRecyclerView mRecyclerViewNews;

    private SpecialListAdapter mAdapter;
    private QuerySubjectDetailModel.InfoTypeListBean infoLists;

    /**
     * The Bundle must carry a serializable InfoTypeListBean under InfoList, since onCreateView
     * reads it with no fallback.
     */
    public static SpecialListFragment newInstance(Bundle args) {
        SpecialListFragment fragment = new SpecialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_knowledge_list, container, false);
        infoLists = (QuerySubjectDetailModel.InfoTypeListBean) getArguments().getSerializable("InfoList");
        assert infoLists != null;
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        mAdapter = new SpecialListAdapter(getActivity(), infoLists.getInfoList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewNews.setLayoutManager(layoutManager);
        mRecyclerViewNews.setAdapter(mAdapter);
        mRecyclerViewNews.setRefreshProgressStyle(22);
        mRecyclerViewNews.setLoadingMoreProgressStyle(7);
        // Both pull gestures are turned off because every item arrives up front and nothing here
        // reloads them.
        mRecyclerViewNews.setLoadingMoreEnabled(false);
        mRecyclerViewNews.setPullRefreshEnabled(false);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }
}
