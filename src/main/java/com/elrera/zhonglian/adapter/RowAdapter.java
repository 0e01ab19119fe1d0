/*
 * Generic ListView adapter: it inflates one row layout, reuses recycled rows, and passes each row
 * with its item and position to bind. Subclasses override bind to fill in the views, and item ids
 * are the positions.
 */
package com.elrera.zhonglian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list's rows from one row layout; subclasses fill a row in bind. A null list has no rows.
 */
public class RowAdapter<T> extends BaseAdapter {

    protected Activity activity;
    protected List<T> data;
    private int layout;

    public RowAdapter(Activity act, List<T> d, int layout) {
        activity = act;
        data = d;
        this.layout = layout;
    }

    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Inflates only when no recycled row is given. A reused row still holds the previous
        // item's values, so bind must set every view it uses.
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(layout, parent, false);
        }
        bind(vi, data.get(position), position);
        return vi;
    }

    /**
     * Does nothing by default, so rows show the layout as inflated.
     */
    protected void bind(View row, T item, int position) {
    }
}
