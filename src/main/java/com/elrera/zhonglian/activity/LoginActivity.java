/*
 * Logs a user in with a phone number and an SMS code. The privacy dialog opens on first launch,
 * tracked by a preferences flag, and agreeing ticks the consent box that login requires. The
 * private post sends both the code request and the login. After a successful login it copies the
 * profile into preferences, and loadRole stores the role before opening MainActivity and
 * finishing. Server replies reach the UI through toast or runOnUiThread.
 */
package com.elrera.zhonglian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.json.JSONObject;

/**
 * The launcher: phone + SMS code login, after the privacy policy has been agreed to.
 */
public class LoginActivity extends BaseActivity {

    private EditText user;
    private EditText pwd;
    private CheckBox ys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.title)).setText("登录");
        // Hides the back button that BaseActivity wires in onContentChanged.
        findViewById(R.id.back).setVisibility(View.GONE);
        user = findViewById(R.id.user);
        pwd = findViewById(R.id.pwd);
        ys = findViewById(R.id.ys);
        // Defaults to true, so a fresh install shows the dialog; only agreeing sets it to false.
        if (SharedPreferenceUtil.getInstance(this).getBoolean("first_launch", true)) {
            showPrivacy();
        }
        findViewById(R.id.xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacy();
            }
        });
        findViewById(R.id.get_yzm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed phone goes straight into the query string, and false marks this as a
                // code request.
                post(Constants.YZM_PATH + "?phone=" + user.getText(), null, false);
            }
        });
        findViewById(R.id.button_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void showPrivacy() {
        View view = getLayoutInflater().inflate(R.layout.yisi_dialog, null);
        ((WebView) view.findViewById(R.id.web)).loadDataWithBaseURL(null,
                getString(R.string.privacy_text), "text/html", "utf-8", null);
        // The dialog has only an agree button. Closing it any other way leaves the flag true and
        // the box unchecked, so it appears again on the next launch.
        new AlertDialog.Builder(this).setTitle("隐私政策").setView(view)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferenceUtil.getInstance(LoginActivity.this).putBoolean("first_launch", false);
                        ys.setChecked(true);
                    }
                }).show();
    }

    private void login() {
        String phone = user.getText().toString();
        String code = pwd.getText().toString();
        // Consent is checked before the fields, so an unchecked box hides the empty-field message.
        if (!ys.isChecked()) {
            Toast.makeText(this, "请先同意隐私政策", Toast.LENGTH_SHORT).show();
        } else if (phone.isEmpty() || code.isEmpty()) {
            Toast.makeText(this, "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("phone", phone);
                object.put("code", code);
            } catch (Exception e) {
                e.printStackTrace();
            }
            post(Constants.LOGIN_PATH, object.toString(), true);
        }
    }

    /**
     * Posts a code request (login false) or the login; a non-200 reply shows the server's message.
     */
    private void post(String url, String json, final boolean login) {
        HttpManager.getInstance(this).postAsync(url, null, json, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject obj = new JSONObject(response.getBody());
                    // A non-200 reply shows the server's message for both the code request and the
                    // login.
                    if (obj.getInt("code") != 200) {
                        toast(obj.getString("message"));
                    } else if (!login) {
                        toast("验证码已发送");
                    } else {
                        JSONObject data = obj.getJSONObject("data");
                        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(LoginActivity.this);
                        for (String key : new String[]{"workersId", "name", "phone", "company", "companyId",
                                "projectid", "typeOfWork", "headPortrait"}) {
                            // optString stores an empty string for any key missing from data.
                            prefs.putString(key, data.optString(key));
                        }
                        // If zhengshu is missing, getJSONArray throws and the catch below skips
                        // loadRole, so the screen stays with the earlier keys already saved.
                        prefs.putString("zhengshu", data.getJSONArray("zhengshu").toString());
                        loadRole(data.getString("workersId"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d("login", "error " + e);
            }
        });
    }

    private void loadRole(String workersId) {
        HttpManager.getInstance(this).postAsync(Constants.ROLE_PATH + "?workersId=" + workersId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject obj = new JSONObject(response.getBody());
                    if (obj.getInt("code") != 200) {
                        toast(obj.getString("message"));
                        return;
                    }
                    // The role is saved before MainActivity starts, so it is already in
                    // preferences when that screen opens.
                    SharedPreferenceUtil.getInstance(LoginActivity.this).putInt("role", obj.getInt("data"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing removes the login screen, so back from MainActivity does
                            // not return here.
                            finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d("login", "error " + e);
            }
        });
    }

    /**
     * Can be called from the HTTP callbacks because it posts the Toast to the UI thread.
     */
    private void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
