/*
 * Shows one article by id. jumpTo puts the id in the intent, and initView reads it back and asks
 * QuerySingleInfoPressenter for that article. The presenter reports through showLoading and
 * hideLoading, which toggle the progress bar. It then calls either success, which fills the header
 * text views and renders the article body in the WebView, or showError, which only hides the
 * progress bar. infoId also feeds setAddCollect, which builds a collect request for the same
 * article.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.presenter.QuerySingleInfoPressenter;
import com.li.health.xinze.ui.QuerySingleInfoView;
import com.dranemex.health.R;

public class DetailsActivity extends PresenterActivity<QuerySingleInfoPressenter> implements QuerySingleInfoView {


    @Bind(R.id.btn_back)
    ImageView    mBtnback;
    @Bind(R.id.tv_title)
    TextView     mTvTitle;
    @Bind(R.id.btn_more)
    ImageView    mbtnMore;
    @Bind(R.id.details_wv)
    WebView      mWv;
    @Bind(R.id.progress_reisation)
    ProgressBar  mPg;
    @Bind(R.id.details_tv_title)
    TextView     mTvTitleName;
    @Bind(R.id.details_tv_date)
    TextView     mTvDate;
    @Bind(R.id.details_tv_name)
    TextView     mTvName;
    @Bind(R.id.details_tv_vicetitle)
    TextView     mTvViceTitle;
    @Bind(R.id.details_tv_isfirst)
    TextView     mTvIsfirst;
    @Bind(R.id.tv_add_collection)
    TextView     tv_add_collection;
    /**
     * Id of the shown article; it stays 0 when the intent carries no id extra, and the query is
     * then sent for id 0.
     */
    private int  infoId = 0;

    /**
     * The one key used both to write the id in jumpTo and to read it in initView.
     */
    private static String KEY_INFOID = "KEYINFOID";

    public static void jumpTo(Context context, int InfoId) {
        Intent intent = new Intent();
        intent.setClass(context, DetailsActivity.class);
        intent.putExtra(KEY_INFOID, InfoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Must run before initView, which registers clicks on the bound views and reads them.
        ButterKnife.bind(this);
        mbtnMore.setVisibility(View.GONE);
        initView();
    }

    @Override
    protected QuerySingleInfoPressenter createPresenter() {
        return new QuerySingleInfoPressenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(tv_add_collection);
        // Read before the query is built, so the request and any later setAddCollect both use the
        // intent's id.
        infoId = getIntent().getIntExtra(KEY_INFOID, 0);
        QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
        querySingleInfoSendModel.setInfoId(infoId);
        getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
    }

    /**
     * Builds the request for the current infoId only; contentType and platform are fixed values,
     * and followType comes from the caller.
     */
    private AddCollectOrAttentionSendModel setAddCollect(int followType) {
        AddCollectOrAttentionSendModel addCollectOrAttentionSendModel = new AddCollectOrAttentionSendModel();
        addCollectOrAttentionSendModel.setContentType(1);
        addCollectOrAttentionSendModel.setFollowType(followType);
        addCollectOrAttentionSendModel.setReferenceId(infoId);
        addCollectOrAttentionSendModel.setPlatform(0);
        return addCollectOrAttentionSendModel;
    }

    @Override
    public void success(QuerySingleInfoModel querySingleInfoModel) {
        mTvTitleName.setText(querySingleInfoModel.getTitle());
        mTvDate.setText(querySingleInfoModel.getPublishTime());
        mTvName.setText(querySingleInfoModel.getAuthor());
        mTvViceTitle.setText(querySingleInfoModel.getSubTitle());
        // INVISIBLE rather than GONE keeps the label's space in the layout when it is empty.
        if (querySingleInfoModel.isFirst()) {
            mTvIsfirst.setText("首发");
            mTvIsfirst.setVisibility(View.VISIBLE);
        } else {
            mTvIsfirst.setText("");
            mTvIsfirst.setVisibility(View.INVISIBLE);
        }
        mPg.setVisibility(View.GONE);
        // The content is treated as HTML in UTF-8; loadDataWithBaseURL reads it as is, so '%' and
        // '#' stay text.
        mWv.loadDataWithBaseURL(null, querySingleInfoModel.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void showLoading() {
        mPg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPg.setVisibility(View.GONE);
    }

    /**
     * Only hides the progress bar; no message is shown, so the page keeps whatever it already
     * held.
     */
    @Override
    public void showError(String message) {
        mPg.setVisibility(View.GONE);
    }
}
