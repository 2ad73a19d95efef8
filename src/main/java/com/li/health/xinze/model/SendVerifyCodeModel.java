package com.li.health.xinze.model;

/**
 * 获取验证码model
 */
public class SendVerifyCodeModel {
}
