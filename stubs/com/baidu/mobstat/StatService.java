/*
 * Plain stand-in for Baidu's statistics SDK (com.baidu.mobstat): the served jar (mtj-sdk 4.0.7.6)
 * fails the JVM's bytecode verifier (VerifyError in StatService), so it cannot run under
 * Robolectric. Statistics leave this machine in no case; the calls App makes are accepted.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setDebugOn(boolean debugOn) {
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int timeInterval, boolean onlyWifi) {
    }
}
