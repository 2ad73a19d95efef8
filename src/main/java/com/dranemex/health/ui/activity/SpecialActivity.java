/*
 * Shows one subject: a header image, a shortened title and description, and a tab strip with one
 * list fragment per info type. initView reads the subject id from the intent, logs an entry with
 * action type 1 when a customer is present, and asks the presenter for the subject detail.
 * successDetail then fills the header, reveals the follow button and builds the pager. Leaving by
 * the back key or the back button logs again on the same log object with action type 2. The follow
 * button sends a follow request, or opens the login screen when no customer is known.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.fragment.SpecialListFragment;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.QuerySubjectDetailSendModel;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.presenter.SpecialQueryListPresenter;
import com.li.health.xinze.ui.SpecialListView;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.PagerSlidingTabStrip;
import com.dranemex.health.R;

import java.util.List;

public class SpecialActivity extends PresenterActivity<SpecialQueryListPresenter> implements SpecialListView {


    /**
     * Extra key shared by jumpTo, which writes the id, and initView, which reads it.
     */
    private static String KEY_SUBJECTID = "key_subjectId";
    /**
     * Read from the intent in initView; 0 when the extra is absent.
     */
    private int subjectId;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.tab_layout)
    PagerSlidingTabStrip mPagerTab;
    @Bind(R.id.tab_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.progress_reisation)
    ProgressBar mPbReisation;
    @Bind(R.id.special_iv_title)
    ImageView mIvTitle;
    @Bind(R.id.special_tv_title)
    TextView mTvTile;

    private CustomerModel customerModel;
    private GamePagerAdapter mGamePagerAdapter;
    /**
     * Built once in initView and reused by both exit paths, which only change its action type and
     * token before sending it.
     */
    private SendLogSend sendLogSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        // Kept hidden until successDetail shows it and registers its click, so a follow cannot be
        // sent before the detail has loaded.
        mbtnMore.setVisibility(View.GONE);
        initView();
    }

    @Override
    protected SpecialQueryListPresenter createPresenter() {
        return new SpecialQueryListPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a login made through the follow button is picked up.
        customerModel = ((App) getApplication()).getCustomerModel();
    }

    public static void jumpTo(Context context, int subjectId) {
        Intent intent = new Intent(context, SpecialActivity.class);
        intent.putExtra(KEY_SUBJECTID, subjectId);
        context.startActivity(intent);
    }

    private void initView() {
        subjectId = getIntent().getIntExtra(KEY_SUBJECTID, 0);
        setOnViewClick(mBtnback);
        customerModel = ((App) getApplication()).getCustomerModel();
        QuerySubjectDetailSendModel querySubjectDetailSendModel = new QuerySubjectDetailSendModel();
        querySubjectDetailSendModel.setSubjectId(subjectId);

        sendLogSend = new SendLogSend();
        sendLogSend.setActionType(1);
        sendLogSend.setTargetType(2);
        sendLogSend.setTargetId(subjectId);
        // With no customer, the token is not set and the entry is not logged, but the detail query
        // is still sent.
        if (customerModel != null){
            querySubjectDetailSendModel.setCustomerToken(customerModel.getCustomerToken());
            sendLogSend.setCustomerToken(customerModel.getCustomerToken());
            getPresenter().sendLog(sendLogSend);
        }
        getPresenter().querySubjectDetail(querySubjectDetailSendModel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Changes the shared log object in place; the token is read again because onResume may
            // have replaced customerModel since initView.
            sendLogSend.setActionType(2);
            if (customerModel != null){
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view == mBtnback){
            sendLogSend.setActionType(2);
            if (customerModel != null){
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
            finish();
            finish();
        }

        if (view == mbtnMore) {
            AddCollectOrAttentionSendModel addCollect = setAddCollect(Constant.FOLLOW_TYPE_FOLLOW);
            if (addCollect != null) {
                getPresenter().addCollectOrAttention(Constant.KEY_COLLECTION_ADD, addCollect);
            } else {
                // A null request means no customer is known; after a login, onResume reloads
                // customerModel so the next tap can send the follow.
                LoginActivity.jumpTo(SpecialActivity.this);
            }
        }


    }

    /**
     * Returns null when no customer is known, which the caller treats as "log in first". Otherwise
     * it fills a request with content type 2, the customer token, the given follow type and the
     * subject id as the reference.
     */
    private AddCollectOrAttentionSendModel setAddCollect(int type) {
        AddCollectOrAttentionSendModel addCollectOrAttentionSendModel = null;
        if (customerModel != null) {
            addCollectOrAttentionSendModel = new AddCollectOrAttentionSendModel();
            addCollectOrAttentionSendModel.setContentType(2);
            addCollectOrAttentionSendModel.setCustomerToken(customerModel.getCustomerToken());
            addCollectOrAttentionSendModel.setFollowType(type);
            addCollectOrAttentionSendModel.setReferenceId(subjectId);
        }
        return addCollectOrAttentionSendModel;
    }

    @Override
    public void success(SpecialListModel resultModel) {

    }

    @Override
    public void successDetail(QuerySubjectDetailModel resultModel) {
        mPbReisation.setVisibility(View.GONE);
        mbtnMore.setVisibility(View.VISIBLE);
        // Picks one of two icons from isAttention; addCollectOrAttentionSuccess switches to the
        // same true-case icon after a successful follow.
        if (resultModel.isAttention()){
            mbtnMore.setImageResource(R.drawable.icon_shoucang2_white);
        }else{
            mbtnMore.setImageResource(R.drawable.icon_shoucang_white);
        }
        setOnViewClick(mbtnMore);
        ImageLoadingUtil.loadingImage(mIvTitle,
                resultModel.getImgUrl(),
                R.drawable.image_01jkzs03,
                R.drawable.image_01jkzs02,
                R.drawable.image_01jkzs03,
                true);
        // Titles over 10 characters show only their first 8: a 12-character title shows 8
        // characters, while a 9- or 10-character title shows in full.
        if(resultModel.getTitle().length()>10){
            mTvTitle.setText(resultModel.getTitle().substring(0,8));
        }else{
            mTvTitle.setText(resultModel.getTitle());
        }
        String description = resultModel.getDescription();
        // Descriptions over 65 characters are cut to 62 plus "...", so a 100-character one ends up
        // 65 long; empty or shorter ones are set unchanged.
        if (!StrUtil.isEmpty(description)&&description.length()>65) {
            description = description.substring(0,62)+"...";
        }
        mTvTile.setText(description);

        // A new adapter is made on each detail result, with one page per entry in the info type
        // list.
        mGamePagerAdapter = new GamePagerAdapter(getSupportFragmentManager(), resultModel.getInfoTypeList());
        mViewPager.setAdapter(mGamePagerAdapter);
        mPagerTab.setViewPager(mViewPager);
    }

    @Override
    public void addCollectOrAttentionSuccess(Boolean bol) {
        // true means the follow was recorded and the icon switches to the followed one; false only
        // shows a toast and leaves the icon as it is.
        if (bol) {
            ToastUtil.show("关注成功");
            mbtnMore.setImageResource(R.drawable.icon_shoucang2_white);
        } else {
            ToastUtil.show("您已经关注过了~");
        }
    }

    @Override
    public void successSel(Boolean bol) {

    }

    @Override
    public void showLoading() {
        mPbReisation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPbReisation.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Hides the progress bar and shows the message; the header and pager keep whatever they
        // showed before.
        mPbReisation.setVisibility(View.GONE);
        ToastUtil.show(msg);
    }

    /**
     * Pages the subject's info types. Each page gets a fresh SpecialListFragment whose bundle
     * holds that type's entry under "InfoList", and each tab title is the entry's type name.
     */
    private class GamePagerAdapter extends FragmentStatePagerAdapter {
        private List<QuerySubjectDetailModel.InfoTypeListBean> tabs;

        public GamePagerAdapter(FragmentManager fm, List<QuerySubjectDetailModel.InfoTypeListBean> tabs) {
            super(fm);
            this.tabs = tabs;
        }


        /**
         * POSITION_NONE tells ViewPager that every existing page is stale, so after a data change
         * all fragments are rebuilt rather than reused.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("InfoList", tabs.get(position));
            return SpecialListFragment.newInstance(bundle);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getInfoTypeName();
        }
    }
}
