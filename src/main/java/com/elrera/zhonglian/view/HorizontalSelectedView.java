/*
 * Draws a row of strings spaced one fifth of the view width apart, shifted so the selected index
 * sits at the centre in larger text, and turns each touch release into a new selection. The
 * selected index is the shared state. setData and setSeleted change it without notifying anyone.
 * onTouchEvent reads an ACTION_UP as either a swipe or a tap, redraws, calls performClick and then
 * the listener. Items three or more slots from the selected one are centred outside the view's
 * bounds.
 */
package com.elrera.zhonglian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of strings with the selected one drawn centred and highlighted. A tap picks the
 * item under the finger; a swipe moves the selection by the distance swiped.
 */
public class HorizontalSelectedView extends View {

    /**
     * Number of item slots across the width. onDraw and onTouchEvent both divide the width by it,
     * so a 500 px view gives 100 px per item.
     */
    private static final int VISIBLE_COUNT = 5;
    /**
     * Starts empty, so until setData is called nothing is drawn and a release selects nothing.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP x to tell a swipe from a tap.
     */
    private float downX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener listener;

    public HorizontalSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps the current index when it still fits the new list and otherwise falls back to the
     * first item, e.g. selected 4 with a list of 3 gives 0. The listener is not called.
     */
    public void setData(List<String> data) {
        this.data = data;
        if (selected >= data.size()) {
            selected = 0;
        }
        invalidate();
    }

    /**
     * Selects and shows the item without calling the listener.
     */
    public void setSeleted(int position) {
        // Out-of-range positions are ignored, so the selection and the drawing stay unchanged.
        if (position >= 0 && position < data.size()) {
            selected = position;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes what the parent offers. Height asks for 40 sp, but resolveSize lets an exact
        // spec, or a smaller at-most spec, win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) sp(40), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemWidth = getWidth() / (float) VISIBLE_COUNT;
        for (int i = 0; i < data.size(); i++) {
            boolean isSelected = i == selected;
            // Size and colour are set for each item because one Paint is shared: 18 sp for the
            // selected item, 14 sp for the others.
            paint.setTextSize(sp(isSelected ? 18 : 14));
            paint.setColor(isSelected ? 0xff2d7cf6 : 0xff999999);
            // Baseline that puts the middle of the ascent-to-descent box at the view's middle.
            // Ascent is negative, so this lands below the centre line.
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
            // Each item is centred at the middle plus its slot offset, e.g. width 500 and selected
            // 2 put item 0 at 250 - 2 * 100 = 50.
            canvas.drawText(data.get(i), getWidth() / 2f + (i - selected) * itemWidth, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN is what makes the view receive the later ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        // Move events fall through to the default handling, and with an empty list a release
        // selects nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            float itemWidth = getWidth() / (float) VISIBLE_COUNT;
            float dx = event.getX() - downX;
            int pos;
            // A drag longer than half a slot is a swipe. Dragging left (negative dx) moves to
            // later items, and the result is clamped to the list. With 100 px slots, dx -230
            // rounds to -2, so selected 1 becomes 3.
            if (Math.abs(dx) > itemWidth / 2) {
                pos = Math.max(0, Math.min(data.size() - 1, selected - Math.round(dx / itemWidth)));
            } else {
                // Otherwise this is a tap, and it picks the slot under the finger relative to the
                // centre. At x 440 in a 500 px view, round(1.9) = 2 slots right. This index is not
                // clamped, so the check below drops taps on empty slots.
                pos = selected + Math.round((event.getX() - getWidth() / 2f) / itemWidth);
            }
            if (pos >= 0 && pos < data.size()) {
                selected = pos;
                invalidate();
                performClick();
                if (listener != null) {
                    listener.onSelect(data.get(pos), pos);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Called after every release that lands on an in-range index, even when that index was already
     * selected.
     */
    public interface OnSelectListener {
        void onSelect(String selectStr, int position);
    }
}
