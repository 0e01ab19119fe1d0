/*
 * Shows approval requests, one KaoQinSpBean per row. Each row gets a title made from the
 * submitter's name and a request-type label. The time lines depend on whether the bean is a leave
 * request or a clock-in correction. A status line joins the auditor's name with a label for the
 * audit state, and the row also shows the creation time. Every row's image is loaded with Glide
 * from the head portrait stored in shared preferences, with GlideRoundTransform applied.
 */
package com.elrera.zhonglian.fragment.askoff;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.KaoQinSpListAdapter;
import com.elrera.zhonglian.bean.KaoQinSpBean;
import com.elrera.zhonglian.fragment.home.GlideRoundTransform;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.util.List;

public class LiuchSpListAdapter extends BaseAdapter {

    private Activity activity;
    private List<KaoQinSpBean> data;
    /**
     * The inflater is static and shared by all instances. Each new adapter overwrites it with its
     * own activity's inflater.
     */
    private static LayoutInflater inflater = null;
    private KaoQinSpListAdapter.OnEnterClickListener clickListener;

    public LiuchSpListAdapter(Activity act, List<KaoQinSpBean> d) {
        activity = act;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setClickListener(KaoQinSpListAdapter.OnEnterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getCount() {
        return data.size();
    }

    /**
     * getItem returns the position, not the bean. The bean is only reachable through the data
     * list.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // All rows use one layout and the default single view type, so any recycled view can be
        // reused for any position.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.liuch_sp_askoff_item, null);
        }
        TextView title = vi.findViewById(R.id.title);
        TextView start_time = vi.findViewById(R.id.start_time);
        TextView end_time = vi.findViewById(R.id.end_time);
        TextView subtext = vi.findViewById(R.id.subtext);
        TextView day = vi.findViewById(R.id.day);
        TextView process_name = vi.findViewById(R.id.process_name);
        ImageView img = vi.findViewById(R.id.img);
        KaoQinSpBean bean = data.get(position);
        // An unknown type code leaves the label empty. The title then reads, for example, A提交的申请,
        // with no type word.
        String typeStr = "";
        // A value of 1 marks a leave request, and its type comes from getAuditType. Any other
        // value is treated as a correction, whose type comes from getReissueAuditType: 1 maps to
        // 上班补卡 and 2 to 下班补卡.
        if (bean.getJiaOrBuType() == 1) {
            int type = bean.getAuditType();
            if (type == 1) {
                //！1 年假 2 事假 3 病假 4 调休 5 产假 6 陪产假 7 婚假 8 丧假
                typeStr = "年假";
            } else if (type == 2) {
                typeStr = "事假";
            } else if (type == 3) {
                typeStr = "病假";
            } else if (type == 4) {
                typeStr = "调休";
            } else if (type == 5) {
                typeStr = "产假";
            } else if (type == 6) {
                typeStr = "陪产假";
            } else if (type == 7) {
                typeStr = "婚假";
            } else if (type == 8) {
                typeStr = "丧假";
            }
        } else {
            int type = bean.getReissueAuditType();
            if (type == 1) {
                typeStr = "上班补卡";
            } else if (type == 2) {
                typeStr = "下班补卡";
            }
        }
        // If getAuditState throws, state stays 0 and the row shows 处理中, the same as a pending
        // request.
        int state = 0;
        try {
            state = bean.getAuditState();
        } catch (Exception e) {
        }
        String stateStr = "";
        //0待审核，1 同意 2 不同意
        if (state == 0) {
            stateStr = "处理中";
        } else if (state == 1) {
            stateStr = "审核通过";
        } else if (state == 2) {
            stateStr = "未审核通过";
        }

        // Example: submitter A with jiaOrBuType 1 and audit type 2 gives the title A提交的事假申请.
        title.setText(bean.getBeAuditedName() + "提交的" + typeStr + "申请");
        // Leave rows show start and end times. Correction rows put the correction date in
        // start_time and hide end_time, which a recycled row shows again for a leave.
        if (bean.getJiaOrBuType() == 1) {
            start_time.setText("开始时间：" + bean.getStartCreateTime());
            end_time.setText("结束时间：" + bean.getEndCreateTime());
            end_time.setVisibility(View.VISIBLE);
        } else {
            start_time.setText("补卡时间：" + bean.getReissueDate());
            end_time.setVisibility(View.GONE);
        }

        subtext.setText("由" + bean.getBeAuditedName() + "提交");
        // The state label follows the auditor's name directly. For example, auditor B with state 1
        // shows B审核通过.
        process_name.setText(bean.getAuditorName() + stateStr);
        day.setText(bean.getCreationTime());
        // The image comes from the shared-preference value under headPortrait, not from the bean,
        // so every row shows the same picture. GlideRoundTransform is applied with 4 as its second
        // argument.
        Glide.with(img.getContext())
                .load(SharedPreferenceUtil.getInstance(img.getContext())
                        .getString("headPortrait"))
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(img.getContext(), 4)))
                .into(img);
        return vi;
    }

    public interface OnEnterClickListener {
        void onEnterClick(int position);
    }
}
