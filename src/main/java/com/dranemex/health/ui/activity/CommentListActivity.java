/*
 * Shows the paged comment list for one info id and lets the user post a comment or a reply. It
 * talks to a QueryCommentListPresenter and takes its answers through the CommentListView
 * callbacks. jumpTo passes the id, initData builds the reusable query model, and the first refresh
 * loads page 0; load-more raises the page index, and a failure lowers it again. The public setId
 * switches sending to reply mode until a reply succeeds. rateInfoReview records which row a like
 * belongs to before successRateInfo updates it. Leaving by the back button or the back key sets
 * result code RESULT_CODE_RESULT.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.CommentListAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.YouKuBean;
import com.li.health.xinze.model.send.QueryCommentSendModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;
import com.li.health.xinze.presenter.QueryCommentListPresenter;
import com.li.health.xinze.ui.CommentListView;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends PresenterActivity<QueryCommentListPresenter> implements CommentListView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;
    @Bind(R.id.et_comment)
    EditText mEtComment;
    @Bind(R.id.tv_comment_send)
    TextView mTvSend;
    private CommentListAdapter commentListAdapter;
    /**
     * This is the adapter's backing list: success and the reply and like callbacks change it in
     * place and then notify the adapter.
     */
    private List<InfoReviewModel> infoModelList;

    private QueryCommentSendModel queryCommentSendModel;//发送的对象
    // True while a load-more request is out, so a failure gives its page back.
    private boolean loadingMore;
    private int infoId;//信息id
    private CustomerModel customerModel;
    private static final String INFO_ID = "infoid";
    private static final int PAGE_SIZE = 10;
    /**
     * Used both as the request code in jumpTo and as the result code on leaving.
     */
    public static int RESULT_CODE_RESULT = 10000;
    private int id;
    /**
     * setId changes this to 2; a successful reply sets it back to 1.
     */
    private int type = 1;//1,表示评论，2表示回复
    /**
     * Created only when sendType is 1, so list loads show no dialog; hideLoading closes it and
     * sets sendType back to 0.
     */
    private CusProgressDialog cusProgressDialog;
    private int sendType = 0;//0,表示默认界面,1表示评论
    /**
     * Row index saved by rateInfoReview for successRateInfo.
     */
    private int position;
    /**
     * Row index from setId; a successful reply is added to this row's reply list.
     */
    private int positionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("评论列表");
        initView();
        initData();
        initEvent();
    }

    @Override
    protected QueryCommentListPresenter createPresenter() {
        return new QueryCommentListPresenter(this, this);
    }


    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(mTvSend);
        infoModelList = new ArrayList<>();
        commentListAdapter = new CommentListAdapter(this, infoModelList, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(linearLayoutManager);
        mXv.setAdapter(commentListAdapter);

        AppUtil.showKeyboard(this, mEtComment);//打开软键盘


    }

    private void initData() {
        customerModel = ((App) getApplication()).getCustomerModel();
        // Without the extra, infoId is -1, and that value goes into the query as it is.
        infoId = getIntent().getIntExtra(INFO_ID, -1);

        //固定值
        queryCommentSendModel = new QueryCommentSendModel();
        queryCommentSendModel.setPageSize(PAGE_SIZE);
        queryCommentSendModel.setPreviousMaxReviewId(2);
        queryCommentSendModel.setParentReviewId(1);
        queryCommentSendModel.setInfoId(infoId);

        // The token comes from the customer stored on App, so that customer must be set before
        // this screen opens.
        queryCommentSendModel.setCustomerToken(customerModel.getCustomerToken());

        queryCommentSendModel.setPlatform(0);
    }

    private void initEvent() {
        // The listener is set before setRefreshing so that the refresh started next can reach
        // onRefresh and load the first page.
        mXv.setLoadingListener(loadingListener);

        mXv.setRefreshing(true);

    }


    @Override
    protected void onViewClick(View v) {
        // The two checks are independent; this branch sets the result the caller sees as
        // RESULT_CODE_RESULT.
        if (v == mBtnback) {
            Intent intent = new Intent();
            setResult(RESULT_CODE_RESULT, intent);
            finish();

        }
        if (v == mTvSend) {

            String comment = mEtComment.getText().toString();
            if (StrUtil.isEmpty(comment))
                return;
            sendType = 1;


            // type picks the request: 1 posts a new comment built by setSendModel, and 2 posts a
            // reply to the comment id stored by setId.
            if (type == 1) {
                getPresenter().addComment(setSendModel());
            }
            if (type == 2) {
                getPresenter().addInfoReviewReply(addInfoReviewReply(id));
            }
        }
    }


    /**
     * 进入该页面
     *
     * @param infoId 资讯id
     */
    public static void jumpTo(Activity context, int infoId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(INFO_ID, infoId);
        context.startActivityForResult(intent, RESULT_CODE_RESULT);
    }


    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {

            // A refresh always restarts at page 0, which success takes as the sign to clear the
            // list.
            queryCommentSendModel.setPageIndex(0);
            getPresenter().queryCommentList(queryCommentSendModel);

        }

        @Override
        public void onLoadMore() {
            // For example, from page 0 this asks for page 1, and showError sets it back to 0 if
            // the request fails.
            queryCommentSendModel.setPageIndex(queryCommentSendModel.getPageIndex() + 1);
            loadingMore = true;
            getPresenter().queryCommentList(queryCommentSendModel);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same result as the back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_CODE_RESULT, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        if (sendType == 1)
            cusProgressDialog = new CusProgressDialog(this);

    }

    @Override
    public void hideLoading() {
        // Ends the refresh and load-more indicators together, whichever of them ran.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        if (sendType == 1) {
            cusProgressDialog.closeDialog();
            sendType = 0;
        }


    }

    @Override
    public void showError(String s) {
        // A failed load-more asks for the same page again next time.
        if (loadingMore) {
            loadingMore = false;
            queryCommentSendModel.setPageIndex(queryCommentSendModel.getPageIndex() - 1);
        }
        ToastUtil.show(s);
    }

    @Override
    public void success(QueryComentListModel model) {
        loadingMore = false;
        if (model == null) {
            ToastUtil.show("暂无评论");
            return;
        }
        // Page 0 means a refresh or a reload after posting, so the old rows are removed before the
        // new page is added.
        if (queryCommentSendModel.getPageIndex() == 0) {

            infoModelList.clear();
            commentListAdapter.setReviewFristId();
        }

        List<InfoReviewModel> list = model.getPagingData();
        // An empty or missing page still shows the toast, and the adapter is still notified and
        // load-more re-checked.
        if (list == null || list.size() == 0)
            ToastUtil.show("暂无评论");

        if (list != null)
            infoModelList.addAll(list);

        commentListAdapter.notifyDataSetChanged();

        // Load-more stays on while pages remain: pageIndex 1 with pageCount 3 gives 2 < 3, so it
        // stays on; at pageIndex 2 it turns off.
        if ((model.getPagingInfo().getPageIndex() + 1) < model.getPagingInfo().getPageCount()) {
            mXv.setLoadingMoreEnabled(true);
        } else {
            mXv.setLoadingMoreEnabled(false);
        }

    }


    @Override
    public void successAdd(InfoReviewModel model) {
        if (model != null) {
            mEtComment.setText("");
            ToastUtil.show("评论成功");

            // A new comment reloads from page 0 so that it appears in the refreshed list.
            queryCommentSendModel.setPageIndex(0);
            getPresenter().queryCommentList(queryCommentSendModel);

        } else
            ToastUtil.show("评论失败");
    }

    @Override
    public void successAddReply(InfoReviewModel.InfoReviewReplyModel model) {
        if (model != null) {
            // The reply goes onto the row remembered by setId, then type returns to 1 so the next
            // send is a plain comment.
            infoModelList.get(positionId).getInfoReviewReply().add(model);
            mEtComment.setText("");
            type = 1;
            mEtComment.setHint("写评论…");
            ToastUtil.show("评论成功");
            commentListAdapter.notifyDataSetChanged();

        } else
            ToastUtil.show("评论失败");
    }

    @Override
    public void successRateInfo(InfoReviewModel model) {
        // Uses the row saved by the last rateInfoReview call; the approve count comes from the
        // returned model.
        InfoReviewModel info = infoModelList.get(position);
        info.setPraise(true);
        info.setApproveCount(model.getApproveCount());
        infoModelList.set(position, info);
        commentListAdapter.notifyDataSetChanged();
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void addCollectOrAttentionSuccess(Boolean success) {

    }

    @Override
    public void successSel(Boolean success) {

    }


    @Override
    public void detailsSeccess(QuerySingleInfoModel model) {

    }

    @Override
    public void detailsSeccessZan(ApproveCountModel model) {

    }

    @Override
    public void successYouKu(YouKuBean youKuBean) {

    }

    /**
     * Stores the row index before the request so successRateInfo knows which row to mark.
     */
    public void rateInfoReview(RateInfoReviewSendModel model, int position) {
        this.position = position;
        getPresenter().rateInfoReview(model);
    }

    private InfoReviewModel setSendModel() {

        InfoReviewModel model = new InfoReviewModel();
        model.setInfoId(infoId);
        model.setContent(mEtComment.getText().toString());
        model.setCustomerToken(customerModel.getCustomerToken());
        return model;

    }

    /**
     * Switches sending into reply mode: id becomes the parent comment id, positionId the row to
     * update, and the hint names the person being answered.
     */
    public void setId(int id, String name, int positionId) {
        this.id = id;
        type = 2;
        this.positionId = positionId;
        mEtComment.setHint("回复" + name);

    }

    private InfoReviewModel addInfoReviewReply(int id) {

        InfoReviewModel model = new InfoReviewModel();
        model.setInfoId(infoId);
        model.setContent(mEtComment.getText().toString());
        // Only replies carry a parent id and the customer id; this type check repeats the one in
        // onViewClick.
        if (type == 2) {
            model.setParentId(id);
            model.setCustomerId(Integer.valueOf(customerModel.getId()));
        }

        model.setCustomerToken(customerModel.getCustomerToken());
        return model;
    }
}
