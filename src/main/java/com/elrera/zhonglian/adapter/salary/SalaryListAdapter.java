package com.elrera.zhonglian.adapter.salary;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;

import java.util.List;

/**
 * Payroll rows: month, net pay and state. Rows hold no clickable views, so the ListView's item
 * click still fires.
 */
public class SalaryListAdapter extends RowAdapter<SalaryListItem> {

    public SalaryListAdapter(Activity act, List<SalaryListItem> d) {
        super(act, d, R.layout.item_salary);
    }

    @Override
    protected void bind(View vi, SalaryListItem item, int position) {
        ((TextView) vi.findViewById(R.id.pay_date)).setText(item.getPayDate());
        ((TextView) vi.findViewById(R.id.net_payroll)).setText(String.valueOf(item.getNetPayroll()));
        ((TextView) vi.findViewById(R.id.state)).setText(item.getStateString());
    }
}
