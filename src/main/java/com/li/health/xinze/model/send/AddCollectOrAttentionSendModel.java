/*
 * Carries five request values (content type, customer token, follow type, platform and reference
 * id) as plain fields. Each has its own getter and setter, and nothing validates or links them.
 */
package com.li.health.xinze.model.send;

public class AddCollectOrAttentionSendModel {

    /**
     * ContentType : 1
     * CustomerToken : 123456
     * FollowType : 1
     * Platform : 1
     * ReferenceId : 1
     */

    private int ContentType;
    /**
     * The int fields start at 0 and the token at null until their setters run. The field names
     * keep the capitalised spelling of the keys in the sample block above.
     */
    private String CustomerToken;
    private int FollowType;
    private int Platform;
    private int ReferenceId;

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getFollowType() {
        return FollowType;
    }

    public void setFollowType(int FollowType) {
        this.FollowType = FollowType;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }

    public int getReferenceId() {
        return ReferenceId;
    }

    public void setReferenceId(int ReferenceId) {
        this.ReferenceId = ReferenceId;
    }
}
