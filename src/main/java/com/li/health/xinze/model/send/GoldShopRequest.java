/*
 * Gathers a gift id, the receiving address, contact and phone, and a free memo, along with the
 * customer token and platform, as plain fields behind getters and setters. This class neither
 * checks nor requires any field, so an unset string stays null and an unset id stays 0.
 */
package com.li.health.xinze.model.send;

public class GoldShopRequest {

    /**
     * CustomerToken : 123
     * GiftId : 123
     * Memo : 123
     * Platform : 1
     * ReceiveAddress : 123
     * ReceiveContact : 123
     * ReceivePhone : 123
     */

    private String CustomerToken;
    /**
     * GiftId and Platform are the only ints; the other five values are Strings.
     */
    private int GiftId;
    private String Memo;
    private int Platform;
    /**
     * The three receive fields are independent Strings. Nothing here ties them together or checks
     * the phone format, so the caller must set all three.
     */
    private String ReceiveAddress;
    private String ReceiveContact;
    private String ReceivePhone;

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getGiftId() {
        return GiftId;
    }

    public void setGiftId(int GiftId) {
        this.GiftId = GiftId;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String ReceiveAddress) {
        this.ReceiveAddress = ReceiveAddress;
    }

    public String getReceiveContact() {
        return ReceiveContact;
    }

    public void setReceiveContact(String ReceiveContact) {
        this.ReceiveContact = ReceiveContact;
    }

    public String getReceivePhone() {
        return ReceivePhone;
    }

    public void setReceivePhone(String ReceivePhone) {
        this.ReceivePhone = ReceivePhone;
    }
}
