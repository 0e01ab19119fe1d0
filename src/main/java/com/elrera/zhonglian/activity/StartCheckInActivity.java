/*
 * Submits one clock-in or clock-out as soon as the screen opens and shows the outcome. onCreate
 * reads clocktype from the Intent and sets a title. It picks CHECKIN_PATH for types 1 and 2 and
 * JIABAN_CHECKIN_PATH for 3 and 4; any other value skips the request and shows a failure text.
 * startCheckIn builds a JSON body from Intent extras and the current time, posts it with the
 * stored workersId in the query and shows the result. After any parsed reply it posts a second
 * position record, whose outcome is only logged. intent and type are fields, so startCheckIn and
 * its callbacks read the same values onCreate did.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class StartCheckInActivity extends BaseActivity {

    /**
     * Receives the result text: success, failure, or failure for an unknown type.
     */
    private TextView typeTV;
    private Intent intent;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_check_in);

        intent = getIntent();
        // A missing clocktype extra defaults to 1, the first branch below.
        type = intent.getIntExtra("clocktype", 1);

        TextView tv= findViewById(R.id.title);
        typeTV = findViewById(R.id.type);
        if(type == 1) {
            tv.setText("上班打卡");
            startCheckIn(Constants.CHECKIN_PATH);
        }
        else if(type == 2) {
            tv.setText("下班打卡");
            startCheckIn(Constants.CHECKIN_PATH);
        }
        else if(type == 3) {
            tv.setText("灵活用工上班打卡");
            startCheckIn(Constants.JIABAN_CHECKIN_PATH);
        }
        else if(type == 4) {
            tv.setText("灵活用工下班打卡");
            startCheckIn(Constants.JIABAN_CHECKIN_PATH);
        }
        else{
            typeTV.setText("打卡失败");
        }
    }

    private void startCheckIn(String urlPath){
        JSONObject object = new JSONObject();
        try {
            // HH is the 24-hour field, so 3 pm formats as 15; the time is taken from the device
            // clock in its default time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            // Sent for every type; it defaults to 0 when the extra is absent.
            object.put("extraWorkId", intent.getIntExtra("extraWorkId", 0));
            // The same workersid extra is sent under two keys, differing only in case.
            object.put("workersid", intent.getStringExtra("workersid"));
            object.put("workersId", intent.getStringExtra("workersid"));
            object.put("clocktype", type);
            object.put("latitude", intent.getDoubleExtra("latitude",0.0));
            object.put("longitude", intent.getDoubleExtra("longitude",0.0));
            object.put("clockaddress", intent.getStringExtra("clockaddress"));
            // A caught exception is only printed, and the request is still sent with the keys put
            // so far.
            object.put("clocktime", df.format(new Date()));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The query workersId comes from preferences, while the body's ids come from the Intent
        // extra; both are sent and can differ.
        String url = urlPath+"?workersId="+ SharedPreferenceUtil.getInstance(getApplicationContext()).getString("workersId");

        HttpManager.getInstance(StartCheckInActivity.this).postAsync(url,null, object.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) { //成功
                try {
                    JSONObject result = new JSONObject(response.getBody());
                    final int code = result.getInt("code");
                    // getString throws if message is missing; the catch then shows a failure
                    // toast, leaves typeTV unchanged and skips the position post.
                    final String msg = result.getString("message");
                    Log.d("appdebug","body 1111= "+result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String text = "打卡失败";
                            // Only code 200 counts as success, but the toast shows the server's
                            // message in either case.
                            if(code == 200)
                                text = "打卡成功";
                            typeTV.setText(text);
                            Toast.makeText(StartCheckInActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The position record is posted after any parsed reply, whether or not code
                    // was 200; it is built here on the callback's thread, not inside the UI
                    // Runnable.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("workersid", intent.getStringExtra("workersid"));
                        object.put("clocktype", intent.getIntExtra("clocktype", 1));
                        object.put("latitude", intent.getDoubleExtra("latitude",0.0));
                        object.put("longitude", intent.getDoubleExtra("longitude",0.0));
                        object.put("workersname", SharedPreferenceUtil.getInstance(getApplicationContext()).getString("name"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The second request has no query string; its error is ignored and its success
                    // is only logged.
                    HttpManager.getInstance(StartCheckInActivity.this).postAsync(Constants.CHECKIN_ADD_POSITION_PATH, null, object.toString(), new HttpCallBack() {
                        @Override
                        public void onSuccess(HttpResponse response) {
                            Log.d("appdebug","response = "+response);
                        }
                        @Override
                        public void onError(Exception e) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("appdebug", "e = "+e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StartCheckInActivity.this, "打卡失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            @Override
            public void onError(Exception e) { //请求出错
                Log.d("appdebug","222"+e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        typeTV.setText("打卡失败");
                        Toast.makeText(StartCheckInActivity.this, "打卡失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

}
