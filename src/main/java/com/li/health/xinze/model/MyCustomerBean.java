/*
 * Holds one customer record as plain fields, each reached only through its own getter and setter.
 * Nothing is derived or validated: numeric-looking values such as Age, Weight and Hight are
 * Strings, so any parsing falls to the caller, and each int level has a separate String label that
 * is set independently. Unset ints are 0, InfoPercent is 0.0, DataCompleted is false and every
 * String is null.
 */
package com.li.health.xinze.model;

public class MyCustomerBean {

    private int Id;
    private String NickName;
    private String Phone;
    private String AvatarUrl;
    private String Passward;
    private String Birthday;
    private String Gender;
    private String Age;
    private String Weight;
    private String Hight;
    /**
     * TotalPoint and LockPoint are separate ints with no relation enforced here; nothing checks
     * that LockPoint stays below TotalPoint or that either is non-negative.
     */
    private int TotalPoint;
    private String ExpertLevelStr;
    private String ExpertTypeStr;

    /**
     * The LogoUrl and RecommentUrl accessors sit above their field declarations; Java resolves
     * fields anywhere in the class body, so the order has no effect.
     */
    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    private String LogoUrl;
    /**
     * An int defaulting to 0 when never set, not linked to any list or count held elsewhere in
     * this class.
     */
    private int UnReadCount;

    public int getUnReadCount() {
        return UnReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        UnReadCount = unReadCount;
    }

    public String getRecommentUrl() {
        return RecommentUrl;
    }

    public void setRecommentUrl(String recommentUrl) {
        RecommentUrl = recommentUrl;
    }

    private String RecommentUrl;

    /**
     * A double with no range check, so callers must not assume it is limited to 0..1 or 0..100.
     */
    private double InfoPercent;
    /**
     * Level/LevelStr and VipLevel/VipLevelStr are pairs of an int and its String label, each
     * written by its own setter, so updating the number leaves the label stale until it is set
     * too.
     */
    private int Level;
    private String LevelStr;
    private int VipLevel;
    private String VipLevelStr;
    private int LockPoint;
    /**
     * CustomerToken and Platform also appear on InfoReviewModel and QueryInFoSendModel with the
     * same names and types.
     */
    private String CustomerToken;
    private int Platform;
    /**
     * Defaults to false when never set, which callers cannot tell apart from an explicit false.
     */
    private boolean DataCompleted;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getPassward() {
        return Passward;
    }

    public void setPassward(String Passward) {
        this.Passward = Passward;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    public String getHight() {
        return Hight;
    }

    public void setHight(String Hight) {
        this.Hight = Hight;
    }

    public int getTotalPoint() {
        return TotalPoint;
    }

    public void setTotalPoint(int TotalPoint) {
        this.TotalPoint = TotalPoint;
    }

    public double getInfoPercent() {
        return InfoPercent;
    }

    public void setInfoPercent(double InfoPercent) {
        this.InfoPercent = InfoPercent;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public String getLevelStr() {
        return LevelStr;
    }

    public void setLevelStr(String LevelStr) {
        this.LevelStr = LevelStr;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int VipLevel) {
        this.VipLevel = VipLevel;
    }

    public String getExpertLevelStr() {
        return ExpertLevelStr;
    }

    public void setExpertLevelStr(String ExpertLevelStr) {
        this.ExpertLevelStr = ExpertLevelStr;
    }

    public String getExpertTypeStr() {
        return ExpertTypeStr;
    }

    public void setExpertTypeStr(String ExpertTypeStr) {
        this.ExpertTypeStr = ExpertTypeStr;
    }

    public String getVipLevelStr() {
        return VipLevelStr;
    }

    public void setVipLevelStr(String VipLevelStr) {
        this.VipLevelStr = VipLevelStr;
    }

    public int getLockPoint() {
        return LockPoint;
    }

    public void setLockPoint(int LockPoint) {
        this.LockPoint = LockPoint;
    }

    public boolean isDataCompleted() {
        return DataCompleted;
    }

    public void setDataCompleted(boolean DataCompleted) {
        this.DataCompleted = DataCompleted;
    }

    public String getCustomerToken() {
        return CustomerToken;
    }

    public void setCustomerToken(String CustomerToken) {
        this.CustomerToken = CustomerToken;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }
}
