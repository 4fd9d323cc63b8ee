/*
 * Small platform helpers: dp to px, reading and clearing the clipboard's text, opening the app's
 * settings page, the external storage root, and a conversion report that goes to the log.
 */
package com.renvarix.library.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

public class Utils {

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest px: 10 dp at density 2.75 is 27.5 + 0.5, truncated to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Conversion report (register / pay) for the ad channel. The channel's reporting service is
     * not rebuilt: the report is only logged.
     */
    public static void report(String code, String type, String userName, String oaid) {
        // Writes all four values, the user name among them, into the info log.
        Log.i("Utils", "report " + code + " " + type + " " + userName + " " + oaid);
    }

    /**
     * The clipboard's text, "" when it holds none.
     */
    public static String pasteString(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // No clip, or a clip without items, reads as "".
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a uri or intent item into text, so non-text clips still yield a
        // string.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Replaces the clip with an empty text clip rather than removing it.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * Opens this app's page in the system settings (permissions).
     */
    public static void toAndroidSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an Activity has no task to start into, so startActivity then needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String sdPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
