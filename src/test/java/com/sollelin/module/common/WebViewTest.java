/*
 * Tests WebViewActivity opened through the /common/webView route with title and url extras.
 * Robolectric's shadow WebView records loads and reloads. The test calls the chrome and web
 * clients' callbacks itself to play title, error and page events. When a load fails, the screen
 * hides web_view_layout and shows ll_net_error instead.
 */
package com.sollelin.module.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.common.activity.WebViewActivity;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private WebViewActivity screen;
    private WebView webView;

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private void open(String title, String url) {
        // navigation() only records the intent; the next started intent is taken from the
        // application and built with setup().
        ARouter.getInstance().build("/common/webView").withString("title", title).withString("url", url).navigation();
        screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(TestApp.app()).getNextStartedActivity()).setup().get();
        // The WebView is reached as the first child of web_view_layout rather than by id.
        webView = (WebView) ((ViewGroup) screen.findViewById(R.id.web_view_layout)).getChildAt(0);
    }

    private CharSequence shownTitle() {
        return ((TextView) screen.findViewById(R.id.webViewTitle)).getText();
    }

    @Test
    public void loadsTheUrlUnderItsTitleAndReloadsAfterAnError() {
        String url = "http://127.0.0.1:" + TestApp.port + "/pages/waterGuide";
        open("使用教程", url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // A title from the page must not replace a title given in the extras.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "素材库");
        assertEquals("使用教程", shownTitle().toString());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An error reported before onPageFinished leaves the error view shown and the page layout
        // hidden.
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", url);
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_net_error).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.web_view_layout).getVisibility());

        // The reload button calls WebView.reload once, as counted by the shadow; started and
        // finished callbacks with no error in between bring the page back.
        screen.findViewById(R.id.btn_reload).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_net_error).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.web_view_layout).getVisibility());
    }

    @Test
    public void withoutATitleShowsThePageTitle() {
        // With a null title the bar shows the page's own title.
        open(null, "http://127.0.0.1:" + TestApp.port + "/pages/landing");
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "素材库");
        assertEquals("素材库", shownTitle().toString());
    }
}
