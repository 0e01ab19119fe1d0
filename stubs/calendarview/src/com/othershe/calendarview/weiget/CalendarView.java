// Small stand-in for the calendar-view library, written for this app.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One month as a 7-column grid of day TextViews (tag = DateBean); a horizontal swipe pages to the
 * previous or next month. Months are counted as year * 12 + month - 1.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private int startMonth = 0;
    private int endMonth = Integer.MAX_VALUE;
    private int shown;
    private int disStart = 0;
    private int disEnd = Integer.MAX_VALUE;
    private int chosen = -1;
    private boolean inited;
    private final Map<Integer, Integer> states = new HashMap<>();
    private final List<TextView> dayCells = new ArrayList<>();
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;
    private final int slop;
    private float downX;
    private float downY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar now = Calendar.getInstance();
        shown = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
    }

    /** "yyyy.M" or "yyyy.M.d", padded or not. */
    private static int[] parse(String s) {
        String[] p = s.split("\\.");
        int[] r = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            r[i] = Integer.parseInt(p[i].trim());
        }
        return r;
    }

    private static int dayKey(int[] d) {
        return d[0] * 10000 + d[1] * 100 + d[2];
    }

    public CalendarView setStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        startMonth = s[0] * 12 + s[1] - 1;
        endMonth = e[0] * 12 + e[1] - 1;
        return this;
    }

    /** Days before start or after end are greyed and cannot be chosen. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        disStart = dayKey(parse(start));
        disEnd = dayKey(parse(end));
        return this;
    }

    /** Before init() sets the first month; after it, moves to that month. */
    public CalendarView setInitDate(String date) {
        int[] d = parse(date);
        int month = d[0] * 12 + d[1] - 1;
        if (inited) {
            showMonth(month);
        } else {
            shown = month;
        }
        return this;
    }

    public void init() {
        inited = true;
        build();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    public void setUnCheckDate(List<CheckInDate> dates) {
        states.clear();
        for (CheckInDate d : dates) {
            states.put(dayKey(parse(d.date)), d.state);
        }
        for (TextView t : dayCells) {
            style(t);
        }
    }

    private void showMonth(int month) {
        if (month == shown || month < startMonth || month > endMonth) {
            return;
        }
        shown = month;
        build();
        if (pagerListener != null) {
            pagerListener.onPagerChanged(new int[]{month / 12, month % 12 + 1});
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView cell(LinearLayout row, String text) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        row.addView(t, new LayoutParams(0, dp(40), 1));
        return t;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void build() {
        removeAllViews();
        dayCells.clear();
        LinearLayout row = row();
        for (String w : WEEK) {
            cell(row, w).setTextColor(0xFF999999);
        }
        int year = shown / 12;
        int month = shown % 12 + 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = SolarUtil.getMonthDays(year, month);
        for (int i = 0; i < (offset + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = row();
            }
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                // In this stub, days of the previous and next month are blank cells with no
                // DateBean, so no cell ever has type 0 or 2. The library can instead fill these
                // cells with days from the neighbouring months.
                cell(row, "");
                continue;
            }
            final TextView t = cell(row, String.valueOf(day));
            t.setTag(new DateBean(new int[]{year, month, day}, 1));
            dayCells.add(t);
            style(t);
        }
    }

    /** Colours a day cell by enabled state, check-in state and choice. */
    private void style(final TextView t) {
        final DateBean bean = (DateBean) t.getTag();
        final int key = dayKey(bean.getSolar());
        if (key < disStart || key > disEnd) {
            t.setTextColor(0xFFCCCCCC);
            return;
        }
        Integer state = states.get(key);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(state == null ? 0 : state == 0 ? 0xFF4CAF50 : state == 1 ? 0xFFF44336 : 0xFFBDBDBD);
        if (key == chosen) {
            bg.setStroke(dp(2), 0xFF2196F3);
        }
        t.setBackground(bg);
        t.setTextColor(state == null ? 0xFF333333 : 0xFFFFFFFF);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen = key;
                for (TextView c : dayCells) {
                    style(c);
                }
                if (chooseListener != null) {
                    chooseListener.onSingleChoose(v, bean);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return false;
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > slop * 3) {
                showMonth(shown + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
