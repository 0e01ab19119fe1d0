/*
 * Shows the worker's profile and offers links to two other screens, a privacy page and sign-out.
 * onCreate registers the activity with AppManager, wires the click handlers, binds the eight
 * TextView fields and then calls loadinfo. loadinfo posts to the personal-info endpoint with the
 * stored workersId; on a 200 code it parses data with Gson into WorkerInfo and fills the fields on
 * the UI thread. Work type and company are read from SharedPreferences rather than from the
 * response.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.bean.WorkerInfo;
import com.elrera.zhonglian.utils.AppManager;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.json.JSONObject;

public class SettingsActivity extends BaseActivity {
    /**
     * Bound in onCreate before loadinfo runs, because the request callback writes into them.
     */
    TextView name, tel, workyear, worktype, sex, companyname, jointime, emergencyPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_settings);
        // Registering here lets the sign-out handler's finishAllActivity close this screen along
        // with the others.
        AppManager.getAppManager().addActivity(SettingsActivity.this);

         ((TextView)findViewById(R.id.title)).setText("设置");

        View jlView = findViewById(R.id.lvli);
        View zheng = findViewById(R.id.zheng);
         jlView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent intent = new Intent(SettingsActivity.this, JlActivity.class);
                 startActivity(intent);
             }
         });
        // putBoolean runs after clear, so first_launch ends up false instead of being wiped with
        // the rest; the login screen is started before this activity finishes itself.
        findViewById(R.id.loginout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                SharedPreferenceUtil.getInstance(getApplicationContext()).clear();
                SharedPreferenceUtil.getInstance(getApplicationContext()).putBoolean("first_launch", false);
                startActivity(intent);
                finish();
            }
        });

        zheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, ZhengshuActivity.class);
                startActivity(intent);
            }
        });


        name = findViewById(R.id.name);
        tel = findViewById(R.id.tel);
        workyear = findViewById(R.id.workyear);
        worktype = findViewById(R.id.worktype);
        sex = findViewById(R.id.sex);
        companyname = findViewById(R.id.companyname);
        jointime = findViewById(R.id.jointime);
        // Bound to the emergen_tel view and filled with the emergency contact telephone.
        emergencyPerson = findViewById(R.id.emergen_tel);
        loadinfo();
    }

    private void loadinfo(){
        // The id query parameter is the workersId held in preferences, so the profile shown is
        // whichever worker id is stored there.
        String url = Constants.PERSONINFO_PATH+"?id="+ SharedPreferenceUtil.getInstance(getApplicationContext()).getString("workersId");
        HttpManager.getInstance(this).postAsync(url, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("appdebug", "response =" + response);

                    JSONObject object = new JSONObject(response.getBody());
                    int code = object.getInt("code");
                    // getJSONObject throws before the code check when data is absent, so such a
                    // response ends in the catch and leaves the fields blank; a non-200 response
                    // that has data is parsed and then ignored.
                    JSONObject data = object.getJSONObject("data");
                    Gson gson = new Gson();
                    final WorkerInfo info = gson.fromJson(data.toString(), WorkerInfo.class);
                    if(code == 200){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                name.setText(info.getName());
                                tel.setText(info.getTelephone());
                                workyear.setText(info.getWorkingYears());
                                worktype.setText(SharedPreferenceUtil.getInstance(getApplicationContext()).getString("typeOfWork"));
                                // A sex value of 1 maps to the first label; every other value maps
                                // to the second.
                                sex.setText(info.getSex() == 1? "男":"女");
                                companyname.setText(SharedPreferenceUtil.getInstance(getApplicationContext()).getString("company"));
                                // This runs inside the Runnable, outside the try above, so an
                                // exception thrown here is not caught by it.
                                jointime.setText(info.getUser().getCreateData());
                                emergencyPerson.setText(info.getEmergencyContactTelephone());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Exception e) {
                // A request error is only logged, and the fields keep their layout text.
                Log.d("appdebug", "222" + e);
            }
        });
    }

    /**
     * Public with a View parameter, the form an android:onClick attribute in a layout needs;
     * nothing in this class calls it. startActivity throws ActivityNotFoundException if no app
     * handles ACTION_VIEW for the URL.
     */
    public void gotoYS(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://203.0.113.10/privacy"));
        // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task rather than on top of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
