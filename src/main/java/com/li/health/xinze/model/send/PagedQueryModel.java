package com.li.health.xinze.model.send;

/**
 * 分页查询: the customer token and the page asked for. PageIndex counts from 0. The token stays
 * null, and is then left out of the JSON, until it is set.
 */
public class PagedQueryModel {

    /**
     * CustomerToken : 123456
     * PageIndex : 0
     * PageSize : 10
     */

    private String CustomerToken;
    private int PageIndex;
    private int PageSize;

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
