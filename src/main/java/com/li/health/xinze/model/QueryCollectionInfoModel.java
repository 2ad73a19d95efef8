/*
 * Holds one page of QueryInfoListModel.InfoListModel entries plus its PagingInfoMode.
 */
package com.li.health.xinze.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryCollectionInfoModel {

    @SerializedName("PagingData")
    private List<QueryInfoListModel.InfoListModel> infoModelList;

    @SerializedName("PagingInfo")
    private PagingInfoMode pagingInfoMode;

    public List<QueryInfoListModel.InfoListModel> getInfoModelList() {
        return infoModelList;
    }

    public void setInfoModelList(List<QueryInfoListModel.InfoListModel> infoModelList) {
        this.infoModelList = infoModelList;
    }

    public PagingInfoMode getPagingInfoMode() {
        return pagingInfoMode;
    }

    public void setPagingInfoMode(PagingInfoMode pagingInfoMode) {
        this.pagingInfoMode = pagingInfoMode;
    }
}
