/*
 * Shows one project's details from the ProjectListItem passed as the serializable "item" extra,
 * which ProjectListActivity supplies when a row's enter action is tapped; the name, leader, time
 * range, address and activity form are shown as plain text.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.project.ProjectListItem;

public class ProjectDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        TextView title = findViewById(R.id.title);
        title.setText("项目详情");
        // The screen expects its intent to carry the "item" extra; every field below is read from
        // it.
        ProjectListItem item = (ProjectListItem) getIntent().getSerializableExtra("item");
        TextView titletxt = findViewById(R.id.titletxt);
        TextView person = findViewById(R.id.person);
        TextView time = findViewById(R.id.time);
        TextView statustxt = findViewById(R.id.statustxt);
        TextView addr = findViewById(R.id.addr);
        TextView decs = findViewById(R.id.decs);
        ImageView status_ic = findViewById(R.id.status_ic);
        titletxt.setText(item.getEntryName());
        person.setText("项目负责人: "+item.getProjectLeader());
        time.setText("" + item.getStartTime() + " - " + item.getCompletionTime());
        addr.setText(item.getProjectAddress());
        decs.setText(item.getActivityForm());
        // Status codes 1 to 5 map to the preparation, approval, under construction, completed and
        // halted labels, and any other value shows "未知" (unknown); every branch sets the same
        // icon.
        if (item.getProjectStatus() == 1) {
            statustxt.setText("筹备");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }else if (item.getProjectStatus() ==2) {
            statustxt.setText("立项");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }else if (item.getProjectStatus() ==3) {
            statustxt.setText("在建");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }else if (item.getProjectStatus() ==4) {
            statustxt.setText("完成");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }else if (item.getProjectStatus() ==5) {
            statustxt.setText("停工");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }else{
            statustxt.setText("未知");
            status_ic.setImageResource(R.mipmap.ic_toubao);
        }

    }


}
