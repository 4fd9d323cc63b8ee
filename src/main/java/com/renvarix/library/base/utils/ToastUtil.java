/*
 * Shows toasts from any thread. Calls on the main thread show at once; others are posted to a
 * handler on the main looper. Null text, or no application context yet, shows nothing.
 */
package com.renvarix.library.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts through the application context, from any thread.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted toasts are made on the main thread whatever thread
     * called.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void Short(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void Long(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (msg == null || AppContext.get() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.get(), msg, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(AppContext.get(), msg, duration).show());
        }
    }
}
