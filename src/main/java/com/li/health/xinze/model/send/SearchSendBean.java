package com.li.health.xinze.model.send;

/**
 * 搜索: the keyword, the kind of result searched for, and the page. Sent without a token, so of
 * the PagedQueryModel keys only PageIndex and PageSize go out.
 */
public class SearchSendBean extends PagedQueryModel {

    private int ResultType;
    /**
     * Spelt Keyword here, while SearchWordSend sends KeyWord.
     */
    private String Keyword;

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }
}
