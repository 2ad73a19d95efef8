package com.li.health.xinze.utils;

import java.util.regex.Pattern;

public class StrUtil {

    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number, starting with 1 and a digit from 3 to 9.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return PHONE_NUMBER.matcher(phoneNumber).matches();
    }
}
