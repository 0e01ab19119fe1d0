/*
 * Shows one request passed in by KaoQinActivity and posts the approver's decision. jiaOrBuType
 * decides how the same bean is read: the type label, which time fields appear, the id key in the
 * body and the endpoint. The flow is rebuilt from the bean as submitter then auditor. The screen
 * closes after a code-200 reply.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.bean.KaoQinSpBean;
import com.elrera.zhonglian.fragment.askoffDetail.LiuchListAdapter;
import com.elrera.zhonglian.fragment.askoffDetail.LiuchListItem;
import com.valvavia.httplib.http.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One leave or make-up request (extra "item"), agreed or refused by the approver.
 */
public class KaoQinDetailActivity extends BaseActivity {
    /**
     * Indexed directly by auditState: 0, 1 or 2.
     */
    private static final String[] STATES = {"处理中", "审核通过", "未审核通过"};
    KaoQinSpBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_askoff_sp_detail);
        ((TextView) findViewById(R.id.title)).setText("审批详情");
        // The caller must supply this extra, because the next line dereferences it.
        bean = (KaoQinSpBean) getIntent().getSerializableExtra("item");
        boolean leave = bean.getJiaOrBuType() == 1;
        // Leave types 1..8 map to TYPES[0..7], so auditType 3 shows TYPES[2]. For make-up
        // requests, 1 is on duty and any other value off duty, the same pairing BukaActivity uses.
        String typeStr = leave ? AskOffActivity.TYPES[bean.getAuditType() - 1]
                : bean.getReissueAuditType() == 1 ? "上班补卡" : "下班补卡";
        ((TextView) findViewById(R.id.sptitle)).setText(bean.getBeAuditedName() + "提交的" + typeStr + "申请");
        ((TextView) findViewById(R.id.status)).setText(STATES[bean.getAuditState()]);
        ((TextView) findViewById(R.id.personsub)).setText("提交人：" + bean.getBeAuditedName());
        ((TextView) findViewById(R.id.why)).setText(bean.getReason());
        if (leave) {
            ((TextView) findViewById(R.id.starttime)).setText(bean.getStartCreateTime());
            ((TextView) findViewById(R.id.end_time)).setText(bean.getEndCreateTime());
        } else {
            ((TextView) findViewById(R.id.starttime)).setText(bean.getReissueDate());
            // A make-up request has a single date, so the end-time row is hidden.
            findViewById(R.id.endcontainer).setVisibility(View.GONE);
        }
        List<LiuchListItem> flow = new ArrayList<>();
        // The same two-entry flow shape that the submit screens send: submitter first, then
        // auditor.
        flow.add(new LiuchListItem(bean.getBeAuditedId(), bean.getBeAuditedName()));
        flow.add(new LiuchListItem(bean.getAuditorId(), bean.getAuditorName()));
        ((ListView) findViewById(R.id.lv)).setAdapter(new LiuchListAdapter(this, flow));

        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(1);
            }
        });
        findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(2);
            }
        });
    }

    /** auditState 1 agrees, 2 refuses. */
    private void audit(int auditState) {
        boolean leave = bean.getJiaOrBuType() == 1;
        JSONObject jsonObject = new JSONObject();
        try {
            if (leave) {
                // Leave decisions are keyed by auditId and make-up decisions by reissueAuditId;
                // each goes to its own endpoint below.
                jsonObject.put("auditId", bean.getAuditId());
            } else {
                jsonObject.put("reissueAuditId", bean.getReissueAuditId());
            }
            jsonObject.put("auditState", auditState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        submit(leave ? Constants.SH_QJ_PATH : Constants.SH_BK_PATH, jsonObject, "审批完成");
    }
}
