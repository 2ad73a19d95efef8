/*
 * Shows the images of one info item as a swipeable pager, with a title and text per image, comment
 * and like counts, and a menu for sharing, collecting and correction feedback. `onCreate` reads
 * the info id from the intent and asks the presenter for the details. The `detailsSeccess`
 * callback stores the model, builds the pager and only then wires the click handlers. If the item
 * carries extra images, an empty slot is appended as a final page that shows them as a grid.
 * Visibility of the title and send bars is shared between photo taps and page changes through
 * `isChoose`. `onResume` and the back paths send view and leave logs through one shared
 * `SendLogSend`.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.adapter.BrowsePhotoXRAdapter;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.ShareBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QueryImageCollectionSend;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.presenter.AddCommentPresenter;
import com.li.health.xinze.ui.AddCollectOrAttentionView;
import com.li.health.xinze.ui.CommentView;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusShareDialog;
import com.li.health.xinze.widget.HackyViewPager;
import com.dranemex.health.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BrowsePhotoActivity extends ShareActivity<AddCommentPresenter> implements CommentView, AddCollectOrAttentionView {


    @Bind(R.id.h_viewpager)
    HackyViewPager hackyViewPager;

    @Bind(R.id.tv_page_index)
    TextView tv_page_index;
    @Bind(R.id.tv_page_count)
    TextView tv_page_count;
    @Bind(R.id.tv_image_title)
    TextView mTvImageTitle;
    @Bind(R.id.tv_image_content)
    TextView mTvContent;
    @Bind(R.id.tv_conter)
    TextView mTvConter;
    @Bind(R.id.btn_back)
    ImageView mImBack;
    @Bind(R.id.btn_more)
    ImageView mImMore;
    @Bind(R.id.et_comment)
    TextView et_comment;
    @Bind(R.id.tv_comment_count)
    TextView tv_comment_count;
    @Bind(R.id.tv_comment_send)
    TextView tv_comment_send;
    @Bind(R.id.photo_title_rl)
    RelativeLayout mRlTitle;
    @Bind(R.id.photo_title_sv)
    ScrollView mSvName;
    @Bind(R.id.ll_edit)
    LinearLayout mLlSend;
    @Bind(R.id.tv_dianzan)
    TextView mTvDianZan;
    @Bind(R.id.view_photo)
    View mView;

    /**
     * Set by `detailsSeccess`. Until the details arrive it is null, and every method that reads it
     * assumes the callback has already run.
     */
    private QuerySingleInfoModel infoListModel;
    private CustomerModel customerModel;
    private SendLogSend sendLogSend;
    /**
     * Label of the last collect or follow action, used to build the result toast in
     * `addCollectOrAttentionSuccess`.
     */
    private String message = "";
    private boolean isRecommended = false;//是否推荐
    private boolean isSel = false;//是否收藏过
    //传递的参数
    private final static String KEY_INFOID = "KEY_infoid";
    /**
     * Holds the most recently shown menu so the menu item click cases can dismiss it.
     */
    private PopupWindow popupWindow;
    private int infoId = 0;


    /**
     * Starts this activity for the given info id. The id is read back under `KEY_INFOID` in both
     * `onCreate` and `onResume`.
     */
    public static void jumpTo(Context context, int infoId) {
        Intent intent = new Intent();
        intent.setClass(context, BrowsePhotoActivity.class);
        intent.putExtra(KEY_INFOID, infoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_photo);
        ButterKnife.bind(this);
        isRecommended = false;
        customerModel = ((App) getApplication()).getCustomerModel();
        infoId = getIntent().getIntExtra(KEY_INFOID, 0);
        // A missing extra reads as 0, so both an absent and a non-positive id close the screen
        // with a toast instead of issuing a request.
        if (infoId <= 0) {
            finish();
            ToastUtil.show("infoID有误");
        } else {
            QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
            querySingleInfoSendModel.setInfoId(infoId);
            // The token is attached only for a logged-in customer; a guest request goes out
            // without one.
            if (customerModel != null) {
                querySingleInfoSendModel.setCustomerToken(customerModel.getCustomerToken());
            }
            // Results come back through `detailsSeccess`, which builds the pager and registers
            // clicks.
            getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
        }
    }

    /**
     * The activity passes itself three times, once for each view role the presenter reports back
     * to.
     */
    @Override
    protected AddCommentPresenter createPresenter() {
        return new AddCommentPresenter(this, this, this);
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Requires `infoListModel` to be loaded. The first entry of its image list is read below,
        // so it is assumed to be a real image rather than the appended recommendation slot.
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this, infoListModel);
        hackyViewPager.setAdapter(pagerAdapter);
        // The label always starts at page 1 because a freshly set adapter shows position 0.
        tv_page_index.setText("1");
        // The appended recommendation page is not counted in the label. For example, 4 images plus
        // the extra page gives an adapter count of 5 and a label of "/4".
        if (isRecommended) {
            tv_page_count.setText("/" + (pagerAdapter.getCount() - 1));
        } else {
            tv_page_count.setText("/" + pagerAdapter.getCount());
        }
        mTvImageTitle.setText(infoListModel.getImgList().get(0).getTitle());
        mTvContent.setText(infoListModel.getImgList().get(0).getContent());
        tv_comment_count.setText(infoListModel.getReviewCount() + "");
        // The listener is added after the adapter and labels are set, so page 0's text comes from
        // the lines above rather than from `onPageSelected`.
        hackyViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    protected ShareBean setType() {
        return new ShareBean(1);
    }

    /**
     * Stores the scene in the inherited `scene` field and returns it. It reads title, subtitle and
     * URLs from `infoListModel`, so sharing only works once details are loaded.
     */
    @Override
    protected SocialShareScene setSocialShareScene(int type) {
        return scene = new SocialShareScene(0, "演技派", type,
                infoListModel.getTitle(), infoListModel.getSubTitle(),
                infoListModel.getImgUrl(), infoListModel.getInfoUrl());
    }


    private InfoReviewModel setSendModel() {
        CustomerModel customerModel = ((App) getApplication()).getCustomerModel();
        InfoReviewModel infoReviewModel = new InfoReviewModel();
        infoReviewModel.setInfoId(infoListModel.getId());
        infoReviewModel.setCustomerToken(customerModel.getCustomerToken());
        return infoReviewModel;
    }


    /**
     * Called from `detailsSeccess`, so these views react to clicks only after the details have
     * been received.
     */
    private void initEvent() {
        setOnViewClick(mImBack);
        setOnViewClick(mImMore);
        setOnViewClick(et_comment);
        setOnViewClick(tv_comment_send);
        setOnViewClick(tv_comment_count);
        setOnViewClick(mTvDianZan);
    }

    public void queryImageCollection(int infoId) {
        getPresenter().queryImageCollection(new QueryImageCollectionSend(infoId));
    }


    /**
     * Handles both the screen's own views and the popup menu items, since all of them are
     * registered through `setOnViewClick`.
     */
    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.btn_back:
                // `sendLogSend` was created in `onResume` with target type and id already set.
                // Only the action type changes here, and the log is sent only for a logged-in
                // customer.
                sendLogSend.setActionType(2);
                if (customerModel != null) {
                    sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                    getPresenter().sendLog(sendLogSend);
                }
                finish();
                break;
            case R.id.btn_more:
                showPopWindow(mImMore);
                break;

            case R.id.et_comment:// 评论
                if (isLogin()) {
                    CommentListActivity.jumpTo(this, infoListModel.getId());
                }
                break;
            case R.id.tv_comment_count:
                if (isLogin()) {
                    CommentListActivity.jumpTo(this, infoListModel.getId());
                }
                break;
            case R.id.tv_dianzan://点赞
                if (isLogin()) {
                    // The updated approve count and result come back through `detailsSeccessZan`.
                    getPresenter().addInfoApprove(new AddInfoApproveSendModel(infoListModel.getId(), customerModel.getCustomerToken()));
                }
                break;
            case R.id.tv_pop_share:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The dialog receives this activity, which supplies the share data through
                // `setSocialShareScene`.
                new CusShareDialog(this, this);
                break;
            case R.id.tv_pop_collection:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // `isLogin` refreshes `customerModel`, which `setAddCollect` needs for the token.
                if (isLogin()) {
                    message = "收藏";
                    getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(Constant.FOLLOW_TYPE_CONLLECTION));
                }
                break;
            case R.id.tv_pop_follow:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (isLogin()) {
                    message = "关注";
                    getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(Constant.FOLLOW_TYPE_FOLLOW));
                }
                break;
            case R.id.tv_pop_error://纠错按钮
                if (isLogin()) {
                    FeedbackActivity.jumpTo(this, infoListModel.getId(), infoListModel.getTitle());
                }
                break;
        }

    }

    /**
     * Sends follow type 3 with `isShare` set, so `addCollectOrAttentionSuccess` consumes the reply
     * without showing a toast.
     */
    public void senLogAttention() {
        if (customerModel != null) {
            isShare = true;
            getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(3));
        }
    }

    /**
     * 是否登录
     *
     * @return 是否登录
     */
    private boolean isLogin() {
        boolean isSuccess = true;
        // Rereads the customer from `App` on every call, so a user who has just logged in through
        // `LoginActivity` is picked up on the next click. When there is no customer, the login
        // screen opens and the caller's action is skipped.
        customerModel = ((App) getApplication()).getCustomerModel();
        if (customerModel == null) {
            LoginActivity.jumpTo(this);
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 封装收藏和关注的接口
     *
     * @param followType 类型
     * @return 请求参数
     */
    private AddCollectOrAttentionSendModel setAddCollect(int followType) {
        // Content type is always 1 here. Callers must have a non-null `customerModel` and a loaded
        // `infoListModel`, since both are dereferenced.
        AddCollectOrAttentionSendModel model = new AddCollectOrAttentionSendModel();
        model.setContentType(1);
        model.setCustomerToken(customerModel.getCustomerToken());
        model.setFollowType(followType);
        model.setReferenceId(infoListModel.getId());
        return model;
    }


    /**
     * Runs after `onCreate` and on each return to the screen, sending a view log (action type 1)
     * every time. It also rebuilds `sendLogSend`, which the back handlers rely on being non-null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        customerModel = ((App) getApplication()).getCustomerModel();
        infoId = getIntent().getIntExtra(KEY_INFOID, 0);
        if (infoId <= 0) {
            finish();
            ToastUtil.show("infoID有误");
        } else {
            sendLogSend = new SendLogSend();
            // For a guest the log object is still created but left empty and not sent.
            if (customerModel != null) {
                sendLogSend.setActionType(1);
                sendLogSend.setTargetType(1);
                sendLogSend.setTargetId(infoId);
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
        }
    }

    /**
     * Keeps the page label, title and text in step with the selected page, and switches the chrome
     * between photo pages and the final recommendation page.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Resets the text scroll so each new page's description starts at the top.
            mSvName.smoothScrollTo(0, 0);/*允许进行滚动重置滚动条的起点位置*/
            if (isRecommended) {//推荐的图片
                // With the appended slot, `size()` includes it, so position `size() - 1` is the
                // recommendation page. For example, with size 5, position 4 takes this branch.
                if ((position + 1) == infoListModel.getImgList().size()) {
                    mSvName.setVisibility(View.GONE);
                    mImMore.setVisibility(View.GONE);
                    mTvConter.setVisibility(View.VISIBLE);
                    mRlTitle.setVisibility(View.VISIBLE);
                    mLlSend.setVisibility(View.VISIBLE);
                    mView.setVisibility(View.VISIBLE);
                } else {//除最后一张图片
                    // Reapplies the show or hide state chosen by the last photo tap, so swiping
                    // does not undo it.
                    if (isChoose) {//是否要隐藏标题
                        mRlTitle.setVisibility(View.VISIBLE);
                        mSvName.setVisibility(View.VISIBLE);
                        mLlSend.setVisibility(View.VISIBLE);
                        mTvConter.setVisibility(View.VISIBLE);
                        mView.setVisibility(View.VISIBLE);
                    } else {
                        mRlTitle.setVisibility(View.GONE);
                        mSvName.setVisibility(View.GONE);
                        mLlSend.setVisibility(View.GONE);
                        mTvConter.setVisibility(View.GONE);
                        mView.setVisibility(View.GONE);
                    }
                    // Regardless of `isChoose`, `mTvConter` ends hidden on ordinary photo pages.
                    mTvConter.setVisibility(View.GONE);
                    mImMore.setVisibility(View.VISIBLE);
                    tv_page_index.setText((position + 1) + "");
                    mTvImageTitle.setText(infoListModel.getImgList().get(position).getTitle());
                    mTvContent.setText(infoListModel.getImgList().get(position).getContent());
                }
            } else {//不推荐
                // Without a recommendation page every position maps directly to an image, so no
                // visibility changes are needed.
                tv_page_index.setText((position + 1) + "");
                mTvImageTitle.setText(infoListModel.getImgList().get(position).getTitle());
                mTvContent.setText(infoListModel.getImgList().get(position).getContent());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the leave log the same way the back button does, then finishes. The event is still
        // passed to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            sendLogSend.setActionType(2);
            if (customerModel != null) {
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        Log.d("Tag", "error:" + msg);
        ToastUtil.show(msg);
    }

    @Override
    public void successSel(Boolean isCollect) {

    }

    /**
     * 图片分享
     */
    boolean isShare = false;

    @Override
    public void addCollectOrAttentionSuccess(Boolean resultModel) {
        // A reply to `senLogAttention` only clears the flag. A user-started collect sets `isSel`
        // on success, so the next menu shows the collected state.
        if (isShare) {
            isShare = false;
        } else {
            if (resultModel) {
                ToastUtil.show(message + "成功");
                isSel = true;
            } else {
                ToastUtil.show(message + "失败");
            }
        }
    }

    /**
     * 获取详情数据成功
     */
    @Override
    public void detailsSeccess(QuerySingleInfoModel resultModel) {
        // The fields copied in this block are replaced on the next line by `resultModel` itself.
        if (infoListModel == null) {
            infoListModel = new QuerySingleInfoModel();
            infoListModel.setTitle(resultModel.getTitle());
            infoListModel.setInfoUrl(resultModel.getInfoUrl());
            infoListModel.setSubTitle(resultModel.getSubTitle());
            infoListModel.setImgUrl(resultModel.getImgUrl());
        }
        // The collected flag comes from the server on every details response and decides how
        // `showPopWindow` draws the collection item.
        isSel = resultModel.isCollect();
        infoListModel = resultModel;
        // A null entry is appended to the image list as the slot for the recommendation page. The
        // adapter and page listener detect it by position, never by reading the entry.
        if (resultModel.getImagesInfo() != null && resultModel.getImagesInfo().size() > 0) {
            infoListModel.getImgList().add(null);
            isRecommended = true;//推荐
        }
        // Must come after the model and `isRecommended` are set, since `initData` builds the
        // adapter and count label from them.
        initData();
        initEvent();
        tv_comment_count.setText(resultModel.getReviewCount() + "");
        mTvDianZan.setText(String.valueOf(resultModel.getApproveCount()));
    }

    /**
     * Shows the returned count whether or not this approve was new, then reports which of the two
     * cases occurred.
     */
    @Override
    public void detailsSeccessZan(ApproveCountModel resultModel) {
        mTvDianZan.setText(String.valueOf(resultModel.getApproveCount()));
        if (resultModel.isApproveSuccess()) {
            ToastUtil.show("点赞成功");
        } else {
            ToastUtil.show("已赞过该文章");
        }
    }

    /**
     * 评论成功
     */

    @Override
    public void success(InfoReviewModel resultModel) {
        // Shows the count view again and hides the send view after a successful comment. A null
        // result changes nothing.
        if (resultModel != null) {
            ToastUtil.show("评论成功");
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_send.setVisibility(View.GONE);
            AppUtil.closeSoftInput(this);
        }
    }

    /**
     * Opens another instance of this screen for the info id returned by `queryImageCollection`.
     */
    @Override
    public void successQueryImage(QueryInfoListModel.InfoListModel resultModel) {
        jumpTo(this, resultModel.getId());
    }


    /**
     * True while the title, text and send bars are shown. It is flipped by photo taps and read in
     * `onPageSelected`.
     */
    private boolean isChoose = true;//隐藏标题状态值
    /**
     * 图片展示适配器
     */
    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Shares the activity's model object, so the null slot appended in `detailsSeccess` is
         * part of this adapter's count.
         */
        private QuerySingleInfoModel listModel;
        private LayoutInflater layoutInflater;
        private Context context;

        public ImagePagerAdapter(Context context, QuerySingleInfoModel listModel) {
            this.listModel = listModel;
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }


        /**
         * Includes the appended recommendation slot when present.
         */
        @Override
        public int getCount() {
            return listModel.getImgList().size();
        }

        /**
         * Builds one page and adds it to the container. The page view itself is returned as the
         * key object, which `isViewFromObject` and `destroyItem` depend on.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View viewItem = layoutInflater.inflate(R.layout.item_photo_view, null);
            XRecyclerView mXrv = ButterKnife.findById(viewItem, R.id.item_photo_xrv);
            PhotoView mPhotoView = ButterKnife.findById(viewItem, R.id.item_photo_pv);
            LinearLayout mLl = ButterKnife.findById(viewItem, R.id.item_photo_ll);
            // Only the final position holds the null slot, so the recommendation grid is built
            // there instead of loading a photo.
            if (isRecommended && (position + 1) == listModel.getImgList().size()) {//最后一张推荐图片
                mXrv.setVisibility(View.VISIBLE);
                mPhotoView.setVisibility(View.GONE);
                mXrv.setLoadingMoreEnabled(false);//加载更多功能是否可用
                mXrv.setPullRefreshEnabled(false);//下拉刷新
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLl.getLayoutParams();
                // The grid has 2 columns, and each pair of items gets 167 dp of height. For
                // example, 3 items need 2 rows and get 334 dp. Counts outside 1 to 6 leave the
                // layout's own height in place.
                if (listModel.getImagesInfo().size() == 1 || listModel.getImagesInfo().size() == 2) {
                    params.height = DensityUtil.dp2px(context, 167);
                } else if (listModel.getImagesInfo().size() == 3 || listModel.getImagesInfo().size() == 4) {
                    params.height = DensityUtil.dp2px(context, 334);
                } else if (listModel.getImagesInfo().size() == 5 || listModel.getImagesInfo().size() == 6) {
                    params.height = DensityUtil.dp2px(context, 501);
                }
                mLl.setLayoutParams(params);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                // Every item takes one span, so items fill the 2 columns left to right, one per
                // cell.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                mXrv.setLayoutManager(gridLayoutManager);
                BrowsePhotoXRAdapter adapter = new BrowsePhotoXRAdapter(context, listModel.getImagesInfo());
                mXrv.setAdapter(adapter);
            } else {//详情页图片
                mXrv.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.VISIBLE);
                // Loads the image for this position into a zoomable photo view, with the given
                // drawables used as placeholders.
                ImageLoadingUtil.loadingImageOriginal(mPhotoView, listModel.getImgList().get(position).getImgUrl(), R.drawable.image_01jkzs03, R.drawable.image_01jkzs02,
                        R.drawable.image_01jkzs03, false);
                // A tap toggles the title bar, text scroll and send bar together and records the
                // result in `isChoose` for later page changes.
                mPhotoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        if (mRlTitle.getVisibility() == View.GONE) {
                            mRlTitle.setVisibility(View.VISIBLE);
                            mSvName.setVisibility(View.VISIBLE);
                            mLlSend.setVisibility(View.VISIBLE);
                            isChoose = true;
                        } else {
                            mRlTitle.setVisibility(View.GONE);
                            mSvName.setVisibility(View.GONE);
                            mLlSend.setVisibility(View.GONE);
                            isChoose = false;
                        }
                    }
                });
            }
            container.addView(viewItem);
            return viewItem;
        }

        /**
         * Removes the page view that `instantiateItem` added, since the key object is that same
         * view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds a new menu each time it is shown and anchors it below the given view. Its item clicks
     * go to `onViewClick`, where `popupWindow` is dismissed.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(BrowsePhotoActivity.this).inflate(R.layout.pop_top_meum, null);
        setOnViewClick(ButterKnife.findById(contentView, R.id.tv_pop_share));
        TextView mPopCollection = ButterKnife.findById(contentView, R.id.tv_pop_collection);
        TextView mPopFollow = ButterKnife.findById(contentView, R.id.tv_pop_follow);
        // The follow item is always hidden, so `tv_pop_follow` is never reachable from this menu.
        mPopFollow.setVisibility(View.GONE);
        setOnViewClick(ButterKnife.findById(contentView, R.id.tv_pop_error));
        // The focusable flag lets the window take key and touch focus.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // An already collected item gets the collected icon, and no click handler is registered
        // for it.
        if (isSel) {//收藏过
            Drawable drawable = getResources().getDrawable(R.drawable.icon_shoucang2);
            assert drawable != null;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mPopCollection.setCompoundDrawables(drawable, null, null, null);
        } else {//没有收藏过
            // Only an uncollected item is made clickable, which leads to the collect request in
            // `onViewClick`.
            setOnViewClick(mPopCollection);
        }
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_area_white_bg));
        popupWindow.showAsDropDown(view);
    }

}
