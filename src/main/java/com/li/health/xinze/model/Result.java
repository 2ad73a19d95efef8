/*
 * Generic reply envelope holding Code, Message and a payload Data of type T; resultOK compares
 * Code with RESULT_OK.
 */
package com.li.health.xinze.model;

import com.google.gson.annotations.SerializedName;

/**
 * 通讯返回code为 10000 证明网络请求成功，否则网络请求失败
 */
public class Result<T> {
    public int Code;
    @SerializedName("Message")
    public String Message;
    public T Data;

    private  static final int RESULT_OK = 10000;

    public boolean resultOK() {
        return Code == RESULT_OK;
    }
}
