// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.utils;

/** Gregorian calendar helpers. */
public class SolarUtil {
    /** Days in the month (1..12) of the year. */
    public static int getMonthDays(int year, int month) {
        if (month == 2) {
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
