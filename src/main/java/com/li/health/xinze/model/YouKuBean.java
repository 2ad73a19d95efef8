/*
 * Holds a single view_count integer, which defaults to 0 until set.
 */
package com.li.health.xinze.model;

/**
 * 优酷的实体类
 */
public class YouKuBean {

    private int view_count;

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
