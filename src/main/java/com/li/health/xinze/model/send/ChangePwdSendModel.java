package com.li.health.xinze.model.send;

/**
 * 找回密码: the phone and verify code of CheckVerifySendModel plus the new password.
 */
public class ChangePwdSendModel extends CheckVerifySendModel {

    private String Password;

    public void setPassword(String Password) {
        this.Password = Password;
    }
}
