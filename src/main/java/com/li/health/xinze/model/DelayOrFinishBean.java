/*
 * Holds the single boolean result returned after a delay or finish action.
 */
package com.li.health.xinze.model;

/**
 * 功能：推迟和完成的Model类
 */

public class DelayOrFinishBean {
    private boolean Obj;

    public boolean isObj() {
        return Obj;
    }

    public void setObj(boolean obj) {
        Obj = obj;
    }
}
