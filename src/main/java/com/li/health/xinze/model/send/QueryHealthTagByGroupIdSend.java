/*
 * Holds one tag group id as an int, 0 until setTagGroupId runs, with no token or platform field.
 */
package com.li.health.xinze.model.send;

/**
 * 通过分组id查询健康标签
 */
public class QueryHealthTagByGroupIdSend {


    /**
     * TagGroupId : 1
     */

    private int TagGroupId;

    public int getTagGroupId() {
        return TagGroupId;
    }

    public void setTagGroupId(int TagGroupId) {
        this.TagGroupId = TagGroupId;
    }
}
