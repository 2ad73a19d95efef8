/*
 * Holds a self-test id with the customer token and platform, each behind a getter and setter.
 */
package com.li.health.xinze.model.send;

/**
 * 获取自测项列表
 */
public class QuerySelfTestItemListSendModel {

    /**
     * SelfTestId : 2
     * CustomerToken : 123456
     * Platform : 1
     */

    private int SelfTestId;
    private String CustomerToken;
    private int Platform;

    /**
     * SelfTestId defaults to 0 when unset; nothing here checks that it names an existing self
     * test, and the sample uses 2.
     */
    public int getSelfTestId() {
        return SelfTestId;
    }

    public void setSelfTestId(int SelfTestId) {
        this.SelfTestId = SelfTestId;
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
