/*
 * Adapter for salary-detail rows: it keeps RowAdapter's empty bind, so each item gets an
 * item_salary_detail row as inflated, with no item data written into it.
 */
package com.elrera.zhonglian.adapter.salarydetail;

import android.app.Activity;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;

import java.util.List;

/**
 * The 工资明细 rows: one static row per item.
 */
public class SalaryDetailListAdapter extends RowAdapter<SalaryDetailListItem> {

    public SalaryDetailListAdapter(Activity act, List<SalaryDetailListItem> d) {
        super(act, d, R.layout.item_salary_detail);
    }
}
