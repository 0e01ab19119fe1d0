/*
 * ViewPager that turns pages on a main-thread timer. start schedules a runnable that moves one
 * page forward or back every showTime milliseconds and reschedules itself, and stop removes it.
 * The adapter is looked up on each tick, so it can be set or changed after start.
 */
package com.elrera.zhonglian.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, while started, turns to the next (LEFT) or previous (RIGHT) page every showTime
 * milliseconds, wrapping around at the ends.
 */
public class AutoScrollViewPager extends ViewPager {

    public enum Direction {
        LEFT, RIGHT
    }

    private int showTime = 3000;
    private Direction direction = Direction.LEFT;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int count = adapter.getCount();
                // Going back is done by adding count - 1 and taking the remainder, which never
                // gives a negative index. With 4 pages, RIGHT from page 0 gives (0 + 3) % 4 = 3,
                // and LEFT from page 3 gives (3 + 1) % 4 = 0.
                int step = direction == Direction.LEFT ? 1 : count - 1;
                setCurrentItem((getCurrentItem() + step) % count, true);
            }
            // Rescheduled even with no adapter or a single page, so turning begins once pages
            // appear.
            handler.postDelayed(this, showTime);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clearing first keeps repeated start calls from queuing more than one runnable.
        stop();
        handler.postDelayed(turn, showTime);
    }

    public void stop() {
        handler.removeCallbacks(turn);
    }

    public void setShowTime(int showTime) {
        // Takes effect when the runnable is next scheduled.
        this.showTime = showTime;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }
}
