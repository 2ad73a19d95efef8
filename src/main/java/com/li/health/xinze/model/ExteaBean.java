package com.li.health.xinze.model;

/**
 * Extras of a plan reminder push: the plan item it is about, and the title and text shown in the
 * popup that offers to finish or delay it.
 */
public class ExteaBean {

    private int PlanItemId;
    private String Title;
    private String Content;

    public int getPlanItemId() {
        return PlanItemId;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }
}
