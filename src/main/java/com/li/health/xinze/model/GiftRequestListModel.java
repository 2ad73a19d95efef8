/*
 * Holds one page of gift request records in PagingData together with the PagingInfo that describes
 * that page. PagingData stays null until set, so callers check it before iterating.
 */
package com.li.health.xinze.model;

import java.util.List;

/**
 * 功能：申领的记录返回类
 */

public class GiftRequestListModel {
    private List<GiftRequestModel> PagingData;
    private PagingInfoMode PagingInfo;

    public List<GiftRequestModel> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<GiftRequestModel> pagingData) {
        PagingData = pagingData;
    }

    public PagingInfoMode getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(PagingInfoMode pagingInfo) {
        PagingInfo = pagingInfo;
    }
}
