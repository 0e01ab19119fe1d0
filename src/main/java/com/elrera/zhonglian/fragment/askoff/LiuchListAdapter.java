/*
 * Shows a list of LiuchListItem entries as a vertical flow of steps. Row 0 uses its own layout and
 * is titled as the submitting step. Every later row is titled as an approver. Each row shows its
 * item's name as the subtitle. An optional listener, set with setClickListener, receives the
 * tapped row's position.
 */
package com.elrera.zhonglian.fragment.askoff;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.buka.LiuchListItem;

import java.util.List;

public class LiuchListAdapter extends BaseAdapter {

	private Activity activity;
	private List<LiuchListItem> data;
	/**
	 * The inflater is static, so every instance shares it. Each constructor call replaces it with
	 * the inflater of the newest activity.
	 */
	private static LayoutInflater inflater = null;
	private OnEnterClickListener clickListener;

	public void setClickListener(OnEnterClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public LiuchListAdapter(Activity act, List<LiuchListItem> d) {
		activity = act;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * The position itself is returned, not the list element. Callers that need the entry must read
	 * it from the list they passed in.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Row 0 and the other rows use different layouts, so a recycled row keeps its own kind.
	 */
	public int getViewTypeCount() {
		return 2;
	}

	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A view is inflated only when nothing is recycled. Because of the view types above, a
		// recycled convertView already has the layout that belongs to its position.
		if (convertView == null) {
			if (position == 0) {
				vi = inflater.inflate(R.layout.liuch_askoff_item_first, null);
			} else {
				vi = inflater.inflate(R.layout.liuch_askoff_item, null);
			}
		}
		if (clickListener != null) {
			// A fresh listener is attached on every bind, so a recycled row reports its current
			// position and not the one it was first built for.
			vi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					clickListener.onEnterClick(position);
				}
			});
		}
		TextView title = vi.findViewById(R.id.title);
		TextView subtitle = vi.findViewById(R.id.subtitle);
		// getCount equals data.size(), so position always indexes a valid entry.
		subtitle.setText(data.get(position).getName());

		// Example: with three items, row 0 reads 发起提交 and rows 1 and 2 read 审批人, each above its
		// own item's name.
		if (position == 0) {
			title.setText("发起提交");
		} else {
			title.setText("审批人");
		}
		return vi;
	}

	public interface OnEnterClickListener {
		void onEnterClick(int position);
	}
}
