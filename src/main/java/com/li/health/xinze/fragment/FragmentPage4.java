/*
 * Shows self-test categories as swipeable tabs, with each tab backed by a list fragment for one
 * category id. On view creation the layout is bound, the title and search button are set, and an
 * empty adapter is attached before the presenter is asked for categories. The presenter reports
 * back through the QuerySelfTestView callbacks. success refills a list that the fragment and its
 * adapter hold by the same reference, then makes the tab strip and pager rebuild every page.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestCategorySendModel;
import com.li.health.xinze.presenter.QuerySelfTestPresenter;
import com.li.health.xinze.ui.QuerySelfTestView;
import com.li.health.xinze.widget.PagerSlidingTabStrip;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.SearchActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPage4 extends PresenterFragment<QuerySelfTestPresenter> implements QuerySelfTestView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.progress_reisation)
    ProgressBar mPbReisation;
    @Bind(R.id.tab_layout)
    PagerSlidingTabStrip mPagerTab;
    @Bind(R.id.tab_viewpager)
    ViewPager mViewPager;
    /**
     * This is the same List instance handed to GamePagerAdapter, so clear and addAll here change
     * what the adapter counts and titles without any reassignment.
     */
    private List<QuerySelfTestCategoryModel.CategoryListModel> categoryListModels;
    private GamePagerAdapter mGamePagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_4, container, false);
        // Fields must be bound before any of them is touched below; until then they are null.
        ButterKnife.bind(this, root);
        mBtnback.setVisibility(View.GONE);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("自测");
        initView();
        return root;
    }
    /**
     * The adapter starts with an empty list, so getCount is 0 and no pages exist until success
     * fills it.
     */
    private void initView() {
        mbtnMore.setVisibility(View.VISIBLE);
        mbtnMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_search));
        setOnViewClick(mbtnMore);
        categoryListModels = new ArrayList<>();
        mGamePagerAdapter = new GamePagerAdapter(getChildFragmentManager(), categoryListModels);
        mViewPager.setAdapter(mGamePagerAdapter);
        // The pager already has its adapter at this point, and the tab strip reads tab titles from
        // that adapter.
        mPagerTab.setViewPager(mViewPager);

        QuerySelfTestCategorySendModel querySelfTestCategorySendModel = new QuerySelfTestCategorySendModel();
        // The request is sent only after the adapter and tabs are wired, so the success callback
        // always finds mGamePagerAdapter in place.
        getPresenter().querySelfTestCategory(querySelfTestCategorySendModel);
    }

    @Override
    protected void onViewClick(View v) {
        super.setOnViewClick(v);
        if (v == mbtnMore) {
            SearchActivity.jumpTo(getActivity(), 3);
        }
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
    public void showError(String errMsg) {
        // The progress bar is hidden before the message appears, so a failed request does not
        // leave the spinner showing.
        mPbReisation.setVisibility(View.GONE);
        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public QuerySelfTestPresenter createPresenter() {
        return new QuerySelfTestPresenter(this, getActivity());
    }

    @Override
    public void success(QuerySelfTestCategoryModel querySelfTestCategoryModel) {
        categoryListModels.clear();
        categoryListModels.addAll(querySelfTestCategoryModel.getCategoryList());
        mPagerTab.notifyDataSetChanged();
        mViewPager.getAdapter().notifyDataSetChanged();
        ((GamePagerAdapter) mViewPager.getAdapter()).updateGameList(categoryListModels);
        ((GamePagerAdapter) mViewPager.getAdapter()).refreshChildren();
        // Combined with getItemPosition returning POSITION_NONE, this notify makes every existing
        // page count as removed, so all pages are recreated from the new list.
        mGamePagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void successList(QuerySelfTestModel querySelfTestModel) {

    }
    private class GamePagerAdapter extends FragmentStatePagerAdapter {


        /**
         * Holds soft references keyed by string, so a cached Knowledge_List can be reclaimed by
         * the garbage collector. refreshChildren checks each entry for null for that reason.
         */
        private HashMap<String, SoftReference<Knowledge_List>> hashMap = new HashMap<>();
        private List<QuerySelfTestCategoryModel.CategoryListModel> categoryListModels;

        public GamePagerAdapter(FragmentManager fm, List<QuerySelfTestCategoryModel.CategoryListModel> categoryListModels) {
            super(fm);
            this.categoryListModels = categoryListModels;
        }

        /**
         * Returning POSITION_NONE for every page forces the pager to drop and recreate all pages
         * on each notifyDataSetChanged, so tabs never show stale categories.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        void updateGameList(List<QuerySelfTestCategoryModel.CategoryListModel> categoryListModels) {
            this.categoryListModels = categoryListModels;
        }

        /**
         * Calls reset on each cached Knowledge_List that is still reachable and skips entries
         * whose soft reference has been cleared.
         */
        void refreshChildren() {
            for (String key : hashMap.keySet()) {
                Knowledge_List fragment = hashMap.get(key).get();
                if (fragment != null) {
                    fragment.reset();
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * For position 1 with the category list [A(id 7), B(id 12)], this builds a bundle with
         * tabId set to 12 and returns SelfTestList.newInstance with that bundle. The position must
         * be below getCount.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", categoryListModels.get(position).getCategoryId());
            return SelfTestList.newInstance(bundle);
        }

        /**
         * This tracks the shared list live, so it changes as soon as success clears and refills
         * that list.
         */
        @Override
        public int getCount() {
            return categoryListModels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryListModels.get(position).getCategoryName();
        }
    }
}
