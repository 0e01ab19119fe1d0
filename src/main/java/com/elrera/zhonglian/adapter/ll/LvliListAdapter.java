/*
 * Fills résumé rows from the item_lvli layout: each LvLiItem supplies the project name, the trade
 * and a time span.
 */
package com.elrera.zhonglian.adapter.ll;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;

import java.util.List;

/**
 * Résumé rows: project name, trade and "start - end".
 */
public class LvliListAdapter extends RowAdapter<LvLiItem> {

    public LvliListAdapter(Activity act, List<LvLiItem> d) {
        super(act, d, R.layout.item_lvli);
    }

    /**
     * Sets all three texts on every call because rows are reused. A null start or end shows as the
     * text "null", e.g. "2019-03 - null".
     */
    @Override
    protected void bind(View vi, LvLiItem item, int position) {
        ((TextView) vi.findViewById(R.id.project_name)).setText(item.getProjectName());
        ((TextView) vi.findViewById(R.id.type_of_work)).setText(item.getTypeOfWork());
        ((TextView) vi.findViewById(R.id.time)).setText(item.getStartTime() + " - " + item.getEndTime());
    }
}
