/*
 * Combines a content type, follow type and info id with paging values and the caller's customer
 * token and platform. Each is stored as a plain field behind a getter and setter, with no checks.
 */
package com.li.health.xinze.model.send;

public class QueryFollowSendModel {



    /**
     * ContentType : 1
     * CustomerToken : 1234
     * FollowType : 1
     * InfoId : 1
     * PageIndex : 1
     * PageSize : 2
     * Platform : 1
     */

    private int ContentType;
    private String CustomerToken;
    private int FollowType;
    /**
     * InfoId sets this model apart from CollectionSendModel, which has the same paging, type,
     * token and platform fields but no info id.
     */
    private int InfoId;
    /**
     * PageIndex and PageSize are taken as given; the sample pairs index 1 with size 2, and zero or
     * negative values are not rejected.
     */
    private int PageIndex;
    private int PageSize;
    private int Platform;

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

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int InfoId) {
        this.InfoId = InfoId;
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

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
