/*
 * Tests the material package screens. These are the priced detail opened from the home tab's third
 * category, the detail screens opened by route with an id, the bill with its payment answers, and
 * leaving the bill by back. fromHomeTab and bill chain taps with Ui.started: each tap queues a
 * start intent, and the helper builds that activity and returns it. Payment tests either run the
 * payment screen with Ui.pay or hand the bill a result with receiveResult, then read the queued
 * screens in order with Ui.next. tearDown clears foreverVip, which one test sets.
 */
package com.sollelin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.account.AccountManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Material packages: the detail screens, the bill and its payment, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SuCaiPkgTest {
    /**
     * Account logged in by setUp and given a VIP in the forever-VIP test.
     */
    private static final String PHONE = "13800000004";

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.login(PHONE);
    }

    @After
    public void tearDown() {
        // foreverVip is set to true by one test and reset here so later tests see false.
        AccountManager.foreverVip.setValue(false);
        TestApp.stop();
    }

    /** Taps the first package of the home tab, which opens detail3 (it has a price). */
    static Activity fromHomeTab() {
        Activity main = HomeTabTest.main();
        // Category index 2 is the package list.
        TestApp.waitFor(() -> HomeTabTest.list(main, 2) != null && HomeTabTest.list(main, 2).getChildCount() > 0);
        Ui.click(HomeTabTest.list(main, 2).getChildAt(0));
        // The row tap only queues the intent; Ui.started builds the detail screen from it.
        Activity detail = Ui.started();
        TestApp.waitFor(() -> Ui.shows(detail, "短视频转场素材包"));
        return detail;
    }

    static Activity bill() {
        Activity detail = fromHomeTab();
        // The buy button on the priced detail starts the bill, which is built here from the queued
        // intent.
        Ui.click(detail, "立即抢购");
        return Ui.started();
    }

    @Test
    public void detail3ShowsPricesCountdownIntroRowsAndItsRecommendationOpensTheNextPackage() {
        Activity a = fromHomeTab();
        // Price, original price and sold count are matched as exact texts, so each must be its own
        // TextView.
        assertTrue(Ui.shows(a, "29.9") && Ui.shows(a, "99.0") && Ui.shows(a, "已售1280份"));
        // The countdown must read as two-digit hours, minutes and seconds, such as 01:02:03.
        assertTrue(Ui.matches(Ui.root(a), "\\d\\d:\\d\\d:\\d\\d"));
        // intro "高清画质,商用授权,持续更新": two per row
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.featureContainer)).getChildCount());
        assertTrue(Ui.shows(a, "商用授权"));
        // The recommendation is tapped through the parent of its title and must start
        // SuCaiPkgDetailActivity with id 302.
        Ui.click((View) Ui.text(Ui.root(a), "旅行日落素材包").getParent());
        Intent next = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals("com.sollelin.home.activity.SuCaiPkgDetailActivity", next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("id", 0));
    }

    @Test
    public void theDetailScreenLoadsByIdRetriesAfterAFailureAndItsTabsFollowTheScroll() throws Exception {
        // With the server down, the screen opened by id shows the retry text. Once the server
        // restarts, the reload tap must load the package.
        StandInServer.stop();
        Activity a = Ui.open(ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail").withInt("id", 302));
        TestApp.waitFor(() -> Ui.shows(a, "点击重试"));
        StandInServer.start(TestApp.port);
        Ui.click(a, "重新加载");
        TestApp.waitFor(() -> Ui.shows(a, "旅行日落素材包") && Ui.shows(a, "已售860份"));
        // The first RecyclerView under detail_container must have three laid-out rows.
        assertEquals(3, ((RecyclerView) Ui.all(a.findViewById(R.id.detail_container), RecyclerView.class, l -> true).get(0)).getChildCount());
        View tabs = a.findViewById(R.id.tab_container);
        // The tab bar is gone at the top. Scrolling far past any content height must show it, with
        // the recommend tab selected.
        assertEquals(View.GONE, tabs.getVisibility());
        a.findViewById(R.id.scroll_view).scrollTo(0, 100000);
        Ui.pass(100, () -> tabs.getVisibility() == View.VISIBLE && a.findViewById(R.id.tab_recommend).isSelected());
        // Tapping the brief tab selects it and scrolls so detail_header sits just under the app
        // bar. scrollY equals the header top minus the app bar bottom, for example 900 - 150 =
        // 750.
        Ui.click(a.findViewById(R.id.tab_brief));
        assertTrue(a.findViewById(R.id.tab_brief).isSelected());
        Ui.pass(100, () -> a.findViewById(R.id.scroll_view).getScrollY() == a.findViewById(R.id.detail_header).getTop() - a.findViewById(R.id.appbar_container).getBottom());
    }

    @Test
    public void theVipFreeButtonFollowsForeverVipAndGetsThePackageForAForeverVip() {
        Activity a = Ui.open(ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail2").withInt("id", 302));
        TestApp.waitFor(() -> Ui.shows(a, "旅行日落素材包"));
        // While foreverVip is false, the free button starts VipActivity2.
        Ui.click(a, "永久会员免费领");
        assertEquals("com.sollelin.mine.activity.VipActivity2", Ui.next());
        TestApp.vip(PHONE, 1);
        AccountManager.foreverVip.setValue(true);
        // Idling after setting foreverVip lets the screen react, and the button must then read
        // 立即领取.
        TestApp.idle();
        Ui.click(a, "立即领取");
        TestApp.waitFor(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null);
        // the package's download information over my materials (the last screen started comes first)
        assertTrue(shadowOf(TestApp.app()).getNextStartedActivity().getStringExtra("url").contains("downloadDetail?id=302"));
        assertEquals("com.sollelin.mine.activity.MyMaterialActivity", Ui.next());
    }

    @Test
    public void theBillPaysWithTheChosenTypeAndAnUnpaidAnswerShowsItsMessages() {
        Activity bill = bill();
        assertTrue(Ui.shows(bill, "短视频转场素材包") && Ui.matches(Ui.root(bill), "\\d\\d:\\d\\d:\\d\\d"));
        View ali = bill.findViewById(R.id.alipay_view);
        View wx = bill.findViewById(R.id.wechat_pay_view);
        // The payment view with id alipay_view is selected by default. Tapping the other one moves
        // the selection, so only one is selected at a time.
        assertTrue(ali.isSelected());
        Ui.click(wx);
        assertTrue(wx.isSelected() && !ali.isSelected());
        Ui.click(bill, "立即支付");
        // a WeChat prepay object comes only from a commit with paymentType 13
        assertTrue(Ui.pay(bill).getSerializableExtra("com.amengnn.android.PaymentActivity.CHARGE") instanceof PrepayEntity);
        // The unpaid answer shows as a dialog whose text is two lines.
        TestApp.waitFor(() -> Ui.dialogShows("invalid\nwx_app_not_installed"));
    }

    @Test
    public void backAsksBeforeLeavingTheBill() {
        Activity bill = bill();
        // The first back press only opens the confirm dialog; it does not leave.
        bill.onBackPressed();
        assertTrue(Ui.dialogShows("确定要放弃购买吗？"));
        // The praise rate in the dialog must be between 90% and 99%.
        assertTrue(Ui.matches(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该素材包已获得 9\\d% 好评！"));
        // The stay button closes the dialog and the bill keeps running.
        Ui.click(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再想想"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !bill.isFinishing());
        bill.onBackPressed();
        // A second back press followed by the leave button finishes the bill.
        Ui.click(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "狠心放弃"));
        assertTrue(bill.isFinishing());
    }

    @Test
    public void aPaidAnswerOpensMyMaterials() {
        Activity bill = bill();
        Ui.click(bill, "立即支付");
        // the payment provider's answer for a paid order (tests only)
        shadowOf(bill).receiveResult(Ui.payment(bill).intent, Activity.RESULT_OK,
                new Intent().putExtra("pay_result", "success"));
        // A paid result starts the web view first and My materials second, in that order, and
        // finishes the bill.
        assertEquals("com.sollelin.module.common.activity.WebViewActivity", Ui.next());
        assertEquals("com.sollelin.mine.activity.MyMaterialActivity", Ui.next());
        assertTrue(bill.isFinishing());
    }
}
