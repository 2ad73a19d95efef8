/*
 * Plain stand-in for the Youku player's event listener (com.youku.player.plugin). No video plays
 * in this build, so no event is ever sent to it.
 */
package com.youku.player.plugin;

public abstract class YoukuPlayerListener {

    public void onCompletion() {
    }

    public void onStartBuffering() {
    }
}
