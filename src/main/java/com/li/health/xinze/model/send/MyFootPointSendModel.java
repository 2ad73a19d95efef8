package com.li.health.xinze.model.send;

/**
 * 我的足迹: the keys of PagedQueryModel plus Platform.
 */
public class MyFootPointSendModel extends PagedQueryModel {

    private int Platform;

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
