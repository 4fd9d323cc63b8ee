/*
 * Checks the main screen's profile tab against login state and server data. Each test starts
 * TestApp and may log a number in and set its VIP level. It then opens the main screen, selects
 * the mine tab and looks up labels through MineTestSupport. Changes reach the tab by posting the
 * app's own event ids, LOGIN_IN and REFRESH_USER_INFO_DATA, each followed by an idle so
 * subscribers run. The tab field must be set by openProfileTab before any lookup.
 */
package com.sollelin.mine;

import static com.sollelin.mine.MineTestSupport.click;
import static com.sollelin.mine.MineTestSupport.clickText;
import static com.sollelin.mine.MineTestSupport.open;
import static com.sollelin.mine.MineTestSupport.shows;
import static com.sollelin.mine.MineTestSupport.startedClass;
import static com.sollelin.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.sollelin.testing.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private View tab;

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The main screen with its fourth tab, the profile, chosen. */
    private void openProfileTab() {
        Activity main = open("/main/mainAct");
        click(main.getWindow().getDecorView(), com.renvarix.module.main.R.id.tab_mine);
        // The decor view of the whole screen, so lookups also find views outside the tab's own
        // layout.
        tab = main.getWindow().getDecorView();
    }

    private static void post(String eventId) {
        // The event carries only its id; the idle lets main-thread subscribers handle it before
        // the test looks.
        EventBus.getDefault().post(new BaseSimpleEvent<String>(eventId));
        TestApp.idle();
    }

    @Test
    public void loggedOutOpensLoginAndLoginRefreshes() {
        openProfileTab();
        assertTrue(shows(tab, "未登录"));
        assertTrue(shows(tab, "立即开通"));
        // While logged out, both the name area and a feature row lead to the login screen rather
        // than their own screens.
        clickText(tab, "未登录");
        assertEquals("LoginActivity", startedClass());
        clickText(tab, "我的收藏");
        assertEquals("LoginActivity", startedClass());
        // After logging in, posting LOGIN_IN makes the tab reload; the expected name ends with the
        // number's last four digits, 0001.
        TestApp.login("13800000001");
        post("LOGIN_IN");
        TestApp.waitFor(() -> shows(tab, "用户0001"));
        assertFalse(shows(tab, "未登录"));
    }

    @Test
    public void vipLabelsFollowTheServerAndLogoutClears() {
        TestApp.login("13800000002");
        // VIP level 2 is expected to show 年会员 with the renew button; later, levels 3 and 1 show
        // 季会员 and 已开通.
        TestApp.vip("13800000002", 2);
        openProfileTab();
        TestApp.waitFor(() -> shows(tab, "年会员"));
        assertTrue(shows(tab, "立即续费"));
        // Logout alone, with no posted event, brings back the logged-out labels.
        AccountManager.logout();
        TestApp.idle();
        assertTrue(shows(tab, "未登录"));
        assertTrue(shows(tab, "立即开通"));
        assertFalse(shows(tab, "年会员"));
        TestApp.login("13800000003");
        post("LOGIN_IN");
        TestApp.waitFor(() -> shows(tab, "用户0003"));
        assertTrue(shows(tab, "立即开通"));
        // A level changed at the server appears once REFRESH_USER_INFO_DATA is posted.
        TestApp.vip("13800000003", 3);
        post("REFRESH_USER_INFO_DATA");
        TestApp.waitFor(() -> shows(tab, "季会员"));
        TestApp.vip("13800000003", 1);
        post("REFRESH_USER_INFO_DATA");
        TestApp.waitFor(() -> shows(tab, "已开通"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        TestApp.login("13800000004");
        openProfileTab();
        // Each pair is a row label and the simple class name of the screen it must start; both web
        // rows open WebViewActivity and pass their label as the title extra.
        String[][] rows = {{"我的素材", "MyMaterialActivity"}, {"我的收藏", "MyCollectionActivity"},
                {"关于我们", "AboutUsActivity"}, {"设置", "MoreSettingActivity"},
                {"联系客服", "WebViewActivity"}, {"常见问题", "WebViewActivity"}};
        for (String[] row : rows) {
            clickText(tab, row[0]);
            // Reading from the application consumes each intent, so the next row sees only its own
            // start.
            Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
            assertTrue(row[0], intent.getComponent().getClassName().endsWith("." + row[1]));
            if (row[1].contains("WebView")) {
                assertEquals(row[0], intent.getStringExtra("title"));
            }
        }
        // The share dialog's WeChat button fails with the same missing-client toast as the login
        // screen.
        clickText(tab, "分享给好友");
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(com.renvarix.library.base.R.id.tv_share_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", toast());
    }
}
