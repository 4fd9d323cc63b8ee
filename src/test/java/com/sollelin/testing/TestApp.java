package com.sollelin.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.renvarix.library.base.account.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.Billing;
import standin.StandInServer;

/**
 * Test support: a fresh stand-in server per test, the backend address setting pointing at it, the startup
 * provider the host creates, and waiting on the main looper for asynchronous answers.
 */
public final class TestApp {

    public static int port;

    private TestApp() {
    }

    /** Call in @Before: Robolectric has created SApplication; this does what the device does around it. */
    public static void start() {
        try {
            port = StandInServer.start(0);
            // One process per app on a device; here the JVM keeps library singletons between tests.
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app());
            setStatic(EventBus.class, "defaultInstance", null);
            setStatic(AppInitializer.class, "sInstance", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app().getSharedPreferences("app_base_config", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", "http://127.0.0.1:" + port).commit();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sollelin.soso.androidx-startup");
        AccountManager.clear();
    }

    /** Call in @After. */
    public static void stop() {
        StandInServer.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the phone's user in at the stand-in and stores the token as the app does after a login. */
    public static String login(String phone) {
        String token = StandInServer.tokenFor(phone);
        AccountManager.saveToken(token);
        return token;
    }

    /** Makes the user VIP through the stand-in's paid order: productId 1 permanent, 2 year, 3 quarter. */
    public static void vip(String phone, int productId) {
        Billing.makeVip(phone, productId);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
