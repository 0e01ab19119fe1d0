package com.elrera.zhonglian.adapter.ll;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrera.zhonglian.R;

import java.util.List;

/**
 * Résumé rows: project name, trade and "start - end".
 */
public class LvliListAdapter extends BaseAdapter {

    private Activity activity;
    private List<LvLiItem> data;

    public LvliListAdapter(Activity act, List<LvLiItem> d) {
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
            vi = LayoutInflater.from(activity).inflate(R.layout.item_lvli, parent, false);
        }
        LvLiItem item = data.get(position);
        ((TextView) vi.findViewById(R.id.project_name)).setText(item.getProjectName());
        ((TextView) vi.findViewById(R.id.type_of_work)).setText(item.getTypeOfWork());
        ((TextView) vi.findViewById(R.id.time)).setText(item.getStartTime() + " - " + item.getEndTime());
        return vi;
    }
}
