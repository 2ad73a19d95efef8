/*
 * Lists the customer's track entries ten per page in a list that supports pull-to-refresh and
 * load-more. onCreate builds the views, then the request model, then registers the loading
 * listener and starts a refresh. The listener's callbacks move the page index on that single
 * request model before asking the presenter. Results come back through success, which fills the
 * list backing the adapter, and through hideLoading and showError, which stop the spinners or undo
 * a failed page step.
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
import com.li.health.xinze.adapter.MyTrackListAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.model.send.MyFootPointSendModel;
import com.li.health.xinze.presenter.MyTrackPresenter;
import com.li.health.xinze.ui.MyTrackView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class MyTrackActivity extends PresenterActivity<MyTrackPresenter> implements MyTrackView {


    private MyFootPointSendModel myFootPointSendModel;
    private MyTrackListAdapter myTrackListAdapter;


    /**
     * Shared with the adapter by reference and only changed in place, so notifyDataSetChanged
     * shows each new page.
     */
    private List<TrackListModel.Track> tracks;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.special_xv)
    XRecyclerView mXv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_track);
        ButterKnife.bind(this);
        // initEvent runs last because it registers the listener that reads myFootPointSendModel,
        // which initData creates, and it starts the first refresh.
        initView();
        initData();
        initEvent();


    }

    private void initView() {
        mTvTitle.setText("我的足迹");
        setOnViewClick(mBtnback);

    tracks = new ArrayList<>();
    myTrackListAdapter = new MyTrackListAdapter(this,tracks);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(layoutManager);
        mXv.setAdapter(myTrackListAdapter);
        mXv.setRefreshProgressStyle(22);
        mXv.setLoadingMoreProgressStyle(7);

    }

    private void initEvent() {
        mXv.setLoadingListener(loadingListener);
        mXv.setRefreshing(true);


    }

    /**
     * The page index is not set here; onRefresh sets it to 0 before the first query goes out.
     */
    private void initData() {
        CustomerModel customerModel = ((App) getApplication()).getCustomerModel();
        myFootPointSendModel = new MyFootPointSendModel();
        myFootPointSendModel.setCustomerToken(customerModel.getCustomerToken());
        myFootPointSendModel.setPlatform(0);
        myFootPointSendModel.setPageSize(PAGE_SIZE);


    }

    /**
     * Created along with the activity, before onCreate, but it reads the request model only when
     * called, which happens after initEvent registers it.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            myFootPointSendModel.setPageIndex(0);

            getPresenter().queryMyTrack(myFootPointSendModel);

        }

        @Override
        public void onLoadMore() {
            myFootPointSendModel.setPageIndex(myFootPointSendModel.getPageIndex() + 1);
            getPresenter().queryMyTrack(myFootPointSendModel);

        }
    };

    @Override
    protected void onViewClick(View v) {

         if (v ==mBtnback){

             this.finish();
        }
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, MyTrackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MyTrackPresenter createPresenter() {
        return new MyTrackPresenter(this, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        // success leaves the indicators alone, so this is where both the refresh and load-more
        // spinners stop.
        mXv.loadMoreComplete();
        mXv.refreshComplete();

    }

    @Override
    public void showError(String msg) {
        // A failed load-more asks for the same page again next time.
        if (myFootPointSendModel.getPageIndex() > 0) {
            myFootPointSendModel.setPageIndex(myFootPointSendModel.getPageIndex() - 1);
        }
        ToastUtil.show(msg);
    }

    /**
     * Paging mode comes from the server's returned paging info: page 0 replaces the list and later
     * pages append. An empty or missing page only shows a no-data toast and keeps the list and the
     * load-more state as they were; a null model is ignored.
     */
    @Override
    public void success(TrackListModel trackListModel) {
        if (trackListModel != null) {
            if (trackListModel.getPagingData() == null || trackListModel.getPagingData().size() == 0) {

                ToastUtil.show("暂无数据");
            } else {
                if (trackListModel.getPagingInfo().getPageIndex() == 0) {
                    tracks.clear();

                }
                tracks.addAll(trackListModel.getPagingData());

                myTrackListAdapter.notifyDataSetChanged();
                // More pages remain while index + 1 is below the page count. Index 1 of 3 keeps
                // load-more on, while index 2 of 3 turns it off.
                if ((trackListModel.getPagingInfo().getPageIndex() + 1) < trackListModel.getPagingInfo().getPageCount()) {
                    mXv.setLoadingMoreEnabled(true);
                } else {
                    mXv.setLoadingMoreEnabled(false);
                }
            }

        }
    }
}
