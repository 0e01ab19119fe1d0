package com.elrera.zhonglian.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.buka.LiuchListItem;
import com.elrera.zhonglian.utils.AppManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Parent of every screen: registers it with AppManager, lets the title bar's back button close it
 * and can host fragments.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Dark status bar icons for a light title bar, light icons otherwise.
     */
    public void changeStatusBarDarkFont(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Adds the approvers of the worker's project (AUDIT_PROCESS_PATH) to a request's flow.
     */
    protected void loadApprovers(String workersId, final List<LiuchListItem> flow, final BaseAdapter adapter) {
        post(Constants.AUDIT_PROCESS_PATH + "?workersId=" + workersId, null, new Reply() {
            @Override
            public void onOk(JSONObject object) throws Exception {
                final List<LiuchListItem> list = new Gson().fromJson(object.getJSONArray("data").toString(),
                        new TypeToken<List<LiuchListItem>>() {
                        }.getType());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flow.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Puts the flow's submitter and its first approver into a request's body.
     */
    protected void putFlow(JSONObject body, List<LiuchListItem> flow) throws JSONException {
        body.put("beAuditedId", flow.get(0).getId());
        body.put("beAuditedName", flow.get(0).getName());
        body.put("auditorId", flow.get(1).getId());
        body.put("auditorName", flow.get(1).getName());
    }

    /**
     * Sends a request; on code 200 shows doneText and closes the screen, when it cannot be sent
     * says so and stays.
     */
    protected void submit(String url, JSONObject body, final String doneText) {
        post(url, body.toString(), new Reply() {
            @Override
            public void onOk(JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BaseActivity.this, doneText, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BaseActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Posts json (or nothing) to url and hands a code 200 reply to reply, off the UI thread; a
     * request that fails to reach the server goes to its onFail.
     */
    protected void post(String url, String json, final Reply reply) {
        HttpManager.getInstance(this).postAsync(url, null, json, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    JSONObject object = new JSONObject(response.getBody());
                    if (object.getInt("code") == 200) {
                        reply.onOk(object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                reply.onFail();
            }
        });
    }

    protected interface Reply {
        void onOk(JSONObject object) throws Exception;

        default void onFail() {
        }
    }
}
