/*
 * Holds the single boolean result returned after adding a collection or attention.
 */
package com.li.health.xinze.model;

/**
 * 功能：添加收藏或关注的返回类
 */

public class AddCollectOrAttentionModel {
    private boolean Obj;

    public boolean isObj() {
        return Obj;
    }

    public void setObj(boolean obj) {
        Obj = obj;
    }
}
