/*
 * Lists the signed-in customer's plan items in a paged, pull-to-refresh list, and shows a reminder
 * popup for a single plan item. On each resume the fragment reads the customer from the
 * application. With a customer it builds a request with page size 10 and the customer token, and
 * shows the list; without one it shows a login prompt in place of the list. Refresh and load-more
 * send the shared request through the presenter, which answers through success or showError.
 * success replaces or appends items depending on the page index, and it turns load-more on or off
 * by comparing against the page count. The popup's two buttons send a delayOrFinish code for the
 * shown item: 1 from the later button and 2 from the ok button.
 */
package com.li.health.xinze.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.HealthyAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.ExteaBean;
import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.send.DelayOrFinishSend;
import com.li.health.xinze.model.send.QueryCustomerPlanItemSend;
import com.li.health.xinze.presenter.QueryCustomerPlanItemPresenter;
import com.li.health.xinze.ui.QueryCustomerPlanItemView;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.LoginActivity;
import com.dranemex.health.ui.activity.QueryPlanListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FragmentPage3 extends PresenterFragment<QueryCustomerPlanItemPresenter> implements QueryCustomerPlanItemView {


    @Bind(R.id.btn_back) ImageView mBtnback;
    @Bind(R.id.tv_title) TextView  mTvTitle;
    @Bind(R.id.btn_more) ImageView mbtnMore;
    @Bind(R.id.special_xv) XRecyclerView   mXv;
    @Bind(R.id.special_ll01) LinearLayout       mLl01;
    @Bind(R.id.special_ll02) RelativeLayout     mLl02;
    @Bind(R.id.special_tv_prompt) TextView         mTvPrompt;
    @Bind(R.id.special_btn_prompt) Button           mBtnPrompt;
    @Bind(R.id.special_img_prompt) ImageView       mImgPrompt;

    /**
     * This is null when nobody is signed in. It is re-read on every resume, and the click handlers
     * use it to choose between the login screen and the plan list.
     */
    private CustomerModel                     customerModel;
    /**
     * Created only in onResume, and only when a customer exists. Its page index is state shared by
     * onRefresh, onLoadMore, success and showError.
     */
    private QueryCustomerPlanItemSend         queryCustomerPlanItemSend;
    private HealthyAdapter                    healthyAdapter;
    /**
     * The adapter holds this same list instance, so results must be applied by changing the list
     * in place, followed by notifyDataSetChanged, and never by assigning a new list.
     */
    private List<QueryCustomerPlanItemBean.ObjBean> objBeen;
    /**
     * The popup, its two buttons and its item are all set by showPopWindow. The popup branches in
     * onViewClick read them.
     */
    private PopupWindow popupWindow;
    private Button mBtnOk;
    private Button mBtnlater;
    private ExteaBean exteaBean;
    // True while a load-more request is out, so a failure gives its page back.
    private boolean loadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View      view     = inflater.inflate(R.layout.fragment_3, container, false);
        ButterKnife.bind(this, view);
        mBtnback.setVisibility(View.GONE);
        mbtnMore.setVisibility(View.VISIBLE);
        mbtnMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.btn_add_title));
        mTvTitle.setText("健康闹钟");
        initView();
        return view;
    }



    private void initView() {
        setOnViewClick(mbtnMore);
        setOnViewClick(mBtnPrompt);
        objBeen = new ArrayList<>();
        healthyAdapter = new HealthyAdapter(getActivity(), objBeen);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mXv.setLayoutManager(layoutManager);
        mXv.setAdapter(healthyAdapter);
        //添加头部图片
        View     header = LayoutInflater.from(getActivity()).inflate(R.layout.headerview_planlist_my, null);
        ImageView headerImg = (ImageView) ButterKnife.findById(header, R.id.header_planlist_img);
        Glide.with(this).load(R.drawable.jiankang).centerCrop().into(headerImg);
        mXv.addHeaderView(header);
        mXv.setRefreshProgressStyle(22);
        mXv.setLoadingMoreProgressStyle(7);
        mXv.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh goes back to page 0, so success sees page index 0 and replaces the list
                // instead of appending to it.
                queryCustomerPlanItemSend.setPageIndex(0);
                getPresenter().queryCustomerPlanItem(queryCustomerPlanItemSend);
            }

            @Override
            public void onLoadMore() {
                // The index is raised before the request is sent. loadingMore lets showError undo
                // the step: a failed request for page 3 sets the index back to 2.
                queryCustomerPlanItemSend.setPageIndex(queryCustomerPlanItemSend.getPageIndex() + 1);
                loadingMore = true;
                getPresenter().queryCustomerPlanItem(queryCustomerPlanItemSend);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // KEY_JP is a one-shot flag: the popup for KEY_EXTEA shows on the next resume (also of a
        // fragment that is already there) and is then cleared, so later resumes skip it.
        if (Constant.KEY_JP){
            showPopWindow(Constant.KEY_EXTEA,getView());
            Constant.KEY_JP = false;
        }
        // Reading the customer again on each resume means a login or logout that happened
        // elsewhere shows up when the user returns.
        customerModel = ((App) getActivity().getApplication()).getCustomerModel();
        if (customerModel != null) {
            // A new request object on each resume replaces any earlier paging state.
            queryCustomerPlanItemSend = new QueryCustomerPlanItemSend();
            queryCustomerPlanItemSend.setPageSize(10);
            queryCustomerPlanItemSend.setCustomerToken(customerModel.getCustomerToken());
            mXv.setRefreshing(true);
            mXv.setVisibility(View.VISIBLE);
            mLl01.setVisibility(View.VISIBLE);
            mLl02.setVisibility(View.GONE);
        } else {
            // Without a customer, the prompt panel replaces the list, and its button leads to
            // login, as handled in onViewClick.
            mXv.setVisibility(View.GONE);
            mLl01.setVisibility(View.GONE);
            mLl02.setVisibility(View.VISIBLE);
            mImgPrompt.setImageResource(R.drawable.bg_naozhong_login);
            mTvPrompt.setText("您还未登录");
            mBtnPrompt.setText("去登录");
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // The add button opens login when nobody is signed in, and the plan list otherwise.
        if (v == mbtnMore) {
            if (this.customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                QueryPlanListActivity.jumpTo(getActivity());
            }
        }

        // The prompt button's label is set in onResume or success, but its destination is chosen
        // here from customerModel alone.
        if (v == mBtnPrompt) {
            if (this.customerModel != null) {
                QueryPlanListActivity.jumpTo(getActivity());
            } else {
                LoginActivity.jumpTo(getActivity());
            }
        }
        if (v == mBtnlater) {
            DelayOrFinishSend delayOrFinishSend = new DelayOrFinishSend();
            // The token is set only when a customer exists; otherwise the request goes out without
            // one. The item id always comes from the popup's bean.
            if (customerModel != null) {
                delayOrFinishSend.setCustomerToken(customerModel.getCustomerToken());
            }
            delayOrFinishSend.setDelayOrFinish(1);
            delayOrFinishSend.setCustomerPlanItemId(exteaBean.getPlanItemId());
            getPresenter().delayOrFinish(delayOrFinishSend);
            popupWindow.dismiss();
        }
        if (v == mBtnOk) {
            DelayOrFinishSend delayOrFinishSend = new DelayOrFinishSend();
            if (customerModel != null) {
                delayOrFinishSend.setCustomerToken(customerModel.getCustomerToken());
            }
            delayOrFinishSend.setDelayOrFinish(2);
            delayOrFinishSend.setCustomerPlanItemId(exteaBean.getPlanItemId());
            getPresenter().delayOrFinish(delayOrFinishSend);
            popupWindow.dismiss();
        }
    }

    @Override
    public void success(QueryCustomerPlanItemBean resultModel) {
        loadingMore = false;
        // A null result or an empty page takes the else branch. That branch empties the list and
        // shows the prompt to join a plan.
        if (resultModel != null && resultModel.getPagingData() != null && resultModel.getPagingData().size() > 0) {
            // Page 0 replaces the list contents; any later page is appended after the items
            // already shown.
            if (resultModel.getPagingInfo().getPageIndex() == 0) {
                objBeen.clear();
                objBeen.addAll(resultModel.getPagingData());
            } else {
                objBeen.addAll(resultModel.getPagingData());
            }
            healthyAdapter.notifyDataSetChanged();
            mXv.loadMoreComplete();
            mXv.refreshComplete();
            // Load-more is switched off on the last page. For example, with pageCount 3 and a
            // request index of 2, 3 == 2 + 1, so it is disabled.
            if (resultModel.getPagingInfo().getPageCount() == queryCustomerPlanItemSend.getPageIndex() + 1) {
                mXv.setLoadingMoreEnabled(false);
            } else {
                mXv.setLoadingMoreEnabled(true);
            }
            mLl01.setVisibility(View.VISIBLE);
            mLl02.setVisibility(View.GONE);
        } else {
            // Both completion calls run so that whichever indicator, refresh or load-more, is
            // spinning stops.
            objBeen.clear();
            healthyAdapter.notifyDataSetChanged();
            mXv.loadMoreComplete();
            mXv.refreshComplete();
            mLl01.setVisibility(View.GONE);
            mLl02.setVisibility(View.VISIBLE);
            mImgPrompt.setImageResource(R.drawable.bg_naozhong_plan);
            mTvPrompt.setText("您还未加入任务计划");
            mBtnPrompt.setText("立即加入");
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
        // Both indicators are stopped here too, whichever of them started the failed request.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        // A failed load-more gives its page back, so the next pull up asks for it again.
        if (loadingMore) {
            loadingMore = false;
            queryCustomerPlanItemSend.setPageIndex(queryCustomerPlanItemSend.getPageIndex() - 1);
        }
        ToastUtil.show(error);
    }

    @Override
    public QueryCustomerPlanItemPresenter createPresenter() {
        // The presenter receives this fragment as its view, which is how success and showError get
        // called.
        return new QueryCustomerPlanItemPresenter(this, getActivity());
    }

    @Subscribe
    public void showPopWindow(ExteaBean bean,View parentView) {
        // Stored so the popup buttons can send this item's PlanItemId. The buttons are rebuilt on
        // each call, so mBtnOk and mBtnlater always refer to the latest popup.
        exteaBean = bean;
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.plan_my_pop_window, null);

        //设置加入任务控件
        TextView tvTitle = (TextView) ButterKnife.findById(popView, R.id.pop_tv_title);
        TextView tvMsg   = (TextView) ButterKnife.findById(popView, R.id.pop_tv_msg);
        mBtnOk = (Button) ButterKnife.findById(popView, R.id.pop_btn_ok);
        mBtnlater = (Button) ButterKnife.findById(popView, R.id.pop_btn_later);
        tvTitle.setText(bean.getTitle());
        tvMsg.setText(bean.getContent());

        setOnViewClick(mBtnOk);
        setOnViewClick(mBtnlater);
        // The popup fills the screen and is focusable, and it is shown centered over parentView;
        // onResume passes this fragment's own view.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.item_special_text_bg));
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
