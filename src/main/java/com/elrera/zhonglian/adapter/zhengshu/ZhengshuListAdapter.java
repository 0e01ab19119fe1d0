/*
 * Lists certificate images: each row's ImageView gets the item's image address loaded by Glide,
 * with the request tied to the hosting activity.
 */
package com.elrera.zhonglian.adapter.zhengshu;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.RowAdapter;
import com.elrera.zhonglian.activity.ZhengshuActivity;

import java.util.List;

/**
 * Certificate images, one per row; a null list shows no rows.
 */
public class ZhengshuListAdapter extends RowAdapter<ZhengshuActivity.ImgBean> {

    public ZhengshuListAdapter(Activity act, List<ZhengshuActivity.ImgBean> d) {
        super(act, d, R.layout.item_zhengshu);
    }

    @Override
    protected void bind(View vi, ZhengshuActivity.ImgBean item, int position) {
        // Glide replaces any pending load on a recycled ImageView, so a reused row does not end up
        // with the earlier item's image.
        Glide.with(activity).load(item.getUrl()).into((ImageView) vi.findViewById(R.id.img));
    }
}
