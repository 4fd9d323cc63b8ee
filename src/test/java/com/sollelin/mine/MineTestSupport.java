/*
 * Helpers shared by the mine tests. open starts a screen through its ARouter route and lets
 * Robolectric build the activity from the recorded intent. click and clickText perform a click and
 * then call TestApp.idle, so queued main-thread work settles before the test asserts. Text lookups
 * search only visible views, and each instance subscribes to EventBus to collect the id of every
 * BaseSimpleEvent posted after it is created.
 */
package com.sollelin.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.sollelin.testing.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens through their routes, clicks views and records the app's events for the mine tests.
 */
public final class MineTestSupport {
    /**
     * Event ids in the order they were posted; duplicates are kept.
     */
    final List<String> events = new ArrayList<>();

    MineTestSupport() {
        // Registering in the constructor means only events posted after construction are recorded.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(BaseSimpleEvent<?> event) {
        events.add(event.getEventId());
    }

    /** Navigates to the route as the app does and creates the screen it started. */
    static <T extends Activity> T open(String path) {
        // Under Robolectric, navigation() only records the start intent on the application;
        // started() then builds the activity from it.
        ARouter.getInstance().build(path).navigation();
        return started();
    }

    /** Creates the screen the app started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        // Consumes the next recorded start intent, so calls must follow the order in which screens
        // were started; with none pending, getComponent is called on null and throws.
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() moves the activity through create, start, resume and visible; the idle after
            // it lets deferred work run.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            TestApp.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String startedClass() {
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        // The greedy pattern removes everything up to the last dot, so a.b.LoginActivity becomes
        // LoginActivity; null means nothing was started.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestApp.idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView whose text is the given one, or null. */
    static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so a text inside an invisible panel is not found
        // even if its own view is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth first in child order, so when a text appears twice the first one in
            // layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Clicks the shown text, or the nearest view around it that takes clicks. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        // Climbs parents until one has a click listener, since a label often sits inside the
        // clickable row; a text that is not shown leaves view null and this throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.idle();
    }

    static String toast() {
        // Returns the latest toast of the whole test, so an earlier toast comes back again when
        // the last action showed none.
        return ShadowToast.getTextOfLatestToast();
    }
}
