/*
 * Plain stand-in for the Youku player's configuration (com.youku.player), which App subclasses.
 * This build has no video download or cache, so the three answers are never asked for.
 */
package com.youku.player;

import android.app.Activity;
import android.content.Context;

public abstract class YoukuPlayerBaseConfiguration {

    public YoukuPlayerBaseConfiguration(Context context) {
    }

    /**
     * The screen that lists videos being cached.
     */
    public abstract Class<? extends Activity> getCachingActivityClass();

    /**
     * The screen that lists cached videos.
     */
    public abstract Class<? extends Activity> getCachedActivityClass();

    /**
     * Where downloaded videos go.
     */
    public abstract String configDownloadPath();
}
