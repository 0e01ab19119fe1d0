/*
 * Typed reads and writes over one private preferences file. Each getInstance call builds a new
 * wrapper over the same named file. Every put uses its own editor with apply(), which updates
 * memory at once and writes to disk later, so a read right after a put sees the new value.
 */
package com.valvavia.httplib.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file. Unset strings read as "" and unset ints as 0.
 */
public class SharedPreferenceUtil {
    private final SharedPreferences preferences;

    private SharedPreferenceUtil(Context context) {
        preferences = context.getSharedPreferences("zhonglian", Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance(Context context) {
        return new SharedPreferenceUtil(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key, so later string reads return the empty string and int reads return 0.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
