package com.li.health.xinze.model;

/**
 * Which screen shares: 0 none in particular, 1 BrowsePhotoActivity, 2 WebActivity,
 * 4 YouKuShareActivity.
 */
public class ShareBean {

    private int type;

    public ShareBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
