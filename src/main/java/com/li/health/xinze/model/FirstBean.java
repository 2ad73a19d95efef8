/*
 * Holds five boolean flags named knowledge, project, health, selftest and my, set together by the
 * only constructor and changed one by one through setters.
 */
package com.li.health.xinze.model;

public class FirstBean {
    /**
     * Each flag keeps whatever value it was given until its setter changes it.
     */
    private boolean knowledge;
    private boolean project;
    private boolean health;
    private boolean selftest;
    private boolean my;

    /**
     * There is no no-argument constructor, so every instance must be created with all five flags
     * given in this order.
     */
    public FirstBean(boolean knowledge, boolean project, boolean health, boolean selftest, boolean my) {
        this.knowledge = knowledge;
        this.project = project;
        this.health = health;
        this.selftest = selftest;
        this.my = my;
    }

    public boolean isKnowledge() {
        return knowledge;
    }

    public void setKnowledge(boolean knowledge) {
        this.knowledge = knowledge;
    }

    public boolean isProject() {
        return project;
    }

    public void setProject(boolean project) {
        this.project = project;
    }

    public boolean isHealth() {
        return health;
    }

    public void setHealth(boolean health) {
        this.health = health;
    }

    public boolean isSelftest() {
        return selftest;
    }

    public void setSelftest(boolean selftest) {
        this.selftest = selftest;
    }

    public boolean isMy() {
        return my;
    }

    public void setMy(boolean my) {
        this.my = my;
    }
}
