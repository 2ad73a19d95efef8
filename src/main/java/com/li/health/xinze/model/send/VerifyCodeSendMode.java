package com.li.health.xinze.model.send;

/**
 * 获取验证码: the phone to send the code to, and what it is for (Type 1 register, 2 change
 * password).
 */
public class VerifyCodeSendMode {

    private String Phone;
    private int Type;

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
