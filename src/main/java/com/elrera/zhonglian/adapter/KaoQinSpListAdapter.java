package com.elrera.zhonglian.adapter;

/**
 * Holds the row click callback used by the approval list adapters.
 */
public class KaoQinSpListAdapter {

    public interface OnEnterClickListener {
        void onEnterClick(int position);
    }
}
