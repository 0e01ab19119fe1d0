/*
 * Shows a list fetched once when the screen opens. onCreate binds the adapter to the datas list,
 * posts a request with no parameters, and parses the reply's data array with Gson. The items are
 * then appended to that same list, so notifyDataSetChanged redraws them. Failures are only logged,
 * leaving the list empty.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.ll.LvLiItem;
import com.elrera.zhonglian.adapter.ll.LvliListAdapter;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JlActivity extends BaseActivity {
    private ListView listView;
    private LvliListAdapter adapter;
    /**
     * Handed to the adapter at creation; items are later appended to this same instance rather
     * than to a new list.
     */
    private List<LvLiItem> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jl);
        TextView title = findViewById(R.id.title);
        title.setText("履历");
        listView = findViewById(R.id.lv);
        adapter = new LvliListAdapter(this, datas);
        listView.setAdapter(adapter);

        //获取
        String url = Constants.LVLI_PATH;
        // The body must be JSON with a code and a data array; a missing key or non-JSON body
        // throws inside the try and is only printed.
        HttpManager.getInstance(this).postAsync(url, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("gaozilong", "response111111111 =" + response);

                    JSONObject jsonObject = new JSONObject(response.getBody());
                    int code = jsonObject.getInt("code");
                    JSONArray data = jsonObject.getJSONArray("data");
                    Type listType = new TypeToken<List<LvLiItem>>() {
                    }.getType();
                    // Entries are added only on a 200 code, on the UI thread with the redraw.
                    List<LvLiItem> items = new Gson().fromJson(data.toString(),
                            listType);
                    // The count is logged before the code check, so it reports the parsed items
                    // even on a non-200 reply.
                    Log.d("gaozilong", "datas =" + items.size());
                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                datas.addAll(items);
                                adapter.notifyDataSetChanged();
                            }
                        });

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
}
