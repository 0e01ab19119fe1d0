/*
 * Shows one payroll record passed in the launching Intent and lets the worker accept it, or reject
 * it with a remark. onCreate reads the serialized item, fills each label from its getters, and
 * wires one button to report("1") and the other to showReportDialog, which stores the typed text
 * in reason and then calls report("2"). report posts the record id, the state and reason as JSON
 * to the update endpoint. On a 200 code it toasts success and finishes; any other code, a parse
 * failure or a request error only toasts failure. item and reason are shared state that report
 * reads at send time.
 */
package com.elrera.zhonglian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.salary.SalaryListItem;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SalaryConfirmActivity extends BaseActivity {
    /**
     * Assigned once in onCreate from the "item" extra; report reads its payroll record id, so
     * report must not run before that assignment.
     */
    SalaryListItem item;
    /**
     * Starts empty and is only overwritten by the dialog's positive button.
     */
    String reason = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_confirm);
        changeStatusBarDarkFont(false);
        ((TextView)findViewById(R.id.title)).setText("工资确认");
        TextView total = findViewById(R.id.total);
        TextView name = findViewById(R.id.name);
        TextView chae = findViewById(R.id.chae);
        TextView shui = findViewById(R.id.shui);
        TextView date = findViewById(R.id.date);
        TextView workdays = findViewById(R.id.workdays);
        TextView base = findViewById(R.id.base);
        TextView ext = findViewById(R.id.ext);
        TextView qin = findViewById(R.id.qin);
        TextView bao = findViewById(R.id.bao);
        TextView other = findViewById(R.id.other);
        TextView qinzi = findViewById(R.id.qinzi);
        TextView shifa = findViewById(R.id.shifa);
        TextView yifa = findViewById(R.id.yifa);
        TextView shyu = findViewById(R.id.shyu);

        TextView salarytype = findViewById(R.id.salarytype);
        TextView worktime = findViewById(R.id.worktime);
        TextView kuang = findViewById(R.id.kuang);
        TextView jiakou = findViewById(R.id.jiakou);
        TextView qingjia = findViewById(R.id.qingjia);
        // The launching Intent must carry an "item" extra; without it item is null and the
        // getState call below throws.
        item = (SalaryListItem) getIntent().getSerializableExtra("item");
        // Only state 4 keeps the view with id line visible; every other state sets it to GONE, so
        // it takes no layout space.
        if(item.getState() != 4){
            findViewById(R.id.line).setVisibility(View.GONE);
        }


        // Prefixing "" makes every value a String, so a numeric value never reaches setText(int),
        // which would treat it as a string resource id; a null value shows as the text "null".
        total.setText("" + item.getNetPayroll());
        // The net payroll appears twice, in total and in shifa.
        shifa.setText("" + item.getNetPayroll());
        yifa.setText("" + item.getIssuedAmount());
        shyu.setText("" + item.getBalance());
        name.setText("" + item.getWorkersName());
        date.setText("" + item.getPayDate());
        workdays.setText("" + item.getYcqts());
        base.setText("" + item.getBasePay());
        ext.setText("" + item.getOvertimeWage());
        qin.setText("" + item.getAttendanceDeduct());
        bao.setText("" + item.getSocialDeduct());
        other.setText("" + item.getOtherDeduction());

        salarytype.setText("" + item.getWageTypes());
        worktime.setText("" + item.getWorkingHours());
        kuang.setText("" + item.getAbsenteeismDays());
        jiakou.setText("" + item.getLeaveDeduct());
        qinzi.setText("" + item.getAttendanceWage());
        qingjia.setText("" + item.getOffHours());
        chae.setText("" + item.getDifference());
        shui.setText("" + item.getIndividualIncomeTax());


        TextView confirm_button = findViewById(R.id.confirm_button);
        TextView bt_deselectall = findViewById(R.id.bt_deselectall);

        // Confirm sends state "1" straight away, with no dialog.
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report("1");
            }
        });

        // This button goes through the remark dialog and ends in state "2".
        bt_deselectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog();
            }
        });

    }

    /**
     * Posts the decision for this payroll record. The remark sent is whatever reason holds, so a
     * "1" sent after an earlier dialog submit carries that earlier text.
     */
    private void report(String state){
        // newsId comes from a separate "id" extra, not from item; if that extra is missing,
        // getStringExtra returns null and the query carries the text "null".
        String url = Constants.SALERY_UPDATE_PATH+"?newsId="+ getIntent().getStringExtra("id");
        JSONObject object = new JSONObject();
        // A JSONException is only printed, so the request is still sent with whatever keys were
        // put before the failure.
        try {
            object.put("payrollRecordsId", item.getPayrollRecordsId());
            object.put("state", state);
            object.put("remarks", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every toast and the finish call in these callbacks go through runOnUiThread, because
        // they touch the UI from the callback.
        HttpManager.getInstance(this).postAsync(url, null, object.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("appdebug", "response2222 =" + response);
                    JSONObject result = new JSONObject(response.getBody());
                    // getInt throws if code is missing or not numeric; that lands in the catch
                    // below, which shows the failure toast.
                    final int code = result.getInt("code");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(code != 200){
                                Toast.makeText(SalaryConfirmActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            } else{
                                Toast.makeText(SalaryConfirmActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                // Only a 200 code closes the screen; on any failure it stays open,
                                // so the user can submit again.
                                finish();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SalaryConfirmActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            @Override
            public void onError(Exception e) {
                Log.d("appdebug", "222" + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SalaryConfirmActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Both buttons are built with null listeners, and the positive one is rebound after show(),
     * because getButton returns null until the dialog is shown. Rebinding also stops a tap from
     * dismissing the dialog, so it stays open while report runs until finish() closes the activity
     * on success.
     */
    private void showReportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入备注");
        View popView = getLayoutInflater().inflate(R.layout.text_report_dialog, null);
        final EditText editText  = popView.findViewById(R.id.edite);
        builder.setView(popView);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason = editText.getText().toString();
                report("2");
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }
}
