/*
 * Tests the upgrade offer the home tab shows to a VIP in a VipOldDialog. setUp logs in, calls
 * TestApp.vip and sets the static isVip flag, which tearDown clears. payForTheOffer opens the main
 * screen, lets 1.5 s pass and taps the dialog's bottomView. The tests then hand the payment screen
 * an unpaid or a paid answer, or check that no offer appears while the stored offer time is less
 * than three days old.
 */
package com.sollelin.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.VipConfirmDialog;
import com.renvarix.library.base.dialog.VipOldDialog;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.sollelin.testing.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade offer the home tab makes a VIP who is not permanent.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeOfferTest {
    private static final String PHONE = "13800000005";
    /**
     * Milliseconds in a day, 86,400,000; the trailing L makes the product a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.login(PHONE);
        TestApp.vip(PHONE, 2);
        // what the mine tab loads for this user: a year VIP
        AccountManager.isVip = true;
    }

    @After
    public void tearDown() {
        AccountManager.isVip = false;
        TestApp.stop();
    }

    /** Opens the home tab and takes the offer shown after 1.5 s. */
    static Activity payForTheOffer() {
        Activity main = HomeTabTest.main();
        // After 1.5 s on the main looper, the latest dialog must be the offer.
        Ui.pass(1500, () -> ShadowDialog.getLatestDialog() instanceof VipOldDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        Ui.click(offer.findViewById(com.renvarix.library.base.R.id.bottomView));
        return main;
    }

    @Test
    public void theOfferPaysForTheUpgradeAndAnUnpaidAnswerComesBackToTheHomeTab() {
        Activity main = payForTheOffer();
        // Taking the offer must store its time: getOldTime must fall within the last day.
        assertTrue(AccountManager.getOldTime() > System.currentTimeMillis() - DAY);
        Ui.pay(main);
        TestApp.waitFor(() -> Ui.dialogShows("invalid\nwx_app_not_installed"));
    }

    @Test
    public void aPaidAnswerConfirmsTheVipAndRefreshesTheUser() {
        // The subscriber is registered before the home tab opens, so the event posted after
        // payment is caught.
        Events events = new Events();
        EventBus.getDefault().register(events);
        Activity main = payForTheOffer();
        // the payment provider's answer for a paid order (tests only)
        shadowOf(main).receiveResult(Ui.payment(main).intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipConfirmDialog);
        // The user refresh must be posted on EventBus with this id.
        assertTrue(events.ids.contains("REFRESH_USER_INFO_DATA"));
    }

    @Test
    public void theOfferWaitsThreeDaysAfterTheLastOne() {
        // The last offer is set to 3 days minus 1 hour (3600_000 ms) ago. It is still an hour
        // short of the wait, so no dialog may appear even after 3 s.
        AccountManager.saveOldTime(System.currentTimeMillis() - 3 * DAY + 3600_000);
        HomeTabTest.main();
        Ui.pass(3000, () -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Records the id of every BaseSimpleEvent posted while it is registered. on is public because
     * EventBus calls public subscriber methods.
     */
    public static class Events {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void on(BaseSimpleEvent<?> event) {
            ids.add(event.getEventId());
        }
    }
}
