package com.sollelin.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.module.main.activity.MainActivity;
import com.sollelin.testing.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tool tests do as a user: find views by their text, click, read toasts and dialogs, open the
 * screen the app started.
 */
final class Ui {
    static final String PHONE = "13900000008";

    private Ui() {
    }

    /** Signs in (a VIP through a paid order at the stand-in); the app learns it as it does, from the profile tab. */
    static void user(boolean vip) {
        TestApp.login(PHONE);
        if (vip) {
            TestApp.vip(PHONE, 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.renvarix.module.main.R.id.tab_mine).performClick();
        TestApp.waitFor(() -> AccountManager.getAvatar() != null && AccountManager.isVip == vip);
    }

    /** Like TestApp.waitFor, also letting the main looper's clock run (frames, image loads, animations). */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        TestApp.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static android.widget.EditText edit(View root) {
        if (root instanceof android.widget.EditText && root.isShown()) {
            return (android.widget.EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            android.widget.EditText found = edit(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the first field the screen shows. */
    static void type(Activity activity, String text) {
        edit(activity.getWindow().getDecorView()).setText(text);
        TestApp.idle();
    }

    static String clip() {
        ClipData clip = ((ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view showing " + text, view);
        view.performClick();
        TestApp.idle();
    }

    static String toast() {
        TestApp.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the button of the dialog shown last. */
    static void dialog(String message, String button) {
        TestApp.idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(message, find(root, message));
        find(root, button).performClick();
        TestApp.idle();
    }

    static void clip(String text) {
        ((ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    static Intent started() {
        TestApp.idle();
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    /** The app started a screen of that class (e.g. the VIP or login screen a gate opens). */
    static void opened(Class<?> type) {
        Intent intent = started();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Opens the screen the app started last, which must be of that class. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = started();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** A screen opened through its route, as the app's own navigation does. */
    static <T extends Activity> T route(String path, Class<T> type) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        return open(type);
    }
}
