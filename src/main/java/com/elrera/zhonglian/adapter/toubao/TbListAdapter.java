package com.elrera.zhonglian.adapter.toubao;

import android.app.Activity;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;

import java.util.List;

/**
 * The 投保 rows: one static row per item.
 */
public class TbListAdapter extends RowAdapter<TbListItem> {

    public TbListAdapter(Activity act, List<TbListItem> d) {
        super(act, d, R.layout.item_tb);
    }
}
