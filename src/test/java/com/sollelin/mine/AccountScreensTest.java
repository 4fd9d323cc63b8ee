/*
 * Tests the mine screens opened by route: the personal centre and about page, my materials for a
 * paying and a non-paying account, settings with cache clearing and logout, and account
 * cancelling. Each test logs in with its own phone number and reads views through the
 * MineTestSupport helpers. The materials test creates an order through CommonApi and marks it paid
 * with Billing before the list opens, so the paid package is already there when the screen loads.
 */
package com.sollelin.mine;

import static com.sollelin.mine.MineTestSupport.click;
import static com.sollelin.mine.MineTestSupport.clickText;
import static com.sollelin.mine.MineTestSupport.open;
import static com.sollelin.mine.MineTestSupport.shows;
import static com.sollelin.mine.MineTestSupport.started;
import static com.sollelin.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.FileUtils;
import com.sollelin.module.common.api.CommonApi;
import com.renvarix.library.base.network.RetrofitManager;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.Billing;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void personalCentreAndAboutUs() {
        TestApp.login("13800000011");
        // The user name is saved before the screen opens, so the personal centre can show it.
        AccountManager.saveUserName("用户0011");
        View person = root(open("/mine/mineFrag/person"));
        assertTrue(shows(person, "个人中心"));
        assertTrue(shows(person, "用户0011"));
        View about = root(open("/mine/mineAboutUs"));
        assertTrue(shows(about, "关于我们"));
        // The about page must show the version as exactly 2.3.6.
        assertEquals("2.3.6", text(about, R.id.tvVersion));
    }

    @Test
    public void myMaterialsListsPaidPackagesAndOpensTheDownloadPage() {
        String token = TestApp.login("13800000012");
        // blockingFirst waits for the order answer, so lastOrderNo finds the order that markPaid
        // then sets as paid.
        RetrofitManager.create(CommonApi.class).createOrder(301).blockingFirst();
        Billing.markPaid(StandInServer.lastOrderNo("13800000012"));
        View list = root(open("/mine/mineFrag/myMaterial"));
        TestApp.waitFor(() -> shows(list, "短视频转场素材包"));
        assertFalse(shows(list, "暂无数据"));
        clickText(list, "短视频转场素材包");
        Intent web = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals("百度网盘", web.getStringExtra("title"));
        // The url must end with the package id and the token that TestApp.login returned, so the
        // app has to send the logged-in token.
        assertTrue(web.getStringExtra("url").endsWith("downloadDetail?id=301&token=" + token));
        // A second account with no paid order must see the empty text.
        TestApp.login("13800000013");
        View empty = root(open("/mine/mineFrag/myMaterial"));
        TestApp.waitFor(() -> shows(empty, "暂无数据"));
    }

    @Test
    public void settingsClearCacheAndLogout() throws Exception {
        // Writes 1024 * 1024 bytes into the photo path, which settings shows as 1.00M (1048576 /
        // 1024 / 1024 = 1.00).
        try (FileOutputStream out = new FileOutputStream(FileUtils.newFiles(FileUtils.getPhotoPath(), "a.jpg"))) {
            out.write(new byte[1024 * 1024]);
        }
        TestApp.login("13800000014");
        // Created before the logout so its events list can hold LOGIN_OUT by the end.
        MineTestSupport events = new MineTestSupport();
        Activity settings = open("/mine/mineSetting");
        View view = root(settings);
        assertTrue(shows(view, "个人设置"));
        assertTrue(shows(view, "1.00M"));
        // Clearing shows a progress dialog first; then both the shown size and FileUtils must
        // report 0M.
        click(view, R.id.removeGarbage);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在清除缓存..."));
        TestApp.waitFor(() -> shows(view, "0M"));
        assertEquals("0M", FileUtils.getCacheFileSize());
        // Logout finishes settings, ends the login and must post LOGIN_OUT.
        click(view, R.id.logoutContainer);
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager.isLogin());
        assertTrue(events.events.contains("LOGIN_OUT"));
    }

    @Test
    public void cancelAccountLogsOutAndClosesSettings() {
        TestApp.login("13800000015");
        AccountManager.saveUserName("用户0015");
        Activity settings = open("/mine/mineSetting");
        // The cancel row starts the cancel screen, which started builds.
        click(root(settings), R.id.cancelContainer);
        Activity cancel = started();
        assertTrue(shows(root(cancel), "注销账户"));
        // The info text must start with the saved user name.
        assertTrue(text(root(cancel), R.id.tvInfo).startsWith("您将注销账号：用户0015，"));
        // Confirming closes both the cancel screen and the settings behind it, and logs the
        // account out.
        click(root(cancel), R.id.tvCancel);
        assertTrue(cancel.isFinishing());
        assertTrue(settings.isFinishing());
        assertFalse(AccountManager.isLogin());
    }
}
