package com.elrera.zhonglian.adapter.zhengshu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.activity.ZhengshuActivity;

import java.util.List;

/**
 * Certificate images, one per row; a null list shows no rows.
 */
public class ZhengshuListAdapter extends BaseAdapter {

    private Activity activity;
    private List<ZhengshuActivity.ImgBean> data;

    public ZhengshuListAdapter(Activity act, List<ZhengshuActivity.ImgBean> d) {
        activity = act;
        data = d;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.item_zhengshu, parent, false);
        }
        ImageView img = vi.findViewById(R.id.img);
        Glide.with(activity).load(data.get(position).getUrl()).into(img);
        return vi;
    }
}
