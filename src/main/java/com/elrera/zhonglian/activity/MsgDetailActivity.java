/*
 * Shows one news message whose caption, content and id arrive as Intent extras, and hides the
 * layout's button bar. It then posts a read notice for that message and the stored worker to the
 * server. The response and any error are only logged, and the screen neither waits for nor reacts
 * to them.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

/**
 * One news message from the home ticker; opening it marks it read.
 */
public class MsgDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broad_detail);
        ((TextView) findViewById(R.id.title)).setText("消息详情");
        ((TextView) findViewById(R.id.newstitle)).setText(getIntent().getStringExtra("newscaption"));
        ((TextView) findViewById(R.id.newscontent)).setText(getIntent().getStringExtra("newscontent"));
        findViewById(R.id.bottonsCoantaer).setVisibility(View.GONE);

        // The query carries the message id, which is 0 when the extra is missing, and the worker
        // id saved under workersId. For example, id 12 gives "?id=12&personnelId=" followed by
        // that stored id.
        String url = Constants.NEWS_READ_PATH + "?id=" + getIntent().getIntExtra("id", 0) + "&personnelId="
                + SharedPreferenceUtil.getInstance(this).getString("workersId");
        HttpManager.getInstance(this).postAsync(url, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                Log.d("msgdetail", "response =" + response);
            }

            @Override
            public void onError(Exception e) {
                Log.d("msgdetail", "error " + e);
            }
        });
    }
}
