/*
 * Request body pairing a customer token with a list of hot-tag entries; the constructor sets both,
 * and the setters can replace either later.
 */
package com.li.health.xinze.model.send;

import com.li.health.xinze.model.QueryHotTagBean;

import java.util.List;

public class UpdateHotTagSend {
    private String CustomerToken;


    public UpdateHotTagSend(String customerToken, List<QueryHotTagBean.TagModelBean> tagIdList) {
        CustomerToken = customerToken;
        TagIdList = tagIdList;
    }

    /**
     * Declared below the constructor but still assigned by it; it holds whole TagModelBean
     * objects, not bare ids.
     */
    private List<QueryHotTagBean.TagModelBean> TagIdList;

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public List<QueryHotTagBean.TagModelBean> getTagIdList() {
        return TagIdList;
    }

    public void setTagIdList(List<QueryHotTagBean.TagModelBean> tagIdList) {
        TagIdList = tagIdList;
    }
}
