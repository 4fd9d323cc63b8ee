/*
 * Covers app start: the splash screen asks for consent by starting PrivacyActivity for a result,
 * and only once the splash receives that result is the isAgree flag in KVCache written and the
 * main screen started. Later starts read the flag and skip consent. Tests build each activity with
 * Robolectric and hand results back with receiveResult, as the system would. Further tests check
 * the ad screen on returning to the foreground and that VIP state is loaded by the main screen
 * alone.
 */
package com.sollelin.soso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.KVCache;
import com.renvarix.module.main.activity.MainActivity;
import com.sollelin.soso.activity.AdActivity;
import com.sollelin.soso.activity.PrivacyActivity;
import com.sollelin.testing.TestApp;
import com.sollelin.tool.activity.AllVideoDownloadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The launcher asks for consent for a result; the consent screen answers with the intent it got. */
    private Intent consent(Activity splash, int button) {
        // The recorded request is used to build the consent screen, so it gets the same intent and
        // extras the splash sent.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), request.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, request).setup().get();
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().contains("《隐私协议》"));
        privacy.findViewById(button).performClick();
        // Only a finishing consent screen has a result to return; null means the button left it
        // open.
        return privacy.isFinishing() ? shadowOf(privacy).getResultIntent() : null;
    }

    @Test
    public void firstRunAsksConsentThenOpensMainScreen_laterRunsSkipIt() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent answer = consent(splash, R.id.tv_agree);
        // Agreeing alone stores nothing: the flag is written by the splash when it handles the
        // result.
        assertFalse(KVCache.getBoolean("isAgree"));
        shadowOf(splash).receiveResult(new Intent(splash, PrivacyActivity.class), Activity.RESULT_OK, answer);
        assertTrue(KVCache.getBoolean("isAgree"));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(mainActivity.findViewById(com.renvarix.module.main.R.id.tab_home).isSelected());

        // A second splash in the same test finds the flag set and goes straight to the main screen
        // without asking.
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineAsksAgain_cancelStays_exitEndsTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Clears the splash's recorded starts so the null check at the end only sees what follows
        // the exit.
        shadowOf(splash).clearNextStartedActivities();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, request).setup().get();
        privacy.findViewById(R.id.tv_un_agree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Declining opens a dialog; cancelling it keeps the consent screen open.
        click(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertFalse(privacy.isFinishing());

        // Back is ignored on the consent screen, so consent cannot be skipped that way.
        privacy.onBackPressed();
        assertFalse(privacy.isFinishing());

        privacy.findViewById(R.id.tv_un_agree).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertTrue(privacy.isFinishing());
        // The exit result makes the splash finish without starting the main screen and without
        // setting the flag.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(KVCache.getBoolean("isAgree"));
    }

    @Test
    public void returningToTheForegroundShowsTheSplashAdWhichClosesWhenNoAdLoads() {
        // Consent is set beforehand so MainActivity is built as on a later run.
        KVCache.putBoolean("isAgree", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("no ad on the first start", shadowOf(TestApp.app()).getNextStartedActivity());
        // Pausing and stopping, then starting and resuming the same controller, acts as leaving
        // the app and coming back.
        main.pause().stop();
        main.start().resume();
        Intent ad = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        AdActivity adActivity = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        // No ad loads from the server, so the ad screen finishes by itself.
        TestApp.waitFor(adActivity::isFinishing);
    }

    @Test
    public void signedInVipIsKnownOnTheMainScreenWithoutOpeningTheProfileTab() {
        TestApp.login("13800000031");
        TestApp.vip("13800000031", 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Only the main screen has been built, so the VIP state must come from its own request.
        TestApp.waitFor(() -> AccountManager.isVip);
        ((ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "https://v.example/home/trip01"));
        AllVideoDownloadActivity batch = Robolectric.buildActivity(AllVideoDownloadActivity.class).setup().get();
        // Clears earlier starts so the null check below concerns only the parse click.
        shadowOf(TestApp.app()).clearNextStartedActivities();
        batch.findViewById(com.sollelin.tool.R.id.tv_parse).performClick();
        assertNull("no VIP page", shadowOf(TestApp.app()).getNextStartedActivity());
    }

    private static void click(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The walk does not stop at the first match: every TextView with this exact text
                // is clicked.
                click(group.getChildAt(i), text);
            }
        }
    }
}
