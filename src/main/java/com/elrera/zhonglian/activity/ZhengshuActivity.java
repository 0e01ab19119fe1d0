/*
 * Shows a list of certificate images whose JSON was saved earlier under the "zhengshu" preference
 * key. Gson turns that text into a List of ImgBean, and the list goes straight to
 * ZhengshuListAdapter. Nothing is fetched from the network on this screen.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.zhengshu.ZhengshuListAdapter;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.lang.reflect.Type;
import java.util.List;

public class ZhengshuActivity extends BaseActivity {

	public List<ImgBean> imgs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zheng);

		TextView title = findViewById(R.id.title);
		title.setText("证书");

		ListView listView = findViewById(R.id.lv);

		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic type List<ImgBean>, which a plain
		// class literal would lose to erasure, so Gson can build ImgBean elements.
		Type type = new TypeToken<List<ImgBean>>() {
		}.getType();
		// If the key holds no value, Gson's fromJson returns null for null input, so imgs and the
		// adapter's list are null.
		imgs = gson.fromJson(SharedPreferenceUtil.getInstance(getApplicationContext()).getString("zhengshu"), type);

		ZhengshuListAdapter adapter = new ZhengshuListAdapter(this,imgs);
		listView.setAdapter(adapter);

	}

	/**
	 * Gson fills id, uid and url by matching JSON keys to these field names.
	 */
	public class ImgBean {

		int id;
		String uid;
		String url;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

}
