/*
 * Checks three screens that fill their lists without the backend: the salary detail rows, the
 * insurance year spinner and its empty list, and the certificate list read from the zhengshu
 * preference.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.elrera.zhonglian.activity.SalaryDetailActivity;
import com.elrera.zhonglian.activity.TBActivity;
import com.elrera.zhonglian.activity.ZhengshuActivity;
import com.valvavia.httplib.http.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that work without the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void salaryDetailShowsFiveRows() {
        SalaryDetailActivity activity = Robolectric.setupActivity(SalaryDetailActivity.class);
        // The salary list always has five rows.
        assertEquals(5, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void insuranceOffersThirtyYearsAndAnEmptyList() {
        TBActivity activity = Robolectric.setupActivity(TBActivity.class);
        Spinner years = activity.findViewById(R.id.yearSpinner);
        // Covers 2010 to 2039 inclusive: 2039 − 2010 + 1 = 30 items, with 2039 at index 29.
        assertEquals(30, years.getAdapter().getCount());
        assertEquals("2010", years.getAdapter().getItem(0));
        assertEquals("2039", years.getAdapter().getItem(29));
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void certificatesListTheStoredImagesOrNone() {
        // This runs before zhengshu is set, so the list is empty.
        ZhengshuActivity empty = Robolectric.setupActivity(ZhengshuActivity.class);
        assertEquals(0, ((ListView) empty.findViewById(R.id.lv)).getAdapter().getCount());

        // zhengshu holds a JSON array of image entries, and two entries give two rows.
        SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).putString("zhengshu",
                "[{\"id\":1,\"uid\":\"a\",\"url\":\"http://127.0.0.1:9/a.png\"},{\"id\":2,\"uid\":\"b\",\"url\":\"http://127.0.0.1:9/b.png\"}]");
        ZhengshuActivity two = Robolectric.setupActivity(ZhengshuActivity.class);
        assertEquals(2, ((ListView) two.findViewById(R.id.lv)).getAdapter().getCount());
    }
}
