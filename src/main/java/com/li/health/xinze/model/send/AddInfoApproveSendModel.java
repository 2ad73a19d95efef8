/*
 * Pairs an info id with a customer token, both set through the only constructor and replaceable
 * later with setters.
 */
package com.li.health.xinze.model.send;

public class AddInfoApproveSendModel {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly without the accessors.
     */
    int InfoId;
    String CustomerToken;

    public AddInfoApproveSendModel(int infoId, String customerToken) {
        InfoId = infoId;
        CustomerToken = customerToken;
    }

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
