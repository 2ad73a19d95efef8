/*
 * Opens a share screen for one info item and builds share scenes from that item's title, subtitle,
 * image and link. jumpTo puts the item into the launching intent, and onCreate reads it back along
 * with the current customer taken from the App object. onCreate then creates a CusShareDialog with
 * this activity, so onCreate must run before any scene is built. senLogAttention sends a
 * collection-add request through the presenter, but only when a customer is present. The presenter
 * and view callbacks in this class have empty bodies.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.ShareBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.presenter.AddCommentPresenter;
import com.li.health.xinze.ui.AddCollectOrAttentionView;
import com.li.health.xinze.ui.CommentView;
import com.li.health.xinze.widget.CusShareDialog;
import com.dranemex.health.R;

public class YouKuShareActivity extends ShareActivity<AddCommentPresenter> implements CommentView, AddCollectOrAttentionView {

    /**
     * jumpTo writes the extra under this key and onCreate reads it back, so both must use the same
     * key.
     */
    private static String KEY_INFO = "KEY_info";

    private QueryInfoListModel.InfoListModel infoListModel;

    private CustomerModel customerModel;

    /**
     * Starts the activity with the given item, which onCreate reads back with
     * getSerializableExtra.
     */
    public static void jumpTo(Context from, QueryInfoListModel.InfoListModel infoListModel) {
        Intent intent = new Intent();
        intent.setClass(from, YouKuShareActivity.class);
        intent.putExtra(KEY_INFO, infoListModel);
        from.startActivity(intent);
    }

    @Override
    protected AddCommentPresenter createPresenter() {
        return new AddCommentPresenter(this, this, this);
    }

    @Override
    protected ShareBean setType() {
        return new ShareBean(4);
    }


    @Override
    protected SocialShareScene setSocialShareScene(int mode) {
        // The built scene is also stored in the inherited scene field. The mode is the scene's
        // type, and every other value comes from infoListModel.
        return scene = new SocialShareScene(
                0,
                getString(R.string.app_name),
                mode,
                infoListModel.getTitle(),
                infoListModel.getSubTitle(),
                infoListModel.getImgUrl(),
                infoListModel.getInfoUrl());
    }

    public void finsh() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_share);
        // This can be null, which is why senLogAttention checks it before building a request.
        customerModel = ((App) getApplication()).getCustomerModel();
        // If the intent has no such extra, this is null, and both setSocialShareScene and
        // setAddCollect would then throw NullPointerException.
        infoListModel = (QueryInfoListModel.InfoListModel) getIntent().getSerializableExtra(KEY_INFO);
        new CusShareDialog(this, this);
    }

    /**
     * Without a customer nothing is sent. With one, the request uses the collection-add key and
     * follow type 3, and refers to the current item.
     */
    public void senLogAttention() {
        if (customerModel != null)
            getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, setAddCollect(3));
    }

    /**
     * Requires customerModel to be non-null, so callers must check it first. The content type is
     * always 1.
     */
    private AddCollectOrAttentionSendModel setAddCollect(int followType) {
        AddCollectOrAttentionSendModel addCollectOrAttentionSendModel = new AddCollectOrAttentionSendModel();
        addCollectOrAttentionSendModel.setContentType(1);
        addCollectOrAttentionSendModel.setCustomerToken(customerModel.getCustomerToken());
        addCollectOrAttentionSendModel.setFollowType(followType);
        // Ties the request to the item received in onCreate.
        addCollectOrAttentionSendModel.setReferenceId(infoListModel.getId());
        return addCollectOrAttentionSendModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("---", "*********************");
    }


    @Override
    public void detailsSeccess(QuerySingleInfoModel resultModel) {

    }


    /**
     * The result is ignored, so the screen never shows whether senLogAttention's request
     * succeeded.
     */
    @Override
    public void addCollectOrAttentionSuccess(Boolean bool) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter errors are dropped and nothing is shown to the user.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void success(InfoReviewModel resultModel) {

    }

    @Override
    public void successQueryImage(QueryInfoListModel.InfoListModel resultModel) {

    }

    @Override
    public void successSel(Boolean bool) {

    }
    @Override
    public void detailsSeccessZan(ApproveCountModel resultModel){

    }
}
