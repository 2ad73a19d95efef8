/*
 * Shows a health-profile screen. On creation it binds the views, shows the avatar and nickname
 * from the App's customer model and asks the presenter for health data. success fills in sex, age
 * and profile completion and the first list, and setRv2 fills the second list from that stored
 * result. queryHealthTagByGroupId saves the radio flag and the already chosen items, then requests
 * a tag group; successTagByGroup turns the reply into tappable chips and shows the tag panel. Tags
 * are sent through addHealthTag, from the OK button or straight from a chip tap in radio mode, and
 * successAddGroup then hides the panel and asks for the health data again.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.HealthModel1Adapter;
import com.li.health.xinze.adapter.HealthModel2Adapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;
import com.li.health.xinze.model.send.AddHealthTagSend;
import com.li.health.xinze.model.send.QueryHealthDataSendBean;
import com.li.health.xinze.model.send.QueryHealthTagByGroupIdSend;
import com.li.health.xinze.presenter.QueryHealthDataPresenter;
import com.li.health.xinze.ui.QueryHealthDataView;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.widget.XCFlowHealthLayout;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class HealthModelActivity extends PresenterActivity<QueryHealthDataPresenter> implements QueryHealthDataView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.health_image)
    ImageView mImg;
    @Bind(R.id.health_tv_name)
    TextView mTvName;
    @Bind(R.id.health_tv_progress)
    TextView mTvPro;
    @Bind(R.id.health_progressBar)
    ProgressBar mPro;
    @Bind(R.id.health_tv_sex)
    TextView mTvSex;
    @Bind(R.id.health_tv_age)
    TextView mTvAge;
    @Bind(R.id.health_rv1)
    RecyclerView mRv1;
    @Bind(R.id.health_rv2)
    RecyclerView mRv2;
    @Bind(R.id.progress_reisation)
    ProgressBar mProBar;


    /**
     * Tag panel: successTagByGroup shows it, and it is hidden on cancel, on a tap on the panel
     * itself, or after a successful add.
     */
    @Bind(R.id.health_rl_add)
    RelativeLayout mRlAdd;
    @Bind(R.id.health_xcf_add)
    XCFlowHealthLayout mXCFAdd;
    @Bind(R.id.health_rv_but_ok)
    Button mButOk;
    @Bind(R.id.health_rv_but_cancel)
    Button mButcancel;
    @Bind(R.id.health_rv_but)
    LinearLayout mLlbut;
    private HealthModel1Adapter healthModel1Adapter;
    private HealthModel2Adapter healthModel2Adapter;

    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean> listBeen2;
    /**
     * Tags of the group currently shown; index i here is chip i in mXCFAdd and key i in isSelected
     * and linkedHashMap.
     */
    private List<QueryHealthTagByGroupIdBean.ObjBean> tagList;
    /**
     * Items already chosen for the group, saved by queryHealthTagByGroupId so successTagByGroup
     * can preselect chips whose name matches an item's title.
     */
    private List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> thirdLeverListBeen;

    private CustomerModel customerModel;
    List<QueryHealthDataBean.FirstLeverListBean> listBeen;
    private QueryHealthDataBean resultModel;//查询健康数据的返回结果
    private boolean isRadio;//是否是单选
    private QueryHealthDataSendBean queryHealthDataSendBean;

    /**
     * Keyed by the tag's position in tagList, not by tag id. It is rebuilt on every
     * successTagByGroup.
     */
    public HashMap<Integer, Boolean> isSelected;//用于判断病症复选框是否被选择
    /**
     * Static, so it is shared by every instance of this activity, and each successTagByGroup
     * replaces it. Keys are chip positions, and insertion order sets the order of tag ids sent by
     * the OK button.
     */
    public static LinkedHashMap<Integer, QueryHealthTagByGroupIdBean.ObjBean> linkedHashMap;//用来存放被选择的病症

    /**
     * Starts the screen with no extras; all the data it shows comes from the App's customer model
     * and the presenter.
     */
    public static void jumpTo(Activity activity) {
        Intent intent = new Intent(activity, HealthModelActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_model);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("健康模型");
        this.setOnViewClick(mBtnback);
        this.setOnViewClick(mRlAdd);
        this.setOnViewClick(mButOk);
        this.setOnViewClick(mButcancel);
        customerModel = ((App) getApplication()).getCustomerModel();
        Glide.with(this).load(customerModel.getAvatarUrl()).centerCrop().into(mImg);
        mTvName.setText(customerModel.getNickName());
        // This local shadows the field but is read from the same App call, so the token sent
        // matches the profile shown.
        CustomerModel customerModel = ((App) getApplication()).getCustomerModel();
        queryHealthDataSendBean = new QueryHealthDataSendBean();
        queryHealthDataSendBean.setPlatform(2);
        queryHealthDataSendBean.setCustomerToken(customerModel.getCustomerToken());
        getPresenter().queryHealthData(queryHealthDataSendBean);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRv1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        mRv2.setLayoutManager(linearLayoutManager2);
        //  第二个RV
        listBeen2 = new ArrayList<>();
        healthModel2Adapter = new HealthModel2Adapter(this, listBeen2);
        mRv2.setAdapter(healthModel2Adapter);
        //病症标签列表
        tagList = new ArrayList<>();
        //  第一个RV
        listBeen = new ArrayList<>();
        // The adapters keep the list objects created here, so later updates clear and refill these
        // same lists instead of assigning new ones.
        healthModel1Adapter = new HealthModel1Adapter(this, listBeen, 0);
        mRv1.setAdapter(healthModel1Adapter);
    }

    /**
     * The checks are separate ifs, but a view matches at most one of them.
     */
    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
        if (v == mRlAdd) {
            mRlAdd.setVisibility(View.GONE);
        }
        if (v == mButOk) {
            // Needs successTagByGroup to have run, since that is where linkedHashMap is created.
            // Each chosen tag becomes one id in insertion order, and the group id comes from the
            // second adapter.
            Iterator iter = linkedHashMap.keySet().iterator();
            List<AddHealthTagSend.TagIdListBean> TagIdList = new ArrayList<>();
            while (iter.hasNext()) {
                Object key = iter.next();
                QueryHealthTagByGroupIdBean.ObjBean val = linkedHashMap.get(key);
                AddHealthTagSend.TagIdListBean tagIdListBean = new AddHealthTagSend.TagIdListBean();
                tagIdListBean.setTagId(val.getTagId());
                TagIdList.add(tagIdListBean);
            }
            AddHealthTagSend addHealthTagSend = new AddHealthTagSend();
            addHealthTagSend.setCustomerToken(customerModel.getCustomerToken());
            addHealthTagSend.setTagGroupId(healthModel2Adapter.getTagGroupId());
            addHealthTagSend.setTagIdList(TagIdList);
            getPresenter().addHealthTag(addHealthTagSend);
        }
        if (v == mButcancel) {
            mRlAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(QueryHealthDataBean resultModel) {
        mProBar.setVisibility(View.GONE);
        this.resultModel = resultModel;
        mTvSex.setText("性别:" + resultModel.getCustomer().getGender());
        // The fraction is scaled to a percentage and truncated by intValue, so for example 0.756
        // gives 75.6 and then 75; the progress bar gets the same truncated value.
        String pro = String.valueOf(Double.valueOf(resultModel.getCustomer().getInfoPercent() * 100).intValue());
        mTvPro.setText("资料完成度:" + pro + "%");
        mPro.setProgress(Double.valueOf(resultModel.getCustomer().getInfoPercent() * 100).intValue());
        mTvAge.setText("年龄:" + resultModel.getCustomer().getAge() + "岁");
        // Refilled in place so that the list object healthModel1Adapter was built with stays the
        // same.
        listBeen.clear();
        listBeen.addAll(resultModel.getFirstLeverList());
        healthModel1Adapter.notifyDataSetChanged();
    }

    /*
     * 请求病症标签数据
     * 病症分组id
     * 已选择的病症集合
     * 是否是单选
     */
    public void queryHealthTagByGroupId(int groupId, List<QueryHealthDataBean.FirstLeverListBean.SecondLeverListBean.ThirdLeverListBean> thirdLeverListBeen, boolean isRadio) {
        // Both values are stored before the request because successTagByGroup reads them when the
        // reply arrives.
        this.isRadio = isRadio;
        this.thirdLeverListBeen = thirdLeverListBeen;
        QueryHealthTagByGroupIdSend queryHealthTagByGroupIdSend = new QueryHealthTagByGroupIdSend();
        queryHealthTagByGroupIdSend.setTagGroupId(groupId);
        getPresenter().queryHealthTagByGroupId(queryHealthTagByGroupIdSend);
    }

    //成功得到病症数据
    @Override
    public void successTagByGroup(QueryHealthTagByGroupIdBean resultModel) {
        //用来判断是否显示提交的按钮，单选时隐藏
        if (isRadio == false) {
            // In radio mode the button row is hidden, because tapping a chip submits the tag at
            // once.
            mLlbut.setVisibility(View.VISIBLE);
        } else {
            mLlbut.setVisibility(View.GONE);
        }
        //  病症标签是否是初始化的点击状态
        isSelected = new HashMap<>();
        //用来存放被选择的病症
        linkedHashMap = new LinkedHashMap<>();

        // Clearing the old tags and chips, and making fresh maps above, throws away any earlier
        // selection before the new group is shown.
        tagList.clear();
        mXCFAdd.removeAllViews();

        tagList.addAll(resultModel.getObj());
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        // One set of margins, converted from dp to pixels, is shared by every chip added below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp2px(App.getAppContext(), 15);
        lp.rightMargin = DensityUtil.dp2px(App.getAppContext(), 5);
        lp.topMargin = DensityUtil.dp2px(App.getAppContext(), 5);
        lp.bottomMargin = DensityUtil.dp2px(App.getAppContext(), 5);

        for (int i = 0; i < tagList.size(); i++) {

            // Inflated with no parent, so the layout params are supplied when the chip is added to
            // mXCFAdd.
            View view = layoutInflater.inflate(R.layout.item_health_model3, null);
            boolean isChecked = false;
            final TextView mTvCommnts = ButterKnife.findById(view, R.id.kd_tv_ms_comments);
            if (thirdLeverListBeen != null) {
                // A match is by tag name equal to item title, and any matching item is enough. For
                // example, with tags A, B, C and one chosen title B, isSelected becomes {0:false,
                // 1:true, 2:false} and linkedHashMap becomes {1:B}.
                for (int j = 0; j < thirdLeverListBeen.size(); j++) {
                    if (tagList.get(i).getTagName().equals(thirdLeverListBeen.get(j).getTitle())) {
                        isChecked = true;
                    }
                }
            }
            // Every index gets an entry before its listener exists, so the unboxing get in onClick
            // always finds a value.
            getIsSelected().put(i, isChecked);
            if (isChecked) {
                //如果是初始化选择过的病症，则放在linkedHashMap中用作选择改变时用判断选择的病症数量和状态
                linkedHashMap.put(i, tagList.get(i));
                mTvCommnts.setTextColor(ContextCompat.getColor(this, R.color.white_cl));
                mTvCommnts.setBackgroundResource(R.drawable.item_health_add_bg_true);
            } else {
                mTvCommnts.setTextColor(ContextCompat.getColor(this, R.color.item_health_text_bg));
                mTvCommnts.setBackgroundResource(R.drawable.item_health_add_bg_false);
            }
            mTvCommnts.setText(tagList.get(i).getTagName());
            // A final copy of the loop index, so the anonymous listener can capture this chip's
            // position.
            final int finalI = i;
            mTvCommnts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断点击之前病症的状态名称颜色.背景
                    //为true代表已选中，点击后取消选择
                    if (getIsSelected().get(finalI)) {
                        mTvCommnts.setTextColor(ContextCompat.getColor(HealthModelActivity.this, R.color.item_health_text_bg));
                        mTvCommnts.setBackgroundResource(R.drawable.item_health_add_bg_false);
                        linkedHashMap.remove(finalI);
                        getIsSelected().put(finalI, false);
                    } else {
                        //如果是单选，直接提交
                        if (isRadio) {
                            AddHealthTagSend.TagIdListBean tagIdListBean = new AddHealthTagSend.TagIdListBean();
                            tagIdListBean.setTagId(tagList.get(finalI).getTagId());
                            List<AddHealthTagSend.TagIdListBean> TagIdList = new ArrayList<>();
                            TagIdList.add(tagIdListBean);
                            AddHealthTagSend addHealthTagSend = new AddHealthTagSend();
                            addHealthTagSend.setCustomerToken(customerModel.getCustomerToken());
                            addHealthTagSend.setTagGroupId(healthModel2Adapter.getTagGroupId());
                            addHealthTagSend.setTagIdList(TagIdList);
                            getPresenter().addHealthTag(addHealthTagSend);
                        } else {
                            linkedHashMap.put(finalI, tagList.get(finalI));
                            mTvCommnts.setTextColor(ContextCompat.getColor(HealthModelActivity.this, R.color.white_cl));
                            mTvCommnts.setBackgroundResource(R.drawable.item_health_add_bg_true);
                            getIsSelected().put(finalI, true);
                        }

                    }
                }
            });
            mXCFAdd.setOnClickListener(null);
            mXCFAdd.addView(view, lp);
        }
        mRlAdd.setVisibility(View.VISIBLE);
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public void successAddGroup(QueryHealthTagByGroupIdBean resultModel) {
        mRlAdd.setVisibility(View.GONE);
        // Asks again with the same request, so success refreshes the profile and the first list
        // after the tags change.
        getPresenter().queryHealthData(queryHealthDataSendBean);
    }

    /**
     * item is an index into the first-level list of the last success result, so success must
     * already have stored resultModel before this is called.
     */
    public void setRv2(int item) {
        listBeen2.clear();
        listBeen2.addAll(resultModel.getFirstLeverList().get(item).getSecondLeverList());
        healthModel2Adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mProBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Hides the loading bar before showing the message, so a failed request does not leave the
        // spinner visible.
        mProBar.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected QueryHealthDataPresenter createPresenter() {
        return new QueryHealthDataPresenter(this, this);
    }
}
