/*
 * Reads and writes booleans in one private preferences file.
 */
package com.renvarix.library.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store (SharedPreferences file "kv_cache"); needs AppContext.
 */
public class KVCache {

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("kv_cache", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        prefs().edit().putBoolean(key, value).apply();
    }
}
