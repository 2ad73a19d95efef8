package com.li.health.xinze.model.send;

/**
 * 注册: the keys of LoginSendModel (Phone, Password, Channel, ChannelAccount, RegistrationId)
 * plus Birthday and Gender. All start unset; CustomerToken and Platform stay null and are left out
 * of the JSON.
 */
public class RegisterSendModel extends LoginSendModel {

    private String Birthday;
    /**
     * 1 or 0, as the register screen sets it; an int here, while MineInfoSendModel holds Gender as
     * text.
     */
    private int Gender;

    public RegisterSendModel() {
        super(null, null, null, null, null);
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }
}
