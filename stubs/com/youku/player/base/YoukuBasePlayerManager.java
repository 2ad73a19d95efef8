/*
 * Plain stand-in for the Youku player's manager (com.youku.player.base). It follows the screen's
 * life cycle and keys without a player behind it: the screen stays in small-screen mode, and once
 * YoukuPlayerView.initialize has it, onInitializationSuccess hands the screen a YoukuPlayer.
 */
package com.youku.player.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.youku.player.plugin.YoukuPlayerListener;

public abstract class YoukuBasePlayerManager {
    /**
     * No video plays, so the listener never hears of an event.
     */
    private YoukuPlayerListener playerListener;

    public YoukuBasePlayerManager(Activity activity) {
    }

    public abstract void setPadHorizontalLayout();

    /**
     * Called once the player view is initialised; from then on the player can play.
     */
    public abstract void onInitializationSuccess(YoukuPlayer player);

    public abstract void onSmallscreenListener();

    public abstract void onFullscreenListener();

    /**
     * Adds the player's controls; this build has none.
     */
    public void addPlugins() {
    }

    public void setPlayerListener(YoukuPlayerListener listener) {
        playerListener = listener;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * The player takes no keys (it never leaves small-screen mode), so the key is not handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * True: the screen's own key handling applies, since the player took no key.
     */
    public boolean shouldCallSuperKeyDown() {
        return true;
    }

    /**
     * The player starts no search.
     */
    public boolean onSearchRequested() {
        return false;
    }
}
