package com.vest.util;

public class StringUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and then 3 to 9, e.g. 13812345678.
     */
    public static boolean isMobile(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}
