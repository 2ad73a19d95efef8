/*
 * Shows the result of a self-test handed over in the intent: the title, the result text, and a
 * static list of recommended items. jumpTo packs the model as a Serializable and the title as a
 * string extra. initView reads both back under the same keys, fills the views and shows the
 * recommendation block only when there is something to recommend. No request is made.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.adapter.TestResultsAdapter;
import com.li.health.xinze.base.BaseActivity;
import com.li.health.xinze.model.SubmitSelfTestModel;
import com.dranemex.health.R;

public class TestResultsActivity extends BaseActivity {


    private static String KEY_TITLE = "KEY_title";
    private static String KEY_MODEL = "key_model";
    private String title;
    private SubmitSelfTestModel submitSelfTestModel;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.test_iv)
    ImageView mIv;
    @Bind(R.id.test_text_msg)
    TextView mTvMsg;
    @Bind(R.id.test_rv_special)
    XRecyclerView mRv;
    @Bind(R.id.test_ll)
    LinearLayout mLl;

    private TestResultsAdapter testResultsAdapter;

    public static void jumpTo(Context context, SubmitSelfTestModel submitSelfTestModel, String title) {
        Intent intent = new Intent(context, TestResultsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MODEL,submitSelfTestModel);
        intent.putExtra(KEY_TITLE,title);
        // putExtras merges the bundle into the intent's extras, so initView reads the model back
        // directly with getSerializableExtra.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_results);
        ButterKnife.bind(this,this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra(KEY_TITLE);
        mTvTitle.setText(title);
        // The model must be present: getResult and getRecommendInfoList are called on it right
        // away.
        submitSelfTestModel = (SubmitSelfTestModel) getIntent().getSerializableExtra(KEY_MODEL);
        mTvMsg.setText(submitSelfTestModel.getResult());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);
        testResultsAdapter = new TestResultsAdapter(TestResultsActivity.this,submitSelfTestModel.getRecommendInfoList());
        mRv.setAdapter(testResultsAdapter);
        // Both loading modes are off, so the list only ever shows what the model carried.
        mRv.setLoadingMoreEnabled(false);
        mRv.setPullRefreshEnabled(false);
        setOnViewClick(mBtnback);
        // The block is visible only for a non-empty recommendation list; with 0 items or a null
        // list it is GONE.
        if (submitSelfTestModel != null&&submitSelfTestModel.getRecommendInfoList() != null && submitSelfTestModel.getRecommendInfoList().size() > 0 ){
            mLl.setVisibility(View.VISIBLE);
        }else{
            mLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        // The back button only closes the screen; nothing is sent.
        if (view == mBtnback){
            finish();
        }
    }
}
