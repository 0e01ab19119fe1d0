/*
 * PagerAdapter for the home banner. It keeps a growing list of CardItem entries and, for each page
 * the ViewPager requests, creates a centre-cropped ImageView that Glide loads from the item's
 * image address. Each page's view also serves as the key object the pager tracks.
 */
package com.elrera.zhonglian.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.elrera.zhonglian.fragment.home.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One ImageView page per banner address, loaded with Glide.
 */
public class BannerAdapter extends PagerAdapter {

    private Activity activity;
    private List<CardItem> items = new ArrayList<>();

    public BannerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addUrlList(List<CardItem> list) {
        // Appends rather than replaces, so passing the same list twice shows each banner twice.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each page gets a new ImageView, and views removed in destroyItem are not reused, so
        // revisiting a page loads its image again.
        Glide.with(activity).load(items.get(position).getImagUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
