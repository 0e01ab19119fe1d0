package com.elrera.zhonglian;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrera.stub.StubServer;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Test support: a fresh stub server, the prefs that login leaves, and waiting for replies.
 */
public final class Backend {

    /** Starts the stub server once and reloads its seed. */
    public static void fresh() {
        StubServer.start();
        StubServer.reset();
    }

    /** The prefs that logging in as this seeded worker of project P1 writes. */
    public static void signedIn(String workersId, String name, int role) {
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("workersId", workersId);
        prefs.putString("name", name);
        prefs.putString("projectid", "P1");
        prefs.putString("company", "中联建设劳务有限公司");
        prefs.putString("companyId", "C1");
        prefs.putString("typeOfWork", "钢筋工");
        prefs.putInt("role", role);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }
}
