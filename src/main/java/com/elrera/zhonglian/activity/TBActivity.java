/*
 * Builds a screen with a year spinner, a month selector and a list. onCreate fills the spinner
 * with 30 year strings, gives the HorizontalSelectedView twelve month labels, and binds
 * TbListAdapter to the datas list. Both selection listeners have empty bodies, so choosing a year
 * or month does not change the list.
 */
package com.elrera.zhonglian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.adapter.toubao.TbListAdapter;
import com.elrera.zhonglian.adapter.toubao.TbListItem;
import com.elrera.zhonglian.view.HorizontalSelectedView;

import java.util.ArrayList;
import java.util.List;

public class TBActivity extends BaseActivity {
    List<TbListItem> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarDarkFont(false);
        setContentView(R.layout.activity_tbactivity);

        ((TextView) findViewById(R.id.title)).setText("投保详情");


        Spinner spinner = findViewById(R.id.yearSpinner);
        String[] years = new String[30];
        // x from 0 to 29 gives the years "2010" to "2039"; the spinner starts on the first one.
        for( int x  = 0; x < 30; x++) {
            years[x] = "" + (2010 + x);
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
                R.layout.spinnerlayout,
                years);
        spinner.setAdapter(yearAdapter);
        // Selections are received but not acted on.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        HorizontalSelectedView horizontalSelectedView = findViewById(R.id.scrollView);
        horizontalSelectedView.setOnSelectListener(new HorizontalSelectedView.OnSelectListener() {
            @Override
            public void onSelect(String selectStr, int pos) {
                //selectStr:选中的值   pos:选中值的位置
            }
        });
        List<String> months = new ArrayList<>();
        // x runs from 1 to 12, giving twelve labels, each the number followed by the month suffix.
        for(int x = 1;x <13;x++){
            months.add(x+"月");
        }
        horizontalSelectedView.setData(months);

        ListView listView = findViewById(R.id.lv);

        // datas starts empty and nothing in this class adds to it.
        datas = new ArrayList<>();
        TbListAdapter adapter = new TbListAdapter(this, datas);
        listView.setAdapter(adapter);

    }
}
