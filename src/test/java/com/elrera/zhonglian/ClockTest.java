/*
 * Covers the clock flows: the clock screen asking for fine location, showing an address and
 * starting the clock activity; the overtime clock for an accepted dispatch; and the make-up
 * request with its approval flow. Each test resets the stub server and writes the signed-in prefs,
 * then checks both the screen and what the stub store recorded. runStartedClock links the steps by
 * taking the intent the clock screen started and running that activity until it reports success.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrera.stub.Store;
import com.elrera.stub.StubServer;
import com.elrera.zhonglian.activity.BukaActivity;
import com.elrera.zhonglian.activity.CheckInActivity;
import com.elrera.zhonglian.activity.StartCheckInActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Clocking in and out from the clock screen, the overtime clock and the make-up request.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts what the screen started, past its location permission request, and waits for the clock reply. */
    private static Intent runStartedClock(android.app.Activity a) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll consumes one started intent, so an intent without a component is dropped and
        // the next poll tries the following one.
        Backend.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Intent intent = next[0];
        assertEquals(StartCheckInActivity.class.getName(), intent.getComponent().getClassName());
        StartCheckInActivity clock = Robolectric.buildActivity(StartCheckInActivity.class, intent).setup().get();
        // The started activity is run with the captured intent, and the success text means its
        // clock reply came back.
        Backend.waitUntil(() -> "打卡成功".equals(text(clock, R.id.type)));
        return intent;
    }

    @Test
    public void clockInShowsInTodaysFirstSlot() {
        Backend.fresh();
        Backend.signedIn("W3", "王五", 10);
        ActivityController<CheckInActivity> controller = Robolectric.buildActivity(CheckInActivity.class).setup();
        CheckInActivity activity = controller.get();
        // When created, the screen must request only fine location.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The permission is granted and a last-known GPS fix set only after the request. The wait
        // checks that the first slot still reads not clocked and that the address text is filled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Backend.waitUntil(() -> "未打卡".equals(text(activity, R.id.ka_c_1_1))
                && text(activity, R.id.poptext).contains("建设路88号"));
        assertEquals("上班打卡", text(activity, R.id.type));

        activity.findViewById(R.id.checkin).performClick();
        Intent intent = runStartedClock(activity);
        // The first clock of the day goes out as type 1. The store's record for W3 holds the fix
        // and the resolved address.
        assertEquals(1, intent.getIntExtra("clocktype", 0));
        JsonObject stored = Store.find(StubServer.store().clocks, "workersid", "W3");
        assertEquals(39.9, stored.get("latitude").getAsDouble(), 0.001);
        assertEquals(116.4, stored.get("longitude").getAsDouble(), 0.001);
        assertEquals("XX市XX区建设路88号", Store.str(stored, "clockaddress"));

        // Pausing and resuming reloads the day. The first slot then shows the clock time and the
        // button switches to clock out.
        controller.pause().resume();
        Backend.waitUntil(() -> text(activity, R.id.ka_c_1_1).startsWith("上班打卡 "));
        assertEquals("下班打卡", text(activity, R.id.type));
    }

    @Test
    public void overtimeClockSetsClockInOfTheAcceptedDispatch() {
        Backend.fresh();
        Backend.signedIn("W1", "张三", 10);
        // An accepted dispatch (state "1") for this evening, seeded straight into the store for
        // W1.
        JsonObject work = new JsonObject();
        work.addProperty("extraWorkId", 77);
        work.addProperty("workersId", "W1");
        work.addProperty("state", "1");
        work.addProperty("startCreateTime", LocalDate.now() + " 18:00:00");
        work.addProperty("endCreateTime", LocalDate.now() + " 20:00:00");
        StubServer.store().extraWorks.add(work);
        CheckInActivity activity = Robolectric.setupActivity(CheckInActivity.class);

        activity.findViewById(R.id.jiaban).performClick();
        Intent intent = runStartedClock(activity);
        // Overtime clocks carry type 3 and the dispatch id, and the seeded dispatch object gains a
        // clockIn value.
        assertEquals(3, intent.getIntExtra("clocktype", 0));
        assertEquals(77, intent.getIntExtra("extraWorkId", 0));
        assertTrue(Store.str(work, "clockIn") != null);
    }

    @Test
    public void makeUpRequestGoesToTheApprover() {
        Backend.fresh();
        Backend.signedIn("W1", "张三", 10);
        String day = LocalDate.now().minusDays(1).toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BukaActivity.class)
                .putExtra("clockTime", day).putExtra("type", 1);
        BukaActivity activity = Robolectric.buildActivity(BukaActivity.class, intent).setup().get();
        ListView flow = activity.findViewById(R.id.lv);
        // The approval flow loads two entries, and the second one names the approver.
        Backend.waitUntil(() -> flow.getAdapter().getCount() == 2);
        assertEquals("李四", ((TextView) flow.getAdapter().getView(1, null, flow).findViewById(R.id.subtitle)).getText());
        assertEquals("下班补卡", text(activity, R.id.kind));

        ((EditText) activity.findViewById(R.id.reason)).setText("忘记打卡");
        activity.findViewById(R.id.submit).performClick();
        Backend.waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The request is stored under auditor W2, with W1 as the one audited, the chosen day,
        // reissueAuditType "2" and auditState "0".
        JsonObject stored = Store.find(StubServer.store().reissues, "auditorId", "W2");
        assertEquals("W1", Store.str(stored, "beAuditedId"));
        assertEquals(day, Store.str(stored, "reissueDate"));
        assertEquals("2", Store.str(stored, "reissueAuditType"));
        assertEquals("0", Store.str(stored, "auditState"));
    }

    @Test
    public void emptyReasonIsNotSent() {
        Backend.fresh();
        Backend.signedIn("W1", "张三", 10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BukaActivity.class).putExtra("clockTime", "2026-01-05");
        BukaActivity activity = Robolectric.buildActivity(BukaActivity.class, intent).setup().get();
        ListView flow = activity.findViewById(R.id.lv);
        Backend.waitUntil(() -> flow.getAdapter().getCount() == 2);

        // Without a reason, the prompt toast is already there right after the click, with no
        // waiting, and nothing has reached the store.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请填写补卡理由", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().reissues.isEmpty());
    }
}
