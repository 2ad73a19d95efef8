/*
 * Holds a review id, info id, customer id, rate type and status, plus the customer token and
 * platform, each as a plain field behind a getter and setter.
 */
package com.li.health.xinze.model.send;

/**
 * 评论点赞/反对
 */
public class RateInfoReviewSendModel {


    /**
     * InfoReviewId : 123
     * InfoId : 123
     * CustomerId : 123
     * ReviewRateType : 1
     * Status : 1
     */

    private int InfoReviewId;
    private int InfoId;
    private int CustomerId;
    /**
     * ReviewRateType and Status are bare ints with no constants or range checks in this class; the
     * sample sets both to 1, and any int is accepted.
     */
    private int ReviewRateType;
    private int Status;
    /**
     * CustomerToken and Platform are outside the sample block, so a caller who copies only the
     * sample's five fields leaves the token null and the platform 0.
     */
    private String CustomerToken;
    private int Platform;

    public int getInfoReviewId() {
        return InfoReviewId;
    }

    public void setInfoReviewId(int InfoReviewId) {
        this.InfoReviewId = InfoReviewId;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int InfoId) {
        this.InfoId = InfoId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public int getReviewRateType() {
        return ReviewRateType;
    }

    public void setReviewRateType(int ReviewRateType) {
        this.ReviewRateType = ReviewRateType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
