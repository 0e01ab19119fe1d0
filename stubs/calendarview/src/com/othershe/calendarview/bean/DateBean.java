// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.bean;

/** One day cell: solar {year, month, day} and type (0 previous, 1 shown, 2 next month). */
public class DateBean {
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
