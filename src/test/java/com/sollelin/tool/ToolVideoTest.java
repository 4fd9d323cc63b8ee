/*
 * Drives the tool screens under Robolectric against the server that TestApp starts in setUp and
 * stops in tearDown, acting only through Ui: sign in as VIP or not, route or click to a screen,
 * type or paste a link, then check the toast, the clipboard, the started intent, the saved files
 * and the list rows. Ui.started pops the next intent from Robolectric's queue of started
 * activities, so each test reads intents in the order the app started them, and null means nothing
 * more was started. The helpers at the end find the banner page on screen, a result tab by its
 * type argument, and the refresh list with its row count; parseHomeToTheEnd is shared by the two
 * batch-paging tests.
 */
package com.sollelin.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvarix.library.base.utils.Utils;
import com.renvarix.module.main.activity.MainActivity;
import com.sollelin.mine.activity.LoginActivity;
import com.sollelin.mine.activity.VipActivity2;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollelin.module.common.activity.WebViewActivity;
import com.sollelin.testing.TestApp;
import com.sollelin.tool.activity.AllVideoDownloadActivity;
import com.sollelin.tool.activity.AllVideoResultActivity;
import com.sollelin.tool.activity.MaterialResultActivity;
import com.sollelin.tool.activity.NetVideoDownloadActivity;
import com.sollelin.tool.activity.VideoDownloadActivity;
import com.sollelin.tool.fragment.ResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Issue 8: the tool tab and the video jobs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolVideoTest {
    /**
     * A share text with the link inside other words; the tests expect it passed on whole as the
     * url extra and read back whole from the clipboard.
     */
    private static final String SHARE = "看看这个 https://v.example/share/v8Kp2a 复制打开";
    /**
     * A home-page link for the batch screen; parseHomeToTheEnd expects 6 rows from it, 9 after one
     * more page, and then no further page.
     */
    private static final String HOME = "https://v.example/home/trip01";

    @Before
    public void setUp() {
        TestApp.start();
        // Both storage permissions are granted up front; the download tests check their result as
        // files under Utils.sdPath().
        Shadows.shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void toolTabShowsBannerAndConfigAndOpensToolsWhenLoggedIn() {
        // No Ui.user call has run yet, so the test counts on TestApp.start leaving nobody signed
        // in, and the first tap on the batch tool must start LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.renvarix.module.main.R.id.tab_tool).performClick();
        TestApp.waitFor(() -> Ui.find(main, "视频去水印") != null);
        com.youth.banner.Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The banner must have exactly two pages: the first opens WebViewActivity on the guide
        // page, the second routes to the batch screen.
        TestApp.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        Ui.click(main, "批量解析");
        Ui.opened(LoginActivity.class);

        Ui.user(false);
        Ui.click(main, "批量解析");
        Ui.opened(AllVideoDownloadActivity.class);
        // Ui.opened above already took the batch screen's intent from the queue, so the next
        // Ui.started returns the intent from this banner click.
        page(banner).performClick();
        Intent web = Ui.started();
        // Moving without animation lets one idle settle the layout, so page() then finds the next
        // page at the left edge.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        TestApp.idle();
        page(banner).performClick();
        Intent route = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/pages/waterGuide"));
        assertEquals(AllVideoDownloadActivity.class.getName(), route.getComponent().getClassName());
    }

    @Test
    public void shareLinkParsesIntoDownloadPicturesAndTextTabs() {
        Ui.user(true);
        VideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload", VideoDownloadActivity.class);
        Ui.type(screen, SHARE);
        Ui.click(screen, "提取视频");
        MaterialResultActivity result = Ui.open(MaterialResultActivity.class);
        ViewPager pager = result.findViewById(R.id.view_pager);
        TestApp.waitFor(() -> pager.getAdapter() != null);
        assertEquals("视频下载", pager.getAdapter().getPageTitle(0));
        // Moving to page index 2 and idling makes the pager build the later pages; tab() then
        // looks them up by their type argument, not by position.
        pager.setCurrentItem(2);
        TestApp.idle();
        // Types as the test uses them: 1 pictures, 2 video, 3 text.
        View text = tab(result, 3), pictures = tab(result, 1), video = tab(result, 2);
        assertNotNull(Ui.find(text, "海边日落"));
        Ui.click(text, "复制文案");
        assertEquals("已复制文案", Ui.toast());
        assertEquals("海边日落", Ui.clip());
        assertEquals(1, ((RecyclerView) pictures.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        Ui.click(video, "下载视频");
        TestApp.waitFor(() -> "下载成功".equals(Ui.toast()));
        assertEquals(100, ((ProgressBar) video.findViewById(R.id.progress_bar)).getProgress());
        File[] saved = new File(Utils.sdPath(), "Video").listFiles();
        // Exactly one non-empty file means the single download finished and nothing else was
        // written to Video.
        assertTrue(saved.length == 1 && saved[0].length() > 0);

        // A second parse on the result screen must replace the old text in place: the old text
        // goes and no new screen is started.
        result.<TextView>findViewById(R.id.et_url).setText("https://v.example/share/m4Qe7d");
        Ui.click(result, "解析");
        TestApp.waitFor(() -> Ui.find(text, "海边日落") == null);
        assertNull(Ui.started());
    }

    /** The banner page on screen. */
    private static View page(com.youth.banner.Banner<?, ?> banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page that starts at the list's left edge is the one in view; neighbouring pages
            // kept by the banner sit one width away.
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page shown");
    }

    /** The view of the result tab of that type. */
    private static View tab(MaterialResultActivity result, int type) {
        for (androidx.fragment.app.Fragment f : result.getSupportFragmentManager().getFragments()) {
            // getInt gives 0 when the key is absent, and no test asks for type 0.
            if (f instanceof ResultFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void linkIsCheckedVipGatedAndTakenFromTheClipboard() {
        Ui.user(false);
        VideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload", VideoDownloadActivity.class);
        // A bare code with no link is refused with a toast before any VIP check; the full share
        // text then hits the VIP gate.
        Ui.type(screen, "v8Kp2a");
        Ui.click(screen, "提取视频");
        assertEquals("非法链接", Ui.toast());
        Ui.type(screen, SHARE);
        Ui.click(screen, "提取视频");
        Ui.opened(VipActivity2.class);

        // With SHARE on the clipboard, creating the screen offers to paste it; a non-VIP user gets
        // the VIP toast and screen, and the clipboard is left as it was.
        Ui.clip(SHARE);
        Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        Ui.dialog("发现链接，是否粘贴并解析？", "立即解析");
        assertEquals("会员专享", Ui.toast());
        Ui.opened(VipActivity2.class);
        assertEquals(SHARE, Ui.clip());

        Ui.user(true);
        Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        Ui.dialog("发现链接，是否粘贴并解析？", "立即解析");
        assertEquals(SHARE, Ui.started().getStringExtra("url"));
        // Ui.clip gives "" both for no clip and for an empty one, so this holds however the app
        // cleared the clipboard.
        assertEquals("", Ui.clip());
    }

    @Test
    public void linkThatDoesNotParseGivesItsMessage() {
        Ui.user(true);
        Intent intent = new Intent(TestApp.app(), MaterialResultActivity.class).putExtra("url", "https://v.example/share/none");
        MaterialResultActivity result = Robolectric.buildActivity(MaterialResultActivity.class, intent).setup().get();
        // A link the server cannot parse must end in this toast with the pager left without an
        // adapter.
        TestApp.waitFor(() -> "无法解析，请检查是否是单个视频".equals(Ui.toast()));
        assertNull(result.<ViewPager>findViewById(R.id.view_pager).getAdapter());
    }

    @Test
    public void webPageVideoTakesTheClipboardLink() {
        Ui.user(true);
        NetVideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload/net", NetVideoDownloadActivity.class);
        // This screen reads the link from the clipboard, not from a field, so the first click,
        // with nothing copied, is refused.
        Ui.click(screen, "提取视频");
        assertEquals("非法链接", Ui.toast());
        Ui.clip(SHARE);
        Ui.click(screen, "提取视频");
        Intent started = Ui.started();
        assertEquals(MaterialResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SHARE, started.getStringExtra("url"));
        assertEquals("", Ui.clip());
    }

    @Test
    public void batchParsePagesToTheEndAndSavesAVideo() {
        Ui.user(true);
        AllVideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload/all", AllVideoDownloadActivity.class);
        SmartRefreshLayout refresh = parseHomeToTheEnd(screen);

        RecyclerView rows = recycler(refresh);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled back to the top first.
        rows.scrollToPosition(0);
        TestApp.idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AllVideoResultActivity video = Ui.open(AllVideoResultActivity.class);
        assertNotNull(Ui.find(video, "海边日落"));
        Ui.click(video, "复制链接");
        assertTrue(Ui.clip().endsWith("/files/v101.mp4"));
        Ui.click(video, "保存视频");
        TestApp.waitFor(() -> "下载成功".equals(Ui.toast()));
        assertEquals(100, video.<ProgressBar>findViewById(R.id.progress_bar).getProgress());
        assertEquals(1, new File(Utils.sdPath(), "Video").listFiles().length);
    }

    @Test
    public void secondBatchParseOnTheSameScreenPagesAgain() {
        Ui.user(true);
        AllVideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload/all", AllVideoDownloadActivity.class);
        SmartRefreshLayout refresh = parseHomeToTheEnd(screen);
        // After the first link ran out of pages, a new parse must reset paging: 6 rows from the
        // new link and then 8, so load more works again.
        Ui.type(screen, "https://v.example/home/city02");
        screen.findViewById(R.id.tv_parse).performClick();
        TestApp.waitFor(() -> rows(refresh) == 6);
        pullUp(refresh, true);
        TestApp.waitFor(() -> rows(refresh) == 8);
    }

    @Test
    public void failedBatchParseShowsTheErrorViewWithRetry() {
        Ui.user(true);
        AllVideoDownloadActivity screen = Ui.route("/tool/createFrag/videoDownload/all", AllVideoDownloadActivity.class);
        Ui.type(screen, "https://v.example/home/nobody");
        screen.findViewById(R.id.tv_parse).performClick();
        // An unparsable home link must show the error view; its retry reads the field again, here
        // HOME, and the error view must go away once rows load.
        TestApp.waitFor(() -> Ui.find(screen, "重新加载") != null);
        Ui.type(screen, HOME);
        Ui.click(screen, "重新加载");
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_view);
        TestApp.waitFor(() -> rows(refresh) == 6);
        assertNull(Ui.find(screen, "重新加载"));
    }

    @Test
    public void leavingTheBatchScreenDuringTheParseDropsItsAnswer() throws Exception {
        Ui.user(true);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver, such as a result arriving after the screen is gone,
        // are collected here instead of being thrown; the finally block restores the default
        // handler for the other tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The screen gets HOME only through the clipboard before it is created.
            Ui.clip(HOME);
            ActivityController<AllVideoDownloadActivity> screen = Robolectric.buildActivity(AllVideoDownloadActivity.class).create().start().resume();
            screen.get().findViewById(R.id.tv_parse).performClick();
            screen.pause().stop().destroy();
            // 50 rounds of 20 ms give the server's answer about a second of real time to arrive
            // after destroy, idling the main looper each round so the work posted to it runs.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                TestApp.idle();
            }
            // Comparing with an empty list makes any failure print the collected errors.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Parses HOME on the batch screen and pulls up until its list ends (load more off at 9 rows). */
    private static SmartRefreshLayout parseHomeToTheEnd(AllVideoDownloadActivity screen) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_view);
        Ui.type(screen, HOME);
        screen.findViewById(R.id.tv_parse).performClick();
        // First page 6 rows, second 9; the third pull is still accepted but ends in LoadFinish
        // without new rows, and the fourth must be refused, leaving 9.
        TestApp.waitFor(() -> rows(refresh) == 6);
        pullUp(refresh, true);
        TestApp.waitFor(() -> rows(refresh) == 9);
        pullUp(refresh, true);
        TestApp.waitFor(() -> refresh.getState() == RefreshState.LoadFinish);
        pullUp(refresh, false);
        assertEquals(9, rows(refresh));
        return refresh;
    }

    /** Lets the footer's animation end, then pulls up: true when a next page was asked for. */
    private static void pullUp(SmartRefreshLayout refresh, boolean more) {
        // Two seconds on the main looper's clock let the footer finish its animation; autoLoadMore
        // only starts from an idle layout and returns whether it started, so more is what the test
        // expects the layout to do.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(more, refresh.autoLoadMore());
    }

    private static RecyclerView recycler(SmartRefreshLayout refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    private static int rows(SmartRefreshLayout refresh) {
        RecyclerView.Adapter<?> adapter = recycler(refresh).getAdapter();
        // 0 before the adapter is set, so waitFor conditions can poll before the first answer
        // arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
