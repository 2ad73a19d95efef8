/*
 * Holds one page of InfoReviewModel entries, each able to carry its own reply list, together with
 * a PagingInfoMode; both stay null until set.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryComentListModel {

    private List<InfoReviewModel> PagingData;

    private PagingInfoMode PagingInfo;

    public List<InfoReviewModel> getPagingData() {
        return PagingData;
    }

    public void setPagingData(List<InfoReviewModel> PagingData) {
        this.PagingData = PagingData;
    }

    public PagingInfoMode getPagingInfo() {
        return PagingInfo;
    }

    public void setPagingInfo(PagingInfoMode PagingInfo) {
        this.PagingInfo = PagingInfo;
    }
}
