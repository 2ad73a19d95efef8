/*
 * Shows one health plan: a header with image, description, progress and a join-state icon, then
 * the plan's item list. The customer can join the plan, picking a start day in a popup when the
 * plan needs one, or leave it. The header is first filled from the list entry passed in the
 * intent; the refresh started at the end of initView asks the presenter for the detail.
 * successDetail then rebuilds the header, list, adapter and footer. The last detail is kept in
 * resultModel, which the click handling reads, and the spinner mProDetails is hidden again through
 * hideLoading or showError.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.QueryPlanListDetailsAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryPlanDetailBean;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.model.send.CreateCustomerPlanSend;
import com.li.health.xinze.model.send.QueryPlanDetailSend;
import com.li.health.xinze.presenter.QueryPlanDetailPresenter;
import com.li.health.xinze.ui.QueryPlanDetailView;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询计划
 */
public class QueryPlanlistDetailsActivity extends PresenterActivity<QueryPlanDetailPresenter> implements QueryPlanDetailView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.queryplan_details_xrv)
    XRecyclerView mXrv;
    @Bind(R.id.progress_details)
    ProgressBar mProDetails;

    private PopupWindow popupWindow;
    private TextView mTvDetailsTitle, mTvTotal, mTvPro;
    private ImageView mImg;

    private ImageView mImgState;
    private ProgressBar mProBar;
    /**
     * Built once in initView and reused by every pull-to-refresh.
     */
    private QueryPlanDetailSend queryPlanDetailSend;
    private QueryPlanListDetailsAdapter queryPlanListDetailsAdapter;
    /**
     * The same list instance is handed to each adapter and refilled in place by successDetail.
     */
    private List<QueryPlanDetailBean.PlanItemListBean> resultListBeen;
    private CustomerModel customerModel;

    /**
     * Extra key shared by jumpTo, which writes it, and initView, which reads it back.
     */
    private static String KEY_PAGINGDATA = "KEY_pagingdata";
    private QueryPlanListBean.PagingDataBean pagingDataBean;
    private EditText mEtManyDays;
    private Button mBtnOk;
    /**
     * Stays null until the first successDetail; the click paths that read it are reachable only
     * after a detail has arrived.
     */
    private QueryPlanDetailBean resultModel;
    private Button mBtnExit;

    public static void jumpTo(Context activity, QueryPlanListBean.PagingDataBean pagingDataBean) {

        Intent intent = new Intent(activity, QueryPlanlistDetailsActivity.class);
        intent.putExtra(KEY_PAGINGDATA, pagingDataBean);
        // NEW_TASK lets a non-activity Context start this screen. CLEAR_TOP reuses an existing
        // instance of the screen by removing activities stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and bind must come before
        // initView, which uses the bound fields.
        setContentView(R.layout.activity_queryplanlist_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        customerModel = ((App) getApplication()).getCustomerModel();
        setOnViewClick(mBtnback);
        // Needs the extra that jumpTo puts in the intent; it is dereferenced on the next line.
        pagingDataBean = (QueryPlanListBean.PagingDataBean) getIntent().getSerializableExtra(KEY_PAGINGDATA);
        mTvTitle.setText(pagingDataBean.getPlanName());
        resultListBeen = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrv.setLayoutManager(layoutManager);
        // hasBeginDay comes from the list entry for now; successDetail overwrites it with the
        // server value and builds a new adapter.
        queryPlanListDetailsAdapter = new QueryPlanListDetailsAdapter(this, resultListBeen, pagingDataBean.isHasBeginDay());
        mXrv.setAdapter(queryPlanListDetailsAdapter);
        // The header has no parent at inflate time, so its child views are looked up in headView
        // rather than in the activity layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.headerview_planlist_details, null);
        mImg = ButterKnife.findById(headView, R.id.header_planlist_img);
        mImgState = ButterKnife.findById(headView, R.id.header_planlist_Img_state);
        mTvDetailsTitle = ButterKnife.findById(headView, R.id.header_planlist_tv_title);
        mTvPro = ButterKnife.findById(headView, R.id.header_planlist_tv_progress);
        mProBar = ButterKnife.findById(headView, R.id.header_planlist_progressBar);

        // A tick means the plan is already joined and shows its progress; a plus means it is not
        // joined and hides the progress. successDetail applies the same rule to the fresh detail.
        if (pagingDataBean.isAdded()) {
            mTvPro.setVisibility(View.VISIBLE);
            mProBar.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.icon_naozhong_tick).into(mImgState);
        } else {
            mTvPro.setVisibility(View.GONE);
            mProBar.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.iocn_naozhong_plus).into(mImgState);
        }

        // The image loads here only when a URL is present; successDetail loads it without this
        // check.
        if (!StrUtil.isEmpty(pagingDataBean.getImgUrl())) {
            ImageLoadingUtil.loadingImage(mImg, pagingDataBean.getImgUrl(), R.drawable.image_01jkzs03, R.drawable.image_01jkzs02, R.drawable.image_01jkzs03, true);
        }

        setOnViewClick(mImgState);
        mTvDetailsTitle.setText(pagingDataBean.getDescription());
        mXrv.addHeaderView(headView);
        mXrv.setRefreshProgressStyle(22);
        queryPlanDetailSend = new QueryPlanDetailSend();
        queryPlanDetailSend.setPlanId(pagingDataBean.getPlanId());
        queryPlanDetailSend.setCustomerToken(customerModel.getCustomerToken());
        // A pull re-sends the same detail request; load-more does nothing here.
        mXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getPresenter().queryPlanDetail(queryPlanDetailSend);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // This comes after setLoadingListener so the refresh it starts can reach onRefresh, which
        // sends the first detail request.
        mXrv.setRefreshing(true);

    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // The checks below are independent and compare by identity. mBtnExit and mBtnOk stay null
        // until their views are created, so they cannot match before then.
        if (v == mBtnback) {
            finish();
        }
        if (v == mBtnExit) {
            CreateCustomerPlanSend createCustomerPlanSend = new CreateCustomerPlanSend();
            // mBtnExit exists only after successDetail has seen a joined plan, so resultModel is
            // set here.
            createCustomerPlanSend.setCustomerPlanId(resultModel.getCustomerPlanId());
            createCustomerPlanSend.setCustomerToken(customerModel.getCustomerToken());
            getPresenter().exitCustomerPlan(createCustomerPlanSend);
            // The spinner stays visible until the presenter calls hideLoading or showError.
            mProDetails.setVisibility(View.VISIBLE);
        }

        if (v == mImgState) {
            // Only a plan not yet joined reacts, so tapping the tick does nothing; nor does a tap
            // before the detail has arrived.
            if (resultModel != null && !resultModel.isAdded()) {
                // Plans with a begin day ask for the start day first; other plans are joined at
                // once without a start day.
                if (resultModel.isHasBeginDay()) {
                    //要求用户填写开始天数
                    showPopWindow(mImgState);
                } else {
                    CreateCustomerPlanSend createCustomerPlanSend = new CreateCustomerPlanSend();
                    createCustomerPlanSend.setPlanId(pagingDataBean.getPlanId());
                    createCustomerPlanSend.setCustomerToken(customerModel.getCustomerToken());
                    getPresenter().createCustomerPlan(createCustomerPlanSend);
                    mProDetails.setVisibility(View.VISIBLE);
                }
            }
        }
        if (v == mBtnOk) {
            //判断一把计划天数是不是大于开始天数
            String manyDays = mEtManyDays.getText().toString();
            if (StrUtil.isEmpty(manyDays)) {
                ToastUtil.show("开始天数不能为空");
            } else {
                // Example with 30 plan days: "31" is too large, "0" or "-3" is below 1, "abc"
                // throws and is caught, and "5" joins with start day 5.
                int days = resultModel.getPlanDays();
                try {
                    if (days < Integer.valueOf(manyDays)) {
                        ToastUtil.show("输入天数不能大于计划总天数");
                    } else if (Integer.valueOf(manyDays) <= 0) {
                        ToastUtil.show("开始天数不能小于1");
                    } else {
                        //执行网络请求
                        CreateCustomerPlanSend createCustomerPlanSend = new CreateCustomerPlanSend();
                        createCustomerPlanSend.setStartDay(Integer.valueOf(manyDays));
                        createCustomerPlanSend.setPlanId(pagingDataBean.getPlanId());
                        createCustomerPlanSend.setCustomerToken(customerModel.getCustomerToken());
                        getPresenter().createCustomerPlan(createCustomerPlanSend);
                        mProDetails.setVisibility(View.VISIBLE);
                        // The popup closes only after a valid submission; on any error toast it
                        // stays open for another try.
                        popupWindow.dismiss();
                    }
                } catch (NumberFormatException e) {
                    // Also catches numbers outside the int range, since Integer.valueOf throws for
                    // those too.
                    ToastUtil.show("輸入格式不对,请重新输入");
                }
            }
        }
    }

    @Override
    protected QueryPlanDetailPresenter createPresenter() {
        return new QueryPlanDetailPresenter(this, this);
    }

    @Override
    public void successDetail(QueryPlanDetailBean resultModel) {

        this.resultModel = resultModel;
        // The percent is a fraction scaled and truncated; for example 0.456 becomes 45.6 and then
        // 45, shown as "45%".
        String pro = String.valueOf((int) (resultModel.getPlanPercent() * 100.0));
        // Writing the server's value back into the list entry lets the adapter built below use it.
        pagingDataBean.setHasBeginDay(resultModel.isHasBeginDay());
        mTvPro.setText("计划完成度:" + pro + "%");
        mProBar.setProgress((int) (resultModel.getPlanPercent() * 100.0));
        mTvTitle.setText(resultModel.getPlanName());
        ImageLoadingUtil.loadingImage(mImg, resultModel.getImgUrl(), R.drawable.image_01jkzs03, R.drawable.image_01jkzs02, R.drawable.image_01jkzs03, true);
        mTvDetailsTitle.setText(resultModel.getDescription());

        if (resultModel.isAdded()) {
            mTvPro.setVisibility(View.VISIBLE);
            mProBar.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.icon_naozhong_tick).into(mImgState);
        } else {
            mTvPro.setVisibility(View.GONE);
            mProBar.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.iocn_naozhong_plus).into(mImgState);
        }

        // The list is cleared first, so a refresh replaces the items instead of appending to them.
        resultListBeen.clear();
        resultListBeen.addAll(resultModel.getPlanItemList());
        // Ends any pull or load-more indicator that triggered this load.
        mXrv.loadMoreComplete();
        mXrv.refreshComplete();
        queryPlanListDetailsAdapter = new QueryPlanListDetailsAdapter(this, resultListBeen, pagingDataBean.isHasBeginDay());
        mXrv.setAdapter(queryPlanListDetailsAdapter);

        // Only a joined plan gets the footer with the exit button; mBtnExit is re-pointed to the
        // new footer's button and registered for clicks.
        if (resultModel.isAdded()) {
            View endView = LayoutInflater.from(this).inflate(R.layout.endview_palnlist_details, mXrv, false);
            mBtnExit = ButterKnife.findById(endView, R.id.special_btn_exit);
            setOnViewClick(mBtnExit);
            mXrv.addFootView(endView);
            mXrv.setLoadingMoreEnabled(true);
        }else{
            mXrv.setLoadingMoreEnabled(false);
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This hides only the action spinner; the list's own indicators are ended in successDetail
        // or showError.
        mProDetails.setVisibility(View.GONE);

    }

    @Override
    public void showError(String message) {
        // Stops the list indicators as well, so a failed refresh does not leave the list stuck
        // refreshing.
        mProDetails.setVisibility(View.GONE);
        ToastUtil.show(message);
        mXrv.loadMoreComplete();
        mXrv.refreshComplete();
    }

    private void showPopWindow(View view) {

        // The popup appears only once the plan items have loaded; it reads the plan's day count
        // from resultModel.
        if (resultListBeen != null && resultListBeen.size() > 0) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.planlist_pop_window, null);
            LinearLayout mLlManydays = ButterKnife.findById(contentView, R.id.pop_ll_manydays);
            TextView mTvPrompt = ButterKnife.findById(contentView, R.id.pop_tv_prompt);
            LinearLayout ll = ButterKnife.findById(contentView, R.id.pop_ll);
            mTvTotal = ButterKnife.findById(contentView, R.id.pop_tv_total);
            mEtManyDays = ButterKnife.findById(contentView, R.id.pop_et_manydays);
            mBtnOk = ButterKnife.findById(contentView, R.id.pop_btn_ok);
            mLlManydays.setVisibility(View.VISIBLE);
            mTvPrompt.setVisibility(View.VISIBLE);
            // The start day defaults to 1, the smallest value the OK check accepts.
            mEtManyDays.setText("1");
            mTvTotal.setText("本计划周期共" + resultModel.getPlanDays() + "天");
            setOnViewClick(mBtnOk);
            // The popup covers the whole screen and is focusable, so the EditText inside it can
            // take keyboard input.
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(this,R.color.item_special_text_bg));
            popupWindow.setBackgroundDrawable(cd);
            // Tapping the dimmed area around the panel closes the popup.
            contentView.setOnClickListener((v) -> popupWindow.dismiss());
            // Setting a listener, even a null one, makes the panel clickable, so taps on it are
            // consumed and never reach the dismissing outer view.
            ll.setOnClickListener(null);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtil.show("数据为空");
        }
    }
}
