/*
 * Drives the leave screens under Robolectric against the stub server, whose store the tests seed
 * and read directly. In the first test a worker fills the request form through its type, date and
 * time dialogs and submits it. The stored leave row is then checked field by field, and the
 * session switches to the approver, whose list must show the request. The second test seeds one
 * leave and one make-up row, opens each from the approver's list, approves the first and rejects
 * the second, and reads back the stored states and the server's count for that approver. The last
 * test checks that a missing reason, and a stopped server, both leave the form open.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elrera.stub.Store;
import com.elrera.stub.StubServer;
import com.elrera.zhonglian.activity.AskOffActivity;
import com.elrera.zhonglian.activity.KaoQinActivity;
import com.elrera.zhonglian.activity.KaoQinDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvavia.httplib.http.Constants;
import com.valvavia.httplib.http.HttpCallBack;
import com.valvavia.httplib.http.HttpManager;
import com.valvavia.httplib.http.HttpResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Asking for leave, and approving leave and make-up requests.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Before
    public void setUp() {
        // Runs before each test; the reason test expects the stored leave list to be empty at its
        // start.
        Backend.fresh();
        // Every test starts signed in as W1, and the approver tests switch to W2 themselves.
        Backend.signedIn("W1", "张三", 10);
    }

    @Test
    public void workerAsksForLeaveAndTheApproverSeesIt() {
        // fillIn picks the type and the date range; the reason is typed afterwards.
        AskOffActivity activity = fillIn(Robolectric.setupActivity(AskOffActivity.class));
        ((EditText) activity.findViewById(R.id.reason)).setText("家里有事");
        ListView flow = activity.findViewById(R.id.lv);
        // The flow list fills asynchronously, so submitting waits until both of its rows are
        // there.
        Backend.waitUntil(() -> flow.getAdapter().getCount() == 2);
        activity.findViewById(R.id.subbmit).performClick();
        // The activity finishing shows that the submit reply was handled, so the toast and the
        // store are read only after it.
        Backend.waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject leave = StubServer.store().leaves.get(0);
        assertEquals("W2", Store.str(leave, "auditorId"));
        // Picking item 1 in the type dialog is stored as auditType 2.
        assertEquals("2", Store.str(leave, "auditType"));
        // The picker's month 4 with day 10, hour 9 and minute 0 is stored as 2026-05-10 09:00,
        // because DatePicker months count from 0.
        assertEquals("2026-05-10 09:00", Store.str(leave, "startCreateTime"));
        assertEquals("2026-05-11 18:30", Store.str(leave, "endCreateTime"));
        assertEquals("0", Store.str(leave, "auditState"));

        // Once W2 is signed in, the same stored row appears in W2's list, titled with the
        // requester's name and the leave type.
        Backend.signedIn("W2", "李四", 30);
        ListView list = Robolectric.setupActivity(KaoQinActivity.class).findViewById(R.id.lv);
        Backend.waitUntil(() -> list.getAdapter().getCount() == 1);
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.title);
        assertEquals("张三提交的事假申请", title.getText().toString());
    }

    @Test
    public void approverAgreesToTheLeaveAndRefusesTheMakeUp() throws Exception {
        // The later auditState asserts read these same objects, so a review must update them in
        // place in the store.
        JsonObject leave = JsonParser.parseString("{auditId:1,beAuditedId:W1,beAuditedName:张三,auditorId:W2,auditorName:李四,"
                + "auditType:3,startCreateTime:'2026-05-10 09:00',endCreateTime:'2026-05-10 18:00',reason:病了,auditState:0}").getAsJsonObject();
        // A make-up request has its own id and type keys and a single reissueDate instead of a
        // start and an end.
        JsonObject makeUp = JsonParser.parseString("{reissueAuditId:2,beAuditedId:W1,beAuditedName:张三,auditorId:W2,auditorName:李四,"
                + "reissueAuditType:1,reissueDate:'2026-05-09',reason:忘了打卡,auditState:0}").getAsJsonObject();
        StubServer.store().leaves.add(leave);
        StubServer.store().reissues.add(makeUp);
        Backend.signedIn("W2", "李四", 30);
        // The controller is kept so that the list screen can be paused and resumed at the end.
        ActivityController<KaoQinActivity> controller = Robolectric.buildActivity(KaoQinActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.lv);
        Backend.waitUntil(() -> list.getAdapter().getCount() == 2);
        // Row 0, the leave, is drawn into the view made for row 1, the make-up, whose end time is
        // hidden. The end-time field must be made visible again when the view is reused.
        View recycled = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.end_time).getVisibility());

        // Row 0 is the leave (auditType 3, titled 病假) and row 1 is the make-up, as the detail
        // checks show.
        KaoQinDetailActivity detail = open(controller.get(), 0);
        assertEquals("张三提交的病假申请", ((TextView) detail.findViewById(R.id.sptitle)).getText().toString());
        review(detail, R.id.confirm_button);
        detail = open(controller.get(), 1);
        // The make-up detail hides the end container, since a make-up has one date only.
        assertEquals(View.GONE, detail.findViewById(R.id.endcontainer).getVisibility());
        review(detail, R.id.reject);
        // Confirm set the leave's state to 1 and reject set the make-up's state to 2.
        assertEquals(1, leave.get("auditState").getAsInt());
        assertEquals(2, makeUp.get("auditState").getAsInt());

        // A one-element array lets the anonymous callback, which can capture only effectively
        // final locals, hand the body back.
        String[] reply = new String[1];
        // Asks the server through the app's HTTP client for W2's count, without going through any
        // screen.
        HttpManager.getInstance(RuntimeEnvironment.getApplication()).postAsync(Constants.SH_NUM_PATH + "?auditorId=W2", new HttpCallBack() {
            public void onSuccess(HttpResponse response) {
                reply[0] = response.getBody();
            }

            public void onError(Exception e) {
            }
        });
        // The reply arrives later through the callback, so parsing waits for it.
        Backend.waitUntil(() -> reply[0] != null);
        // Both seeded requests have left state 0, so W2's count is 0.
        assertEquals(0, new JSONObject(reply[0]).getInt("data"));
        // The list reloads on resume, and the reviewed rows are no longer in it.
        controller.pause().resume();
        Backend.waitUntil(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void submittingWithoutAReasonOnlyToasts() {
        AskOffActivity activity = fillIn(Robolectric.setupActivity(AskOffActivity.class));
        // The reason is still empty, so the click only shows a toast and nothing reaches the
        // store.
        activity.findViewById(R.id.subbmit).performClick();
        assertEquals("请填写请假事由", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().leaves.isEmpty());

        ((EditText) activity.findViewById(R.id.reason)).setText("家里有事");
        ListView flow = activity.findViewById(R.id.lv);
        Backend.waitUntil(() -> flow.getAdapter().getCount() == 2);
        // With the server stopped, the submit fails: the failure toast appears and the activity
        // does not finish.
        StubServer.stop();
        activity.findViewById(R.id.subbmit).performClick();
        Backend.waitUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /** Picks 事假 and 2026-05-10 09:00 .. 2026-05-11 18:30 through the dialogs. */
    private static AskOffActivity fillIn(AskOffActivity activity) {
        activity.findViewById(R.id.select_type).performClick();
        // Item 1 is the type that the first test sees titled as 事假.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(activity, R.id.start_time, 10, 9, 0);
        pick(activity, R.id.end_time, 11, 18, 30);
        return activity;
    }

    private static void pick(Activity activity, int id, int day, int hour, int minute) {
        activity.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2026, 4, day);
        TimePicker time = dialog.findViewById(R.id.timepicker);
        time.setHour(hour);
        time.setMinute(minute);
        // The positive button applies the picked date and time, and idling the main looper runs
        // the queued work so each pick lands before the next one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static KaoQinDetailActivity open(KaoQinActivity list, int row) {
        shadowOf((ListView) list.findViewById(R.id.lv)).performItemClick(row);
        // Robolectric records a started activity instead of launching it, so the detail is built
        // by hand from the recorded intent.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(KaoQinDetailActivity.class, intent).setup().get();
    }

    private static void review(KaoQinDetailActivity detail, int button) {
        detail.findViewById(button).performClick();
        // The detail finishing shows that the review reply was handled before the toast is read.
        Backend.waitUntil(detail::isFinishing);
        assertEquals("审批完成", ShadowToast.getTextOfLatestToast());
    }
}
