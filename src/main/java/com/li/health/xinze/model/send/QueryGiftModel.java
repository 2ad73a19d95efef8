package com.li.health.xinze.model.send;

/**
 * 查询礼品详情: the gift's Id and the customer token.
 */
public class QueryGiftModel {

    private int Id;
    private String CustomerToken;

    public void setId(int id) {
        Id = id;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }
}
