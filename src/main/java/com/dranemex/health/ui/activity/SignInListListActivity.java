/*
 * Shows the signed-in customer's sign-in records in a pull-to-refresh list that a presenter fills.
 * onCreate binds the views, then initView hands an empty list to the adapter, installs the refresh
 * listener and starts a refresh. The listener puts the customer token into a reused request and
 * asks the presenter for the list. The presenter answers through seccess, which refills the list
 * in place, or through showError; both stop the refresh indicators and hide the progress bar.
 * Loading more is switched off, so a refresh is the only way data arrives.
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
import com.li.health.xinze.adapter.SignInListListAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySignInListModel;
import com.li.health.xinze.model.send.QuerySignInListSendModel;
import com.li.health.xinze.presenter.SignInListListPresenter;
import com.li.health.xinze.ui.QuerySignInListView;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class SignInListListActivity extends PresenterActivity<SignInListListPresenter> implements QuerySignInListView {

    private SignInListListAdapter signInListListAdapter;
    @Bind(R.id.rv_signin)
    XRecyclerView mRvSignin;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.progress_signinlist)
    ProgressBar mPbSignin;

    private CustomerModel customerModel;
    private QuerySignInListSendModel querySignInListSendModel;
    /**
     * Passed to the adapter in initView and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<QuerySignInListModel.SignInListBean> signInListBean;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, SignInListListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signinlist);
        // Must run before initView, which calls methods on the bound views.
        ButterKnife.bind(this,this);

        initView();
    }

    private void initView() {
        customerModel = ((App) getApplication()).getCustomerModel();
        setOnViewClick(mBtnback);
        signInListBean = new ArrayList<>();
        signInListListAdapter = new SignInListListAdapter(this, signInListBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSignin.setLayoutManager(linearLayoutManager);
        mRvSignin.setAdapter(signInListListAdapter);
        mRvSignin.setRefreshProgressStyle(22);
        mRvSignin.setLoadingMoreProgressStyle(7);
        // With loading more off, the empty onLoadMore below is not triggered by scrolling.
        mRvSignin.setLoadingMoreEnabled(false);
        querySignInListSendModel = new QuerySignInListSendModel();

        mRvSignin.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The token is set again on every refresh, while the same request object is reused
                // each time.
                querySignInListSendModel.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().querySignInList(querySignInListSendModel);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Must come after setLoadingListener: XRecyclerView's setRefreshing(true) calls the
        // listener's onRefresh, which sends the first query.
        mRvSignin.setRefreshing(true);
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view == mBtnback) {
            finish();
        }
    }

    @Override
    public void seccess(QuerySignInListModel results) {
        mPbSignin.setVisibility(View.GONE);
        // A null list shows a short toast and keeps the items already on screen; a non-null empty
        // list clears the screen without a toast.
        if (results.getSignInList() != null) {
            signInListBean.clear();
            signInListBean.addAll(results.getSignInList());
            signInListListAdapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show();
        }
        // Both completions are called so the indicator stops whichever loading mode started the
        // request, also when the list is null.
        mRvSignin.loadMoreComplete();
        mRvSignin.refreshComplete();
    }

    @Override
    public void seccessSignIn() {

    }

    @Override
    public void showLoading() {
        mPbSignin.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPbSignin.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Stops both indicators, as seccess does, so a failed refresh does not leave the header
        // spinning.
        mPbSignin.setVisibility(View.GONE);
        mRvSignin.loadMoreComplete();
        mRvSignin.refreshComplete();
    }

    @Override
    public SignInListListPresenter createPresenter() {
        return new SignInListListPresenter(this,this);
    }
}
