/*
 * Reports screen width and height and converts px to dp from the display metrics cached by init.
 * Until init has run, the system resources' metrics are used instead.
 */
package com.renvarix.library.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels; init runs from an App Startup initializer.
 */
public class ScreenUtils {

    /**
     * Set by init; the metrics object belongs to the context's resources.
     */
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics displayMetrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return displayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return displayMetrics().heightPixels;
    }

    public static int px2dp(float px) {
        // Rounds to the nearest dp for positive input: 50 px at density 3 is 16.67 + 0.5,
        // truncated to 17.
        return (int) (px / displayMetrics().density + 0.5f);
    }
}
