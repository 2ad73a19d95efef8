/*
 * Holds just a customer token and an int platform with getters and setters; the token is null and
 * the platform 0 until set.
 */
package com.li.health.xinze.model.send;

public class QueryHealthDataSendBean {


    /**
     * CustomerToken : 1234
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
