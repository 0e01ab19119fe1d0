/*
 * Shortcut card built in code rather than from a layout. A centred vertical icon and title fill
 * the frame, and a red rounded count badge sits above them in the top end corner. The badge starts
 * hidden, and setBadge updates its text and shows it only for positive counts.
 */
package com.elrera.zhonglian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Home shortcut card: an icon above a title, with a red count badge in the top right corner.
 */
public class CardWithBadge extends FrameLayout {

    private ImageView image;
    private TextView title;
    private TextView badge;

    public CardWithBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        image = new ImageView(context);
        // Icon fixed at 40 by 40 dp.
        content.addView(image, new LinearLayout.LayoutParams(dp(40), dp(40)));
        title = new TextView(context);
        title.setTextColor(0xff333333);
        title.setPadding(0, dp(6), 0, 0);
        content.addView(title);
        // Added first so that the badge, added later, draws above it.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(11);
        badge.setGravity(Gravity.CENTER);
        // A minimum width equal to the 18 dp height keeps a one-digit count circular. Longer
        // counts widen into a pill through the 4 dp side padding.
        badge.setMinWidth(dp(18));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // Half the 18 dp badge height, so both ends are fully round.
        bg.setCornerRadius(dp(9));
        badge.setBackground(bg);
        badge.setVisibility(View.GONE);
        // END follows layout direction: top right in left-to-right layouts, top left in
        // right-to-left ones.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(18), Gravity.TOP | Gravity.END);
        lp.setMargins(0, dp(4), dp(4), 0);
        addView(badge, lp);
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest: 18 dp at density 3.0 gives 54 + 0.5 =
        // 54.5, cast to 54.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(int stringRes) {
        title.setText(stringRes);
    }

    public void setImage(int drawableRes) {
        image.setImageResource(drawableRes);
    }

    /**
     * Shows n on the badge, or hides the badge when n is zero or less.
     */
    public void setBadge(int n) {
        // The text is set even when the badge is hidden, so setBadge(0) leaves "0" on a hidden
        // badge.
        badge.setText(String.valueOf(n));
        badge.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
    }
}
