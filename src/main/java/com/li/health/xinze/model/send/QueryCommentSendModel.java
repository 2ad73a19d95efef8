/*
 * Holds an info id, page index and size, customer token and platform, plus a parent review id and
 * a previous maximum review id. Every field has its own getter and setter, and no field is derived
 * from another.
 */
package com.li.health.xinze.model.send;

/**
 * 查询评论
 */
public class QueryCommentSendModel {

    /**
     * CustomerToken : 1
     * InfoId : 1
     * PageIndex : 1
     * PageSize : 1
     * Platform : 1
     */

    private String CustomerToken;
    private int InfoId;
    private int PageIndex;
    private int PageSize;
    private int Platform;
    //   评论回复
    private int ParentReviewId;
    /**
     * ParentReviewId and PreviousMaxReviewId are not in the sample block. Left unset, both stay 0,
     * and that is what the getters return when a caller fills only the sample's five fields.
     */
    private int PreviousMaxReviewId;

    public int getParentReviewId() {
        return ParentReviewId;
    }

    public void setParentReviewId(int parentReviewId) {
        ParentReviewId = parentReviewId;
    }

    public int getPreviousMaxReviewId() {
        return PreviousMaxReviewId;
    }

    public void setPreviousMaxReviewId(int previousMaxReviewId) {
        PreviousMaxReviewId = previousMaxReviewId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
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
