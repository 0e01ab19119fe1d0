/*
 * Builds the home screen: company name, a top image, five cards that open the project, check-in,
 * attendance, leave and salary screens, an auto-scrolling image banner and a scrolling news
 * ticker. Each onResume sends three asynchronous requests keyed by the stored workersId. Their
 * callbacks store results in the fields list, num and extraWork and post a code to handler, which
 * updates the views. An overtime offer opens a dialog, and the answer is sent through
 * reportJiaBanAccept. onCreateView must run before onResume and onStop, because both use viewPager
 * and broadTv, which are set there.
 */
package com.elrera.zhonglian.fragment.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.activity.AskOffActivity;
import com.elrera.zhonglian.activity.CheckInActivity;
import com.elrera.zhonglian.activity.KaoQinActivity;
import com.elrera.zhonglian.activity.MsgDetailActivity;
import com.elrera.zhonglian.activity.ProjectListActivity;
import com.elrera.zhonglian.activity.SalaryActivity;
import com.elrera.zhonglian.bean.ExtraWork;
import com.elrera.zhonglian.bean.MessageBroad;
import com.elrera.zhonglian.view.AutoScrollTextView;
import com.elrera.zhonglian.view.AutoScrollViewPager;
import com.elrera.zhonglian.view.BannerAdapter;
import com.elrera.zhonglian.view.BannerPagerListener;
import com.elrera.zhonglian.view.CardWithBadge;
import com.elrera.zhonglian.view.ViewPagerScroller;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageFragment extends Fragment implements View.OnClickListener {

    /**
     * News ticker, filled by the handler from list and stopped in onStop.
     */
    private AutoScrollTextView broadTv;
    private AutoScrollViewPager viewPager;

    /**
     * Kept as a field because the handler later sets its badge from num.
     */
    private CardWithBadge qinItem;
    /**
     * Replaced as a whole by each loadBroad reply, and read both by the handler and, at tap time,
     * by the ticker click listener.
     */
    List<MessageBroad> list;

    /**
     * Pending approval count from loadSPNUM; it is written before code 1001 is posted, so the
     * badge shows the latest value.
     */
    int num;
    /**
     * Latest overtime offer; showPop reads its text and reportJiaBanAccept its ids, so it must be
     * set before either runs.
     */
    ExtraWork extraWork;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the ticker, badge and overtime offer after the user
        // returns from a screen opened by onClick; viewPager.start undoes the stop in onStop.
        super.onResume();
        loadBroad();
        loadSPNUM();
        viewPager.start();
        loadJiaBanUnread();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        TextView textView = view.findViewById(R.id.company);
        ImageView imageView = view.findViewById(R.id.top_img);

        CardWithBadge project = view.findViewById(R.id.project);
        CardWithBadge daka = view.findViewById(R.id.daka);
        CardWithBadge jia = view.findViewById(R.id.jia);
        qinItem = view.findViewById(R.id.kaoqin);
        View salaryConfirm = view.findViewById(R.id.salary_confirm);
        broadTv = view.findViewById(R.id.upview);
        // Only role 30 keeps the attendance card visible; every other value hides it.
        int role = SharedPreferenceUtil.getInstance(getContext()).getInt("role");
        if (role != 30) {
            qinItem.setVisibility(View.GONE);
        }

        textView.setText(SharedPreferenceUtil.getInstance(getContext()).getString("company"));
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbbsimg.res.flyme.cn%2Fforum%2F201509%2F15%2F082409xq2s892o9qq9b8zs.jpg&refer=http%3A%2F%2Fbbsimg.res.flyme.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1633509277&t=4b72ca2fde145d71dd487e34922f896b")
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getContext(),20))).into(imageView);
        // All five cards share this fragment as their listener; onClick tells them apart by view
        // id.
        salaryConfirm.setOnClickListener(this);
        project.setOnClickListener(this);
        project.setTitle(R.string.project);
        project.setImage(R.mipmap.ic_project);
        daka.setOnClickListener(this);
        daka.setTitle(R.string.daka);
        daka.setImage(R.mipmap.ic_daka);
        jia.setOnClickListener(this);
        jia.setTitle(R.string.qingjia);
        jia.setImage(R.mipmap.ic_jia);
        qinItem.setOnClickListener(this);
        qinItem.setTitle(R.string.kaoqin);
        qinItem.setImage(R.mipmap.ic_kaoqin);
        viewPager = view.findViewById(R.id.view_pager);
        // The banner shows four fixed images; the fourth URL is the same as the top image.
        List<CardItem> cardItems = new ArrayList<>();
        CardItem item = new CardItem();
        item.setImagUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.333cn.com%2Farchitecture%2Fllwz%2Fh001%2Fh30%2Fimg200907211404271.jpg&refer=http%3A%2F%2Fwww.333cn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1633509277&t=5d7e8043fccdc40bf3840962c206db6c");
        cardItems.add(item);
        CardItem item1 = new CardItem();
        item1.setImagUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fs16.sinaimg.cn%2Fbmiddle%2F4a3a0853g6308910873df&refer=http%3A%2F%2Fs16.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1633509277&t=b7fde69d2a4e287e534473374f666d0a");
        cardItems.add(item1);
        CardItem item2 = new CardItem();
        item2.setImagUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201901%2F11%2F20190111232306_gwsey.jpg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1633509277&t=fc9b314c2f1c8e2962735d73ebb2222a");
        cardItems.add(item2);
        CardItem item3 = new CardItem();
        item3.setImagUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbbsimg.res.flyme.cn%2Fforum%2F201509%2F15%2F082409xq2s892o9qq9b8zs.jpg&refer=http%3A%2F%2Fbbsimg.res.flyme.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1633509277&t=4b72ca2fde145d71dd487e34922f896b");
        cardItems.add(item3);
        BannerAdapter viewPagerAdapter = new BannerAdapter(getActivity());
        viewPagerAdapter.addUrlList(cardItems);
        viewPager.setAdapter(viewPagerAdapter);
        // Each page is held for 3000 before moving left, while the scroller set below animates
        // each page change over 800.
        viewPager.setShowTime(3000);
        viewPager.setDirection(AutoScrollViewPager.Direction.LEFT);
        viewPager.addOnPageChangeListener(new BannerPagerListener());
        // With three offscreen pages kept alive, clipping turned off and a 30 px margin, the
        // neighbouring pages stay drawn beside the current one so the scale transformer can shrink
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(30);

        ViewPagerScroller scroller = new ViewPagerScroller(getActivity());
        scroller.setScrollDuration(800);
        scroller.initViewPagerScroll(viewPager);
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        // Starting on the second of the four pages leaves one page on each side from the first
        // frame.
        viewPager.setCurrentItem(1);
        return view;
    }

    /**
     * True from the start of showPop until the dialog is dismissed. The handler checks it so a
     * repeated offer never stacks a second dialog, and keylistener checks it to decide whether to
     * swallow Back.
     */
    boolean showing;
    /**
     * Returning true for Back consumes the key, so the dialog can't be closed with Back; together
     * with setCanceledOnTouchOutside(false), the user has to pick one of the two buttons.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener(){
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
            if( showing && keyCode==KeyEvent.KEYCODE_BACK){
                return true;
            }
            return false;
        }
    };
    /**
     * Opens the overtime dialog with the text of extraWork; each button dismisses it and reports
     * the choice.
     */
    private void showPop(){
        showing = true;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message,null);
        TextView confirm = view.findViewById(R.id.confirm_button);
        TextView cancle = view.findViewById(R.id.cancle);
        TextView content = view.findViewById(R.id.content);
        // Needs extraWork to be non-null, which holds when this is reached through code 1002,
        // because that code is posted only after extraWork is parsed.
        content.setText(extraWork.getFormatStr());
        final Dialog dialog = new Dialog(getContext());

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog takes three quarters of the screen width, for example 810 px on a 1080 px
        // wide screen.
        p.width = (int) (width * (0.75));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
        dialog.show();
        dialog.setOnKeyListener(keylistener);

        // Clearing the flag on every dismissal, including after a button click, lets a later
        // resume show a new offer.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showing = false;
            }
        });


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 同意加班
                dialog.dismiss();
                // 1 means accept and 2 means reject, as reportJiaBanAccept expects. The dialog is
                // already gone, so a failed report can only show a toast through code 1003.
                reportJiaBanAccept(1);
            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Rejection is reported with state 2.
                reportJiaBanAccept(2);
            }
        });



    }

    @Override
    public void onClick(View view) {
        // One Intent serves every branch and only its target class changes; an unknown id leaves
        // it unused.
        int id = view.getId();
        Intent intent = new Intent();
        switch (id) {

            case R.id.project:
                intent.setClass(getActivity(), ProjectListActivity.class);

                getActivity().startActivity(intent);
                break;
            case R.id.daka:
                intent.setClass(getActivity(), CheckInActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.kaoqin:
                intent.setClass(getActivity(), KaoQinActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.jia:
                intent.setClass(getActivity(), AskOffActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.salary_confirm:
                intent.setClass(getActivity(), SalaryActivity.class);
                getActivity().startActivity(intent);
                break;
            default:

                break;


        }
    }
    @Override
    public void onStop() {
        // The banner restarts in onResume, but the ticker restarts only when a later loadBroad
        // reply posts 1000 with a non-empty list.
        super.onStop();
        broadTv.stopScroll();
        viewPager.stop();
    }

    /**
     * Message codes: 1000 refreshes the ticker from list, 1001 shows num as the attendance badge,
     * 1002 opens the overtime dialog (unless one is open or the fragment has left its activity)
     * and 1003 tells that the overtime answer was not recorded. Any other code takes the ticker
     * branch.
     */
    Handler handler = new Handler() {
        // Runs each update on the handler's thread, so the request callbacks only store data and
        // post a code.
        public void handleMessage(Message message) {
            if (message.what == 1001) {
                qinItem.setBadge(num);

            } else if (message.what == 1002) { // 加班
                if (isAdded() && !showing) {
                    showPop();
                }

            } else if (message.what == 1003) {
                if (isAdded()) {
                    Toast.makeText(getContext(), "提交失败", Toast.LENGTH_SHORT).show();
                }

            } else {
                // An empty or missing list leaves the ticker as it was. The first caption is set
                // at once, and stopScroll before startScroll restarts any earlier scroll with the
                // new list.
                if (list != null && list.size() > 0) {
                    broadTv.setText(list.get(0).getNewscaption());
                    broadTv.setList(list);
                    broadTv.stopScroll();
                    broadTv.startScroll();
                    // The listener is replaced on each refresh; position indexes the list field as
                    // it stands at tap time.
                    broadTv.setClickLisener(new AutoScrollTextView.ItemClickLisener() {
                        @Override
                        public void onClick(int position) {
                            // Copies six fields of the tapped item into extras under these keys.
                            Intent intent = new Intent(getContext(),MsgDetailActivity.class);
                            MessageBroad broad  = list.get(position);
                            intent.putExtra("type",broad.getType());
                            intent.putExtra("state",broad.getState());
                            intent.putExtra("newscaption",broad.getNewscaption());
                            intent.putExtra("newscontent",broad.getNewscontent());
                            intent.putExtra("createtime",broad.getCreatetime());
                            intent.putExtra("id",broad.getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    };


    /**
     * Posts with the stored workersId as a query parameter. The data array is parsed into list
     * before the code is checked, so a non-200 reply that carries an array still replaces list
     * without refreshing the ticker. A missing or non-array data field throws, is only logged, and
     * leaves list unchanged.
     */
    private void loadBroad() {
        String url = Constants.NEWS_BROAD_PATH + "?personnelId=" +
                SharedPreferenceUtil.getInstance(getActivity()).getString("workersId");
        HttpManager.getInstance(getActivity()).postAsync(url, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("homepage", "nnnnnnnnnnnnnnnnnne =" + response);
                    JSONObject obj = new JSONObject(response.getBody());
                    int code = obj.getInt("code");
                    Type type = new TypeToken<List<MessageBroad>>() {
                    }.getType();
                    // An empty array gives an empty list, which the handler ignores.
                    list = new Gson().fromJson(obj.getJSONArray("data").toString(), type);
                    if (code == 200) {
                        handler.sendEmptyMessage(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Fetches the approval count for the stored workersId. For example, {"code":200,"data":3} sets
     * num to 3 and the badge shows 3. A non-200 reply still overwrites num but posts nothing, and
     * data that isn't an int throws and is only logged.
     */
    private void loadSPNUM() {


        String url = Constants.SH_NUM_PATH + "?auditorId=" +
                SharedPreferenceUtil.getInstance(getActivity()).getString("workersId");
        HttpManager.getInstance(getActivity()).postAsync(url, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("homepage", "nnnnnnnnnnnnnnnnnne =" + response);
                    JSONObject obj = new JSONObject(response.getBody());
                    int code = obj.getInt("code");
                    num = obj.getInt("data");

                    if (code == 200) {
                        handler.sendEmptyMessage(1001);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }


    // 获取是否有加班
    private void loadJiaBanUnread() {
        // Asks, for the stored workersId, whether an overtime offer is waiting.
        String url = Constants.XIAPAI_JIABAN_UNREAD_PATH + "?workersId=" +
                SharedPreferenceUtil.getInstance(getActivity()).getString("workersId");
        HttpManager.getInstance(getActivity()).postAsync(url, new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("homepage", "fffffffffff =" + response);
                    JSONObject obj = new JSONObject(response.getBody());
                    int code = obj.getInt("code");
                    Type type = new TypeToken<ExtraWork>() {
                    }.getType();
                    // If data is not a JSON object this throws, and no dialog appears. While the
                    // reply keeps code 200, every resume shows the dialog again if none is open.
                    extraWork = new Gson().fromJson(obj.getJSONObject("data").toString(), type);
                    // A non-200 reply that carries an object still replaces extraWork but opens no
                    // dialog.
                    if (code == 200) {
                        handler.sendEmptyMessage(1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }


    // 接受/拒绝 type  1 接受/2 拒绝
    private void reportJiaBanAccept(int type) {
        // The body carries the offer's worker and overtime ids plus the chosen state, for example
        // {"workersId":…, "extraWorkId":…, "state":1} for accept.
        JSONObject object = new JSONObject();
        try {
            object.put("workersId",extraWork.getWorkersId());
            object.put("extraWorkId",extraWork.getExtraWorkId());
            object.put("state",type);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever was added
            // before it.
            e.printStackTrace();
        }
        // The query uses the stored workersId, while the body uses the one from the offer.
        String url = Constants.XIAPAI_JIABAN_ACCEPT_PATH + "?workersId=" +
                SharedPreferenceUtil.getInstance(getActivity()).getString("workersId");
        HttpManager.getInstance(getActivity()).postAsync(url,null,object.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    Log.d("homepage", "fffffffffff =" + response);
                    JSONObject obj = new JSONObject(response.getBody());
                    int code = obj.getInt("code");
                    // Success is silent; only a non-200 code leads to the "提交失败" toast. A reply
                    // body that isn't JSON throws and is only logged, so it shows no toast.
                    if (code != 200) {
                        handler.sendEmptyMessage(1003);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // A transport failure also shows the failure toast, through the same code 1003 as
                // a non-200 reply.
                handler.sendEmptyMessage(1003);
            }
        });
    }
}
