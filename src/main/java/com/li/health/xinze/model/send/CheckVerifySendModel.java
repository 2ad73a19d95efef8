package com.li.health.xinze.model.send;

/**
 * 校验验证码: the phone and the code sent to it.
 */
public class CheckVerifySendModel {

    private String Phone;
    private String VerifyCode;

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setVerifyCode(String VerifyCode) {
        this.VerifyCode = VerifyCode;
    }
}
