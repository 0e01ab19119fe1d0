// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.weiget;

/** A day ("yyyy.M.d" or "yyyy.MM.dd") to mark with its check-in state (0 normal, 1 abnormal, other none required). */
public class CheckInDate {
    final String date;
    final int state;

    public CheckInDate(String date, int state) {
        this.date = date;
        this.state = state;
    }
}
