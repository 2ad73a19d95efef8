/*
 * Plain stand-in for the Youku player (com.youku.player.base). It decodes no video: a play request
 * is only logged.
 */
package com.youku.player.base;

import android.util.Log;

public class YoukuPlayer {

    YoukuPlayer() {
    }

    /**
     * vid is the Youku video id.
     */
    public void playVideo(String vid) {
        Log.i("YoukuPlayer", "playVideo " + vid + " (no player in this build)");
    }
}
