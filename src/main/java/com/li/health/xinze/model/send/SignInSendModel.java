/*
 * Holds only a customer token and an int platform, each with a getter and setter; the token is
 * null and the platform 0 until set.
 */
package com.li.health.xinze.model.send;

/**
 * 签到
 */
public class SignInSendModel {

    /**
     * CustomerToken : sadasda
     * Platform : 1
     */

    private String CustomerToken;
    private int Platform;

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
