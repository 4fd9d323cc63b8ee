package com.renvarix.library.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels; init runs from an App Startup initializer.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics m() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return m().widthPixels;
    }

    public static int getScreenHeight() {
        return m().heightPixels;
    }

    public static int px2dp(float px) {
        return (int) (px / m().density + 0.5f);
    }
}
