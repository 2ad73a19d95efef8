/*
 * Holds the paging position (page index and size) together with the caller's customer token,
 * platform, content type and follow type. Each value has a plain getter and setter.
 */
package com.li.health.xinze.model.send;

/**
 * 我关注的人或者专题列表
 */
public class CollectionSendModel {

    /**
     * ContentType : 1
     * CustomerToken : 123456
     * FollowType : 1
     * PageIndex : 2
     * PageSize : 20
     */
    private int Platform;
    /**
     * Platform is not in the sample block above, so the sample shows no value for it; like the
     * other ints it stays 0 until set.
     */
    private int ContentType;
    private String CustomerToken;
    private int FollowType;
    /**
     * PageIndex and PageSize are stored unchecked, so zero or negative values pass through the
     * getters unchanged; the sample pairs index 2 with size 20.
     */
    private int PageIndex;
    private int PageSize;

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getFollowType() {
        return FollowType;
    }

    public void setFollowType(int FollowType) {
        this.FollowType = FollowType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
