package com.elrera.zhonglian.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener for the home banner; it does nothing on page events.
 */
public class BannerPagerListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
