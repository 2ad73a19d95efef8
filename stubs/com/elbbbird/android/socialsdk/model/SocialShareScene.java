/*
 * Plain stand-in for the social SDK's share content (com.elbbbird.android.socialsdk.model): what a
 * share would hand to another app. Serializable, since WeiboShareActivity sends it in an Intent.
 */
package com.elbbbird.android.socialsdk.model;

import java.io.Serializable;

/**
 * The app name, description and picture would go to the other app; here only the id, type, title
 * and link are kept, for the result event and the log.
 */
public class SocialShareScene implements Serializable {
    private final int id;
    private final int type;
    private final String title;
    private final String url;

    public SocialShareScene(int id, String appName, int type, String title, String desc, String thumbnail, String url) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
