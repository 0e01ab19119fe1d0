/*
 * Drives the screens that call the backend against the stub server and checks both what they
 * display and what the server's store holds afterwards. Before each test the server is reset and
 * the prefs of signed-in worker W1 with role 10 are written. Replies arrive on OkHttp threads, so
 * each check waits with Backend.waitUntil, which idles the main looper between polls. Several
 * tests then stop the server, repeat an action and expect a failure toast while the screen keeps
 * its earlier state.
 */
package com.elrera.zhonglian;

import static com.elrera.stub.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elrera.stub.Store;
import com.elrera.stub.StubServer;
import com.elrera.zhonglian.activity.CheckInHistoryActivity;
import com.elrera.zhonglian.activity.JlActivity;
import com.elrera.zhonglian.activity.LoginActivity;
import com.elrera.zhonglian.activity.PersonManagerActivity;
import com.elrera.zhonglian.activity.ProjectDetailActivity;
import com.elrera.zhonglian.activity.ProjectListActivity;
import com.elrera.zhonglian.activity.SalaryActivity;
import com.elrera.zhonglian.activity.SalaryConfirmActivity;
import com.elrera.zhonglian.activity.SettingsActivity;
import com.elrera.zhonglian.activity.StartCheckInActivity;
import com.elrera.zhonglian.activity.TsActivity;
import com.google.gson.JsonObject;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.weiget.CalendarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The screens that talk to the backend, each through HttpManager against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest {
    /**
     * The stub server's live store. Tests add to it to seed data and read it to see what a request
     * wrote.
     */
    private Store store;

    @Before
    public void signIn() {
        // Runs before every test, so each one starts from the reloaded seed with the same
        // signed-in prefs.
        Backend.fresh();
        Backend.signedIn("W1", "张三", 10);
        store = StubServer.store();
    }

    @Test
    public void projectsListRefreshAndOpenDetail() {
        ProjectListActivity list = start(ProjectListActivity.class, null);
        // The seed holds two projects. Reaching that adapter count is how the test knows the first
        // load has finished.
        Backend.waitUntil(() -> count(list, R.id.listview) == 2);
        // Adding a copy of P2 leaves the store one project ahead of the list, so only a reload
        // triggered by the pull can make the counts match again.
        store.projects.add(store.project("P2").deepCopy());
        pullDown(list.findViewById(R.id.refreshLayout));
        Backend.waitUntil(() -> count(list, R.id.listview) == store.projects.size());

        ListView lv = list.findViewById(R.id.listview);
        // Clicking the first row's view starts the detail screen, and next(list) picks up the
        // intent it started.
        lv.getAdapter().getView(0, null, lv).performClick();
        ProjectDetailActivity detail = start(ProjectDetailActivity.class, next(list));
        assertEquals("中联大厦工程", text(detail, R.id.titletxt));

        StubServer.stop();
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullDown((View) refresh);
        // Offline, the pull must end with the failure toast and the refresh indicator stopped. The
        // rows from the last good load must stay.
        Backend.waitUntil(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(RefreshState.Refreshing, refresh.getState());
        assertEquals(store.projects.size(), count(list, R.id.listview));
    }

    @Test
    public void salaryTotalsConfirmAndQuery() throws InterruptedException {
        // Built through a controller so the same screen can be paused and resumed later.
        ActivityController<SalaryActivity> screen = Robolectric.buildActivity(SalaryActivity.class).setup();
        SalaryActivity salary = screen.get();
        // The total starts empty and is filled from the reply, so a non-empty total means the load
        // is done.
        Backend.waitUntil(() -> !text(salary, R.id.total).isEmpty());
        double net = 0;
        for (JsonObject r : store.payroll) {
            net += r.get("netPayroll").getAsDouble();
        }
        // Expected text is the store's netPayroll sum concatenated as a double, e.g. 1200.0 +
        // 3400.5 gives "4600.5".
        assertEquals("" + net, text(salary, R.id.total));
        assertEquals(3, count(salary, R.id.lv));

        // Confirming row 2 must finish the screen and set that row's state to 1 in the store.
        SalaryConfirmActivity confirm = openRow(salary, 2);
        confirm.findViewById(R.id.confirm_button).performClick();
        Backend.waitUntil(confirm::isFinishing);
        assertEquals(1, store.payroll.get(2).get("state").getAsInt());

        SalaryConfirmActivity query = openRow(salary, 1);
        // On this screen bt_deselectall opens the query dialog. Its positive button sends the
        // typed remark and sets the row's state to 2.
        query.findViewById(R.id.bt_deselectall).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edite)).setText("加班费未计入");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(query::isFinishing);
        assertEquals(2, store.payroll.get(1).get("state").getAsInt());
        assertEquals("加班费未计入", str(store.payroll.get(1), "remarks"));

        ((TextView) salary.findViewById(R.id.total)).setText("");
        // The total was cleared and a fourth payroll row added, so the waits below can only pass
        // once pause and resume have caused a reload.
        store.payroll.add(store.payroll.get(0).deepCopy());
        // Clears the logs so the AppLog entry polled for below belongs to this reload.
        ShadowLog.clear();
        screen.pause().resume();
        // A layout pass between the reply and its UI task must find the rows the list was told of.
        long end = System.currentTimeMillis() + 10000;
        // Polls with plain sleeps, not waitUntil, so the main looper is never idled and the
        // reply's UI task stays queued while the layout below runs.
        while (ShadowLog.getLogsForTag("AppLog").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        ListView lv = salary.findViewById(R.id.lv);
        // Growing the bottom by one pixel changes the list's bounds, so this call always runs
        // onLayout.
        lv.layout(lv.getLeft(), lv.getTop(), lv.getRight(), lv.getBottom() + 1);
        Backend.waitUntil(() -> !text(salary, R.id.total).isEmpty());
        // Four rows: the three seeded and the copy. Row 1 still shows the queried state set
        // earlier.
        assertEquals(4, lv.getCount());
        assertEquals("有疑问", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.state)).getText());

        StubServer.stop();
        // Offline, confirming must show the failure toast and leave the confirm screen open.
        SalaryConfirmActivity unsent = openRow(salary, 0);
        unsent.findViewById(R.id.confirm_button).performClick();
        Backend.waitUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unsent.isFinishing());
    }

    @Test
    public void settingsProfileResumeAndLogout() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        Backend.waitUntil(() -> text(settings, R.id.name).equals("张三"));
        assertEquals("13800000001", text(settings, R.id.tel));
        assertEquals("5", text(settings, R.id.workyear));
        assertEquals("男", text(settings, R.id.sex));

        settings.findViewById(R.id.lvli).performClick();
        JlActivity jl = start(JlActivity.class, next(settings));
        // The resume list must show one row per stored record.
        Backend.waitUntil(() -> count(jl, R.id.lv) == store.records.size());

        // Logging out resets workersId to the empty default and stores first_launch as false,
        // which is why the read with default true returns false. It also starts the login screen.
        settings.findViewById(R.id.loginout).performClick();
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getString("workersId"));
        assertFalse(prefs.getBoolean("first_launch", true));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void complaintIsStoredAndEmptyOneIsNot() {
        TsActivity ts = start(TsActivity.class, null);
        ts.findViewById(R.id.button_enter).performClick();
        // An empty complaint is waited out through the devtester log entry. The screen must then
        // still be open and nothing stored.
        Backend.waitUntil(() -> !ShadowLog.getLogsForTag("devtester").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ts.isFinishing());
        assertTrue(store.complaints.isEmpty());

        ((EditText) ts.findViewById(R.id.text)).setText("宿舍热水经常停");
        // With text entered, the complaint is stored under the signed-in worker's id and the
        // screen finishes.
        ts.findViewById(R.id.button_enter).performClick();
        Backend.waitUntil(ts::isFinishing);
        assertEquals("W1", str(store.complaints.get(0), "workersId"));
        assertEquals("宿舍热水经常停", str(store.complaints.get(0), "complaints"));
    }

    @Test
    public void dispatchOvertimeToTheSelectedWorkers() {
        PersonManagerActivity pm = start(PersonManagerActivity.class, null);
        // Three workers load. Clicking rows 0 and 2 selects them, and bt_nocice opens the overtime
        // dialog.
        Backend.waitUntil(() -> count(pm, R.id.lv) == 3);
        ListView lv = pm.findViewById(R.id.lv);
        lv.getAdapter().getView(0, null, lv).performClick();
        lv.getAdapter().getView(2, null, lv).performClick();
        pm.findViewById(R.id.bt_nocice).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2026, 11, 20);
        TimePicker time = dialog.findViewById(R.id.timepicker);
        time.setHour(18);
        time.setMinute(30);
        // The positive button is pressed twice: once with 18:30 as the start, then again after the
        // time is changed to 21:00 for the end. DatePicker months count from zero, so the 11
        // passed above comes back as month 12 in the stored times.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        time.setHour(21);
        time.setMinute(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One dispatch per selected worker, stored in row order.
        Backend.waitUntil(() -> store.extraWorks.size() == 2);
        assertEquals("W1", str(store.extraWorks.get(0), "workersId"));
        assertEquals("W3", str(store.extraWorks.get(1), "workersId"));
        assertEquals("2026-12-20 18:30:00", str(store.extraWorks.get(1), "startCreateTime"));
        assertEquals("2026-12-20 21:00:00", str(store.extraWorks.get(1), "endCreateTime"));

        pm.findViewById(R.id.bt_deselectall).performClick();
        // Clearing the selection disables the send button.
        assertFalse(pm.findViewById(R.id.bt_nocice).isEnabled());

        StubServer.stop();
        // Offline, row 1 gets a long click and a click, then the two-press dialog flow runs again
        // and must end in the failure toast.
        lv.getAdapter().getView(1, null, lv).performLongClick();
        lv.getAdapter().getView(1, null, lv).performClick();
        pm.findViewById(R.id.bt_nocice).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clockHistoryMarksDaysAndShowsALateClock() {
        CheckInHistoryActivity history = start(CheckInHistoryActivity.class, null);
        CalendarView calendar = history.findViewById(R.id.calendar);
        // Today's cell gets a non-zero mark once the month's records arrive.
        Backend.waitUntil(() -> mark(calendar, LocalDate.now()) != 0);
        // Three days ago holds an on-time clock and two days ago a late one. Each check first
        // moves the calendar to that date's month, since the day may fall in the previous month.
        LocalDate onTime = LocalDate.now().minusDays(3);
        calendar.setInitDate(onTime.getYear() + "." + onTime.getMonthValue());
        // 0xFF4CAF50 is the mark expected for the on-time day, and 0xFFF44336 below is the one for
        // the late day.
        Backend.waitUntil(() -> mark(calendar, onTime) == 0xFF4CAF50);
        dayCell(calendar, onTime.getDayOfMonth()).performClick();
        assertEquals("上班打卡：07:52:10", text(history, R.id.shangka1));
        // For an on-time clock the status label stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.shangka1_status).getVisibility());

        LocalDate late = LocalDate.now().minusDays(2);
        calendar.setInitDate(late.getYear() + "." + late.getMonthValue());
        Backend.waitUntil(() -> mark(calendar, late) == 0xFFF44336);
        dayCell(calendar, late.getDayOfMonth()).performClick();
        assertEquals("迟到：08:17:00", text(history, R.id.shangka1));
        assertEquals("迟到", text(history, R.id.shangka1_status));
        assertEquals(View.VISIBLE, history.findViewById(R.id.shangka1_status).getVisibility());
        // A late clock also shows its status label and makes buka1 visible.
        assertEquals(View.VISIBLE, history.findViewById(R.id.buka1).getVisibility());
        assertEquals("下班打卡：17:01:30", text(history, R.id.shangka2));

        // Day 31 of a page whose month is still loading, over February's 28 records.
        calendar.setInitDate("2026.2");
        Backend.waitUntil(() -> mark(calendar, LocalDate.of(2026, 2, 2)) != 0);
        calendar.setInitDate("2026.3");
        dayCell(calendar, 31).performClick();
        // The click on day 31 comes straight after switching months, and this wait checks that
        // March still gets its marks.
        Backend.waitUntil(() -> mark(calendar, LocalDate.of(2026, 3, 2)) != 0);
    }

    @Test
    public void clockInIsStoredWithItsPosition() {
        Intent intent = new Intent().putExtra("clocktype", 1).putExtra("workersid", "W1")
                .putExtra("latitude", 39.90).putExtra("longitude", 116.40).putExtra("clockaddress", "XX市XX区建设路88号");
        StartCheckInActivity clock = start(StartCheckInActivity.class, intent);
        // These extras make the screen send the clock at once. The wait needs both the success
        // text and a stored position.
        Backend.waitUntil(() -> text(clock, R.id.type).equals("打卡成功") && store.positions.size() == 1);
        // The newest stored clock is the one this screen sent.
        JsonObject stored = store.clocks.get(store.clocks.size() - 1);
        assertEquals("XX市XX区建设路88号", str(stored, "clockaddress"));
        assertEquals(1, stored.get("clocktype").getAsInt());
        assertEquals("W1", str(store.positions.get(0), "workersid"));

        StubServer.stop();
        // A second screen opened while the server is stopped must show the failure text.
        StartCheckInActivity offline = start(StartCheckInActivity.class, intent);
        Backend.waitUntil(() -> text(offline, R.id.type).equals("打卡失败"));
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the screen up to resume, so any request it sends on start is already
        // queued.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A finger dragging the list down by 800 px and letting go. */
    private static void pullDown(View view) {
        // Every event carries the same down time t, so the view reads them as one gesture. Moves
        // step 20 px down to y 800, the release comes at 900 ms, and one second of main-looper
        // time follows.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent next(Activity activity) {
        // Takes the next intent the activity started off Robolectric's queue. Later calls return
        // later intents, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        // Counts adapter rows rather than child views, so rows off screen are included.
        return ((ListView) activity.findViewById(id)).getAdapter().getCount();
    }

    private static SalaryConfirmActivity openRow(SalaryActivity salary, int row) {
        ((ListView) salary.findViewById(R.id.lv)).performItemClick(null, row, row);
        return start(SalaryConfirmActivity.class, next(salary));
    }

    /** The day's cell of the calendar stand-in (its tag is the DateBean). */
    private static TextView dayCell(CalendarView calendar, int day) {
        // Walks rows, then cells, for a DateBean tag whose solar day matches. The first match in
        // row order is returned, and no match fails the test.
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                Object tag = row.getChildAt(c).getTag();
                if (tag instanceof DateBean && ((DateBean) tag).getSolar()[2] == day) {
                    return (TextView) row.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    /** The mark colour of a day (0 when unmarked). */
    private static int mark(CalendarView calendar, LocalDate date) {
        // A calendar with no cells yet counts as unmarked instead of failing the cell lookup.
        if (calendar.getChildCount() == 0) {
            return 0;
        }
        GradientDrawable bg = (GradientDrawable) dayCell(calendar, date.getDayOfMonth()).getBackground();
        // A cell with no background or no colour counts as 0. Otherwise the colour's default value
        // is returned.
        return bg == null || bg.getColor() == null ? 0 : bg.getColor().getDefaultColor();
    }
}
