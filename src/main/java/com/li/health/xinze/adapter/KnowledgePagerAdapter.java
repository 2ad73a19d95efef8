/*
 * Supplies one knowledge list fragment per tab name to a ViewPager. A soft reference to each
 * created fragment is kept under its tab name, so refreshChildren can reset every page still in
 * memory. getItemPosition always reports POSITION_NONE, so each notifyDataSetChanged recreates
 * every current page; that is how a tab list passed to updateGameList takes effect.
 */
package com.li.health.xinze.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.li.health.xinze.fragment.Knowledge_List;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public class KnowledgePagerAdapter extends FragmentStatePagerAdapter {
    private HashMap<String, SoftReference<Knowledge_List>> hashMap = new HashMap<>();
    private List<String> tabs;

    public KnowledgePagerAdapter(FragmentManager fm, List<String> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Only replaces the list. The pages change only after notifyDataSetChanged is called.
     */
    public void updateGameList(List<String> tabs) {
        this.tabs = tabs;
    }

    /**
     * 刷新每一个fragment子布局用的方法
     */
    public void refreshChildren() {
        for (String key : hashMap.keySet()) {
            // get() returns null once the fragment has been reclaimed, and such entries are
            // skipped. A tab name created twice keeps only its latest fragment.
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
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabs.get(position));
        Knowledge_List fragment = Knowledge_List.newInstance(bundle);
        // Kept so refreshChildren() reaches the page.
        hashMap.put(tabs.get(position), new SoftReference<>(fragment));
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
