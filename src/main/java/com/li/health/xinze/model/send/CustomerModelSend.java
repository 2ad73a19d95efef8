package com.li.health.xinze.model.send;

/**
 * Body of C/Customer/{changeType}: the profile keys of MineInfoSendModel (for ChangeMyCustomer)
 * plus AvatarUrl (for UploadMyAvatar, where it holds the MD5 the upload returned). Keys that stay
 * null are left out of the JSON.
 */
public class CustomerModelSend extends MineInfoSendModel {

    private String AvatarUrl;

    public CustomerModelSend(String avatarUrl, String customerToken) {
        AvatarUrl = avatarUrl;
        setCustomerToken(customerToken);
    }
}
