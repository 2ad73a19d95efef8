/*
 * Holds a contact way, customer token, description text and platform, each with a getter and
 * setter and no checks.
 */
package com.li.health.xinze.model.send;

/**
 * 用户意见反馈
 */
public class FeedbackSendModel {

    /**
     * ContactWay : 13783
     * CustomerToken : sadas
     * Description : test
     * Platform : 1
     */

    private String ContactWay;
    /**
     * ContactWay is a String rather than a number even though the sample value is numeric, so
     * leading zeros or symbols survive. Description stays null until it is set.
     */
    private String CustomerToken;
    private String Description;
    private int Platform;

    public String getContactWay() {
        return ContactWay;
    }

    public void setContactWay(String ContactWay) {
        this.ContactWay = ContactWay;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
