package com.elrera.zhonglian.adapter.project;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrera.zhonglian.R;

import java.util.List;

/**
 * Project rows: name, address and "start - completion"; a row click goes to the click listener.
 */
public class ProjectListAdapter extends BaseAdapter {

    private Activity activity;
    private List<ProjectListItem> data;
    private OnEnterClickListener clickListener;

    public ProjectListAdapter(Activity act, List<ProjectListItem> d) {
        activity = act;
        data = d;
    }

    public void setClickListener(OnEnterClickListener clickListener) {
        this.clickListener = clickListener;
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

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.item_project, parent, false);
        }
        if (clickListener != null) {
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onEnterClick(position);
                }
            });
        }
        ProjectListItem item = data.get(position);
        ((TextView) vi.findViewById(R.id.entry_name)).setText(item.getEntryName());
        ((TextView) vi.findViewById(R.id.project_address)).setText(item.getProjectAddress());
        ((TextView) vi.findViewById(R.id.time)).setText(item.getStartTime() + " - " + item.getCompletionTime());
        return vi;
    }

    public interface OnEnterClickListener {
        void onEnterClick(int position);
    }
}
