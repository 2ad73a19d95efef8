/*
 * Holds a customer token and an int platform and nothing more, with the same two fields and
 * defaults as QueryHealthDataSendBean and SignInSendModel.
 */
package com.li.health.xinze.model.send;

public class QuerySelfTestCategorySendModel {

    /**
     * CustomerToken : 123456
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
