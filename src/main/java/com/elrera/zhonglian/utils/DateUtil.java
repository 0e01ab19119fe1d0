/*
 * Gives the current date from the device clock and default time zone: today as yyyy-MM-dd text,
 * and the month and year as numbers.
 */
package com.elrera.zhonglian.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Today's date in the device's time zone.
 */
public class DateUtil {

    public static String getNowday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static int getNowMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
