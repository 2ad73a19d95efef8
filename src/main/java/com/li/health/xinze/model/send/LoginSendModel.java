/*
 * Holds phone, password, channel, channel account and registration id values, all supplied through
 * the constructor, plus a customer token and platform that are set afterwards. Every value is a
 * String. With no no-argument constructor, each instance starts from those five constructor
 * arguments.
 */
package com.li.health.xinze.model.send;

/**
 * 登录
 */
public class LoginSendModel {

    /**
     * CustomerToken : sdfsfdad
     * Platform : android
     * Password : 123456
     */

    private String CustomerToken;
    /**
     * Platform is a String here, with the sample showing android, while several other models in
     * this package keep it as an int.
     */
    private String Platform;
    private String Phone;
    private String Password;
    private String Channel;
    private String ChannelAccount;
    private String RegistrationId;


    /**
     * CustomerToken and Platform are not among the arguments, so they stay null until their
     * setters are called.
     */
    public LoginSendModel(String phone, String password, String channel, String channelAccount, String registrationId) {
        Phone = phone;
        Password = password;
        Channel = channel;
        ChannelAccount = channelAccount;
        RegistrationId = registrationId;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public void setRegistrationId(String registrationId) {
        RegistrationId = registrationId;
    }

    public String getChannelAccount() {
        return ChannelAccount;
    }

    public void setChannelAccount(String channelAccount) {
        ChannelAccount = channelAccount;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}
