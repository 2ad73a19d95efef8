/*
 * Shows the account tab. On each resume it reads the logged-in customer from the App object: it
 * fills the avatar and name and asks HomeMyPresenter for account details, or shows a logged-out
 * placeholder. The presenter answers through HomeMyView. seccess fills points, levels and the
 * unread badge and builds the invite-share data, and the loading callbacks drive mPg. Clicks
 * registered through setOnViewClick reach onViewClick, which opens the matching screen or sends a
 * logged-out user to LoginActivity. setSocialShareScene reads the share data, so sharing depends
 * on seccess having run first.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.li.health.xinze.App;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.UpDateAppBean;
import com.li.health.xinze.model.send.MyCustomerSend;
import com.li.health.xinze.presenter.HomeMyPresenter;
import com.li.health.xinze.ui.HomeMyView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusShareDialog;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.AboutUsActivity;
import com.dranemex.health.ui.activity.CalendarActivity;
import com.dranemex.health.ui.activity.CustomerMsgActivity;
import com.dranemex.health.ui.activity.FeedbackActivity;
import com.dranemex.health.ui.activity.HealthModelActivity;
import com.dranemex.health.ui.activity.LoginActivity;
import com.dranemex.health.ui.activity.MyCollectionActivity;
import com.dranemex.health.ui.activity.MyExchangeActivity;
import com.dranemex.health.ui.activity.MyFollowActivity;
import com.dranemex.health.ui.activity.MyKnowledgeListActivity;
import com.dranemex.health.ui.activity.MyTrackActivity;
import com.dranemex.health.ui.activity.PointDetailActivity;
import com.dranemex.health.ui.activity.PointsMallActivity;
import com.dranemex.health.ui.activity.SettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPage5 extends ShareFragment<HomeMyPresenter> implements HomeMyView {

    @Bind(R.id.profile_image)
    CircleImageView mCiImage;
    @Bind(R.id.btn_setting)
    Button btn_setting;
    @Bind(R.id.tv_follow)
    TextView tv_follow;
    @Bind(R.id.tv_collection)
    TextView tv_collection;
    @Bind(R.id.tv_footprint)
    TextView tv_footprint;
    @Bind(R.id.tv_article)
    TextView tv_article;
    @Bind(R.id.progress_home)
    ProgressBar mPg;
    @Bind(R.id.my_tv_signin)
    TextView mTvSignin;
    @Bind(R.id.more_ll_customermsg)
    LinearLayout mLlCostomerMsg;
    @Bind(R.id.tv_feedback)
    TextView tv_feedback;
    @Bind(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @Bind(R.id.name)
    TextView mTvName;
    @Bind(R.id.more_ll_health)
    LinearLayout mLlHealth;
    @Bind(R.id.ll_aboutus)
    LinearLayout mLlAboutus;
    @Bind(R.id.tv_shop)
    TextView tv_shop;
    @Bind(R.id.tv_mine_points)
    TextView tv_mine_points;
    @Bind(R.id.more_ll_record)
    LinearLayout mLlReord;
    @Bind(R.id.more_tv_level)
    TextView mTvLevel;
    @Bind(R.id.more_tv_user_level)
    TextView mTvUserLevel;
    @Bind(R.id.more_tv_num)
    TextView mTvNum;
    @Bind(R.id.more_ll_tuijian)
    LinearLayout mLlTuiJ;

    /**
     * Refreshed on every onResume; null means logged out, and onViewClick uses it to choose
     * between login and the target screen.
     */
    private CustomerModel customerModel;
    /**
     * Stays null until the first seccess; the invite click checks it, and setSocialShareScene
     * dereferences it.
     */
    private QueryInfoListModel.InfoListModel infoListModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever view the superclass returns is discarded; only root is shown.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_5, container, false);
        // Must come before initView, because the fields handed to setOnViewClick are null until
        // bound.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    /**
     * mPg, mTvName, mTvLevel, mTvUserLevel and mTvNum are display-only and are not registered; a
     * view added here also needs a branch in onViewClick.
     */
    private void initView() {
        setOnViewClick(mCiImage);
        setOnViewClick(btn_setting);
        setOnViewClick(tv_follow);
        setOnViewClick(tv_collection);
        setOnViewClick(tv_footprint);
        setOnViewClick(tv_article);
        setOnViewClick(mTvSignin);
        setOnViewClick(mLlCostomerMsg);
        setOnViewClick(tv_feedback);
        setOnViewClick(mLlHealth);
        setOnViewClick(ll_feedback);
        setOnViewClick(mLlAboutus);
        setOnViewClick(tv_shop);
        setOnViewClick(tv_mine_points);
        setOnViewClick(mLlReord);
        setOnViewClick(mLlTuiJ);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so coming back from LoginActivity shows the logged-in state
        // without recreating the fragment.
        customerModel = ((App) getActivity().getApplication()).getCustomerModel();
        if (customerModel != null) {
            Glide.with(getActivity()).load(customerModel.getAvatarUrl()).centerCrop().into(mCiImage);
            mTvName.setText(customerModel.getNickName());
            // The result arrives later through seccess or showError, so the avatar and name shown
            // now come from the cached customer.
            getPresenter().myCustomer(new MyCustomerSend(customerModel.getCustomerToken()));
        } else {
            // Resets every view that seccess may have filled, so a logout does not leave the
            // previous account's points, level or badge on screen.
            tv_mine_points.setText("0金币");
            Glide.with(getActivity()).load(R.drawable.glytx01).centerCrop().into(mCiImage);
            mTvName.setText("未登录");
            mTvLevel.setVisibility(View.GONE);
            mTvUserLevel.setText("");
            mTvNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // The avatar only opens login while logged out; for a logged-in user this click does
        // nothing beyond the superclass handling.
        if (v == mCiImage) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            }
        }
        if (v == mTvSignin) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                CalendarActivity.jumpTo(getActivity());
            }
        }
        // Settings, feedback and about-us open without a login check, unlike the other entries.
        if (v == btn_setting) {
            SettingActivity.jumpTo(getContext());
        }
        if (v == tv_follow) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                MyFollowActivity.jumpTo(getContext());
            }
        }
        if (v == tv_collection) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                MyCollectionActivity.jumpTo(getContext());
            }
        }
        if (v == tv_footprint) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                MyTrackActivity.jumpTo(getContext());
            }
        }
        if (v == tv_article) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                MyKnowledgeListActivity.jumpTo(getActivity());
            }
        }
        if (v == mLlCostomerMsg) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                CustomerMsgActivity.jumpTo(getActivity());
            }
        }
        // Both the feedback text and its row open the same screen.
        if (v == tv_feedback || v == ll_feedback) {
            FeedbackActivity.jumpTo(getActivity());
        }
        if (v == mLlHealth) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                HealthModelActivity.jumpTo(getActivity());
            }
        }
        if (mLlAboutus == v) {
            AboutUsActivity.jumpTo(getActivity());
        }
        if (tv_shop == v) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                PointsMallActivity.jumpTo(getActivity());
            }
        }
        if (tv_mine_points == v) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                PointDetailActivity.jumpTo(getActivity());
            }
        }
        if (v == mLlReord) {
            if (customerModel == null) {
                LoginActivity.jumpTo(getContext());
            } else {
                MyExchangeActivity.jumpTo(getActivity());
            }
        }
        // The invite needs a login and a completed seccess. setSocialShareScene reads
        // infoListModel without a null check, so without data the user only gets a toast.
        if (v == mLlTuiJ) {
            if (customerModel != null) {
                if(infoListModel != null){
                    new CusShareDialog(getActivity(),this);
                }else{
                    ToastUtil.show("分享信息获取失败~请重新进入应用");
                }

            } else {
                LoginActivity.jumpTo(getActivity());
            }
        }
    }

    @Override
    public HomeMyPresenter createPresenter() {
        // The fragment passes itself as the HomeMyView that receives the presenter's callbacks.
        return new HomeMyPresenter(this, getActivity());
    }

    @Override
    public void seccess(MyCustomerBean resultModel) {
        // The total is joined to the same suffix used for the logged-out "0" text, e.g. 120 gives
        // "120" followed by that suffix.
        tv_mine_points.setText(resultModel.getTotalPoint() + "金币");
        // An empty VIP string hides the level badge instead of showing a blank one.
        if (StrUtil.isEmpty(resultModel.getVipLevelStr())) {
            mTvLevel.setVisibility(View.GONE);
        } else {
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(resultModel.getVipLevelStr());
        }

        // Rebuilt on every success, so the share title, image and link follow the latest response.
        infoListModel = new QueryInfoListModel.InfoListModel();
        infoListModel.setTitle("邀请好友");
        infoListModel.setSubTitle("赶快邀请好友一起体验问上医，让健康更简单！");
        infoListModel.setImgUrl(resultModel.getLogoUrl());
        infoListModel.setInfoUrl(resultModel.getRecommentUrl());

        mTvUserLevel.setText(resultModel.getLevelStr());
        // The badge shows only for a positive count, e.g. 3 shows "3", while 0 hides it.
        if (resultModel.getUnReadCount() > 0) {
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(String.valueOf(resultModel.getUnReadCount()));
        }else{
            mTvNum.setVisibility(View.GONE);
        }
        // Names longer than 11 characters are cut to their first 8 plus "...", e.g. a 12-character
        // name becomes 11 characters, while names of 9 to 11 characters show whole. getNickName()
        // must not be null here.
        mTvName.setText(resultModel.getNickName().length() > 11 ? resultModel.getNickName().substring(0, 8) + "..." : resultModel.getNickName());
    }

    @Override
    public void seccessUpDateApp(UpDateAppBean resultModel) {

    }

    @Override
    public void showLoading() {
        mPg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPg.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // Hides the progress bar along with the toast, so a failed request does not leave the
        // spinner showing.
        mPg.setVisibility(View.GONE);
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected SocialShareScene setSocialShareScene(int shareType) {
        return scene = new SocialShareScene(0, getString(R.string.app_name),
                shareType, infoListModel.getTitle(), infoListModel.getSubTitle(),
                infoListModel.getImgUrl(), infoListModel.getInfoUrl());
    }
}
