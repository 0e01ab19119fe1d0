/*
 * Home screen: sets the title bar to 首页 with no back button, adds HomePageFragment to its
 * container on a fresh start, and sends five shortcut views to one click handler. onClick maps the
 * clicked view's id to an activity class and starts that screen with an explicit Intent.
 */
package com.elrera.zhonglian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.home.HomePageFragment;

/**
 * The home: hosts HomePageFragment and opens the screens that the home cards don't reach.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.title)).setText("首页");
        findViewById(R.id.back).setVisibility(View.GONE);
        // Only on a fresh start. After recreation the fragment manager restores the
        // HomePageFragment it already had, so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, new HomePageFragment()).commit();
        }
        // All five views share this activity as their listener, and onClick tells them apart by
        // id.
        findViewById(R.id.to_settings).setOnClickListener(this);
        findViewById(R.id.to_ts).setOnClickListener(this);
        findViewById(R.id.to_tb).setOnClickListener(this);
        findViewById(R.id.to_person_manager).setOnClickListener(this);
        findViewById(R.id.to_salary_detail).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.to_settings:
                screen = SettingsActivity.class;
                break;
            case R.id.to_ts:
                screen = TsActivity.class;
                break;
            case R.id.to_tb:
                screen = TBActivity.class;
                break;
            case R.id.to_person_manager:
                screen = PersonManagerActivity.class;
                break;
            // Any id not matched above goes to SalaryDetailActivity, including to_salary_detail
            // and any view registered with this listener later.
            default:
                screen = SalaryDetailActivity.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }
}
