/*
 * Collects a leave request and posts it as JSON to the leave endpoint through the helpers in
 * BaseActivity. onCreate puts the current worker into the shared flow list, and loadApprovers
 * appends the approvers later, so index 0 is the submitter and index 1 is the first approver that
 * putFlow reads. The type dialog and the two time dialogs fill in fields that submitLeave checks
 * in a fixed order before it builds the body. The screen closes only after a code-200 reply.
 */
package com.elrera.zhonglian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.askoff.LiuchListAdapter;
import com.elrera.zhonglian.fragment.buka.LiuchListItem;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Leave request: type, start and end time, reason, sent to the first approver of the worker's flow.
 */
public class AskOffActivity extends BaseActivity {
    /** Leave types 1..8 in order. */
    public static final String[] TYPES = {"年假", "事假", "病假", "调休", "产假", "陪产假", "婚假", "丧假"};
    /**
     * Stays 0 until a type is picked, then holds the 1-based position in TYPES; submitLeave treats
     * 0 as "no type chosen".
     */
    int type;
    TextView jiaType, starttext, endtext;
    EditText reason;
    /**
     * Shared with the adapter and filled in two steps: the submitter in onCreate, then the
     * approvers when loadApprovers' reply arrives on the UI thread.
     */
    List<LiuchListItem> datas = new ArrayList<>();
    LiuchListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.fragment_tab_submit_askoff);
        ((TextView) findViewById(R.id.title)).setText("请假申请");
        jiaType = findViewById(R.id.jia_type);
        starttext = findViewById(R.id.starttext);
        endtext = findViewById(R.id.endtext);
        reason = findViewById(R.id.reason);

        findViewById(R.id.select_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AskOffActivity.this).setTitle("请选择请假类型")
                        .setItems(TYPES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog position is 0-based, so picking the first item stores
                                // 1 and the last stores 8; once set, type never returns to 0.
                                type = which + 1;
                                jiaType.setText(TYPES[which]);
                            }
                        }).show();
            }
        });
        findViewById(R.id.start_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView text is the only record of the chosen time, and submitLeave reads
                // it back from there.
                showTimeDialog(starttext);
            }
        });
        findViewById(R.id.end_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(endtext);
            }
        });

        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(getApplicationContext());
        // The submitter must be added before the approvers so it stays at index 0, where putFlow
        // reads beAuditedId and beAuditedName.
        datas.add(new LiuchListItem(prefs.getString("workersId"), prefs.getString("name")));
        adapter = new LiuchListAdapter(this, datas);
        ((ListView) findViewById(R.id.lv)).setAdapter(adapter);
        // Asynchronous: until the reply arrives, datas holds only the submitter, and submitLeave
        // refuses the request with the "no approver" message.
        loadApprovers(prefs.getString("workersId"), datas, adapter);

        findViewById(R.id.subbmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLeave();
            }
        });
    }

    private void showTimeDialog(final TextView target) {
        View dialogView = getLayoutInflater().inflate(R.layout.date_time_picker, null);
        final DatePicker datepicker = dialogView.findViewById(R.id.datepicker);
        final TimePicker timepicker = dialogView.findViewById(R.id.timepicker);
        timepicker.setIs24HourView(true);
        new AlertDialog.Builder(this).setTitle("请选择时间").setView(dialogView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months are 0-based, hence the +1, so month index 2 and day 5
                        // print as "-03-05". Zero padding keeps every field a fixed width, which
                        // lets submitLeave compare two times as plain strings.
                        target.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                                datepicker.getYear(), datepicker.getMonth() + 1, datepicker.getDayOfMonth(),
                                timepicker.getHour(), timepicker.getMinute()));
                    }
                }).show();
    }

    private void submitLeave() {
        String start = starttext.getText().toString();
        String end = endtext.getText().toString();
        String why = reason.getText().toString().trim();
        // Reports only the first failure, in this order: type, both times, end not before start,
        // non-empty trimmed reason, at least two flow entries. The string compareTo orders times
        // correctly because of the fixed-width format. Equal start and end give 0 and pass.
        String error = type == 0 ? "请选择请假类型" : start.isEmpty() || end.isEmpty() ? "请选择时间"
                : end.compareTo(start) < 0 ? "结束时间不能早于开始时间" : why.isEmpty() ? "请填写请假事由"
                : datas.size() < 2 ? "没有审批人" : null;
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The size check above guarantees that flow.get(1) exists here.
            putFlow(jsonObject, datas);
            jsonObject.put("auditType", type);
            jsonObject.put("startCreateTime", start);
            jsonObject.put("endCreateTime", end);
            jsonObject.put("reason", why);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On code 200 this shows the success text and finishes the screen; if the request cannot
        // be sent, it shows a failure toast and the form stays filled.
        submit(Constants.KAOQING_JIA_ADD_PATH, jsonObject, "提交成功");
    }
}
