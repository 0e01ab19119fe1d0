// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.listener;

/** Told the {year, month} of the month the calendar now shows. */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
