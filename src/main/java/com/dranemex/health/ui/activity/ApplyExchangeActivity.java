/*
 * Lets a user claim a gift with points. jumpTo puts a GiftModel into the intent, initView shows
 * its title and point cost, and a submit tap checks the recipient fields, builds a GoldShopRequest
 * and passes it to SubmitGoldShopPresenter. The presenter reports loading, errors and the result
 * back through the SubmitGoldShopView methods. checkTextEmpty fills the three exchange strings and
 * the request builder reads them, so the check must run first.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.App;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.send.GoldShopRequest;
import com.li.health.xinze.presenter.SubmitGoldShopPresenter;
import com.li.health.xinze.ui.SubmitGoldShopView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;

import java.io.Serializable;

/**
 * 积分换购界面
 */
public class ApplyExchangeActivity extends PresenterActivity<SubmitGoldShopPresenter> implements SubmitGoldShopView {
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.tv_exchange_name)
    TextView tv_exchange_name;
    @Bind(R.id.tv_exchange_point)
    TextView tv_exchange_point;
    @Bind(R.id.et_exchange_person)
    EditText et_exchange_person;
    @Bind(R.id.et_exchange_phone)
    EditText et_exchange_phone;
    @Bind(R.id.et_exchange_address)
    EditText et_exchange_address;
    @Bind(R.id.btn_exchange_submit)
    Button btn_exchange_submit;

    private GiftModel mGiftModel;
    private CustomerModel customerModel;
    /**
     * Intent extra key that jumpTo writes and initView reads.
     */
    private static final String KEY_GIFT_MODEL = "key_gift_model";
    private CusProgressDialog cusProgressDialog;

    /**
     * Set by checkTextEmpty from the edit fields and read by setSubmitGoldShoRequestModel.
     */
    private String exchangePerson;
    private String exchangePhone;
    private String exchangeAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exchange);
        // Views must be bound after setContentView and before initView, which uses them.
        ButterKnife.bind(this);
        mTvTitle.setText("兑换申请");
        initView();
    }

    @Override
    protected SubmitGoldShopPresenter createPresenter() {
        return new SubmitGoldShopPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(btn_exchange_submit);
        Serializable obj = getIntent().getSerializableExtra(KEY_GIFT_MODEL);
        // Without a gift extra, mGiftModel stays null, so checkTextEmpty rejects every submit.
        if (null != obj) {
            this.mGiftModel = (GiftModel) obj;
            tv_exchange_name.setText(mGiftModel.getTitle());
            // The point cost is shown with the unit appended, e.g. a point value of 50 shows as
            // 50积分.
            tv_exchange_point.setText(mGiftModel.getPoint() + "积分");
        }
    }

    /**
     * 打开积分换购界面
     *
     * @param context 源Context
     */
    public static void jumpTo(Context context, GiftModel giftModel) {
        Intent intent = new Intent(context, ApplyExchangeActivity.class);
        intent.putExtra(KEY_GIFT_MODEL, giftModel);
        context.startActivity(intent);
    }

    @Override
    protected void onViewClick(View v) {
        if (v == mBtnback) {
            finish();
        }
        // The && short-circuits, so the request is built and sent only when checkTextEmpty passes;
        // the two ifs are independent, not else-linked.
        if (v == btn_exchange_submit && checkTextEmpty()) {
            getPresenter().submitGoldShop(setSubmitGoldShoRequestModel());
        }
    }

    /**
     * 提交兑换信息请求Model
     */
    private GoldShopRequest setSubmitGoldShoRequestModel() {
        // The customer token is taken from the customer held by the App instance at the moment of
        // submit.
        customerModel = ((App) getApplication()).getCustomerModel();
        GoldShopRequest model = new GoldShopRequest();
        if (null != mGiftModel)
            model.setGiftId(mGiftModel.getId());
        model.setReceiveContact(exchangePerson);
        model.setReceivePhone(exchangePhone);
        model.setReceiveAddress(exchangeAddress);
        // The memo is always empty and the platform is fixed at 0 for this request.
        model.setMemo("");
        model.setCustomerToken(customerModel.getCustomerToken());
        model.setPlatform(0);
        return model;
    }

    /**
     * 检查收货人、手机号码、收货地址是否为空，若空时给出提示，不可继续下一步
     */
    private boolean checkTextEmpty() {
        // Fields are checked in the order person, phone, address; the first empty one shows its
        // toast and returns, so later fields are not read. With no gift loaded, it returns false
        // without any message.
        if (null != mGiftModel) {
            exchangePerson = et_exchange_person.getText().toString();
            if (StrUtil.isEmpty(exchangePerson)) {
                ToastUtil.show("收货人不能为空！");
                return false;
            }
            exchangePhone = et_exchange_phone.getText().toString();
            if (StrUtil.isEmpty(exchangePhone)) {
                ToastUtil.show("手机号码不能为空！");
                return false;
            }
            exchangeAddress = et_exchange_address.getText().toString();
            if (StrUtil.isEmpty(exchangeAddress)) {
                ToastUtil.show("收货地址不能为空！");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void submitGoleShopSussecc(ContainerOfBooleanModel model) {
        // A null model, a false flag and a true flag each get their own toast; only success closes
        // the screen.
        if (model == null) {
            ToastUtil.show("返回错误");
        } else {
            if (model.isObj()) {
                ToastUtil.show("兑换成功");
                finish();
            } else {
                ToastUtil.show("兑换失败");
            }
        }
    }

    @Override
    public void showLoading() {
        // Each load creates a new dialog object; hideLoading closes whichever one was created
        // last.
        cusProgressDialog = new CusProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        cusProgressDialog.closeDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(msg);
    }
}
