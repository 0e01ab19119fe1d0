// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/** Told the day cell the user tapped. */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
