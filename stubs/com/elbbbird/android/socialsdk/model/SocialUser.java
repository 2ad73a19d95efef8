/*
 * Plain stand-in for the social SDK's third-party account (com.elbbbird.android.socialsdk.model):
 * the id, name and picture a login reports.
 */
package com.elbbbird.android.socialsdk.model;

public class SocialUser {
    private final String id;
    private final String name;
    private final String avatar;

    public SocialUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * The account's id on its platform (the app's channel account).
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picture's address; null when the account has none.
     */
    public String getAvatar() {
        return avatar;
    }
}
