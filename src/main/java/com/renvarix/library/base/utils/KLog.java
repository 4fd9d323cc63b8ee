/*
 * Writes verbose log lines under the tag KLog, but only once LoggerClient reports ready. One
 * argument is logged as itself; several are logged as an array string such as [a, 1].
 */
package com.renvarix.library.base.utils;

import android.util.Log;

import com.renvarix.library.base.log.LoggerClient;

import java.util.Arrays;

public class KLog {

    private static final String TAG = "KLog";

    public static void v(Object... msg) {
        if (LoggerClient.getInstance().isReady()) {
            Log.v(TAG, msg.length == 1 ? String.valueOf(msg[0]) : Arrays.toString(msg));
        }
    }
}
