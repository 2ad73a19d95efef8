/*
 * Holds a list of tag strings, stored by reference and null until setTagList runs.
 */
package com.li.health.xinze.model;

import java.util.List;

public class QueryInfoModel {

    private List<String> TagList;

    public List<String> getTagList() {
        return TagList;
    }

    public void setTagList(List<String> TagList) {
        this.TagList = TagList;
    }

}
