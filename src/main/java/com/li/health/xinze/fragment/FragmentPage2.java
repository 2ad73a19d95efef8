/*
 * Shows a tab screen with a fixed title. onCreateView inflates the layout, binds the views, hides
 * the back and more buttons, and then calls initView. initView builds four fixed tab labels and
 * hands them to a FragmentStatePagerAdapter. The adapter creates one SpecialListFragment per label
 * and passes the label to it under "tabName". The tab strip is attached to the ViewPager, so tabs
 * and pages stay in step.
 */
package com.li.health.xinze.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.widget.PagerSlidingTabStrip;
import com.dranemex.health.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPage2 extends Fragment {

    @Bind(R.id.btn_back) ImageView mBtnback;
    @Bind(R.id.tv_title) TextView  mTvTitle;
    @Bind(R.id.btn_more) ImageView mbtnMore;

    @Bind(R.id.tab_layout) PagerSlidingTabStrip mPagerTab;
    @Bind(R.id.tab_viewpager) ViewPager         mViewPager;
    @Bind(R.id.progress_reisation) ProgressBar  mPbReisation;

    private GamePagerAdapter mGamePagerAdapter;
    private List<String>     mListString;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View      view     = inflater.inflate(R.layout.fragment_2, container, false);
        // Binding must come before the field accesses below, because every @Bind field is null
        // until then.
        ButterKnife.bind(this, view);

        mBtnback.setVisibility(View.GONE);
        mbtnMore.setVisibility(View.GONE);
        mTvTitle.setText("专题");

        initView();
        return view;
    }

    private void initView() {
        mListString = new ArrayList<>();
        mListString.add("生活保健");
        mListString.add("疾病预防");
        mListString.add("药品");
        mListString.add("健康一生");
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        // tabs is the same list instance as mListString.
        mGamePagerAdapter = new GamePagerAdapter(getChildFragmentManager(), mListString);
        mViewPager.setAdapter(mGamePagerAdapter);
        mPagerTab.setViewPager(mViewPager);
    }

    private class GamePagerAdapter extends FragmentStatePagerAdapter {
        private List<String>                          tabs;
        private HashMap<String, SoftReference<Knowledge_List>> hashMap = new HashMap<>();

        public GamePagerAdapter(FragmentManager supportFragmentManager, List<String> tabList) {
            super(supportFragmentManager);
            tabs = tabList;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as removed on
            // notifyDataSetChanged, so all pages are rebuilt through getItem, for example after
            // updateGameList swaps the labels.
            return POSITION_NONE;
        }

        void updateGameList(List<String> gameList) {
            tabs = gameList;
        }

        /**
         * Resets each page whose soft reference has not been cleared; a cleared reference returns
         * null and that page is skipped.
         */
        void refreshChildren() {
            for (String key : hashMap.keySet()) {
                Knowledge_List page = hashMap.get(key).get();
                if (page != null) {
                    page.reset();
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle        bundle      = new Bundle();
            bundle.putString("tabName",tabs.get(position));

            // Builds a new fragment on each call, and the state adapter saves and destroys pages
            // that leave the kept range. position indexes tabs, so it must stay below getCount().
            return SpecialListFragment.newInstance(bundle);
        }

        @Override
        public int getCount() { return tabs.size(); }

        @Override
        public CharSequence getPageTitle(int position) { return tabs.get(position); }
    }

}
