/*
 * Collects either general feedback or a correction for one article and submits it through
 * FeedBackPresenter. The intent decides the mode: an id extra other than -1 selects correction and
 * addFixRequest, while no id selects general feedback and feedBack. On submit the title is checked
 * first, then the content, then the login, and nothing is sent if any check fails. The presenter
 * answers through success for feedback, addFixSuccess for corrections and showError for failures.
 * showLoading and hideLoading open and close a progress dialog.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.li.health.xinze.model.send.AddFixSendModel;
import com.li.health.xinze.model.send.FeedbackSendModel;
import com.li.health.xinze.presenter.FeedBackPresenter;
import com.li.health.xinze.ui.FeedBackView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;

public class FeedbackActivity extends PresenterActivity<FeedBackPresenter> implements FeedBackView {


    @Bind(R.id.btn_back)
    ImageView            mBtnback;
    @Bind(R.id.tv_title)
    TextView             mTvTitle;
    @Bind(R.id.btn_more)
    ImageView            mbtnMore;
    @Bind(R.id.et_feedback_content)
    EditText             et_feedback_content;
    @Bind(R.id.et_feedback_title)
    EditText             et_feedback_title;
    @Bind(R.id.btn_feedback_submit)
    Button               btn_feedback_submit;
    /**
     * Created anew in showLoading and closed in hideLoading, so the presenter is expected to call
     * the two in pairs.
     */
    private CusProgressDialog cusProgressDialog;
    /**
     * Set by isLogin on each submit and read by setFeedBackSendModel, so that builder relies on
     * isLogin having run first.
     */
    private CustomerModel     customerModel;
    private static final String KEY_ID = "key_id";

    private static final String KEY_TITLE = "key_title";
    /**
     * Article id for a correction, or -1 for general feedback; read in initView and checked again
     * on submit.
     */
    private int id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Opens correction mode for the article id, with title prefilled into the title field.
     */
    public static void jumpTo(Context context, int id, String title) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Opens general feedback mode, since no id extra leaves id at its -1 default.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(btn_feedback_submit);
        title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) {
            et_feedback_title.setText(title);
        }
        // Example: jumpTo(context) sets no extras, so title is null and id is -1, giving the
        // feedback screen with a fixed title. jumpTo(context, 5, t) gives the correction screen
        // with t in the title field.
        id = getIntent().getIntExtra(KEY_ID, -1);
        if (id == -1){
            mTvTitle.setText("意见反馈");
            et_feedback_content.setHint(R.string.feedback_yijian);
            // In feedback mode this overwrites any title passed in, because it runs after the
            // prefill above.
            et_feedback_title.setText("意见反馈");
        }else {
            mTvTitle.setText("纠错");
            et_feedback_content.setHint(R.string.feedback_jiucuo);
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
        // Not an else of the back check; the two buttons are different views, so at most one
        // branch runs.
        if (v == btn_feedback_submit) {
            title = et_feedback_title.getText().toString();
            if (StrUtil.isEmpty(title)) {
                ToastUtil.show("请输入标题！");
            } else {
                String content = et_feedback_content.getText().toString();
                if (StrUtil.isEmpty(content)) {
                    ToastUtil.show("请输入反馈内容！");
                } else {
                    // When no customer is signed in, isLogin opens the login screen and the input
                    // stays in the fields; nothing is sent.
                    if (isLogin()) {
                        if (id != -1) {
                            getPresenter().addFixRequest(setAddFixSendModel(id, title, content));
                        } else {
                            getPresenter().feedBack(setFeedBackSendModel(content, title));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the customer model from App again rather than from the field; it is only reached after
     * isLogin has found a signed-in customer.
     */
    private AddFixSendModel setAddFixSendModel(int id, String title, String content) {
        CustomerModel customerModel = ((App) getApplication()).getCustomerModel();
        AddFixSendModel addFixSendModel = new AddFixSendModel();
        addFixSendModel.setInfoId(id);
        addFixSendModel.setTitle(title);
        addFixSendModel.setDescription(content);
        addFixSendModel.setCustomerToken(customerModel.getCustomerToken());
        addFixSendModel.setPlatform(0);
        return addFixSendModel;
    }

    private FeedbackSendModel setFeedBackSendModel(String content, String title) {
        FeedbackSendModel feedbackSendModel = new FeedbackSendModel();
        // The title field's text is sent as the contact-way value.
        feedbackSendModel.setContactWay(title);
        feedbackSendModel.setDescription(content);
        feedbackSendModel.setCustomerToken(customerModel.getCustomerToken());
        feedbackSendModel.setPlatform(0);
        return feedbackSendModel;
    }

    private boolean isLogin() {
        customerModel = ((App) getApplication()).getCustomerModel();
        if (customerModel == null) {
            LoginActivity.jumpTo(this);
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null result does nothing. Any non-null result shows a toast and then closes the screen,
     * whether the server reported success or failure.
     */
    @Override
    public void success(ContainerOfBooleanModel resultModel) {
        if (resultModel != null) {
            if (resultModel.isObj()) {
                et_feedback_content.setText("");
                et_feedback_title.setText("");
                ToastUtil.show("感谢您的反馈！");
            } else {
                ToastUtil.show("反馈失败！");
            }
            finish();
        }
    }

    @Override
    public void showLoading() {
        cusProgressDialog = new CusProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        cusProgressDialog.closeDialog();
    }

    /**
     * Logs and shows the message but leaves the screen and the entered text as they are.
     */
    @Override
    public void showError(String message) {
        Log.e("tag",message);
        ToastUtil.show(message);
    }

    /**
     * Only a true result closes the screen; on false the toast shows and the entered text stays
     * for another try.
     */
    @Override
    public void addFixSuccess(ContainerOfBooleanModel containerOfBooleanModel) {
        if (containerOfBooleanModel.isObj()){
            ToastUtil.show("纠错成功！");
            finish();
        }else {
            ToastUtil.show("纠错失败！");
        }
    }
}
