package com.elrera.zhonglian.adapter.salary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrera.zhonglian.R;

import java.util.List;

/**
 * Payroll rows: month, net pay and state. Rows hold no clickable views, so the ListView's item
 * click still fires.
 */
public class SalaryListAdapter extends BaseAdapter {

    private Activity activity;
    private List<SalaryListItem> data;

    public SalaryListAdapter(Activity act, List<SalaryListItem> d) {
        activity = act;
        data = d;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.item_salary, parent, false);
        }
        SalaryListItem item = data.get(position);
        ((TextView) vi.findViewById(R.id.pay_date)).setText(item.getPayDate());
        ((TextView) vi.findViewById(R.id.net_payroll)).setText(String.valueOf(item.getNetPayroll()));
        ((TextView) vi.findViewById(R.id.state)).setText(item.getStateString());
        return vi;
    }
}
