package com.vest.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm:ss"; an unparsable value is returned unchanged.
     */
    public static String convert2MMddHHmmss(String date) {
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
