/*
 * Shows today's clocks and hands the user off to StartCheckInActivity to clock in or out. Each
 * onResume fetches the clock state and the project info again; the first reply sets clocktype from
 * the number of today's clocks, and the second sets address. startClock reads both fields. The
 * overtime button asks the server for an overtime record and picks type 3 or 4 depending on
 * whether that record has a clock-in. The location sent is the last known fix, GPS first, or 0.0
 * when none is available.
 */
package com.elrera.zhonglian.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.project.ProjectListItem;
import com.elrera.zhonglian.bean.CheckInBean;
import com.elrera.zhonglian.bean.CheckInClock;
import com.elrera.zhonglian.bean.ExtraWork;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Today's clocks, the clock button (on or off duty by the count of today's clocks) and the
 * overtime clock.
 */
public class CheckInActivity extends BaseActivity {
    /**
     * SLOTS, ADDRS and STATES are parallel arrays indexed by slot 0..3, in the same order as the
     * server's clock list.
     */
    private static final int[] SLOTS = {R.id.ka_c_1_1, R.id.ka_c_1_2, R.id.ka_c_2_1, R.id.ka_c_2_2};
    private static final int[] ADDRS = {R.id.ka_c_1_1_addr, R.id.ka_c_1_2_addr, R.id.ka_c_2_1_addr, R.id.ka_c_2_2_addr};
    private static final int[] STATES = {R.id.shangka1_status, R.id.shangka2_status, R.id.shangka3_status, R.id.shangka4_status};
    private SharedPreferenceUtil prefs;
    /**
     * Stays 1 (on duty) until showClocks runs, so a tap before the state reply arrives starts an
     * on-duty clock.
     */
    private int clocktype = 1;
    /**
     * Stays empty until the project info reply arrives; startClock passes it as clockaddress.
     */
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ((TextView) findViewById(R.id.title)).setText("考勤打卡");
        prefs = SharedPreferenceUtil.getInstance(getApplicationContext());
        // The result of this request is not awaited. startClock checks the permission again on
        // every clock, so a grant given later still takes effect.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        ((TextView) findViewById(R.id.name)).setText(prefs.getString("name"));
        ((TextView) findViewById(R.id.worktype)).setText(prefs.getString("typeOfWork"));
        findViewById(R.id.checkin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startClock(clocktype, 0);
            }
        });
        findViewById(R.id.chakan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CheckInActivity.this, CheckInHistoryActivity.class));
            }
        });
        findViewById(R.id.jiaban).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeJiaban();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.checkin_time)).setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        String w = "?workersId=" + prefs.getString("workersId");
        // This request and the one below are independent, and their replies can arrive in either
        // order. Each one updates only its own views and fields.
        post(Constants.CHECKIN_STATE_PATH + w, null, new Reply() {
            @Override
            public void onOk(JSONObject object) throws Exception {
                final CheckInBean bean = new Gson().fromJson(object.getJSONObject("data").toString(), CheckInBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showClocks(bean);
                    }
                });
            }
        });
        post(Constants.CHECKIN_INFO_PATH + w, null, new Reply() {
            @Override
            public void onOk(JSONObject object) throws Exception {
                final ProjectListItem item = new Gson().fromJson(object.getJSONObject("data").toString(), ProjectListItem.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        address = item.getProjectAddress();
                        ((TextView) findViewById(R.id.poptext)).setText(item.getEntryName() + " " + address);
                    }
                });
            }
        });
    }

    /** Slots 1 and 3 are on duty, 2 and 4 off duty; the second pair only for four clocks a day. */
    private void showClocks(CheckInBean bean) {
        // A null clock list is treated as no clocks, so every slot shows 未打卡 and the next clock is
        // on duty.
        List<CheckInClock> clocks = bean.getClocks() == null ? new ArrayList<CheckInClock>() : bean.getClocks();
        // The second pair of slots appears only when clockAmount is exactly 4.
        findViewById(R.id.ka_c_2).setVisibility(bean.getClockAmount() == 4 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 4; i++) {
            TextView slot = findViewById(SLOTS[i]);
            TextView addr = findViewById(ADDRS[i]);
            TextView status = findViewById(STATES[i]);
            // Hidden on every pass so a badge from an earlier refresh does not linger on a slot
            // that no longer needs it.
            status.setVisibility(View.GONE);
            if (i >= clocks.size()) {
                slot.setText("未打卡");
                addr.setText("");
                continue;
            }
            CheckInClock clock = clocks.get(i);
            // Even indexes are on duty and odd ones off duty. substring(11) drops the first 11
            // characters, which turns a time like yyyy-MM-dd HH:mm:ss into HH:mm:ss.
            slot.setText((i % 2 == 0 ? "上班打卡 " : "下班打卡 ") + clock.getClocktime().substring(11));
            addr.setText(clock.getClockaddress());
            // Only clock types 3 and 4 get a badge; every other type leaves the status hidden.
            if (clock.getClocktype() == 3 || clock.getClocktype() == 4) {
                status.setText(clock.getClocktype() == 3 ? "迟到" : "早退");
                status.setBackgroundResource(R.drawable.yellow_dark_bg);
                status.setVisibility(View.VISIBLE);
            }
        }
        // An even count means the next clock is on duty (1) and an odd count means off duty (2).
        // For example, one clock gives 2 and two clocks give 1.
        clocktype = clocks.size() % 2 == 0 ? 1 : 2;
        ((TextView) findViewById(R.id.type)).setText(clocktype == 1 ? "上班打卡" : "下班打卡");
    }

    private void judgeJiaban() {
        String url = Constants.JUDGE_JIABAN_PATH + "?workersId=" + prefs.getString("workersId");
        HttpManager.getInstance(this).postAsync(url, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject object = new JSONObject(response.getBody());
                    // The message is read before the code is checked so it can be shown when no
                    // overtime record comes back.
                    final String msg = object.optString("message");
                    // work is null both for a non-200 code and for a null data field; in both
                    // cases the user only sees the server message.
                    final ExtraWork work = object.getInt("code") == 200 && !object.isNull("data")
                            ? new Gson().fromJson(object.getJSONObject("data").toString(), ExtraWork.class) : null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (work == null) {
                                Toast.makeText(CheckInActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                // A record without a clock-in starts type 3; one that already has
                                // a clock-in starts type 4. Both pass the record's id along.
                                startClock(TextUtils.isEmpty(work.getClockIn()) ? 3 : 4, work.getExtraWorkId());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void startClock(int type, int extraWorkId) {
        Location location = null;
        // Without the permission, location stays null and the coordinates below are sent as 0.0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                // Falls back to the network provider only when GPS has no cached fix; either fix
                // may be old.
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        Intent intent = new Intent(this, StartCheckInActivity.class);
        intent.putExtra("clocktype", type);
        intent.putExtra("workersid", prefs.getString("workersId"));
        intent.putExtra("latitude", location == null ? 0.0 : location.getLatitude());
        intent.putExtra("longitude", location == null ? 0.0 : location.getLongitude());
        intent.putExtra("clockaddress", address);
        // Regular clocks from the check-in button pass 0 here.
        intent.putExtra("extraWorkId", extraWorkId);
        startActivity(intent);
    }
}
