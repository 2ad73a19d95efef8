package com.li.health.xinze.model.send;

/**
 * 查询自测列表: one page of the self tests of a category. Sent without a token, so of the
 * PagedQueryModel keys only PageIndex and PageSize go out.
 */
public class QuerySelfTestSendModel extends PagedQueryModel {

    private int CategoryId;
    private int Platform;

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
