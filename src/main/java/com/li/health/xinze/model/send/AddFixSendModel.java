/*
 * Holds a customer token, description, info id, platform and title as private fields, each with
 * its own getter and setter and no checks or derived values.
 */
package com.li.health.xinze.model.send;

public class AddFixSendModel {
    private String CustomerToken;
    private String Description;
    private int InfoId;
    private int Platform;
    private String Title;

    public String getCustomerToken() {
        return CustomerToken;
    }

    /**
     * Setters take lower-case parameters and assign without this, which works because the
     * capitalised field names are never shadowed by them.
     */
    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int infoId) {
        InfoId = infoId;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
