/*
 * Lists the workers of the project whose id is stored under "projectid", lets the user select some
 * of them, asks for a start and an end time in one dialog, and then posts one record per selected
 * worker to the server. onCreate connects the adapter callbacks to the shared datas list. The
 * selected flags in that list decide whether bt_nocice is enabled, and they also decide the body
 * that noticeJiaBan builds. loadPerson fills datas asynchronously and passes the change to the UI
 * thread. editMode decides whether taps change the selection, and step, startTime and endTime
 * carry the dialog's state between its two button presses.
 */
package com.elrera.zhonglian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.fragment.personmanager.PersonListItem;
import com.elrera.zhonglian.fragment.personmanager.PersonManagerListAdapter;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonManagerActivity extends BaseActivity {
    ListView listView;
    TextView bt_nocice;
    List<PersonListItem> datas;
    PersonManagerListAdapter adapter;
    private View selectAllView;
    /**
     * editMode starts true, so taps toggle selection as soon as rows load, before any long press;
     * the cancel button sets it false and a long press sets it true again.
     */
    private boolean editMode = true;
    private boolean selecteAll;
    private String startTime;
    private String endTime;
    /**
     * step counts presses of the dialog's positive button: at 0 the next press records startTime,
     * at 1 it records endTime and submits; the dismiss listener sets it back to 0.
     */
    int step;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manager);
        TextView title = findViewById(R.id.title);
        title.setText("人员管理");

        listView = findViewById(R.id.lv);
        bt_nocice = findViewById(R.id.bt_nocice);
        TextView buttonCancel = findViewById(R.id.bt_deselectall);
        bt_nocice.setEnabled(false);
        selectAllView = findViewById(R.id.line);
        datas = new ArrayList<>();
        // The adapter holds this same list instance, so the clear, addAll and setSelected calls
        // below show up after notifyDataSetChanged without building a new adapter.
        adapter = new PersonManagerListAdapter(this,datas);
        listView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new PersonManagerListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int id) {
                editMode = true;
                adapter.setEditMode(true);
                // A long press recomputes the send button from the current flags, so it is enabled
                // only if at least one row is already selected.
                bt_nocice.setEnabled(datas.stream().anyMatch(PersonListItem::isSelected));
                selectAllView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemClick(int id) {
                // After the cancel button sets editMode false, taps are ignored until a long press
                // turns it back on.
                if (!editMode) return;
                datas.get(id).setSelected(!datas.get(id).isSelected());
                adapter.notifyDataSetChanged();
                // enable is a field rather than a local because the lambda below cannot assign a
                // local variable; the scan leaves it true if any row is selected.
                enable = false;
                datas.forEach(item->{
                    if(item.isSelected()){
                        enable = true;
                    }
                });
                bt_nocice.setEnabled(enable);
            }
        });
        adapter.setOnCheckedChangeListener(new PersonManagerListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int id, boolean isSelected) {
                // The checkbox callback sets the flag to the given value instead of toggling it,
                // then repeats the same any-selected scan to enable or disable the send button.
                datas.get(id).setSelected(isSelected);
                enable = false;
                datas.forEach(item->{
                    if(item.isSelected()){
                        enable = true;
                    }
                });
                bt_nocice.setEnabled(enable);
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears every selected flag and leaves edit mode, so a later send cannot
                // include rows picked before the cancel.
                editMode = false;
                bt_nocice.setEnabled(false);
                datas.forEach(item->{
                   item.setSelected(false);
                });
                adapter.setEditMode(false);
            }
        });

        bt_nocice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("AppLog","datas = "+datas);
                // The dialog collects both times, and the request is sent from inside it after the
                // second press, not here.
                showSelectTimeDialog(1);
            }
        });
        loadPerson();
    }
    boolean enable = false;

    private void showSelectTimeDialog( int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PersonManagerActivity.this);
        builder.setTitle("请选择开始时间");
        final View dialogView = getLayoutInflater()
                .inflate(R.layout.date_time_picker,null);
        DatePicker datepicker = dialogView.findViewById(R.id.datepicker);
        TimePicker timepicker = dialogView.findViewById(R.id.timepicker);
        timepicker.setIs24HourView(true);
        builder.setView(dialogView);
        builder.setNegativeButton("取消", null);
        // The positive button gets a null listener here and its real listener after show(), so
        // pressing it does not close the dialog automatically and the same dialog can be reused
        // for the end time.
        builder.setPositiveButton("下一步", null);
        AlertDialog dialog =  builder.create();
        dialog.show();
        // getButton returns the button only after show() has built the dialog, which is why the
        // listener is attached at this point.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, so 1 is added before padding; each field is
                // padded to two digits, so month index 2 gives "03" and hour 9 gives "09",
                // producing a "yyyy-MM-dd HH:mm:00" string.
                String month = ((datepicker.getMonth() + 1) < 10 ? ("0" + (datepicker.getMonth() + 1)) : ("" + (datepicker.getMonth() + 1)));
                String day = (datepicker.getDayOfMonth() < 10 ? ("0" + datepicker.getDayOfMonth()) : ("" + datepicker.getDayOfMonth()));
                String hour = (timepicker.getHour() < 10 ? ("0" + timepicker.getHour()) : ("" + timepicker.getHour()));
                String minute = (timepicker.getMinute() < 10 ? ("0" + timepicker.getMinute()) : ("" + timepicker.getMinute()));
                // first click picks the start time, second click the end time and submits
                if (step ==0) {
                 // The first press keeps the dialog open and only relabels the title and the
                 // button, so the same pickers, still showing the chosen values, are used to pick
                 // the end time.
                 startTime = datepicker.getYear() + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                 dialog.setTitle("请选择结束始时间");
                 button.setText("确定");
                } else
                if (step==1){
                     // The second press stores endTime and calls noticeJiaBan before dismissing,
                     // so the request carries both times captured in this dialog.
                     endTime = datepicker.getYear() + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                     noticeJiaBan();
                     dialog.dismiss();
                }
                // After the second press step reaches 2, but dismissing resets it to 0. Cancelling
                // also dismisses, so a dialog abandoned after the start time begins again from the
                // start.
                step++;

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                step = 0;
            }
        });
    }

    private void loadPerson() {
        // The project id comes from shared preferences and is passed as a query parameter; this
        // POST carries no body.
        String url = Constants.PERSON_LIST_PATH + "?projectId=" + SharedPreferenceUtil.getInstance(this).getString("projectid");
        HttpManager.getInstance(this).postAsync(url, null, null, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try{
                    Log.d("AppLog","response = "+response);
                    // The body is parsed before the code is checked, so a response without a
                    // "data" array throws into the catch and leaves datas unchanged. A code other
                    // than 200 also leaves it unchanged, with no message.
                    JSONObject json = new JSONObject(response.getBody());
                    int code = json.getInt("code");
                    Type listType = new TypeToken<List<PersonListItem>>() {
                    }.getType();//数组形式
                    Gson gson=new Gson();
                    List<PersonListItem> list = gson.fromJson(json.getJSONArray("data").toString(), listType);
                    if (code ==200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is replaced on the UI thread so the adapter and its
                                // data stay in step; an empty result hides the select-all row, and
                                // any rows make it visible.
                                datas.clear();
                                datas.addAll(list);
                                if (datas.size() ==0){
                                    selectAllView.setVisibility(View.GONE);
                                    
                                }else{
                                    selectAllView.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();


                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                Log.d("AppLog","222"+e);
            }
        });
    }
    private void noticeJiaBan() {
        String url = Constants.XIAPAI_JIABAN_PATH + "?projectId=" + SharedPreferenceUtil.getInstance(this).getString("projectid");
        JSONArray array = new JSONArray();
        // Only selected rows produce entries. Each entry carries the row's project and worker ids,
        // its name and the two time strings from the dialog, so three selected workers give a
        // three-element array.
        datas.forEach(item->{
            JSONObject json = new JSONObject();
            if (item.isSelected()) {
                try {
                    json.put("projectId",item.getProjectid());
                    json.put("workersId",item.getId());
                    json.put("workersName",item.getName());
                    json.put("startCreateTime",startTime);
                    json.put("endCreateTime",endTime);
                    array.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        HttpManager.getInstance(this).postAsync(url, null, array.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try{
                    Log.d("AppLog","response = "+response);
                    JSONObject json = new JSONObject(response.getBody());
                    int code = json.getInt("code");
                    // Any code other than 200 shows the server's "message" field; if that field is
                    // missing, the error is only printed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code ==200) {
                                Toast.makeText(PersonManagerActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
                            }else{
                                try {
                                    Toast.makeText(PersonManagerActivity.this,json.getString("message"),Toast.LENGTH_SHORT).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                Log.d("AppLog","222"+e);
                // A transport error shows a short failure toast on the UI thread; the selections
                // stay as they were.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PersonManagerActivity.this,"操作失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
