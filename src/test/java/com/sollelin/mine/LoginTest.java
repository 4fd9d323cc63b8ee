/*
 * Drives the login screen opened by route under Robolectric, checking its toasts, texts and
 * visibility after each click. StandInServer supplies the SMS codes and the WeChat login grants.
 * The phone flow must tick the agreement checkbox before a code can be sent. The countdown test
 * swaps RxJava's computation scheduler for a TestScheduler, so the resend timer moves only when
 * the test advances it. The WeChat test plays WeChat's answer itself by posting an EventBus event.
 */
package com.sollelin.mine;

import static com.sollelin.mine.MineTestSupport.click;
import static com.sollelin.mine.MineTestSupport.open;
import static com.sollelin.mine.MineTestSupport.text;
import static com.sollelin.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven digits; the masked prompt checked later keeps the first three and last four, giving
     * 138****5678.
     */
    private static final String PHONE = "13812345678";

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
        // Removes the TestScheduler handler set by numberCodeAndCountdownRules, so later tests do
        // not run their timers on that frozen clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void phoneAndCodeLogIn() {
        // Created before logging in so that its EventBus subscription records the LOGIN_IN event
        // asserted at the end.
        MineTestSupport events = new MineTestSupport();
        Activity login = open("/mine/mineFrag/loginByToken");
        View root = login.getWindow().getDecorView();
        // The phone panel shows only after this tab is clicked, as the next assertion checks.
        click(root, R.id.loginPhone);
        View phonePanel = root.findViewById(R.id.loginPhoneInclude);
        assertEquals(View.VISIBLE, phonePanel.getVisibility());
        ((EditText) root.findViewById(R.id.etPhone)).setText(PHONE);
        // Sending before the agreement checkbox is ticked is refused with a toast at once, without
        // any wait.
        click(phonePanel, R.id.tvSendCode);
        assertEquals("请同意服务协议", toast());
        click(phonePanel, R.id.checkbox);
        click(phonePanel, R.id.tvSendCode);
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        assertEquals("验证码已发送至 138****5678", text(root, R.id.tvPhonePrompt));
        assertEquals(View.VISIBLE, root.findViewById(R.id.authCodeContainer).getVisibility());
        ((EditText) root.findViewById(R.id.inputView)).setText(StandInServer.lastSmsCode(PHONE));
        // Putting the code StandInServer recorded for this number into inputView is enough to log
        // in, with no submit click; the screen finishing marks success.
        TestApp.waitFor(login::isFinishing);
        assertTrue(AccountManager.isLogin());
        assertTrue(events.events.contains("LOGIN_IN"));
    }

    @Test
    public void numberCodeAndCountdownRules() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer, the resend countdown included, now runs on this
        // clock, which moves only through triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity login = open("/mine/mineFrag/loginByToken");
        View root = login.getWindow().getDecorView();
        View phonePanel = root.findViewById(R.id.loginPhoneInclude);
        click(root, R.id.loginPhone);
        click(phonePanel, R.id.checkbox);
        EditText phone = root.findViewById(R.id.etPhone);
        phone.setText("12345678");
        // An eight-digit number is rejected on the device: the toast appears without waiting, and
        // StandInServer has no code recorded for it.
        click(phonePanel, R.id.tvSendCode);
        assertEquals("非法手机号", toast());
        assertNull(StandInServer.lastSmsCode("12345678"));
        phone.setText(PHONE);
        // a failed request says so and lets the code be asked for again at once
        StandInServer.stop();
        // With the server stopped the send fails; the click after the restart is accepted, so the
        // failure started no countdown.
        click(phonePanel, R.id.tvSendCode);
        TestApp.waitFor(() -> "网络异常，请稍后重试".equals(toast()));
        StandInServer.start(TestApp.port);
        click(phonePanel, R.id.tvSendCode);
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        // triggerActions runs the countdown's first tick at the current virtual time, so the label
        // shows the full 60 seconds; it is repeated in the poll because the send completes
        // asynchronously.
        TestApp.waitFor(() -> {
            clock.triggerActions();
            return "重新发送 (60秒)".equals(text(root, R.id.tvReSendCode));
        });
        assertFalse(root.findViewById(R.id.tvReSendCode).isEnabled());
        ((EditText) root.findViewById(R.id.inputView)).setText(StandInServer.lastSmsCode(PHONE).equals("000000") ? "000001" : "000000");
        // The code typed above is any value other than the recorded one, choosing 000001 when the
        // real code is 000000; it is refused and the screen stays open.
        TestApp.waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(login.isFinishing());
        // Returning to the phone panel does not reset the running countdown: sending again is
        // refused with a wait message.
        click(root, R.id.tvChange);
        click(phonePanel, R.id.tvSendCode);
        assertEquals("请60秒后发送", toast());
        // Advancing exactly the full 60 seconds ends the countdown, restoring the send label and
        // re-enabling the button.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        TestApp.idle();
        assertEquals("获取验证码", text(root, R.id.tvReSendCode));
        assertTrue(root.findViewById(R.id.tvReSendCode).isEnabled());
    }

    @Test
    public void weChatAndOneClickModes() {
        Activity login = open("/mine/mineFrag/loginByToken");
        View root = login.getWindow().getDecorView();
        // One-click SIM login cannot get its credentials here, and the WeChat panel is shown
        // instead.
        click(root, R.id.loginSim);
        assertEquals("暂无法获取认证信息", toast());
        View wxPanel = root.findViewById(R.id.loginWxInclude);
        assertEquals(View.VISIBLE, wxPanel.getVisibility());
        click(wxPanel, R.id.tvLogin);
        assertEquals("请同意服务协议", toast());
        click(wxPanel, R.id.checkbox);
        click(wxPanel, R.id.tvLogin);
        // Even with the agreement ticked, the login stops because no WeChat client is installed.
        assertEquals("您的设备未安装微信客户端", toast());
        weChatAnswers("no-grant");
        // A code StandInServer has not granted gets the invalid-credential toast and leaves the
        // screen open.
        TestApp.waitFor(() -> "登录凭证无效".equals(toast()));
        assertFalse(login.isFinishing());
        // grantLogin ties wx-code to PHONE, so the second answer logs that number in.
        StandInServer.grantLogin("wx-code", PHONE);
        weChatAnswers("wx-code");
        TestApp.waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(AccountManager.isLogin());
    }

    /** What WXEntryActivity posts when WeChat answers the login request with an auth code. */
    private static void weChatAnswers(String code) {
        // The event id is what the login screen's subscription matches; the auth code travels as
        // the event data.
        BaseSimpleEvent<String> event = new BaseSimpleEvent<>("WEIXIN_LOGIN_NOTIFY");
        event.setEventData(code);
        EventBus.getDefault().post(event);
    }
}
