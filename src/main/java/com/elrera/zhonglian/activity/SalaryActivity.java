/*
 * Shows the salary summary and pay rows for the worker whose id is stored under "workersId",
 * fetching them again each time the screen resumes, and opens SalaryConfirmActivity for a tapped
 * row. onCreate only builds the list and its adapter on an empty list. loadSalary fills both the
 * rows and six summary text views from one Salary object.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.salary.Salary;
import com.elrera.zhonglian.adapter.salary.SalaryListAdapter;
import com.elrera.zhonglian.adapter.salary.SalaryListItem;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SalaryActivity extends BaseActivity {
    ListView listView;
    SalaryListAdapter adapter;
    List<SalaryListItem> datas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_salary);
        TextView title = findViewById(R.id.title);
        title.setText("工资收入");

        listView = findViewById(R.id.lv);

        datas = new ArrayList<>();
        adapter = new SalaryListAdapter(this,datas);
        listView.setAdapter(adapter);
        // The tapped row is passed as a serializable "item" extra, found by indexing datas with
        // the clicked position.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SalaryActivity.this,SalaryConfirmActivity.class);
                intent.putExtra("item",datas.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate runs on first display and refreshes the totals
        // and rows again when returning from SalaryConfirmActivity.
        loadSalary();
    }
    private void loadSalary() {
        // The worker id comes from shared preferences and goes in the query string; the request
        // body is an empty JSON object "{}".
        String url = Constants.SALERY_PATH + "?workersId="+SharedPreferenceUtil.getInstance(this).getString("workersId");
        JSONObject json = new JSONObject();
        HttpManager.getInstance(this).postAsync(url, null, json.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try{
                    Log.d("AppLog","response2222 ="+response);
                    JSONObject json = new JSONObject(response.getBody());
                    int code = json.getInt("code");
                    Gson gson=new Gson();
                    // The "data" object is mapped onto Salary, whose getList supplies the rows; a
                    // missing "data" object or a failed mapping is caught below and only printed.
                    Salary salary = gson.fromJson(json.getJSONObject("data").toString(), Salary.class);
                    List<SalaryListItem> list = salary.getList();
                    if (code ==200) {
                        // The rows are replaced only for code 200, on the UI thread with the
                        // notify. Failures are caught below and leave the previous rows in place.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                datas.clear();
                                datas.addAll(list);
                                // The summary views are looked up on each load. They show general
                                // income, issued amounts, balance, and the Ycqts, income tax and
                                // social deduction statistics, each turned into text by
                                // concatenating it with an empty string.
                                TextView total = findViewById(R.id.total);
                                TextView totalyi = findViewById(R.id.totalyi);
                                TextView totalshyu = findViewById(R.id.totalshyu);
                                TextView tian = findViewById(R.id.tian);
                                TextView shui = findViewById(R.id.shui);
                                TextView bao = findViewById(R.id.bao);
                                total.setText(""+salary.getGeneralIncome());
                                totalyi.setText(""+salary.getIssuedAmounts());
                                totalshyu.setText(""+salary.getBalance());
                                tian.setText(""+salary.getYcqtsStatistics());
                                shui.setText(""+salary.getIndividualIncomeTaxStatistics());
                                bao.setText(""+salary.getSocialDeductStatistics());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                // A transport error is only logged; the screen keeps its previous rows and totals
                // and shows no message.
                Log.d("AppLog","222"+e);
            }
        });
    }


}
