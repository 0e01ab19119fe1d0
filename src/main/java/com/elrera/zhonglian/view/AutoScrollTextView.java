/*
 * TextView that cycles through the captions of a MessageBroad list on the main thread. setList
 * stores the list and resets to the first entry. startScroll shows the current caption and
 * schedules the next runnable, which advances the index, wraps at the end and reschedules itself
 * every three seconds until stopScroll. A click reports the index currently shown.
 */
package com.elrera.zhonglian.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.bean.MessageBroad;

import java.util.List;

/**
 * News ticker: shows the captions of its list one after another every three seconds.
 */
public class AutoScrollTextView extends TextView {

    private static final int SHOW_TIME = 3000;
    private List<MessageBroad> list;
    private int index;
    private ItemClickLisener clickLisener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps around, so with 3 items the index runs 0, 1, 2, 0. The list is read on every
            // tick, so it has to stay non-empty while scrolling runs.
            index = (index + 1) % list.size();
            setText(list.get(index).getNewscaption());
            handler.postDelayed(this, SHOW_TIME);
        }
    };

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<MessageBroad> list) {
        this.list = list;
        // Does not stop a running cycle; the next tick then moves to index 1 of the new list.
        index = 0;
    }

    public void startScroll() {
        if (list != null && list.size() > 0) {
            setText(list.get(index).getNewscaption());
            // The first change comes SHOW_TIME after the initial caption is set.
            handler.postDelayed(next, SHOW_TIME);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(next);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        clickLisener = lisener;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list != null && list.size() > 0) {
                    // Passes the index now on screen, which the listener can use to find the item
                    // in the same list.
                    clickLisener.onClick(index);
                }
            }
        });
    }

    public interface ItemClickLisener {
        void onClick(int position);
    }
}
