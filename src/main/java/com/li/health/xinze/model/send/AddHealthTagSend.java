/*
 * Builds a request that names one tag group by id and carries the tags inside it as a list of
 * small wrapper objects, with the customer token and platform. The setter stores the list
 * reference and the getter returns that same reference, so later changes a caller makes to the
 * list still show through.
 */
package com.li.health.xinze.model.send;

import java.util.List;

/**
 * Request for adding health tags within one tag group.
 */
public class AddHealthTagSend {

    /**
     * CustomerToken : sdfsfdad
     * Platform : 1
     * TagGroupId : 1
     * TagIdList : [{"TagId":2}]
     */

    private int TagGroupId;
    private String CustomerToken;
    private int Platform;
    /**
     * Null until setTagIdList is called; each entry wraps exactly one tag id.
     */
    private List<TagIdListBean> TagIdList;

    public int getTagGroupId() {
        return TagGroupId;
    }

    public void setTagGroupId(int TagGroupId) {
        this.TagGroupId = TagGroupId;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }

    public List<TagIdListBean> getTagIdList() {
        return TagIdList;
    }

    public void setTagIdList(List<TagIdListBean> TagIdList) {
        this.TagIdList = TagIdList;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it holds a single int
     * tag id that defaults to 0.
     */
    public static class TagIdListBean {
        /**
         * TagId : 2
         */

        private int TagId;

        public int getTagId() {
            return TagId;
        }

        public void setTagId(int TagId) {
            this.TagId = TagId;
        }
    }
}
