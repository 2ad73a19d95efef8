/*
 * Shows one video item: it plays the item through the Youku player and shows its title, play
 * count, collect and approve state and a paged comment list. onCreate reads the item from an
 * intent extra, and init must run first: it creates basePlayerManager and binds the views that
 * initView and initData then use. Requests go through QueryCommentListPresenter, and each reply
 * comes back through a CommentListView callback that updates views and shared fields such as
 * isSel, ratePosition and positionId. Every activity lifecycle callback is also forwarded to
 * basePlayerManager. Playback starts by itself on Wi-Fi; otherwise it waits for the dialog's OK
 * button or the play image.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.CommentListAdapter;
import com.li.health.xinze.base.PresenterYouKuActivity;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.YouKuBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QueryCommentSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.presenter.QueryCommentListPresenter;
import com.li.health.xinze.ui.CommentListView;
import com.li.health.xinze.utils.NetUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;
import com.youku.player.base.YoukuBasePlayerManager;
import com.youku.player.base.YoukuPlayer;
import com.youku.player.base.YoukuPlayerView;
import com.youku.player.plugin.YoukuPlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放优酷视频activity
 */
public class YouKuActivity extends PresenterYouKuActivity<QueryCommentListPresenter> implements CommentListView {
    /**
     * Extra key written by jumpTo and read back by onCreate and onResume.
     */
    private static final String KEY_INFO = "KEY_info";
    private CusProgressDialog cusProgressDialog;
    private CommentListAdapter commentListAdapter;
    /**
     * Row index stored by rateInfoReview and read by successRateInfo when the reply arrives.
     */
    private int ratePosition;
    @Bind(R.id.full_holder)
    YoukuPlayerView mYoukuPlayerView;
    @Bind(R.id.special_xv)
    XRecyclerView mXv;
    @Bind(R.id.et_comment)
    TextView mEtComment;
    @Bind(R.id.tv_comment_send)
    TextView mTvSend;
    @Bind(R.id.youku_tv_title)
    TextView mTvTitle;
    @Bind(R.id.youku_tv_sub_title)
    TextView mTvSubTitle;
    @Bind(R.id.youku_tv_pay_number)
    TextView mTvPayNumber;
    @Bind(R.id.youku_img_share)
    ImageView mImgShare;
    @Bind(R.id.youku_img_collection)
    ImageView mImgCollection;
    @Bind(R.id.ll_edit)
    LinearLayout mLl;
    @Bind(R.id.tv_dianzan)
    TextView mTvDianZan;

    @Bind(R.id.dialog_rl)
    RelativeLayout mRlDialog;
    @Bind(R.id.pop_btn_later)
    Button mBtnlater;
    @Bind(R.id.pop_btn_ok)
    Button mBtnOk;
    @Bind(R.id.youku_view)
    View mView;
    @Bind(R.id.youku_image_play)
    ImageView mImagePlay;
    /**
     * Video id taken from the item's getVideoUrl, passed to playVideo in goPlay and to
     * getYouKuShow in initData.
     */
    private String playId;
    /**
     * Comment row set by setId; successAddReply appends the new reply to this row of
     * infoModelList.
     */
    private int positionId;
    private YoukuPlayer youkuPlayer;
    private YoukuBasePlayerManager basePlayerManager;
    private String TAG = "PlayYoukuActivity";
    private List<InfoReviewModel> infoModelList;
    private final int PAGE_SIZE = 10;
    /**
     * setId sets this to 2; it starts at 1.
     */
    private int type = 1;//评论列表0  评论1  回复2
    private QueryCommentSendModel queryCommentSendModel;
    private CustomerModel customerModel;
    private QueryInfoListModel.InfoListModel infoListModel;
    /**
     * Keeps the view log (action type 1) to one send per activity instance, although onResume runs
     * on every return. It only flips once a customer exists, so a guest who logs in and comes back
     * still sends it on that later resume.
     */
    public boolean isLog = false;
    private SendLogSend sendLogSend;

