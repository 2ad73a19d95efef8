/*
 * Shows a tab strip of titles from the server over a ViewPager, plus a full-screen popup where the
 * user edits which tags they follow. On resume it asks the presenter for the titles while none are
 * loaded, and success fills the shared mListString that the pager adapter reads. The add button
 * requests hot tags; successHotTag fills the two popup grids and opens the popup. Each add or
 * delete in the popup sends the whole tagIdList through updateHotTag, and the reply resizes the
 * grids and reloads the tabs. tagIdList is the pending selection and is reset from selectedTags on
 * error.
 */
package com.li.health.xinze.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.KnowledgePagerAdapter;
import com.li.health.xinze.adapter.KnowledgeSelTagsAdapter;
import com.li.health.xinze.adapter.KnowledgeUnselectedTagsAdapter;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.QueryInfoModel;
import com.li.health.xinze.model.send.UpdateHotTagSend;
import com.li.health.xinze.presenter.KnowledgePresenter;
import com.li.health.xinze.ui.KnowledgeView;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.widget.PagerSlidingTabStrip;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.LoginActivity;
import com.dranemex.health.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentKnowledge extends PresenterFragment<KnowledgePresenter> implements KnowledgeView {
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
    /**
     * Built over mListString in initView, so edits made in place to that list are what the pager
     * pages follow.
     */
    private KnowledgePagerAdapter mPagerAdapter;
    @Bind(R.id.progress_reisation)
    ProgressBar mPbReisation;
    @Bind(R.id.tab_add)
    ImageView mImgAdd;
    @Bind(R.id.tv_center_title)
    ImageView mImgTitle;
    /**
     * Close icon inside the popup; it shares the tab_add id with mImgAdd but is looked up in the
     * popup's own layout.
     */
    private ImageView mImgPopHidden;


    /**
     * Tab titles shared with mPagerAdapter; empty until success runs, and onResume keeps querying
     * while it is still empty.
     */
    private List<String> mListString;
    private Gson gson;
    /**
     * Reread from the App on every onResume; when null, the add button opens login and tab queries
     * go out without a token.
     */
    private CustomerModel customerModel;
    private PopupWindow popupWindow;
    private View contentView;
    private LinearLayout mLlTag;
    private TextView mTvCompelete;
    private RecyclerView mRvPopThere;
    private RecyclerView mRvAdd;
    private KnowledgeSelTagsAdapter knowledgeSelTagsAdapter;
    /**
     * Tags last reported as selected by the server. knowledgeSelTagsAdapter holds this same list,
     * so it is only cleared and refilled in place, never reassigned.
     */
    private List<QueryHotTagBean.TagModelBean> selectedTags;
    private RelativeLayout mRlAdd;
    private RelativeLayout mRLthere;
    private KnowledgeUnselectedTagsAdapter knowledgeUnselectedTagsAdapter;
    /**
     * Held by knowledgeUnselectedTagsAdapter under the same in-place rule as selectedTags.
     */
    private List<QueryHotTagBean.TagModelBean> unselectedTags;
    /**
     * Offset between a selected-tag position and its pager page: position 2 opens page 8, and page
     * 8 highlights position 2.
     */
    private int sizeNum = 6;
    /**
     * Set only while the popup is up; backlistener consumes Back only when it is true.
     */
    private boolean isPopShow = false;
    private LinearLayout linearLayoutProgressBar;
    /**
     * Tag list sent with every update; it starts as a copy of the server's selection and gains or
     * loses one tag before each request.
     */
    private List<QueryHotTagBean.TagModelBean> tagIdList;
    private ObjectAnimator animatorAlpha;
    private ObjectAnimator animatorSlide;
    private AnimatorSet animSet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_knowledge, container, false);
        ButterKnife.bind(this, view);
        // The search icon takes the more-button slot, and the centre image replaces the back
        // button and text title.
        mbtnMore.setVisibility(View.VISIBLE);
        mBtnback.setVisibility(View.GONE);
        mbtnMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_search));
        mTvTitle.setVisibility(View.GONE);
        mImgTitle.setVisibility(View.VISIBLE);
        // Runs after ButterKnife.bind because initView uses the bound views.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        customerModel = ((App) getActivity().getApplication()).getCustomerModel();
        // Tabs load only while the list is empty, so coming back to the fragment keeps the loaded
        // pages.
        if (mListString == null || mListString.size() == 0) {
            if (customerModel != null) {
                getPresenter().queryTab(new QueryInFoSendModel(customerModel.getCustomerToken(), 1));
            } else {
                getPresenter().queryTab(new QueryInFoSendModel());
            }
        }
    }

    /**
     * popWindowInit must run before the grid setup below, because it assigns mRvPopThere, mRvAdd
     * and the popup's other views.
     */
    private void initView() {
        setOnViewClick(mbtnMore);
        setOnViewClick(mImgAdd);
        mListString = new ArrayList<>();
        mPagerAdapter = new KnowledgePagerAdapter(getChildFragmentManager(), mListString);
        mViewPager.setAdapter(mPagerAdapter);
        mPagerTab.setViewPager(mViewPager);
        popWindowInit();
        gson = new Gson();
        selectedTags = new ArrayList<>();
        knowledgeSelTagsAdapter = new KnowledgeSelTagsAdapter(getActivity(), selectedTags);
        // Every item spans one of four columns, giving four tags per row; this is the row count
        // that notifyDataSetChanged sizes for.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRvPopThere.setLayoutManager(manager);
        mRvPopThere.setHasFixedSize(true);
        mRvPopThere.setAdapter(knowledgeSelTagsAdapter);
        // In delete mode a click removes that entry from tagIdList, shows the popup spinner and
        // sends the shortened list. Otherwise it closes the popup and jumps to the tag's page at
        // sizeNum + data.
        knowledgeSelTagsAdapter.setOnItemClickListener((view, data) -> {
            if (knowledgeSelTagsAdapter.getIsDel()) {
                tagIdList.remove(data);
                linearLayoutProgressBar.setVisibility(View.VISIBLE);
                getPresenter().updateHotTag(new UpdateHotTagSend(customerModel.getCustomerToken(), tagIdList));
            } else {
                popupWindowHidden();
                mViewPager.setCurrentItem(sizeNum + data, true);
            }
        });
        // A long press swaps the popup's close icon for the complete button; clicking complete or
        // pressing Back swaps them back.
        knowledgeSelTagsAdapter.setOnItemLongClickListener(view -> {
            mTvCompelete.setVisibility(View.VISIBLE);
            mImgPopHidden.setVisibility(View.GONE);
        });
        tagIdList = new ArrayList<>();
        unselectedTags = new ArrayList<>();
        knowledgeUnselectedTagsAdapter = new KnowledgeUnselectedTagsAdapter(getActivity(), unselectedTags);
        GridLayoutManager managerAdd = new GridLayoutManager(getActivity(), 4);
        managerAdd.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRvAdd.setLayoutManager(managerAdd);
        mRvAdd.setHasFixedSize(true);
        mRvAdd.setAdapter(knowledgeUnselectedTagsAdapter);
        // Unselected tags arrive as JSON text and are parsed into a tag before being appended. The
        // popup spinner stays visible until successUpdateHot or showError hides it.
        knowledgeUnselectedTagsAdapter.setOnItemClickListener((view, data) -> {
            linearLayoutProgressBar.setVisibility(View.VISIBLE);
            QueryHotTagBean.TagModelBean tag = gson.fromJson(data, QueryHotTagBean.TagModelBean.class);
            tagIdList.add(tag);
            getPresenter().updateHotTag(new UpdateHotTagSend(customerModel.getCustomerToken(), tagIdList));
        });
    }

    @Override
    protected void onViewClick(View v) {
        super.setOnViewClick(v);
        if (v == mbtnMore) {
            SearchActivity.jumpTo(getActivity(),1);
        }
        if (v == mImgAdd) {
            // With a customer, this leaves delete mode and fetches hot tags, and successHotTag
            // then opens the popup; without one, it goes to login.
            if (customerModel != null) {
                knowledgeSelTagsAdapter.setIsDel(false);
                getPresenter().queryHotTag(new QueryInFoSendModel(customerModel.getCustomerToken(), 1));
            } else {
                LoginActivity.jumpTo(getActivity());
            }
        }
        if (v == mImgPopHidden) {
            popupWindowHidden();
        }
        // Leaves delete mode, redraws the selected grid and restores the close icon.
        if (v == mTvCompelete) {
            knowledgeSelTagsAdapter.setIsDel(false);
            knowledgeSelTagsAdapter.notifyDataSetChanged();
            mTvCompelete.setVisibility(View.GONE);
            mImgPopHidden.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success(QueryInfoModel inFoData) {
        // The titles are replaced in place so mPagerAdapter keeps the same list object, then the
        // strip and the pager are both refreshed.
        mListString.clear();
        mListString.addAll(inFoData.getTagList());
        mPagerTab.notifyDataSetChanged();
        mViewPager.getAdapter().notifyDataSetChanged();
        ((KnowledgePagerAdapter) mViewPager.getAdapter()).updateGameList(mListString);
        ((KnowledgePagerAdapter) mViewPager.getAdapter()).refreshChildren();
        mPagerAdapter.notifyDataSetChanged();
        mImgAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void successHotTag(QueryHotTagBean restuBean) {
        // Both grids are refilled and resized before the popup opens.
        notifyDataSetChanged(restuBean);
        popupWindowShow();
    }

    @Override
    public void successUpdateHot(QueryHotTagBean restuBean) {
        // The reply carries the new selected and unselected tags; tabs are queried again so the
        // pager reflects the changed selection.
        notifyDataSetChanged(restuBean);
        getPresenter().queryTab(new QueryInFoSendModel(customerModel.getCustomerToken(), 1));
        linearLayoutProgressBar.setVisibility(View.GONE);
    }

    @Override
    public KnowledgePresenter createPresenter() {
        return new KnowledgePresenter(this, getActivity());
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
    public void showError(String message) {
        mPbReisation.setVisibility(View.GONE);
        linearLayoutProgressBar.setVisibility(View.GONE);
        // A failed tag edit is undone, so the next one sends the server's selection again.
        tagIdList.clear();
        tagIdList.addAll(selectedTags);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void popWindowInit() {
        // The popup layout is inflated without a parent, and its views are found by id because
        // ButterKnife.bind covered only the fragment layout.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_tab_knowledge, null);
        mImgPopHidden = ButterKnife.findById(contentView, R.id.tab_add);
        mRvPopThere = ButterKnife.findById(contentView, R.id.pop_tab_rv_there);
        linearLayoutProgressBar = ButterKnife.findById(contentView, R.id.KnProgressBar);
        mRvAdd = ButterKnife.findById(contentView, R.id.pop_tab_rv_add);
        mRLthere = ButterKnife.findById(contentView, R.id.pop_tab_rl_there);
        mRlAdd = ButterKnife.findById(contentView, R.id.pop_tab_rl_add);
        mLlTag = ButterKnife.findById(contentView, R.id.pop_tab_ll);
        mTvCompelete = ButterKnife.findById(contentView, R.id.tab_tv_complete);
        setOnViewClick(mImgPopHidden);
        setOnViewClick(mTvCompelete);
        // A focusable popup that fills the screen; the content view also takes focus so
        // backlistener receives the Back key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(backlistener);
    }

    private View.OnKeyListener backlistener = (view, i, keyEvent) -> {
        // While the popup is up, the first Back leaves delete mode and a later Back closes the
        // popup. When the popup is hidden, the listener returns false so the key passes on.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
            if (isPopShow) {
                if (knowledgeSelTagsAdapter.getIsDel()) {
                    knowledgeSelTagsAdapter.setIsDel(false);
                    knowledgeSelTagsAdapter.notifyDataSetChanged();
                    mImgPopHidden.setVisibility(View.VISIBLE);
                    mTvCompelete.setVisibility(View.GONE);
                } else {
                    popupWindowHidden();
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    };

    public void popupWindowShow() {
        isPopShow = true;
        // Four alpha values are spread evenly over the run, so the panel fades in during the first
        // third of the 1500 ms (about 500 ms) and then stays opaque.
        animatorAlpha = ObjectAnimator.ofFloat(mLlTag, "alpha", 0.0f, 1.0f, 1.0f, 1.0f);
        int animateHeight = mLlTag.getHeight();
        // Before the first layout getHeight returns 0, so the panel is measured without limits to
        // know how far above to start.
        if (animateHeight <= 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mLlTag.measure(w, h);
            animateHeight = mLlTag.getMeasuredHeight();
        }
        // For a 300 px panel, translationY goes -300, 60, -20, 0: it drops in from above,
        // overshoots 60 px down, bounces back and settles.
        animatorSlide = ObjectAnimator.ofFloat(mLlTag, "translationY", -animateHeight, 60f, -20f, 0f);
        animSet = new AnimatorSet();
        animSet.play(animatorAlpha).with(animatorSlide);
        animSet.setDuration(1500);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.start();
        // Anchored below the search button; the animation was started just before.
        popupWindow.showAsDropDown(mbtnMore);
    }

    public void popupWindowHidden() {
        // Cleared at once, so Back stops being consumed while the exit animation plays.
        isPopShow = false;
        // The panel holds opaque for the first third of the 1000 ms, fades over the middle third
        // and stays transparent after that.
        animatorAlpha = ObjectAnimator.ofFloat(mLlTag, "alpha", 1.0f, 1.0f, 0.0f, 0.0f);
        int animateHeight = mLlTag.getHeight();
        if (animateHeight <= 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mLlTag.measure(w, h);
            animateHeight = mLlTag.getMeasuredHeight();
        }
        animatorSlide = ObjectAnimator.ofFloat(mLlTag, "y", 0f, -animateHeight);
        animSet = new AnimatorSet();
        animSet.play(animatorAlpha).with(animatorSlide);
        animSet.setDuration(1000);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.start();
        // The popup is dismissed 800 ms after the start of the 1000 ms exit animation.
        new Handler().postDelayed(() -> popupWindow.dismiss(), 800);
    }

    private void notifyDataSetChanged(QueryHotTagBean restuBean) {
        // Each grid gets 50 dp when it has at most four tags, otherwise ceil(n/4) rows of 50 dp
        // plus 5 dp. Nine tags give 3 rows and 155 dp, eight give 2 rows and 105 dp, and none
        // gives height 0, which hides the section.
        int height;
        // The pending list is reset to the server's selection, so a half-made edit is dropped.
        tagIdList.clear();
        selectedTags.clear();
        if (restuBean.getSelectedTags() != null && restuBean.getSelectedTags().size() > 0) {
            if (restuBean.getSelectedTags().size()<=4){
                height=DensityUtil.dp2px(getActivity(), 50);
            }else{
                if (restuBean.getSelectedTags().size()%4>0){
                    height=DensityUtil.dp2px(getActivity(), (restuBean.getSelectedTags().size() / 4+1) * 50 + 5) ;
                }else{
                    height=DensityUtil.dp2px(getActivity(), (restuBean.getSelectedTags().size() / 4) * 50 + 5) ;
                }
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRLthere.getLayoutParams();
            layoutParams.height = height;
            mRLthere.setLayoutParams(layoutParams);
            tagIdList.addAll(restuBean.getSelectedTags());
            selectedTags.addAll(restuBean.getSelectedTags());
            // If the pager is on a selected-tag page, that tag is highlighted; earlier pages
            // highlight nothing.
            if (mViewPager.getCurrentItem() >= sizeNum) {
                knowledgeSelTagsAdapter.setSelectedItem(mViewPager.getCurrentItem() - sizeNum);
            }
            knowledgeSelTagsAdapter.notifyDataSetChanged();
        } else {
            knowledgeSelTagsAdapter.notifyDataSetChanged();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRLthere.getLayoutParams();
            layoutParams.height = 0;
            mRLthere.setLayoutParams(layoutParams);
        }
        // The unselected grid follows the same row math and in-place refill as the selected one.
        unselectedTags.clear();
        if (restuBean.getUnselectedTags() != null && restuBean.getUnselectedTags().size() > 0) {
            if (restuBean.getUnselectedTags().size()<=4){
                height=DensityUtil.dp2px(getActivity(), 50);
            }else{
                if (restuBean.getUnselectedTags().size()%4>0){
                    height=DensityUtil.dp2px(getActivity(), (restuBean.getUnselectedTags().size() / 4 + 1) * 50 + 5) ;
                }else{
                    height=DensityUtil.dp2px(getActivity(), ((restuBean.getUnselectedTags().size()/ 4)) * 50+5  );
                }
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlAdd.getLayoutParams();
            layoutParams.height = height;
            mRlAdd.setLayoutParams(layoutParams);
            unselectedTags.addAll(restuBean.getUnselectedTags());
            knowledgeUnselectedTagsAdapter.notifyDataSetChanged();
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlAdd.getLayoutParams();
            layoutParams.height = 0;
            mRlAdd.setLayoutParams(layoutParams);
            knowledgeUnselectedTagsAdapter.notifyDataSetChanged();
        }
    }
}
