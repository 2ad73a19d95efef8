/*
 * Shows one points-mall gift and lets the user go on to exchange it. jumpTo passes the gift id as
 * an intent extra, and initView reads it, builds a QueryGiftModel with the customer token and asks
 * GiftDetailPresenter for the gift at once. giftDetailSuccess stores the returned GiftModel and
 * fills the image and text views. The buy button opens ApplyExchangeActivity with that stored
 * model. showLoading and hideLoading open and close a progress dialog held in a field.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.App;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.send.QueryGiftModel;
import com.li.health.xinze.presenter.GiftDetailPresenter;
import com.li.health.xinze.ui.GiftDetailView;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;

public class PointsMallDetailsActivity extends PresenterActivity<GiftDetailPresenter> implements GiftDetailView {
    /**
     * Intent extra key that jumpTo and initView share for the gift id.
     */
    private static final String KEY_ID = "key_id";
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.iv_top_img)
    ImageView iv_top_img;
    @Bind(R.id.tv_details_title)
    TextView tv_details_title;
    @Bind(R.id.tv_details_point)
    TextView tv_details_point;
    @Bind(R.id.tv_details_description)
    TextView tv_details_description;
    @Bind(R.id.btn_details_buy)
    Button btn_details_buy;
    @Bind(R.id.tv_details_price)
    TextView mTvPrice;
    private CustomerModel customerModel;
    private CusProgressDialog cusProgressDialog;
    private GiftModel mGiftModel;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall_details);
        ButterKnife.bind(this);
        mTvTitle.setText("兑换商品详情");
        // initView sends the detail request, so it runs after the views are bound and the title is
        // set.
        initView();
    }

    @Override
    protected GiftDetailPresenter createPresenter() {
        return new GiftDetailPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(btn_details_buy);
        customerModel = ((App) getApplication()).getCustomerModel();
        // Without the extra the id is -1, and the request is still sent with that value.
        id = getIntent().getIntExtra(KEY_ID, -1);
        QueryGiftModel queryGiftModel = new QueryGiftModel();
        queryGiftModel.setId(id);
        queryGiftModel.setCustomerToken(customerModel.getCustomerToken());
        getPresenter().queryGiftDetail(queryGiftModel);
    }

    public static void jumpTo(Context context, int id) {
        Intent intent = new Intent(context, PointsMallDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onViewClick(View v) {
        if (v == mBtnback) {
            finish();
        }
        // The buy button does nothing until giftDetailSuccess has stored a gift.
        if (v == btn_details_buy && (mGiftModel != null)) {
            ApplyExchangeActivity.jumpTo(this, mGiftModel);
        }
    }

    @Override
    public void giftDetailSuccess(GiftModel giftModel) {
        // A null gift leaves the views and mGiftModel unchanged, so buying stays off.
        if (giftModel != null) {
            mGiftModel = giftModel;
            ImageLoadingUtil.loadingImage(iv_top_img, giftModel.getImgUrl(), R.drawable.image_01jkzs03, R.drawable.image_01jkzs02, R.drawable.image_01jkzs03, false);
            tv_details_title.setText(giftModel.getTitle());
            // Concatenating with an empty string turns the point value into text for setText.
            tv_details_point.setText(giftModel.getPoint() + "");
            mTvPrice.setText("￥"+giftModel.getPrice());
            tv_details_description.setText(giftModel.getDescription());
        }
    }

    @Override
    public void showLoading() {
        // hideLoading closes the dialog stored here, so it relies on this method having run first.
        cusProgressDialog = new CusProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        cusProgressDialog.closeDialog();
    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
    }
}
