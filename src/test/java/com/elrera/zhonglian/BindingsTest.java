/*
 * Loads each listed view-binding class by name, calls its static inflate(LayoutInflater) and
 * asserts the result has a root view. Reflection lets one loop cover every layout, but only names
 * in the list are checked. A view that cannot be bound shows up as an exception from invoke.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class inflates its layout and finds each bound view with its type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layout names in binding-class form. Each maps to
     * com.elrera.zhonglian.databinding.<name>Binding.
     */
    private static final String[] BINDINGS = {
            "ActivityAskoffDetail", "ActivityAskoffSpDetail", "ActivityBroadDetail", "ActivityCheckIn",
            "ActivityCheckInHistory", "ActivityJl", "ActivityLogin", "ActivityPersonManager",
            "ActivityProjectDetail", "ActivityProjectList", "ActivityPunch", "ActivitySalary",
            "ActivitySalaryConfirm", "ActivitySalaryDetail", "ActivitySettings", "ActivityStartCheckIn",
            "ActivityTbactivity", "ActivityTs", "ActivityZheng", "BackBar", "BroadFragment",
            "DateTimePicker", "FragmentTabSubmitAskoff", "WhiteBackBar", "YisiDialog"};

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.elrera.zhonglian.databinding." + name + "Binding");
            // inflate is static, so invoke takes null as its receiver. A required view missing
            // from the layout, or of the wrong type, throws inside it and arrives wrapped in
            // InvocationTargetException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
