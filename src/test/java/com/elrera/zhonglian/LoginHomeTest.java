/*
 * Tests login, the home screen and the overtime dispatch dialog under Robolectric, seeding or
 * reading the stub server's store directly and checking the preferences that login saves. The
 * login tests go through the consent dialog and the SMS code the stub hands out, and check that
 * entry is blocked without consent, phone number or code. The home tests wait for async replies to
 * fill the company ticker and the pending badge, and open a message from the ticker. They also
 * check that a dispatch is offered once and not offered again after it is accepted, and that no
 * dialog appears when home is destroyed before the replies come.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrera.stub.Store;
import com.elrera.stub.StubServer;
import com.elrera.zhonglian.activity.LoginActivity;
import com.elrera.zhonglian.activity.MainActivity;
import com.elrera.zhonglian.activity.MsgDetailActivity;
import com.elrera.zhonglian.view.CardWithBadge;
import com.google.gson.JsonObject;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Logging in, the home screen, reading a message and answering an overtime dispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    /**
     * This is the preference store the app reads and writes, so tests can check what login saved
     * and can preset first_launch.
     */
    private final SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // Nobody is signed in here; each home test signs in itself.
        Backend.fresh();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void agreeThenLogInWithTheSmsCode() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // On first launch the consent dialog shows, and agreeing ticks the consent box and clears
        // first_launch. first_launch is read with a default of true, so an unsaved key would fail
        // the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) activity.findViewById(R.id.ys)).isChecked());
        assertFalse(prefs.getBoolean("first_launch", true));

        ((TextView) activity.findViewById(R.id.user)).setText("13800000001");
        activity.findViewById(R.id.get_yzm).performClick();
        // The code is issued asynchronously, so typing it waits until the stub holds one for this
        // phone number.
        Backend.waitUntil(() -> StubServer.codeFor("13800000001") != null);
        ((TextView) activity.findViewById(R.id.pwd)).setText(StubServer.codeFor("13800000001"));
        activity.findViewById(R.id.button_enter).performClick();
        // The activity finishes after the login reply is handled, and everything below is checked
        // after that.
        Backend.waitUntil(activity::isFinishing);

        // Robolectric records started activities instead of launching them, and the next recorded
        // one must be MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("W1", prefs.getString("workersId"));
        assertEquals(10, prefs.getInt("role"));
        assertTrue(prefs.getString("zhengshu").contains("cert1.png"));
    }

    @Test
    public void homeShowsCompanyTickerAndPendingCount() {
        // A pending leave for W2 that holds only an auditor and state 0, which is enough for the
        // badge below to count 1.
        JsonObject leave = new JsonObject();
        leave.addProperty("auditorId", "W2");
        leave.addProperty("auditState", 0);
        StubServer.store().leaves.add(leave);
        Backend.signedIn("W2", "李四", 30);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView ticker = activity.findViewById(R.id.upview);
        CardWithBadge kaoqin = activity.findViewById(R.id.kaoqin);
        assertEquals("中联建设劳务有限公司", text(activity.findViewById(R.id.company)));
        // The ticker text and the badge count come from separate replies, so both are polled
        // together; the count is the card's second child.
        Backend.waitUntil(() -> "安全检查通知".equals(ticker.getText().toString())
                && "1".equals(text(kaoqin.getChildAt(1))));
        assertEquals(View.VISIBLE, kaoqin.getVisibility());
    }

    @Test
    public void tickerOpensTheMessageAndMarksItRead() {
        Backend.signedIn("W1", "张三", 10);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TextView ticker = home.findViewById(R.id.upview);
        Backend.waitUntil(() -> ticker.getText().length() > 0);
        // Runs 3 seconds of main-looper time before the click; the message opened afterwards is id
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ticker.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();

        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, intent).setup().get();
        assertEquals("十一月工资单待确认", text(detail.findViewById(R.id.newstitle)));
        // This message's detail hides its button bar.
        assertEquals(View.GONE, detail.findViewById(R.id.bottonsCoantaer).getVisibility());
        JsonObject news = Store.find(StubServer.store().news, "id", "2");
        // Opening the detail sets the message's state to 1 in the store, and this happens
        // asynchronously.
        Backend.waitUntil(() -> news.get("state").getAsInt() == 1);
    }

    /** An overtime dispatch to W1 that W1 has not answered. */
    private static JsonObject dispatch() {
        JsonObject work = new JsonObject();
        work.addProperty("extraWorkId", 7);
        work.addProperty("workersId", "W1");
        work.addProperty("startCreateTime", "2026-12-06 18:00:00");
        work.addProperty("endCreateTime", "2026-12-06 21:00:00");
        work.addProperty("hourlyPay", 35.0);
        // state is the string "0", and the accept test compares it with the string "1".
        work.addProperty("state", "0");
        return work;
    }

    @Test
    public void dispatchIsAcceptedOnce() {
        JsonObject work = dispatch();
        StubServer.store().extraWorks.add(work);
        Backend.signedIn("W1", "张三", 10);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The dispatch dialog appears only after home's reply is handled.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text includes the dispatch's end time.
        assertTrue(text(dialog.findViewById(R.id.content)).contains("2026-12-06 21:00:00"));
        dialog.findViewById(R.id.confirm_button).performClick();
        Backend.waitUntil(() -> "1".equals(work.get("state").getAsString()));

        // Pause and resume give home another chance to offer the dispatch. After a 1500 ms
        // wall-clock wait, the latest dialog must still be the dismissed one, so an accepted
        // dispatch is not offered again.
        home.pause().resume();
        long end = System.currentTimeMillis() + 1500;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingHomeBeforeTheDispatchArrivesShowsNoDialog() {
        StubServer.store().extraWorks.add(dispatch());
        Backend.signedIn("W1", "张三", 10);
        // The stub answers nothing while its lock is held, so the replies come after the home closed.
        synchronized (StubServer.class) {
            // The whole lifecycle, up to destroy, runs while the stub's lock is held.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 1500;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
        // A null result means no dialog was shown at any point during the test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noLoginWithoutConsentOrCode() {
        // Presetting first_launch to false skips the consent dialog, as the null check just below
        // shows.
        prefs.putBoolean("first_launch", false);
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((TextView) activity.findViewById(R.id.user)).setText("13800000001");
        activity.findViewById(R.id.button_enter).performClick();
        // Without consent, the consent toast is shown even though a phone number is filled in.
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.ys)).setChecked(true);
        activity.findViewById(R.id.button_enter).performClick();
        // With consent but no code, the input toast is shown instead.
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        // Neither click started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
