/*
 * Wraps one page of GiftModel results together with a PagingInfoMode held alongside it; both
 * fields are null until their setters run.
 */
package com.li.health.xinze.model;

import java.util.List;

public class ListGiftModel {

    private List<GiftModel> PagingData;

    private PagingInfoMode PagingInfo;

    public List<GiftModel> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<GiftModel> PagingData) {
        this.PagingData = PagingData;
    }

    public PagingInfoMode getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(PagingInfoMode PagingInfo) {
        this.PagingInfo = PagingInfo;
    }

}
