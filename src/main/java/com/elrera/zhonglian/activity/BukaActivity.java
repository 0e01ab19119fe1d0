/*
 * Builds a make-up clock request for the date passed in the starting Intent and posts it with
 * BaseActivity's submit. The flow list starts with the current worker, and loadApprovers appends
 * the approvers after it. The submit button requires a non-empty reason and at least two flow
 * entries, so putFlow can read the submitter at index 0 and the first approver at index 1. The
 * Intent's "type" extra is mapped to the server's reissueAuditType.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.askoff.LiuchListAdapter;
import com.elrera.zhonglian.fragment.buka.LiuchListItem;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Make-up clock request for the day in "clockTime"; "type" 1 asks for the off-duty clock, none for
 * the on-duty one. It goes to the first approver of the worker's project.
 */
public class BukaActivity extends BaseActivity {
    private List<LiuchListItem> datas = new ArrayList<>();
    private LiuchListAdapter adapter;
    private SharedPreferenceUtil prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buka);
        ((TextView) findViewById(R.id.title)).setText("补卡申请");
        prefs = SharedPreferenceUtil.getInstance(getApplicationContext());
        final String clockTime = getIntent().getStringExtra("clockTime");
        // An extra of 1 maps to auditType 2, the off-duty make-up. Any other value, including the
        // default 0 when the extra is missing, maps to 1.
        final int auditType = getIntent().getIntExtra("type", 0) == 1 ? 2 : 1;
        ((TextView) findViewById(R.id.date)).setText(clockTime);
        ((TextView) findViewById(R.id.kind)).setText(auditType == 2 ? "下班补卡" : "上班补卡");
        final EditText reason = findViewById(R.id.reason);
        // The submitter goes first so it stays at index 0 once the approvers are appended.
        datas.add(new LiuchListItem(prefs.getString("workersId"), prefs.getString("name")));
        adapter = new LiuchListAdapter(this, datas);
        ((ListView) findViewById(R.id.lv)).setAdapter(adapter);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(reason.getText().toString().trim())) {
                    Toast.makeText(BukaActivity.this, "请填写补卡理由", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Until the approvers have arrived, the tap does nothing and shows no message.
                if (datas.size() < 2) {
                    return;
                }
                submitBuka(clockTime, auditType, reason.getText().toString());
            }
        });
        // Runs after the listener is set, but because it is asynchronous, an early tap can still
        // find only the submitter in datas.
        loadApprovers(prefs.getString("workersId"), datas, adapter);
    }

    private void submitBuka(String clockTime, int auditType, String reason) {
        JSONObject object = new JSONObject();
        try {
            putFlow(object, datas);
            // The date is sent exactly as it came in the Intent extra.
            object.put("reissueDate", clockTime);
            object.put("reissueAuditType", auditType);
            object.put("reason", reason);
            object.put("projectId", prefs.getString("projectid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The worker id goes in the query string, while the body carries the flow ids and the
        // project id.
        String url = Constants.BUKA_PATH + "?workersId=" + prefs.getString("workersId");
        submit(url, object, "提交成功");
    }
}
