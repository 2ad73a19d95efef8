package com.li.health.xinze.model;

import java.util.List;

/**
 * The tags of one health tag group, answered by QueryHealthTagByGroupId and by AddHealthTag.
 */
public class QueryHealthTagByGroupIdBean {

    private List<ObjBean> Obj;

    public List<ObjBean> getObj() {
        return Obj;
    }

    /**
     * One tag: the TagId and TagName of QueryHotTagBean.TagModelBean. That class is an inner
     * class, so the constructor gives it an enclosing QueryHotTagBean of its own.
     */
    public static class ObjBean extends QueryHotTagBean.TagModelBean {

        public ObjBean() {
            new QueryHotTagBean().super();
        }
    }
}
