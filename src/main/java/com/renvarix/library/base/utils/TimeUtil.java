/*
 * Formats a millisecond duration as a clock string, and formats the current time with a given
 * pattern.
 */
package com.renvarix.library.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * HH:MM:SS, hours included also below one hour.
     */
    public static String stringForTime(int millis) {
        // Negative input counts as 0. For example, 3725000 ms is 3725 s, giving 01:02:05.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String getCurrentTime(String pattern) {
        // A new formatter is made per call, since a SimpleDateFormat cannot be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
