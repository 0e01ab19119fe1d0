/*
 * Shows the project list, fetched with one POST and refreshed by pulling down; tapping a row's
 * enter action opens ProjectDetailActivity with that row's object. load fills the list and ends
 * the refresh indicator. Every failure path in it (a non-200 code, a parse exception, a transport
 * error) goes through loadFailed, which stops the indicator and keeps the old rows. The "history"
 * extra only picks the title.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.project.ProjectListAdapter;
import com.elrera.zhonglian.adapter.project.ProjectListItem;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectListActivity extends BaseActivity {
    ProjectListAdapter adapter;
    RefreshLayout refreshLayout;
    ListView listView;
    /**
     * The adapter keeps this list instance, so load replaces its contents in place instead of
     * creating a new list.
     */
    List<ProjectListItem> datas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isHistory = getIntent().getBooleanExtra("history",false);
        setContentView(R.layout.activity_project_list);
        TextView title = findViewById(R.id.title);
        if (isHistory) {
            title.setText("历史项目");
        } else {
            title.setText("项目");
        }
        listView = findViewById(R.id.listview);
        adapter = new ProjectListAdapter(this,datas);
        adapter.setClickListener(new ProjectListAdapter.OnEnterClickListener() {
            @Override
            public void onEnterClick(int point) {
                Log.d("AppLog","dsafdsaf");
                Intent intent = new Intent(ProjectListActivity.this,ProjectDetailActivity.class);
                // The row object goes in as a serializable extra, which ProjectDetailActivity
                // reads back under the same "item" key.
                intent.putExtra("item",datas.get(point));
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing: it only ends the indicator after a 2000 ms delay, so
                // the list changes only on a refresh.
                refreshlayout.finishLoadMore(2000);
            }
        });
        // The first fetch runs at creation; later ones come from pull-to-refresh.
        load();
    }

    private void load() {
        HttpManager.getInstance(this).postAsync(Constants.PROJECT_LIST_PATH, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try{
                    Log.d("AppLog","response ="+response);
                    JSONObject json = new JSONObject(response.getBody());
                    // The code and the "data" array are read before the status check, so a body
                    // without a "data" array throws and is reported through loadFailed, like a
                    // non-200 code.
                    int code = json.getInt("code");
                    JSONArray array = json.getJSONArray("data");
                    Type listType = new TypeToken<List<ProjectListItem>>() {
                    }.getType();//数组形式
                    Gson gson=new Gson();
                    List<ProjectListItem> list = gson.fromJson(array.toString(), listType);
                    if (code ==200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared and refilled on the UI thread together with
                                // the adapter notification, and finishRefresh then ends the pull
                                // indicator as successful.
                                datas.clear();
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            }
                        });
                    } else {
                        loadFailed();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loadFailed();
                }

            }

            @Override
            public void onError(Exception e) {
                Log.d("AppLog","222"+e);
                loadFailed();
            }
        });
    }

    /**
     * Ends the refresh as failed and says so; the list keeps its previous rows.
     */
    private void loadFailed() {
        // This is called from the HTTP callbacks, so the view work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh(false);
                Toast.makeText(ProjectListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
