package com.li.health.xinze.model.send;

/**
 * 查询专题列表. Sent without a token, so of the PagedQueryModel keys only PageIndex and PageSize go
 * out.
 */
public class QuerySpecialListSendModel extends PagedQueryModel {

    /**
     * Platform is a String here, as in LoginSendModel.
     */
    private String Platform;

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }
}
