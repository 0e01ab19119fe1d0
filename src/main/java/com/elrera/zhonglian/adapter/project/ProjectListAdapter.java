/*
 * Fills project rows from item_project and, once a listener is set, forwards row clicks as the
 * row's position. The listener is read when a row is bound, so it has to be set before rows are
 * shown or the list is refreshed.
 */
package com.elrera.zhonglian.adapter.project;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;

import java.util.List;

/**
 * Project rows: name, address and "start - completion"; a row click goes to the click listener.
 */
public class ProjectListAdapter extends RowAdapter<ProjectListItem> {

    /**
     * Stays null until setClickListener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnEnterClickListener clickListener;

    public void setClickListener(OnEnterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ProjectListAdapter(Activity act, List<ProjectListItem> d) {
        super(act, d, R.layout.item_project);
    }

    @Override
    protected void bind(View vi, ProjectListItem item, final int position) {
        // A new handler is made on each bind so it carries this row's current position, not the
        // position the recycled view had before.
        if (clickListener != null) {
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onEnterClick(position);
                }
            });
        }
        ((TextView) vi.findViewById(R.id.entry_name)).setText(item.getEntryName());
        ((TextView) vi.findViewById(R.id.project_address)).setText(item.getProjectAddress());
        ((TextView) vi.findViewById(R.id.time)).setText(item.getStartTime() + " - " + item.getCompletionTime());
    }

    public interface OnEnterClickListener {
        void onEnterClick(int position);
    }
}
