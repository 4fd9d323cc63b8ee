package com.sollelin.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.testing.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Screen helpers for the home tests: open routes as the app does, find shown views, pass time.
 */
final class Ui {
    private Ui() {
    }

    /** Builds the screen the app asked for last (ARouter starts it with the application). */
    static Activity started() {
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return build(intent);
    }

    static Activity build(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the caller to start the payment screen (for PayManager's request code). */
    static ShadowActivity.IntentForResult payment(Activity caller) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        TestApp.waitFor(() -> {
            for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode == PayManager.REQUEST_CODE_PAYMENT) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the payment screen the caller started and hands its answer back, as the system does. */
    static Intent pay(Activity caller) {
        ShadowActivity.IntentForResult started = payment(caller);
        ShadowActivity payment = shadowOf(build(started.intent));
        shadowOf(caller).receiveResult(started.intent, payment.getResultCode(), payment.getResultIntent());
        TestApp.idle();
        return started.intent;
    }

    /** Text of the dialog shown last. */
    static boolean dialogShows(String s) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && text(dialog.getWindow().getDecorView(), s) != null;
    }

    /** Class name of the screen the app asked for last (taken off the list), or null. */
    static String next() {
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static Activity open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> all(View root, Class<T> type, Predicate<T> test) {
        List<T> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(root) && test.test((T) root)) {
            out.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type, test));
            }
        }
        return out;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown TextView whose text is exactly s, or null. */
    static TextView text(View root, String s) {
        List<TextView> found = all(root, TextView.class, t -> s.contentEquals(t.getText()));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether a shown TextView's text matches the pattern. */
    static boolean matches(View root, String regex) {
        return !all(root, TextView.class, t -> t.getText().toString().matches(regex)).isEmpty();
    }

    static boolean shows(Activity a, String s) {
        return text(root(a), s) != null;
    }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        TestApp.idle();
    }

    static void click(Activity a, String s) {
        click(text(root(a), s));
    }

    /** Lets time pass on the main looper (timers, animations), then waits for the condition. */
    static void pass(long millis, BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestApp.waitFor(condition);
    }
}
