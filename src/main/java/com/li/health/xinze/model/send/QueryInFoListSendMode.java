/*
 * Holds a category name, customer id and token, an info id, and paging values, each behind a
 * getter and setter. It has no platform field.
 */
package com.li.health.xinze.model.send;

public class QueryInFoListSendMode {

    /**
     * CateName : 1
     * CustomerId : 1
     * CustomerToken : 1
     * InfoId : 1
     * PageIndex : 1
     * PageSize : 1
     */

    private String CateName;
    /**
     * Both CustomerId and CustomerToken are kept, so a caller can set either or both; the int id
     * stays 0 and the token null when left unset.
     */
    private int CustomerId;
    private String CustomerToken;
    private int InfoId;
    private int PageIndex;
    private int PageSize;

    /**
     * CateName is free text, not checked against any fixed list, and null until set.
     */
    public String getCateName() {
        return CateName;
    }

    public void setCateName(String CateName) {
        this.CateName = CateName;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int InfoId) {
        this.InfoId = InfoId;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }
}
