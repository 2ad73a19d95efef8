/*
 * Pairs a customer token String with an int type code.
 */
package com.li.health.xinze.model;

public class QueryInFoSendModel {

    private String CustomerToken;

    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The no-argument constructor leaves CustomerToken null and Type 0; the two-argument one sets
     * both at once.
     */
    public QueryInFoSendModel() {
    }

    public QueryInFoSendModel(String token, int type) {
        this.CustomerToken = token;
        this.Type = type;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
