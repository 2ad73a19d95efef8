/*
 * Request body for an avatar upload: an avatar URL, a customer token and an int platform code,
 * built with the default constructor and filled through setters, so Platform reads 0 unless set.
 */
package com.li.health.xinze.model.send;

public class UploadAvatarSendModel {

    private String AvatarUrl;
    private String CustomerToken;
    private int Platform;

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }
}
