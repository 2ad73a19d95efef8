/*
 * Wraps one page of PointDetailModel rows with a PagingInfoMode; the list setter keeps the
 * caller's list reference, and both fields stay null until set.
 */
package com.li.health.xinze.model;

import java.util.List;

public class PointDetailListModel {

    private List<PointDetailModel> PagingData;

    private PagingInfoMode PagingInfo;

    public List<PointDetailModel> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<PointDetailModel> PagingData) {
        this.PagingData = PagingData;
    }

    public PagingInfoMode getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(PagingInfoMode PagingInfo) {
        this.PagingInfo = PagingInfo;
    }

}
