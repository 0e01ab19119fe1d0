/*
 * Lists the leave and make-up requests waiting for the current worker as approver, fetched again
 * on every resume. load chains two requests: the leave list, then the make-up list. It tags each
 * item with jiaOrBuType 1 or 2, merges the lists in that order and swaps them into the adapter on
 * the UI thread. A tap passes the tapped bean as a Serializable extra to KaoQinDetailActivity,
 * which tells the two kinds apart by that tag.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.bean.KaoQinSpBean;
import com.elrera.zhonglian.fragment.askoff.LiuchSpListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The leave and make-up requests waiting for this approver; a tap opens the request.
 */
public class KaoQinActivity extends BaseActivity {
    /**
     * Changed only on the UI thread, inside load's final callback, so the adapter never sees it
     * change between refreshes.
     */
    List<KaoQinSpBean> datas = new ArrayList<>();
    LiuchSpListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_kaoqin);
        ((TextView) findViewById(R.id.title)).setText("审批");
        ListView listView = findViewById(R.id.lv);
        adapter = new LiuchSpListAdapter(this, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(KaoQinActivity.this, KaoQinDetailActivity.class);
                // Sends the bean with its jiaOrBuType tag; the detail screen reads it back with
                // getSerializableExtra.
                intent.putExtra("item", datas.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a decision made in the detail screen shows up in the
        // list on return.
        load();
    }

    /** Leave requests first, then the make-up requests, shown together. */
    private void load() {
        final String auditorId = SharedPreferenceUtil.getInstance(getApplicationContext()).getString("workersId");
        // The current worker is sent as auditorId, and the body is an empty JSON object.
        HttpManager.getInstance(this).postAsync(Constants.KAOQING_SP_LIST_PATH + "?auditorId=" + auditorId, null, "{}", new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                // parse never returns null: a bad or non-200 reply yields an empty list, so the
                // make-up request still runs.
                final List<KaoQinSpBean> list = parse(response, 1);
                // Nested so the make-up items always follow the leave items. If this second
                // request fails, nothing is shown and the list on screen stays as it was.
                HttpManager.getInstance(KaoQinActivity.this).postAsync(Constants.BUKA_HISTORY_PATH + "?auditorId=" + auditorId, null, "{}", new HttpCallBack() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        list.addAll(parse(response, 2));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing first means each refresh replaces the list instead of
                                // appending duplicates.
                                datas.clear();
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.d("devtester", "" + e);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                Log.d("devtester", "" + e);
            }
        });
    }

    /**
     * Turns one list reply into beans and tags each with jiaOrBuType, 1 for leave and 2 for
     * make-up.
     */
    private List<KaoQinSpBean> parse(HttpResponse response, int jiaOrBuType) {
        List<KaoQinSpBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response.getBody());
            // A non-200 code, or a JSONException while reading the reply, leaves the empty list in
            // place.
            if (jsonObject.getInt("code") == 200) {
                list = new Gson().fromJson(jsonObject.getJSONArray("data").toString(),
                        new TypeToken<List<KaoQinSpBean>>() {}.getType());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (KaoQinSpBean bean : list) {
            bean.setJiaOrBuType(jiaOrBuType);
        }
        return list;
    }
}
