/*
 * Shows an information article in a WebView and lets the user like, comment on, collect, share or
 * report it. The screen is launched either with a URL and title (type 1) or with a serialized list
 * item (type 2), and it appends the logged-in customer's token to URLs on the article's host.
 * After every page load, a script passes the JSON in the element 'rawData' through a JavaScript
 * bridge, and a main-thread Handler then updates the counts and the collected state. onResume
 * queries the article detail and, once per instance for a logged-in user, sends a view log;
 * leaving from the first page sends an exit log. Presenter callbacks update the counters and show
 * result toasts.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.ShareBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.presenter.AddCollectOrAttentionPresenter;
import com.li.health.xinze.ui.AddCollectOrAttentionView;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusShareDialog;
import com.dranemex.health.R;

/**
 * Presenter results come back through the AddCollectOrAttentionView callbacks below, and
 * ShareActivity calls the share hooks setSocialShareScene and setType.
 */
public class WebActivity extends ShareActivity<AddCollectOrAttentionPresenter> implements AddCollectOrAttentionView {
    public static final String KEY = "args_key";
    public static final String TITLE = "title";
    public static final String KEY_TYPE = "key_type";
    /**
     * KEY_IMGLIST carries the serialized list item for type 2 launches. KEY_ID carries the article
     * id as a string, which several methods parse with Integer.valueOf, so it must be numeric.
     */
    private static String KEY_IMGLIST = "KEY_IMGLIST";
    private static String KEY_ID = "KEY_ID";
    /**
     * The bound fields are package-visible because the generated binder assigns them directly.
     */
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_center_title)
    ImageView mImgTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.content_web)
    WebView mContentWeb;
    @Bind(R.id.webview_rl)
    RelativeLayout mRlWebView;
    @Bind(R.id.tv_comments)
    TextView mTvComments;
    //评论数量
    @Bind(R.id.tv_conmment)
    TextView mTvComment;
    @Bind(R.id.tv_dianzan)
    TextView mDianZan;

    /**
     * Holds the menu most recently shown; each menu action dismisses it before acting.
     */
    private PopupWindow popupWindow;
    private String url;
    private String title;
    /**
     * 1 for a URL launch, 2 for a model launch, and 0 when the extra is missing. setAddCollect
     * derives the request's content type from it.
     */
    private int type;
    /**
     * Re-read from App in bindData, isLogin and onResume; null means no one is logged in.
     */
    private CustomerModel customerModel;
    /**
     * Comes from the intent on type 2 launches; otherwise detailsSeccess creates it from the
     * detail query.
     */
    private QueryInfoListModel.InfoListModel infoListModel;

    /**
     * Prefix of the toast shown by addCollectOrAttentionSuccess, set just before each collect
     * request.
     */
    private String message = "";
    /**
     * Article id. The page's JSON overwrites it, so later requests use the page's id rather than
     * the launch id.
     */
    private String id = "";
    String reviewcount, approvecount, isCollect;  //评论数量、点赞数量、是否收藏
    /**
     * When true, the menu shows the filled collect icon and its collect item gets no click
     * listener.
     */
    private boolean isSel = false;  //是否收藏

    /**
     * No model is passed here, so infoListModel stays null until detailsSeccess fills it.
     */
    public static void jumpTo(Context context, String url, String title, String id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(KEY_TYPE, 1);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * The model must carry an info URL, because initView loads getInfoUrl() from it.
     */
    public static void jumpTo(Context context, QueryInfoListModel.InfoListModel infoListModel, String id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_TYPE, 2);
        intent.putExtra(KEY_ID, id);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_IMGLIST, infoListModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reloading makes onPageFinished run again, so the bridge refreshes the counts after any
     * started activity returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        mContentWeb.reload();
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected AddCollectOrAttentionPresenter createPresenter() {
        return new AddCollectOrAttentionPresenter(this, this);
    }

    /**
     * JavaScript must be enabled for the bridge and for the script that onPageFinished injects.
     */
    public void initView() {
        mContentWeb.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mContentWeb.getSettings().setJavaScriptEnabled(true);
        mContentWeb.getSettings().setLoadWithOverviewMode(true);
        mContentWeb.getSettings().setUseWideViewPort(true);
        mContentWeb.getSettings().setDomStorageEnabled(true);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        if (type == 1) {
            url = getIntent().getStringExtra(KEY);
            title = getIntent().getStringExtra(TITLE);
            id = getIntent().getStringExtra(KEY_ID);
        }
        if (type == 2) {
            id = getIntent().getStringExtra(KEY_ID);
            infoListModel = (QueryInfoListModel.InfoListModel) getIntent().getSerializableExtra(KEY_IMGLIST);
            title = "知识详情";
            url = infoListModel.getInfoUrl();
            // On type 2 launches the comment count shows at once from the model, before the page
            // data arrives.
            mTvComment.setText(String.valueOf(infoListModel.getReviewCount()));
        }
        mbtnMore.setImageResource(R.drawable.icon_gengduo_white);
        mbtnMore.setVisibility(View.VISIBLE);
        bindData();
    }

    /**
     * The back key first walks the WebView history. Only on the first page does it send the exit
     * log (action type 2), when logged in, and then finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mContentWeb.canGoBack()) {
                mContentWeb.goBack();
                return true;
            } else {
                // sendLogSend is built in onResume, so it exists by the time a key event can
                // arrive.
                sendLogSend.setActionType(2);
                if (null != customerModel) {
                    sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                    getPresenter().sendLog(sendLogSend);
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers the clicks, swaps the text title for the image title, extends the user agent,
     * installs the clients and the bridge, and finally loads url.
     */
    public void bindData() {
        setOnViewClick(mBtnback);
        setOnViewClick(mbtnMore);
        setOnViewClick(mTvComments);
        setOnViewClick(mTvComment);
        setOnViewClick(mDianZan);

        mTvTitle.setVisibility(View.GONE);
        mImgTitle.setVisibility(View.VISIBLE);
        String originUA = mContentWeb.getSettings().getUserAgentString();
        String versionName = AppUtil.getAppVersionName(this);
        String prefixUA = "xinze" + "/" + versionName;
        // For an app version name v, the user agent becomes the original string followed by
        // "/xinze/v".
        mContentWeb.getSettings().setUserAgentString(originUA + "/" + prefixUA);

        // The loading layer mRlWebView is hidden once progress reaches 50; onPageStarted shows it
        // again for the next load.
        mContentWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 50) {
                    if (mRlWebView.getVisibility() == View.VISIBLE) {
                        mRlWebView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // 支持js
        mContentWeb.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");

        mContentWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (null != customerModel && isSameHost(url)) {
                    view.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + customerModel.getCustomerToken());
                } else {
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mRlWebView.getVisibility() == View.GONE) {
                    mRlWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // html加载完成之后，获取页面数据
                view.loadUrl("javascript:window.local_obj.showSource(" + "document.getElementById('rawData').innerHTML);");
            }
        });
        // The customer is read before the first load so that its token can be appended below, in
        // the same way as for followed links.
        customerModel = ((App) getApplication()).getCustomerModel();

        if (null != customerModel) {
            mContentWeb.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + customerModel.getCustomerToken());
            Log.e("---", url);
        } else {
            mContentWeb.loadUrl(url);
        }
    }

    @Override
    protected SocialShareScene setSocialShareScene(int type) {
        // Opened by URL, the model comes only with the detail query: until then the title and
        // address from the launch are shared.
        if (infoListModel == null) {
            // Also stores the scene in the inherited scene field, as both branches do, besides
            // returning it.
            return scene = new SocialShareScene(0, getString(R.string.app_name), type, title, null, null, url);
        }
        return scene = new SocialShareScene(0, getString(R.string.app_name), type, infoListModel.getTitle(), infoListModel.getSubTitle(), infoListModel.getImgUrl(), infoListModel.getInfoUrl());
    }

    /**
     * Menu items from showPopWindow also arrive here, because they are registered through
     * setOnViewClick.
     */
    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                if (mContentWeb.canGoBack()) {
                    mContentWeb.goBack();
                } else {
                    sendLogSend.setActionType(2);
                    if (null != customerModel) {
                        sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                        getPresenter().sendLog(sendLogSend);
                    }
                    finish();
                }
                break;
            case R.id.btn_more:
                showPopWindow(mbtnMore);
                break;
            case R.id.tv_dianzan:
                // isLogin re-reads customerModel, so the token is present whenever the request is
                // sent; id must parse as an integer.
                if (isLogin())
                    getPresenter().addInfoApprove(new AddInfoApproveSendModel(Integer.valueOf(id), customerModel.getCustomerToken()));
                break;
            // Both comment views open the same comment list for the article id.
            case R.id.tv_comments:
                if (isLogin())
                    CommentListActivity.jumpTo(this, Integer.valueOf(id));
                break;
            case R.id.tv_conmment:
                if (isLogin())
                    CommentListActivity.jumpTo(this, Integer.valueOf(id));
                break;
            case R.id.tv_pop_share:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                new CusShareDialog(this, this);
                break;
            // Sets message before the request so that the result toast reads, for example, "收藏成功".
            case R.id.tv_pop_collection:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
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
            case R.id.tv_pop_error:
                // Uses the model's title when there is one, and otherwise the title from the
                // launch.
                if (isLogin())
                    FeedbackActivity.jumpTo(this, Integer.valueOf(id), infoListModel == null ? title : infoListModel.getTitle());

                break;
        }
    }

    @Override
    protected ShareBean setType() {
        return new ShareBean(2);
    }

    /**
     * When logged in, records a share as a request with follow type 3. isShare makes the success
     * callback skip its toast.
     */
    public void senLogAttention() {

        if (null != customerModel) {
            isShare = true;
            getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(3));
        }

    }

    /**
     * Set only by senLogAttention and cleared by the next addCollectOrAttentionSuccess.
     */
    boolean isShare = false;

    private boolean isSameHost(String target) {
        if (url == null || target == null) {
            return false;
        }
        String baseHost = Uri.parse(url).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }

    /**
     * Re-reads the customer each time and opens the login screen when there is none; callers act
     * only when this returns true.
     */
    private boolean isLogin() {
        customerModel = ((App) getApplication()).getCustomerModel();
        if (null == customerModel) {
            LoginActivity.jumpTo(this);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Created as a field of the activity, so it handles messages on the main thread; the bridge
     * method runs on a WebView thread and hands its work over to this Handler. The catch absorbs,
     * for example, a missing iscollect value, which would make isCollect.equals throw.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                mTvComment.setText(reviewcount);
                mDianZan.setText(approvecount);
                mRlWebView.setVisibility(View.GONE);
                if (isCollect.equals("True") || isCollect.equals("true")) {
                    isSel = true;
                } else {
                    isSel = false;
                }
            } catch (Exception e) {

            }
            super.handleMessage(msg);
        }
    };

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {

            // The innerHTML must be a JSON object. Any key that is absent gives null from
            // getString.
            JSONObject object = JSON.parseObject(html);
            // Opened by URL, the model comes only with the detail query, which fills these fields.
            if (infoListModel != null) {
                infoListModel.setTitle(object.getString("title"));
                infoListModel.setSubTitle(object.getString("subtitle"));
                infoListModel.setImgUrl(object.getString("imgurl"));
            }
            id = object.getString("id");
            reviewcount = object.getString("reviewcount");
            approvecount = object.getString("approvecount");
            isCollect = object.getString("iscollect");
            // The empty message only signals the Handler to apply these fields on the main thread.
            myHandler.sendMessage(new Message());
            Log.e("=model==", html);
        }

    }

    /**
     * Rebuilt on every onResume with action type 1; the back paths switch it to action type 2
     * before sending.
     */
    private SendLogSend sendLogSend;
    /**
     * Limits the view log and the token-bearing detail query to the first resume; later resumes
     * query without a token, even when logged in.
     */
    public boolean isLog = false;

    //保存日志
    @Override
    protected void onResume() {
        super.onResume();
        mContentWeb.onResume();

        customerModel = ((App) getApplication()).getCustomerModel();
        // If the page data left id empty, the id from the intent is used again.
        if (StrUtil.isEmpty(id)) {
            id = getIntent().getStringExtra(KEY_ID);
        }
        sendLogSend = new SendLogSend();
        sendLogSend.setActionType(1);
        sendLogSend.setTargetType(1);
        // Integer.valueOf throws unless id is numeric.
        sendLogSend.setTargetId(Integer.valueOf(id));
        if (null != customerModel && !isLog) {
            sendLogSend.setCustomerToken(customerModel.getCustomerToken());
            QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
            querySingleInfoSendModel.setInfoId(Integer.valueOf(id));
            querySingleInfoSendModel.setCustomerToken(customerModel.getCustomerToken());
            getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
            getPresenter().sendLog(sendLogSend);
            isLog = true;
        } else {
            QuerySingleInfoSendModel querySingleInfoSendModel = new QuerySingleInfoSendModel();
            querySingleInfoSendModel.setInfoId(Integer.valueOf(id));
            getPresenter().getQuerySingleInfo(querySingleInfoSendModel);
        }
    }

    /**
     * Content type is 1 for a type 2 launch, 2 for a type 1 launch, and left unset otherwise.
     * customerModel is dereferenced here, so callers check login first.
     */
    private AddCollectOrAttentionSendModel setAddCollect(int followType) {
        AddCollectOrAttentionSendModel addCollectOrAttentionSendModel = new AddCollectOrAttentionSendModel();
        if (type == 2) {
            addCollectOrAttentionSendModel.setContentType(1);
        }
        if (type == 1) {
            addCollectOrAttentionSendModel.setContentType(2);
        }
        addCollectOrAttentionSendModel.setCustomerToken(customerModel.getCustomerToken());
        addCollectOrAttentionSendModel.setFollowType(followType);
        addCollectOrAttentionSendModel.setReferenceId(Integer.parseInt(id));
        return addCollectOrAttentionSendModel;
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity, mirroring onResume, which resumes it after
        // super.
        mContentWeb.onPause();
        super.onPause();
    }

    @Override
    public void addCollectOrAttentionSuccess(Boolean success) {
        // A share-triggered request only clears the flag; the toasts and isSel apply to collect
        // requests.
        if (isShare) {
            isShare = false;
        } else if (success) {
            ToastUtil.show(message + "成功");
            isSel = true;
        } else {
            ToastUtil.show(message + "失败");
        }
    }

    @Override
    public void successSel(Boolean success) {

    }

    /**
     * Builds the model only when no launch model exists, so sharing and feedback get a title. The
     * collected state and counts from the server replace the current ones.
     */
    @Override
    public void detailsSeccess(QuerySingleInfoModel resultModel) {
        if (infoListModel == null) {
            infoListModel = new QueryInfoListModel.InfoListModel();
            infoListModel.setTitle(resultModel.getTitle());
            infoListModel.setInfoUrl(resultModel.getInfoUrl());
            infoListModel.setSubTitle(resultModel.getSubTitle());
            infoListModel.setImgUrl(resultModel.getImgUrl());
        }
        isSel = resultModel.isCollect();
        mTvComment.setText(String.valueOf(resultModel.getReviewCount()));
        mDianZan.setText(String.valueOf(resultModel.getApproveCount()));
    }

    @Override
    public void detailsSeccessZan(ApproveCountModel resultModel) {
        // The server reports whether this like was counted; a refused like leaves the count
        // unchanged.
        if (resultModel.isApproveSuccess()) {
            mDianZan.setText(String.valueOf(resultModel.getApproveCount()));
            ToastUtil.show("点赞成功");
        } else {
            ToastUtil.show("已赞过该文章");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        ToastUtil.show(message);
    }

    /**
     * Inflates a fresh menu on each call with the follow item hidden. The collect item is
     * clickable only while not collected; otherwise it shows the filled icon.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_top_meum, null);
        //处理popWindow 显示内容
        TextView mTvShare = ButterKnife.findById(contentView, R.id.tv_pop_share);
        TextView mTvCollection = ButterKnife.findById(contentView, R.id.tv_pop_collection);
        TextView mTvCare = ButterKnife.findById(contentView, R.id.tv_pop_follow);
        mTvCare.setVisibility(View.GONE);
        setOnViewClick(mTvShare);
        if (isSel) {
            Drawable drawable_shoucang = getResources().getDrawable(R.drawable.icon_shoucang2);
            assert drawable_shoucang != null;
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable_shoucang.setBounds(0, 0, drawable_shoucang.getMinimumWidth(), drawable_shoucang.getMinimumHeight());
            mTvCollection.setCompoundDrawables(drawable_shoucang, null, null, null);
        } else {
            setOnViewClick(mTvCollection);
        }
        setOnViewClick(ButterKnife.findById(contentView, R.id.tv_pop_error));
        //创建并显示popWindow
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Created focusable, so the popup takes key events such as back while shown.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_area_white_bg));
        popupWindow.showAsDropDown(view);
    }

}
