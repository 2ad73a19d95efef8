/*
 * Pairs an info id with a customer token. Unlike AddInfoApproveSendModel, its fields are private
 * and it has a default constructor, so values come only through the setters.
 */
package com.li.health.xinze.model.send;

public class QuerySingleInfoSendModel {
    private int InfoId;
    private String CustomerToken;

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int infoId) {
        InfoId = infoId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }
}
