/*
 * Wraps a single boolean result value in its Obj field.
 */
package com.li.health.xinze.model;

public class ContainerOfBooleanModel {
    private boolean Obj;

    public boolean isObj() {
        return Obj;
    }

    public void setObj(boolean obj) {
        Obj = obj;
    }
}