    /**
     * Both callbacks mutate the shared queryCommentSendModel. Refresh resets pageIndex to 0, which
     * makes success clear the list; load more adds one, e.g. page 0 becomes 1 and the reply is
     * appended.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            //刷新
            queryCommentSendModel.setPageIndex(0);
            getPresenter().queryCommentList(queryCommentSendModel);

        }

        @Override
        public void onLoadMore() {
            //加载更多
            queryCommentSendModel.setPageIndex(queryCommentSendModel.getPageIndex() + 1);
            getPresenter().queryCommentList(queryCommentSendModel);
        }
    };
    /**
     * Verb prefix set before a collect request and joined with "成功" or "失败" in
     * addCollectOrAttentionSuccess.
     */
    private String message = "";

    /**
     * activity 跳转
     *
     * @param context
     */
    public static void jumpTo(Context context, QueryInfoListModel.InfoListModel infoListModel) {
        // The item is required: onCreate casts getSerializableExtra to InfoListModel and calls
        // getVideoUrl on it at once, so a missing extra ends in a NullPointerException.
        Intent jumpIntent = new Intent();
        jumpIntent.setClass(context, YouKuActivity.class);
        jumpIntent.putExtra(KEY_INFO, infoListModel);
        context.startActivity(jumpIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoListModel = (QueryInfoListModel.InfoListModel) getIntent().getSerializableExtra(KEY_INFO);
        playId = infoListModel.getVideoUrl();
        // The content view must be set before init, because ButterKnife.bind inside init finds the
        // views in it. init must precede initView and initData, which use the bound fields, and
        // onResume, which uses basePlayerManager.
        setContentView(R.layout.activity_youku);
        init();//优酷墙初始化
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        setOnViewClick(mImgShare);
        setOnViewClick(mImgCollection);
        setOnViewClick(mLl);
        setOnViewClick(mTvDianZan);
        setOnViewClick(mBtnlater);
        setOnViewClick(mBtnOk);
        setOnViewClick(mImagePlay);


        infoModelList = new ArrayList<>();
        commentListAdapter = new CommentListAdapter(this, infoModelList, 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXv.setLayoutManager(linearLayoutManager);
        mXv.setAdapter(commentListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the original extra each time. onNewIntent does not call setIntent, so getIntent
        // keeps returning the intent that started the activity.
        infoListModel = (QueryInfoListModel.InfoListModel) getIntent().getSerializableExtra(KEY_INFO);
        // Read again on every resume, so a login finished in LoginActivity counts once the user
        // comes back.
        customerModel = ((App) getApplication()).getCustomerModel();
        QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
        // A new SendLogSend with this item as target is built on each resume. onKeyDown reuses
        // whichever one the last resume built.
        sendLogSend = new SendLogSend();
        sendLogSend.setTargetType(1);
        sendLogSend.setTargetId(infoListModel.getId());
        // Only a logged-in customer gets the details query (answered in detailsSeccess) and the
        // view log.
        if (customerModel != null) {
            querySingleInfoSendModel.setInfoId(infoListModel.getId());
            querySingleInfoSendModel.setCustomerToken(customerModel.getCustomerToken());
            getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
            if (!isLog) {
                //发送日志
                sendLogSend.setActionType(1);
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
                isLog = true;
            }
        }
        // Forwards resume to the player manager whether or not a customer exists.
        basePlayerManager.onResume();
    }

    private void initData() {
        customerModel = ((App) getApplication()).getCustomerModel();
        queryCommentSendModel = new QueryCommentSendModel();
        queryCommentSendModel.setPageSize(PAGE_SIZE);
        queryCommentSendModel.setPreviousMaxReviewId(2);
        queryCommentSendModel.setParentReviewId(1);
        queryCommentSendModel.setInfoId(infoListModel.getId());
        // Guests still query comments, just without a customer token.
        if (customerModel != null) {
            queryCommentSendModel.setCustomerToken(customerModel.getCustomerToken());
        }
        mTvTitle.setText(infoListModel.getTitle());
        mTvSubTitle.setText(infoListModel.getSubTitle());
        // The play count arrives in successYouKu.
        getPresenter().getYouKuShow("YOUR_YOUKU_CLIENT_ID", playId);
    }

    private void initEvent() {
        // The listener is set before refreshing is turned on, so a refresh callback started by the
        // list has a listener to reach; its page queries load the comments.
        mXv.setLoadingListener(loadingListener);
        mXv.setRefreshing(true);
    }

    @Override
    protected void onViewClick(View v) {
        if (v == mLl) {//回复评论
            if (customerModel != null) {
                CommentListActivity.jumpTo(this, infoListModel.getId());
            } else {
                LoginActivity.jumpTo(this);
            }

        }
        if (v == mImgShare) {

            YouKuShareActivity.jumpTo(this, infoListModel);
        }
        if (v == mImgCollection) {
            if (customerModel != null) {
                // Collecting only ever adds: once isSel is true, a tap sends nothing and shows
                // nothing.
                if (!isSel) {
                    message = "收藏";
                    getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(Constant.FOLLOW_TYPE_CONLLECTION));
                }

            } else {
                LoginActivity.jumpTo(this);
            }

        }
        if (v == mTvDianZan) {
            if (customerModel != null) {
                // The reply arrives in detailsSeccessZan, which shows the new count and whether
                // this approve was new.
                getPresenter().addInfoApprove(new AddInfoApproveSendModel(infoListModel.getId(), customerModel.getCustomerToken()));
            } else {
                LoginActivity.jumpTo(this);
            }
        }
        // Starts playback and removes the dialog, the overlay view and the play image together.
        if (v == mBtnOk) {
            goPlay();
            mRlDialog.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            mImagePlay.setVisibility(View.GONE);
        }
        if (v == mBtnlater) {
            // Hides only the dialog; the overlay and play image stay, so the user can start
            // playback later with mImagePlay.
            mRlDialog.setVisibility(View.GONE);
        }
        if (v == mImagePlay) {
            goPlay();
            mView.setVisibility(View.GONE);
            mImagePlay.setVisibility(View.GONE);
        }

    }

    private AddCollectOrAttentionSendModel setAddCollect(int followType) {
        // Reads customerModel without a null check, so callers must check for a customer first, as
        // onViewClick does.
        AddCollectOrAttentionSendModel model = new AddCollectOrAttentionSendModel();
        model.setContentType(1);
        model.setCustomerToken(customerModel.getCustomerToken());
        model.setFollowType(followType);
        model.setReferenceId(infoListModel.getId());
        return model;
    }

    /**
     * ratePosition lets successRateInfo update the same row. It must still index infoModelList when
     * the reply arrives.
     */
    public void rateInfoReview(RateInfoReviewSendModel rateInfoReviewSendModel, int position) {
        ratePosition = position;
        getPresenter().rateInfoReview(rateInfoReviewSendModel);
    }

    /**
     * @param reviewId    消息id  评论和恢复都有关
     * @param position    当前评论或者回复的position
     */
    public void setId(int reviewId, String editName, int position) {
        // Switches the input into reply mode: the hint becomes "回复" plus editName, and the row is
        // kept in positionId for successAddReply.
        this.type = 2;//回复
        this.positionId = position;
        mEtComment.setHint("回复" + editName);
    }

    @Override
    protected QueryCommentListPresenter createPresenter() {
        return new QueryCommentListPresenter(this, this);
    }

    private void init() {
        // youkuPlayer stays null until onInitializationSuccess, and goPlay plays nothing before.
        basePlayerManager = new YoukuBasePlayerManager(this) {

            @Override
            public void setPadHorizontalLayout() {
            }

            @Override
            public void onInitializationSuccess(YoukuPlayer player) {
                //success就可以调用addPlugins（）
                addPlugins();

                youkuPlayer = player;
                //设置播放
                if (NetUtil.isWifi()) {
                    goPlay();
                } else {
                    showDialogYouKu();
                }
            }

            @Override
            public void onSmallscreenListener() {
            }

            @Override
            public void onFullscreenListener() {
            }
        };
        // The manager's own lifecycle starts before the views are bound; the player view is only
        // handed to it in initialize below.
        basePlayerManager.onCreate();//start your lifecycle
        ButterKnife.bind(this);

        // Off Wi-Fi the overlay view and play image cover the player until the user starts
        // playback; on Wi-Fi both are hidden from the start.
        if (NetUtil.isWifi()) {
            mView.setVisibility(View.GONE);
            mImagePlay.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
            mImagePlay.setVisibility(View.VISIBLE);
        }
        // Small-screen mode fills the width with wrapped height, while full screen fills both
        // dimensions. The params are set before initialize hands the view to the manager.
        mYoukuPlayerView.setSmallScreenLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mYoukuPlayerView.setFullScreenLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mYoukuPlayerView.initialize(basePlayerManager);

        //可选，如果对某些事件进行监听，可设置
        basePlayerManager.setPlayerListener(new YoukuPlayerListener() {
            @Override
            public void onCompletion() {
                super.onCompletion();

            }

            @Override
            public void onStartBuffering() {
                super.onStartBuffering();

            }
        });

    }


    @Override
    public void success(QueryComentListModel resultModel) {
        if (resultModel != null) {
            // The local request's pageIndex, not the reply's, decides whether to replace the list.
            // Page 0 clears the old rows and resets the adapter's first review id before new rows
            // are added.
            if (queryCommentSendModel.getPageIndex() == 0) {
                infoModelList.clear();
                commentListAdapter.setReviewFristId();
                commentListAdapter.notifyDataSetChanged();
            }
            List<InfoReviewModel> infoReviewList = resultModel.getPagingData();
            // A null or empty page adds nothing, and load-more keeps its previous state.
            if (infoReviewList != null && infoReviewList.size() != 0) {
                infoModelList.addAll(infoReviewList);
                commentListAdapter.notifyDataSetChanged();
                // Load-more stays on while pages remain. With pageIndex 0 and pageCount 3, 0 + 1 <
                // 3 enables it; with pageIndex 2, 3 < 3 fails and disables it.
                if (resultModel.getPagingInfo().getPageIndex() + 1 < resultModel.getPagingInfo().getPageCount()) {
                    mXv.setLoadingMoreEnabled(true);
                } else {
                    mXv.setLoadingMoreEnabled(false);
                }
            }

        }
    }

    @Override
    public void successAdd(InfoReviewModel resultModel) {
        // After a new comment, the first page is requested again, which clears and reloads the
        // list through success.
        if (resultModel != null) {
            mEtComment.setText("");
            ToastUtil.show("评论成功");
            queryCommentSendModel.setPageIndex(0);
            getPresenter().queryCommentList(queryCommentSendModel);


        } else {
            ToastUtil.show("评论失败");

        }
    }

    @Override
    public void successAddReply(InfoReviewModel.InfoReviewReplyModel resultModel) {
        if (resultModel != null) {
            // Needs positionId to still index the same row: setId must have run, and no refresh
            // may have changed the list since.
            infoModelList.get(positionId).getInfoReviewReply().add(resultModel);
            mEtComment.setText("");
            ToastUtil.show("评论成功");
            commentListAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show("评论失败");
        }
    }

    @Override
    public void successRateInfo(InfoReviewModel resultModel) {
        // Marks the stored row as praised and copies the server's approve count into it. The set
        // call stores the same object back before the adapter redraws.
        InfoReviewModel infoReviewModel = infoModelList.get(ratePosition);
        infoReviewModel.setPraise(true);
        infoReviewModel.setApproveCount(resultModel.getApproveCount());
        infoModelList.set(ratePosition, infoReviewModel);
        commentListAdapter.notifyDataSetChanged();
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successYouKu(YouKuBean resultModel) {
        // Shows the view count followed by "次播放".
        mTvPayNumber.setText(String.valueOf(resultModel.getView_count()) + "次播放");
    }

    @Override
    public void addCollectOrAttentionSuccess(Boolean isSuccess) {
        // Only a successful reply marks the item collected and switches the icon, so later taps
        // send nothing.
        if (isSuccess) {
            ToastUtil.show(message + "成功");
            isSel = true;
            mImgCollection.setImageResource(R.drawable.icon_shoucang2);
        } else {
            ToastUtil.show(message + "失败");
        }
    }


    @Override
    public void successSel(Boolean isSuccess) {
    }

    /**
     * True once the item is collected; detailsSeccess sets it from the server, and
     * addCollectOrAttentionSuccess sets it after a successful add.
     */
    private boolean isSel = false;

    @Override
    public void detailsSeccess(QuerySingleInfoModel resultModel) {
        // Server state replaces the local flag and picks the icon. mTvSend shows the review count,
        // and mTvDianZan shows the approve count.
        isSel = resultModel.isCollect();
        if (isSel) {
            mImgCollection.setImageResource(R.drawable.icon_shoucang2);
        } else {
            mImgCollection.setImageResource(R.drawable.icon_shoucang);
        }
        mTvSend.setText(String.valueOf(resultModel.getReviewCount()));//评论
        mTvDianZan.setText(String.valueOf(resultModel.getApproveCount()));//点赞
    }

    @Override
    public void detailsSeccessZan(ApproveCountModel resultModel) {
        // The count is shown either way; the flag only chooses between the success toast and the
        // already-approved toast.
        mTvDianZan.setText(String.valueOf(resultModel.getApproveCount()));//点赞
        if (resultModel.isApproveSuccess()) {
            ToastUtil.show("点赞成功");
        } else {
            ToastUtil.show("已赞过该文章");
        }
    }

    @Override
    public void showLoading() {
        // A dialog is created only when sendType is 1. hideLoading closes it and resets sendType
        // to 0, so each showLoading in that mode must be followed by hideLoading.
        if (sendType == 1) {
            cusProgressDialog = new CusProgressDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends both the load-more and refresh indicators, since the list cannot tell which request
        // finished.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        if (sendType == 1) {
            cusProgressDialog.closeDialog();
            sendType = 0;
        }
    }

    @Override
    public void showError(String message) {
        // Ends both indicators as hideLoading does, then toasts the error text.
        mXv.loadMoreComplete();
        mXv.refreshComplete();
        ToastUtil.show(message);
    }

    /**
     * Selects whether showLoading and hideLoading use the progress dialog; it starts at 0.
     */
    private int sendType = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player manager sees the key first. If it allows the activity's default handling,
        // super runs; otherwise a leave log (action type 2) goes out through the SendLogSend built
        // by the latest onResume. Unlike the view log, this log is not limited by isLog.
        boolean bRet = basePlayerManager.onKeyDown(keyCode, event);
        if (basePlayerManager.shouldCallSuperKeyDown()) {
            bRet = super.onKeyDown(keyCode, event);
        } else {
            //发送日志
            sendLogSend.setActionType(2);
            if (customerModel != null) {
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
        }
        return bRet;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the player manager is told.
        super.onBackPressed();
        basePlayerManager.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        basePlayerManager.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        basePlayerManager.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        basePlayerManager.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        basePlayerManager.onPause();
    }

    @Override
    public boolean onSearchRequested() {
        // The player manager alone decides the search request result.
        return basePlayerManager.onSearchRequested();
    }

    @Override
    protected void onStart() {
        super.onStart();
        basePlayerManager.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        basePlayerManager.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replays the current playId, because the new intent is not read: on Wi-Fi it plays at
        // once, otherwise the confirmation dialog is shown.
        if (NetUtil.isWifi()) {
            goPlay();
        } else {
            showDialogYouKu();
        }
    }

    /**
     * Plays nothing until onInitializationSuccess has set youkuPlayer.
     */
    private void goPlay() {
        if (youkuPlayer != null) {
            youkuPlayer.playVideo(playId);
        }
    }

    private void showDialogYouKu() {
        // Only shows the confirmation dialog; mBtnOk starts playback and hides it, and mBtnlater
        // just hides it.
        mRlDialog.setVisibility(View.VISIBLE);
    }
}
