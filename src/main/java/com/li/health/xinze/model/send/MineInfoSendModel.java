/*
 * Holds birthday, gender, Hight, nickname and weight values together with the customer token and
 * platform. All are Strings with plain getters and setters.
 */
package com.li.health.xinze.model.send;

/**
 * 我的信息
 */
public class MineInfoSendModel {

    /**
     * CustomerToken : 1234
     * Gender : female
     * Hight : 170
     * NickName : sdsad
     * Platform : android
     * Weight : 180
     */

    private String Birthday;
    /**
     * Birthday is not in the sample block above, so its expected text layout is not shown there;
     * it stays null until setBirthday runs.
     */
    private String CustomerToken;
    private String Gender;
    /**
     * Hight and Weight are Strings, not numbers, so values such as the sample's 170 and 180 are
     * kept as text and never parsed or range-checked here.
     */
    private String Hight;
    private String NickName;
    private String Platform;
    private String Weight;

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getHight() {
        return Hight;
    }

    public void setHight(String Hight) {
        this.Hight = Hight;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }
}
