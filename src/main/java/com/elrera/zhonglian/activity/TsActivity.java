/*
 * Lets the user submit a complaint or suggestion. A tap on the button builds a JSON body from
 * three stored preference values plus the typed text and posts it asynchronously to
 * Constants.TS_PATH. The response callbacks switch to the UI thread with runOnUiThread before
 * showing a toast or closing the screen. Only a body whose code field is 200 counts as success; a
 * network error shows a failure toast.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrera.zhonglian.R;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeStatusBarDarkFont(false);
		setContentView(R.layout.activity_ts);
		TextView title = findViewById(R.id.title);
		title.setText("投诉建议");

		EditText editText = findViewById(R.id.text);

		Button button_enter = findViewById(R.id.button_enter);
		button_enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				JSONObject jsonObject = new JSONObject();
				try {
					// The worker id and phone are read from SharedPreferenceUtil when the button
					// is tapped, not when the screen is created, so values saved after the screen
					// opened are still picked up.
					jsonObject.put("workersId", SharedPreferenceUtil.getInstance(TsActivity.this.getApplicationContext()).getString("workersId"));
					jsonObject.put("phone", SharedPreferenceUtil.getInstance(TsActivity.this.getApplicationContext()).getString("phone"));
					jsonObject.put("complaints", editText.getText());
					// The labourServicesId field is filled from the "companyId" preference key,
					// not from a key of the same name.
					jsonObject.put("labourServicesId", SharedPreferenceUtil.getInstance(TsActivity.this.getApplicationContext()).getString("companyId"));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				HttpManager.getInstance(TsActivity.this).postAsync(Constants.TS_PATH, null, jsonObject.toString(), new HttpCallBack() {
					@Override
					public void onSuccess(HttpResponse response) {
						try {
							Log.d("devtester", "response =" + response);

							JSONObject jsonObject = new JSONObject(response.getBody());
							int code = jsonObject.getInt("code");

							// Any other code, or a body that is not JSON or has no code field,
							// gives no toast and leaves the screen open; the catch below only
							// prints the exception.
							if (code == 200) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(TsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
										// The screen closes only after a successful submit, so
										// after a failure the typed text stays for another try.
										finish();
									}
								});
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Exception e) {
						Log.d("devtester", "222" + e);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(TsActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
							}
						});
					}
				});

			}
		});
	}
}
