/*
 * Holds three lists of tags (selected, unselected and a general Tags list), each an inner
 * TagModelBean with an id and name. Nothing here keeps the lists disjoint or checks that Tags
 * equals their union.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryHotTagBean {

    private List<TagModelBean> SelectedTags;
    private List<TagModelBean> UnselectedTags;
    private List<TagModelBean> Tags;

    public List<TagModelBean> getSelectedTags() {
        return SelectedTags;
    }

    public void setSelectedTags(List<TagModelBean> selectedTags) {
        SelectedTags = selectedTags;
    }

    public List<TagModelBean> getUnselectedTags() {
        return UnselectedTags;
    }

    public void setUnselectedTags(List<TagModelBean> unselectedTags) {
        UnselectedTags = unselectedTags;
    }

    public List<TagModelBean> getTags() {
        return Tags;
    }

    public void setTags(List<TagModelBean> tags) {
        Tags = tags;
    }

    /**
     * Non-static inner class, so a TagModelBean can only be built with new through an existing
     * QueryHotTagBean.
     */
    public class TagModelBean {

        private int TagId;

        private String TagName;

        public int getTagId() {
            return TagId;
        }

        public void setTagId(int TagId) {
            this.TagId = TagId;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }
    }

}
