/*
 * Shows a salary detail list under a fixed title: onCreate fills the ListView with five
 * default-constructed SalaryDetailListItem objects through SalaryDetailListAdapter, with no
 * request and no Intent data.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.salarydetail.SalaryDetailListAdapter;
import com.elrera.zhonglian.adapter.salarydetail.SalaryDetailListItem;

import java.util.ArrayList;
import java.util.List;

public class SalaryDetailActivity extends BaseActivity {
    List<SalaryDetailListItem> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_salary_detail);

        ((TextView)findViewById(R.id.title)).setText("5月工资收入详情");

        ListView listView = findViewById(R.id.lv);

        datas = new ArrayList<>();
        // The count is fixed at five, and each item comes from the no-argument constructor.
        for(int x = 0; x < 5; x++){
            datas.add(new SalaryDetailListItem());
        }
        SalaryDetailListAdapter adapter = new SalaryDetailListAdapter(this, datas);
        listView.setAdapter(adapter);
    }
}
