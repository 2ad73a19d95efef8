/*
 * Holds a user's profile fields and CustomerToken as a Serializable bean, so the whole object can
 * be put into a Bundle or Intent extra or written out at once. Each field has a matching getter
 * and setter, and nothing is checked or converted on the way in.
 */
package com.li.health.xinze.model;

import java.io.Serializable;

/**
 * 功能：登录的用户的信息bean类
 */

public class CustomerModel implements Serializable {
    /**
     * Age, Hight and Weight are strings, so any arithmetic on them needs parsing by the caller,
     * which must allow for null or non-numeric text.
     */
    private String Age;
    private String AvatarUrl;
    private String Birthday;
    /**
     * CustomerToken is held like any other field; this class neither reads nor refreshes it.
     */
    private String CustomerToken;
    private String Gender;
    private String Hight;
    private String Id;
    /**
     * InfoPercent and Platform are ints and default to 0 when never set, while every String field
     * defaults to null.
     */
    private int InfoPercent;
    private String NickName;
    /**
     * Passward is not transient, so it travels with the object whenever it is serialized.
     */
    private String Passward;
    private String Phone;
    private int Platform;
    private String TotalPoint;
    private String Weight;

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String customerToken) {
        CustomerToken = customerToken;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getHight() {
        return Hight;
    }

    public void setHight(String hight) {
        Hight = hight;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getInfoPercent() {
        return InfoPercent;
    }

    public void setInfoPercent(int infoPercent) {
        InfoPercent = infoPercent;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPassward() {
        return Passward;
    }

    public void setPassward(String passward) {
        Passward = passward;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public String getTotalPoint() {
        return TotalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        TotalPoint = totalPoint;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }
}
