/*
 * Shows one month of check-in records on a calendar and lets the user tap a day to see its punches
 * and open a make-up screen for any missing one. Year and month are kept as unpadded number
 * strings in fields shared by the month strip, the year spinner, the calendar page listener and
 * the request builder, so initMonthView and initYearView must set them before initCalendarView and
 * loadRecords read them. loadRecords posts a date-range query, keeps the parsed records in the
 * list field, and hands them to a callback that marks the calendar dates. Tapping a date reads
 * that field by day index and fills up to four punch rows through refreshCheckItems, while a page
 * change clears the field and reloads the month now shown.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.SolarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.CheckInDate;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.bean.CheckInBean;
import com.elrera.zhonglian.bean.CheckInClock;
import com.elrera.zhonglian.utils.DateUtil;
import com.elrera.zhonglian.view.HorizontalSelectedView;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks on the four make-up buttons; each one opens BukaActivity for the last tapped day.
 */
public class CheckInHistoryActivity extends BaseActivity implements View.OnClickListener {
    private TextView calendartitle;
    private Spinner yearSp;
    private CalendarView calendarView;
    private HorizontalSelectedView horizontalSelectedView;
    private ArrayAdapter<String> yearAdapter;
    private List<String> years;
    private List<String> months;
    /**
     * Selected year and month as plain numbers with no leading zero, e.g. "3"; loadRecords and
     * onClick pad the month to two digits themselves.
     */
    private String year;
    private String month;
    /**
     * Day of month from the last calendar tap; it stays 0 until a date is tapped, which onClick
     * would then send as day "00".
     */
    private int day;
    /**
     * Last month loaded by loadRecords, null while a new page's month loads; onSingleChoose
     * indexes it by day of month.
     */
    List<CheckInBean> list;
    /**
     * Record for the last tapped day whose index fell inside list.
     */
    CheckInBean checkInBean;
    /**
     * Dot-formatted dates with their states, rebuilt on every load and passed to the calendar for
     * marking.
     */
    private List<CheckInDate> checkInDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_history);
        TextView title = findViewById(R.id.title);
        title.setText("打卡记录");
        calendartitle = findViewById(R.id.calendartitle);
        yearSp = findViewById(R.id.yearSpinner);
        calendarView = findViewById(R.id.calendar);
        horizontalSelectedView = findViewById(R.id.scrollView);
        findViewById(R.id.buka1).setOnClickListener(this);
        findViewById(R.id.buka2).setOnClickListener(this);
        findViewById(R.id.buka3).setOnClickListener(this);
        findViewById(R.id.buka4).setOnClickListener(this);
        // Month and year must be filled first: initCalendarView and loadRecords both read these
        // fields, and Integer.parseInt would throw on a null month.
        initMonthView();
        initYearView();
        initCalendarView();
        // -1 asks for the whole current month; the callback rebuilds the marked dates from every
        // returned record, turning the dashes in each record's time into dots to match the
        // calendar's date format.
        loadRecords(-1, new RecordsCallBack() {
            @Override
            public void onRecords(List<CheckInBean> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkInDates = new ArrayList<>();
                        list.forEach(element -> {
                            CheckInDate checkInDate = new CheckInDate(element.getConcreteTime().replace("-", "."), element.getState());
                            checkInDates.add(checkInDate);
                        });
                        calendarView.setUnCheckDate(checkInDates);
                    }
                });
            }
        });
    }

    /**
     * Queries one month of records, or one day when day is not -1, and stores the parsed list in
     * the list field before checking the code. A non-200 reply therefore still replaces the field
     * but skips the callback, and request errors or parse failures are only logged, leaving the
     * callback uncalled.
     */
    private void loadRecords(int day, RecordsCallBack recordsCallBack) {
        String czmonth = "";
        // Pads single-digit months, e.g. "3" becomes "03", so the range strings read yyyy-MM-dd.
        if (Integer.parseInt(month) < 10) {
            czmonth = "0" + month;
        } else {
            czmonth = "" + month;
        }
        Log.d("gaozilong", "month 2222222222222=" + month);

        // Last day of the month from SolarUtil, e.g. 31 for month 3, so month 3 covers "-03-01
        // 00:00:00" to "-03-31 23:59:59".
        int dateEnd = SolarUtil.getMonthDays(Integer.parseInt(year), Integer.parseInt(month));
        String startCreateTime = year + "-" + czmonth + "-" + "01" + " 00:00:00";
        String endCreateTime = year + "-" + czmonth + "-" + dateEnd + " 23:59:59";
        // A single-day query keeps the same month but narrows both ends to that day, from 00:00:00
        // to 23:59:59, and inserts the day as its plain number.
        if (day != -1) {
            startCreateTime = year + "-" + czmonth + "-" + day + " 00:00:00";
            endCreateTime = year + "-" + czmonth + "-" + day + " 23:59:59";
        }
        String url = "";
        try {
            // Both times contain a space and colons, so they are URL-encoded; the worker id from
            // shared preferences is appended unencoded.
            url = Constants.CHECKIN_HISTORY_PATH + "?"
                    + "workersId=" + SharedPreferenceUtil.getInstance(getApplicationContext()).getString("workersId") + "&" +
                    "startCreateTime=" + URLEncoder.encode(startCreateTime, "utf-8") + "&" +
                    "endCreateTime=" + URLEncoder.encode(endCreateTime, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.d("gaozilong", "e =" + e);
        }
        Log.d("gaozilong", "startCreateTime =" + startCreateTime);
        HttpManager.getInstance(this).postAsync(url, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("gaozilong", "response =" + response);

                    JSONObject jsonObject = new JSONObject(response.getBody());
                    int code = jsonObject.getInt("code");
                    JSONArray data = jsonObject.getJSONArray("data");
                    Type listType = new TypeToken<List<CheckInBean>>() {
                    }.getType();
                    list = new Gson().fromJson(data.toString(),
                            listType);
                    if (code == 200) {
                        recordsCallBack.onRecords(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
                Log.d("gaozilong", "222" + error);
            }
        });
    }

    private void initCalendarView() {
        // Pages span 2010.1 to 2049.12 and open on year.month taken from the fields; the disabled
        // range ends at today, with its dashes turned into dots to match the calendar's format.
        calendarView.setStartEndDate("2010.1", "2049.12").setDisableStartEndDate("2009.12.31", DateUtil.getNowday().replace("-", ".")).setInitDate(year + "." + month).init();
        calendarView.setOnPagerChangeListener(onPagerChangeListener);
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                Log.d("gaozilong", "date.getSolar()[2]=" + date.getSolar()[2]);
                // The day is stored even when no details are shown, so a make-up button pressed
                // afterwards uses this day.
                day = date.getSolar()[2];
                // Acts only once the month's list has loaded, for a day no greater than the list's
                // size and a date the calendar reports with type 1; otherwise the details from the
                // previous tap stay on screen.
                if (list != null && list.size() >= date.getSolar()[2] && date.getType() == 1) {
                    // The list holds one entry per day of the month in order, so day 5 is index 4;
                    // a day past its end shows nothing.
                    checkInBean = list.get(date.getSolar()[2] - 1);
                    // A day with no expected punches hides the whole detail panel.
                    if (checkInBean.getClockAmount() == 0) {
                        findViewById(R.id.kaday_container).setVisibility(View.GONE);
                        return;
                    }
                    TextView shangka1 = findViewById(R.id.shangka1);
                    TextView shangkastatus1 = findViewById(R.id.shangka1_status);
                    TextView shangkaaddr1 = findViewById(R.id.shangka1_addr);
                    TextView shangka2 = findViewById(R.id.shangka2);
                    TextView shangkastatus2 = findViewById(R.id.shangka2_status);
                    TextView shangkaaddr2 = findViewById(R.id.shangka2_addr);
                    TextView shangka3 = findViewById(R.id.shangka3);
                    TextView shangkastatus3 = findViewById(R.id.shangka3_status);
                    TextView shangkaaddr3 = findViewById(R.id.shangka3_addr);
                    TextView shangka4 = findViewById(R.id.shangka4);
                    TextView shangkastatus4 = findViewById(R.id.shangka4_status);
                    TextView shangkaaddr4 = findViewById(R.id.shangka4_addr);
                    // size counts the punches actually recorded and clockAmount the punches
                    // expected; rows past size stay null and are drawn as not punched.
                    int size = checkInBean.getClocks().size();
                    int clockAmount = checkInBean.getClockAmount();
                    if (clockAmount > 0) {
                        findViewById(R.id.kaday_container).setVisibility(View.VISIBLE);
                        // Exactly two expected punches show only rows one and two; any other
                        // positive amount takes the four-row branch.
                        if (checkInBean.getClockAmount() == 2) {//两次打卡
                            findViewById(R.id.ka_one_container).setVisibility(View.VISIBLE);
                            findViewById(R.id.ka_two_container).setVisibility(View.VISIBLE);
                            findViewById(R.id.ka_three_container).setVisibility(View.GONE);
                            findViewById(R.id.ka_four_container).setVisibility(View.GONE);

                            CheckInClock one = null;
                            CheckInClock two = null;
                            // Punches fill rows in list order, so size 1 sets only row one and row
                            // two is shown as not punched.
                            switch (size) {
                                case 0:
                                    break;
                                case 1:
                                    one = checkInBean.getClocks().get(0);
                                    break;
                                default:
                                    if (size >= 2) {
                                        one = checkInBean.getClocks().get(0);
                                        two = checkInBean.getClocks().get(1);
                                    }
                                    break;
                            }
                            // Row one gets the on-duty label (flag 1) and row two the off-duty
                            // label (flag 0) when it has no punch.
                            refreshCheckItems(shangka1, shangkastatus1, shangkaaddr1, findViewById(R.id.buka1), one, 1);
                            refreshCheckItems(shangka2, shangkastatus2, shangkaaddr2, findViewById(R.id.buka2), two, 0);
                        } else {//4次打卡
                            CheckInClock one = null;
                            CheckInClock two = null;
                            CheckInClock three = null;
                            CheckInClock four = null;
                            switch (size) {
                                case 0:
                                    break;
                                case 1:
                                    one = checkInBean.getClocks().get(0);
                                    break;
                                case 2:
                                    one = checkInBean.getClocks().get(0);
                                    two = checkInBean.getClocks().get(1);
                                    break;
                                case 3:
                                    one = checkInBean.getClocks().get(0);
                                    two = checkInBean.getClocks().get(1);
                                    three = checkInBean.getClocks().get(2);
                                    break;
                                default:
                                    if (size >= 4) {
                                        one = checkInBean.getClocks().get(0);
                                        two = checkInBean.getClocks().get(1);
                                        three = checkInBean.getClocks().get(2);
                                        four = checkInBean.getClocks().get(3);
                                    }
                                    break;
                            }
                            findViewById(R.id.ka_three_container).setVisibility(View.VISIBLE);
                            findViewById(R.id.ka_four_container).setVisibility(View.VISIBLE);
                            // Same pattern as the two-punch case: rows 1 and 3 use the on-duty
                            // label, rows 2 and 4 the off-duty one, and each row's make-up button
                            // is shown or hidden by that row's punch.
                            refreshCheckItems(shangka1, shangkastatus1, shangkaaddr1, findViewById(R.id.buka1), one, 1);
                            refreshCheckItems(shangka2, shangkastatus2, shangkaaddr2, findViewById(R.id.buka2), two, 0);
                            refreshCheckItems(shangka3, shangkastatus3, shangkaaddr3, findViewById(R.id.buka3), three, 1);
                            refreshCheckItems(shangka4, shangkastatus4, shangkaaddr4, findViewById(R.id.buka4), four, 0);
                        }
                    } else {
                        findViewById(R.id.kaday_container).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fills one punch row. A null clock means no punch, so the make-up button and a red
     * not-punched status are shown, with the label picked by shangban (1 gives on-duty, any other
     * value off-duty). Otherwise the label carries the punch time and the address is filled in.
     */
    private void refreshCheckItems(TextView shangka, TextView shangkastatus, TextView shangkaaddr, View bukaView, CheckInClock clock, int shangban) {
        if (clock == null) {
            bukaView.setVisibility(View.VISIBLE);
            shangkastatus.setVisibility(View.VISIBLE);
            shangka.setText(shangban == 1 ? "上班" : "下班");
            shangkastatus.setBackgroundResource(R.drawable.red_dark_bg);
            shangkastatus.setText("未打卡");
            shangkaaddr.setText("");
        } else {

            // Types 1 and 2 hide the make-up button and status; 3 and 4 show them, with a yellow
            // late or early-leave status; any other type leaves the time text empty.
            bukaView.setVisibility(View.VISIBLE);
            shangkastatus.setVisibility(View.VISIBLE);
            // substring(11) drops the first 11 characters, so a "yyyy-MM-dd HH:mm:ss" time shows
            // as "HH:mm:ss"; a shorter string throws.
            int clocktype = clock.getClocktype();
            String text = "";
            if (clocktype == 1) {
                bukaView.setVisibility(View.GONE);
                shangkastatus.setVisibility(View.GONE);
                text = "上班打卡：" + clock.getClocktime().substring(11);
                shangkaaddr.setText(clock.getClockaddress());
            } else if (clocktype == 2) {
                bukaView.setVisibility(View.GONE);
                shangkastatus.setVisibility(View.GONE);
                text = "下班打卡：" + clock.getClocktime().substring(11);
                shangkaaddr.setText(clock.getClockaddress());
            } else if (clocktype == 3) {
                text = "迟到：" + clock.getClocktime().substring(11);
                shangkastatus.setBackgroundResource(R.drawable.yellow_dark_bg);
                shangkastatus.setText("迟到");
                shangkaaddr.setText(clock.getClockaddress());
            } else if (clocktype == 4) {
                text = "早退：" + clock.getClocktime().substring(11);
                shangkastatus.setBackgroundResource(R.drawable.yellow_dark_bg);
                shangkastatus.setText("早退");
                shangkaaddr.setText(clock.getClockaddress());
            }
            // For an unknown type the status view stays visible and keeps the text and background
            // it had from this row's previous fill.
            shangka.setText(text);
        }
    }

    /**
     * Builds the labels "1月" to "12月", so a label's position is its month minus one, and starts on
     * the current month.
     */
    private void initMonthView() {
        months = new ArrayList<>();
        month = "" + DateUtil.getNowMonth();
        calendartitle.setText(month + "月打卡记录");
        for (int i = 1; i < 13; i++) {
            months.add(i + "月");
        }
        horizontalSelectedView.setData(months);
        horizontalSelectedView.setSeleted(DateUtil.getNowMonth() - 1);
        horizontalSelectedView.setOnSelectListener(new HorizontalSelectedView.OnSelectListener() {
            @Override
            public void onSelect(String seletedStr, int position) {
                // Position 0 is month 1. Nothing is reloaded here; loadRecords runs only from
                // onCreate and onPagerChanged.
                month = "" + (position + 1);
                calendartitle.setText(month + "月打卡记录");
                calendarView.setInitDate(year + "." + month);
            }
        });
    }

    /**
     * Lists the 30 years 2010 to 2039, so a year's spinner position is that year minus 2010; the
     * listener is attached before the current year is selected.
     */
    private void initYearView() {
        years = new ArrayList<>();
        year = "" + DateUtil.getNowYear();
        for (int i = 0; i < 30; i++) {
            years.add((i + 2010) + "");
        }
        yearAdapter = new ArrayAdapter<>(this, R.layout.spinnerlayout, years);
        yearSp.setAdapter(yearAdapter);
        yearSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Keeps the month and moves the calendar to the new year; as with month changes,
                // records reload only through the page listener.
                year = yearAdapter.getItem(position);
                calendarView.setInitDate(year + "." + month);
                Log.d("gaozilong", "year= " + year);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        yearSp.setSelection(DateUtil.getNowYear() - 2010);
    }

    /**
     * Keeps the month strip, title and year spinner in step with the calendar page; date holds the
     * year at index 0 and the month at index 1, so month 3 selects strip position 2.
     */
    OnPagerChangeListener onPagerChangeListener = new OnPagerChangeListener() {
        @Override
        public void onPagerChanged(int[] date) {
            year = date[0] + "";
            month = date[1] + "";
            horizontalSelectedView.setSeleted(date[1] - 1);
            calendartitle.setText(month + "月打卡记录");
            yearSp.setSelection(date[0] - 2010);
            // Each page change reloads the whole month and redraws the marked dates; the previous
            // month's records no longer match the days shown.
            list = null;
            loadRecords(-1, new RecordsCallBack() {
                @Override
                public void onRecords(List<CheckInBean> list) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkInDates = new ArrayList<CheckInDate>();
                            list.forEach(element -> {
                                CheckInDate checkInDate = new CheckInDate(element.getConcreteTime().replace("-", "."), element.getState());
                                checkInDates.add(checkInDate);
                            });
                            calendarView.setUnCheckDate(checkInDates);
                        }
                    });
                }
            });
        }
    };


    /**
     * Opens BukaActivity with clockTime as yyyy-MM-dd, built from the selected year and month and
     * the last tapped day, each padded to two digits, e.g. month "3" and day 7 give "-03-07".
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent();
        intent.setClass(CheckInHistoryActivity.this, BukaActivity.class);
        String monthstr;
        if (Integer.parseInt(month) < 10) {
            monthstr = "0" + month;
        } else {
            monthstr = "" + month;
        }

        String daystr = "" + day;
        if (day < 10) {
            daystr = "0" + day;
        }

        String startCreateTime = year + "-" + monthstr + "-" + daystr;
        intent.putExtra("clockTime", startCreateTime);
        // The off-duty rows 2 and 4 add type 1; rows 1 and 3 send no type extra.
        switch (id) {
            case R.id.buka1:
                startActivity(intent);
                break;
            case R.id.buka2:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.buka3:
                startActivity(intent);
                break;
            case R.id.buka4:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Receives a record list from loadRecords after a 200 reply; both callers wrap their view
     * changes in runOnUiThread.
     */
    private interface RecordsCallBack {
        void onRecords(List<CheckInBean> list);
    }
}
