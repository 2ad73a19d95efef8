/*
 * Plain stand-in for Baidu's statistics SDK (see StatService): when statistics would be sent.
 */
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START
}
