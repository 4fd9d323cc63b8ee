/*
 * Exercises the two VIP purchase screens, reached by route, by RouterUtils.toVipView or from the
 * profile tab. It checks product rows, prices, features, the countdown, the pay-type switch, the
 * back-press retention dialog and retrying a failed load. Payment is checked where the VIP screen
 * starts WXPayEntryActivity for a result: tests read the payload extras and feed results back with
 * receiveResult. Tests that need the countdown swap the computation scheduler for a TestScheduler,
 * which tearDown resets; products, orders and levels come from StandInServer, Billing and TestApp.
 */
package com.sollelin.mine;

import static com.sollelin.mine.MineTestSupport.click;
import static com.sollelin.mine.MineTestSupport.clickText;
import static com.sollelin.mine.MineTestSupport.find;
import static com.sollelin.mine.MineTestSupport.open;
import static com.sollelin.mine.MineTestSupport.shows;
import static com.sollelin.mine.MineTestSupport.started;
import static com.sollelin.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarix.library.base.dialog.VipDialog;
import com.renvarix.library.base.dialog.VipOldDialog;
import com.renvarix.library.base.utils.RouterUtils;
import com.sollelin.module.common.pay.PrepayEntity;
import com.sollelin.soso.wxapi.WXPayEntryActivity;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.Billing;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Extra keys under which the payment intent carries either a WeChat PrepayEntity (CHARGE) or
     * an Alipay order string (ALIPAY), as the tests below read them.
     */
    private static final String CHARGE = "com.amengnn.android.PaymentActivity.CHARGE";
    private static final String ALIPAY = "com.amengnn.android.PaymentActivity.alipay";

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
        RxJavaPlugins.reset();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The product rows bound afresh (a refresh or a scroll): the chosen one stays selected, its price shown. */
    private static void keepsChoice(View view, String chosen, String other, String price) {
        // Walks up from the chosen label to the RecyclerView that holds the product rows.
        View list = find(view, chosen);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).getAdapter().notifyDataSetChanged();
        // Half a second of main-looper time lets the layout pass and any posted rebinding finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The selected state is set on the label's parent, the row container.
        assertTrue(((View) find(view, chosen).getParent()).isSelected());
        assertFalse(((View) find(view, other).getParent()).isSelected());
        assertEquals(price, text(view, R.id.tvPrice));
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The payment screen the VIP screen started for a result. */
    private static Intent payment(Activity vip) {
        // A one-element array lets the lambda pass the intent out, since lambdas capture only
        // effectively final locals.
        Intent[] started = new Intent[1];
        TestApp.waitFor(() -> {
            // Each poll consumes one recorded start, so earlier non-payment starts are skipped,
            // and a payment intent consumed by an earlier call is not seen again.
            ShadowActivity.IntentForResult next = shadowOf(vip).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && WXPayEntryActivity.class.getName().equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }

    @Test
    public void vip2ShowsProductsFeaturesPriceAndCountdown() {
        TestScheduler clock = new TestScheduler();
        // The countdown runs on the computation scheduler, so from here it advances only through
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestApp.login("13800000021");
        RouterUtils.toVipView();
        Activity vip = started();
        View view = root(vip);
        TestApp.waitFor(() -> shows(view, "季会员"));
        // Before any click, 永久会員 is not expected; the preselected row is 永久会员 with price 198.0,
        // and its original price 398.0 is struck through.
        assertTrue(((View) find(view, "永久会员").getParent()).isSelected());
        assertEquals("会员专享4项特权", text(view, R.id.tv01));
        assertEquals("198.0", text(view, R.id.tvPrice));
        TextView fixPrice = view.findViewById(R.id.tvFixPrice);
        assertEquals("原价:398.0元", fixPrice.getText().toString());
        assertTrue((fixPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("立即开通", text(view, R.id.tvPay));
        // triggerActions runs the first tick at virtual time zero so the label has a value; one
        // more virtual second must change it.
        clock.triggerActions();
        TestApp.idle();
        // The countdown's time text is the second child of countDownLayout.
        TextView time = (TextView) ((ViewGroup) view.findViewById(R.id.countDownLayout)).getChildAt(1);
        String first = time.getText().toString();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestApp.idle();
        assertNotEquals(first, time.getText().toString());
        // Choosing 年会员 changes the price to 98.0 and the feature count from 4 to 3.
        clickText(view, "年会员");
        assertEquals("98.0", text(view, R.id.tvPrice));
        assertEquals("会员专享3项特权", text(view, R.id.tv01));
        keepsChoice(view, "年会员", "永久会员", "98.0");
        // Switching to WeChat moves the check mark and leaves the chosen product's price
        // unchanged.
        click(view, R.id.wxContainer);
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_wx_check).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.iv_ali_check).getVisibility());
        assertEquals("98.0", text(view, R.id.tvPrice));
    }

    @Test
    public void vip2PaysByTheChosenTypeAndShowsUnpaidAndPaidResults() {
        TestApp.login("13800000022");
        Activity main = open("/main/mainAct");
        click(root(main), com.renvarix.module.main.R.id.tab_mine);
        TestApp.waitFor(() -> shows(root(main), "用户0022"));
        // Entering from the profile tab keeps the main screen alive behind, so its label can be
        // checked after payment.
        clickText(root(main), "立即开通");
        Activity vip = started();
        TestApp.waitFor(() -> shows(root(vip), "季会员"));
        // Alipay is the default pay type: the first pay click sends an Alipay order string, and
        // only after wxContainer is clicked does the same button send a PrepayEntity.
        click(root(vip), R.id.tvPay);
        assertTrue(payment(vip).getStringExtra(ALIPAY).contains("method=alipay.trade.app.pay"));
        click(root(vip), R.id.wxContainer);
        click(root(vip), R.id.tvPay);
        Intent wx = payment(vip);
        assertTrue(wx.getSerializableExtra(CHARGE) instanceof PrepayEntity);
        // create() is enough: with no WeChat client the payment screen finishes at once with its
        // result set, which the test then delivers to the VIP screen by hand.
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, wx).create().get();
        assertTrue(pay.isFinishing());
        shadowOf(vip).receiveResult(wx, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        TestApp.idle();
        // The unpaid result's pay_result and error_msg appear one per line in a dialog.
        assertTrue(shows(dialog(), "invalid\nwx_app_not_installed"));
        // Subscribes before the success result so that the refresh event the VIP screen then posts
        // is recorded.
        MineTestSupport events = new MineTestSupport();
        // The last order is marked paid before the success result is delivered; the main screen's
        // tab then shows 已开通 after the refresh.
        Billing.markPaid(StandInServer.lastOrderNo("13800000022"));
        shadowOf(vip).receiveResult(wx, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        TestApp.idle();
        assertTrue(events.events.contains("REFRESH_USER_INFO_DATA"));
        assertTrue(shows(dialog(), "会员开通成功"));
        TestApp.waitFor(() -> shows(root(main), "已开通"));
        // Dismissing the success dialog also closes the VIP screen.
        click(dialog(), com.renvarix.library.base.R.id.tv_known);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void retentionDialogOnTheFirstBackOnly() {
        TestApp.login("13800000023");
        Activity vip = open("/mine/vip2");
        TestApp.waitFor(() -> shows(root(vip), "季会员"));
        // The first back press shows VipDialog instead of leaving; its pay button starts an Alipay
        // payment, and the second back press finishes the screen.
        vip.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertFalse(vip.isFinishing());
        click(dialog(), com.renvarix.library.base.R.id.tv_go_vip);
        assertTrue(payment(vip).hasExtra(ALIPAY));
        vip.onBackPressed();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void vip2RetriesWhenTheProductsFail() {
        // Stopping the server before opening makes the product load fail into the retry view; the
        // restart is wrapped because this method declares no checked exception.
        StandInServer.stop();
        Activity vip = open("/mine/vip2");
        TestApp.waitFor(() -> shows(root(vip), "网络错误,点击重试"));
        try {
            StandInServer.start(TestApp.port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // base_load_retry loads the products again; they now arrive and replace the error view.
        click(root(vip), com.renvarix.library.base.R.id.base_load_retry);
        TestApp.waitFor(() -> shows(root(vip), "季会员"));
        assertFalse(shows(root(vip), "网络错误,点击重试"));
    }

    @Test
    public void timedVipIsOfferedTheUpgradeByWeChat() {
        TestApp.login("13800000024");
        TestApp.vip("13800000024", 2);
        // the home tab made its own upgrade offer lately, so only the VIP screen's shows here
        com.renvarix.library.base.account.AccountManager.saveOldTime(System.currentTimeMillis());
        Activity main = open("/main/mainAct");
        click(root(main), com.renvarix.module.main.R.id.tab_mine);
        TestApp.waitFor(() -> shows(root(main), "立即续费"));
        clickText(root(main), "立即续费");
        Activity vip = started();
        // For a member with level 2, opening the screen brings up VipOldDialog, hides the
        // countdown and labels the pay button as a renewal.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VipOldDialog);
        assertEquals(View.GONE, root(vip).findViewById(R.id.countDownLayout).getVisibility());
        assertEquals("立即续费", text(root(vip), R.id.tvPay));
        // The dialog's upgrade offer pays by WeChat and also switches the screen's check marks to
        // WeChat.
        clickText(dialog(), "立即支付￥30元升级");
        assertTrue(payment(vip).getSerializableExtra(CHARGE) instanceof PrepayEntity);
        assertEquals(View.VISIBLE, root(vip).findViewById(R.id.iv_wx_check).getVisibility());
        assertEquals(View.INVISIBLE, root(vip).findViewById(R.id.iv_ali_check).getVisibility());
    }

    @Test
    public void vip1ShowsProductsAndTheMaterialPackageFeaturePerProduct() {
        TestApp.login("13800000025");
        Activity vip = open("/mine/vip");
        View view = root(vip);
        TestApp.waitFor(() -> shows(view, "季会员"));
        // The vip1 screen shows 限时优惠; its material-package feature is unstruck for the preselected
        // product and struck through once 年会员 is chosen.
        assertTrue(shows(view, "限时优惠"));
        TextView pkg = view.findViewById(R.id.tvMaterialPackage);
        assertEquals(0, pkg.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals("198.0", text(view, R.id.tvPrice));
        clickText(view, "年会员");
        assertEquals("98.0", text(view, R.id.tvPrice));
        assertTrue((pkg.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        keepsChoice(view, "年会员", "永久会员", "98.0");
        // On vip1 the default pay type is Alipay as well.
        click(view, R.id.tvPay);
        assertTrue(payment(vip).hasExtra(ALIPAY));
    }
}
