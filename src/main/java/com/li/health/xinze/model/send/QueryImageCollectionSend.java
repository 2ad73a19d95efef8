/*
 * Wraps one info id, passed to the only constructor and replaceable through the setter.
 */
package com.li.health.xinze.model.send;

public class QueryImageCollectionSend {
    private int InfoId;

    public QueryImageCollectionSend(int infoId) {
        InfoId = infoId;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int infoId) {
        InfoId = infoId;
    }
}
