/*
 * Holds a query date string with the customer token and platform, each behind a getter and setter.
 */
package com.li.health.xinze.model.send;

public class QuerySignInListSendModel {

    /**
     * QueryDate : 2018-8
     * CustomerToken : sdfsfdad
     * Platform : 1
     */

    private String QueryDate;
    private String CustomerToken;
    private int Platform;

    /**
     * QueryDate is plain text, not a date type, so its format is whatever the caller stores; the
     * sample shows a year and month joined by a hyphen.
     */
    public String getQueryDate() {
        return QueryDate;
    }

    public void setQueryDate(String QueryDate) {
        this.QueryDate = QueryDate;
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
