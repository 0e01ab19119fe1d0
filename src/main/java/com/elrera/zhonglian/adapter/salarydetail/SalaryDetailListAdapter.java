package com.elrera.zhonglian.adapter.salarydetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrera.zhonglian.R;

import java.util.List;

/**
 * One static row per item; the items carry nothing to show.
 */
public class SalaryDetailListAdapter extends BaseAdapter {

    private Activity activity;
    private List<SalaryDetailListItem> data;

    public SalaryDetailListAdapter(Activity act, List<SalaryDetailListItem> d) {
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
        if (convertView != null) {
            return convertView;
        }
        return LayoutInflater.from(activity).inflate(R.layout.item_salary_detail, parent, false);
    }
}
