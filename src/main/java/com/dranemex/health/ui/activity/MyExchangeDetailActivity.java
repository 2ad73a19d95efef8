/*
 * Shows one gift exchange request that is passed in through the launching Intent. jumpTo puts a
 * GiftRequestModel under KEY_GIFT_REQUEST_MODE. onCreate sets the layout and binds the views, then
 * initView reads the same key back, fills the text fields and hides the audit memo row when it is
 * empty. The back button is registered with the base class and finishes the screen from
 * onViewClick.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.BaseActivity;
import com.li.health.xinze.model.GiftRequestModel;
import com.li.health.xinze.utils.StrUtil;
import com.dranemex.health.R;

import java.io.Serializable;

public class MyExchangeDetailActivity extends BaseActivity {

    /**
     * Shared by jumpTo and initView. The extra is written and read under this one key, so changing
     * it in only one place leaves the screen unfilled.
     */
    public static final String KEY_GIFT_REQUEST_MODE = "key_gift_request_mode";

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.tv_exchange_detail_name)
    TextView tv_exchange_detail_name;
    @Bind(R.id.tv_exchange_detail_point)
    TextView tv_exchange_detail_point;
    @Bind(R.id.tv_exchange_detail_status)
    TextView tv_exchange_detail_status;
    @Bind(R.id.tv_exchange_detail_date)
    TextView tv_exchange_detail_date;
    @Bind(R.id.tv_exchange_detail_person)
    TextView tv_exchange_detail_person;
    @Bind(R.id.tv_exchange_detail_phone)
    TextView tv_exchange_detail_phone;
    @Bind(R.id.tv_exchange_detail_address)
    TextView tv_exchange_detail_address;
    @Bind(R.id.tv_exchange_detail_audit_memo)
    TextView tv_exchange_detail_audit_memo;
    @Bind(R.id.tv_exchange_detail_memo)
    TextView tv_exchange_detail_memo;

    @Bind(R.id.ll_audit_memo)
    LinearLayout ll_audit_memo;
    @Bind(R.id.v_audit_memo)
    TextView v_audit_memo;
    @Bind(R.id.ll_memo)
    LinearLayout ll_memo;
    @Bind(R.id.v_memo)
    TextView v_memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exchange_detail);
        // Must run after setContentView, because binding looks the ids up in the content view just
        // set. It must also run before initView, which uses the bound fields.
        ButterKnife.bind(this);

        mTvTitle.setText("兑换详情");
        initView();
    }

    private void initView() {
        // setOnViewClick comes from BaseActivity, and clicks on mBtnback arrive in onViewClick
        // below.
        setOnViewClick(mBtnback);
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(KEY_GIFT_REQUEST_MODE);
        // Without the extra, every field keeps whatever the layout gives it, and the audit memo
        // row stays visible.
        if (serializable != null) {
            GiftRequestModel requestModel = (GiftRequestModel) serializable;
            tv_exchange_detail_name.setText(requestModel.getGiftName());
            // The number is concatenated with the points suffix, so a point value of 200 shows as
            // 200 followed directly by that suffix.
            tv_exchange_detail_point.setText(requestModel.getPoint() + "积分");
            tv_exchange_detail_status.setText(requestModel.getStatusStr());
            tv_exchange_detail_date.setText(requestModel.getRequestDateStr());
            tv_exchange_detail_person.setText(requestModel.getReceiveContact());
            tv_exchange_detail_phone.setText(requestModel.getReceivePhone());
            tv_exchange_detail_address.setText(requestModel.getReceiveAddress());
            // The shipment memo is set even when it is empty. ll_memo and v_memo are never hidden
            // here, unlike the audit memo pair.
            tv_exchange_detail_memo.setText(requestModel.getShipmentMemo());
            // When the memo is missing, the row and the separate v_audit_memo view are both
            // hidden, so no empty label remains.
            if (!StrUtil.isNullOrEmpty(requestModel.getAuditMemo())) {
                tv_exchange_detail_audit_memo.setText(requestModel.getAuditMemo());
            } else {
                ll_audit_memo.setVisibility(View.GONE);
                v_audit_memo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onViewClick(View view) {
        if (view == mBtnback) {
            finish();
        }
    }

    /**
     * Builds the explicit Intent that initView reads. The model travels as an extra under
     * KEY_GIFT_REQUEST_MODE.
     */
    public static void jumpTo(Context context, GiftRequestModel model) {
        Intent intent = new Intent(context, MyExchangeDetailActivity.class);
        intent.putExtra(MyExchangeDetailActivity.KEY_GIFT_REQUEST_MODE, model);
        context.startActivity(intent);
    }
}
