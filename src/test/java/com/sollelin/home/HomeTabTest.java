/*
 * Tests the home tab as the first page of the main screen, opened by route "/main/mainAct". list
 * walks from the activity's fragments into HomeFragment's child fragments to reach one category
 * page's RecyclerView, and rows reads its adapter count. Together they let a test poll until a
 * page is built and filled. The tests cover the header count, three category tabs with load-more
 * paging, the error area while StandInServer is stopped and its retry once it runs again, and the
 * login gate in front of search and the tool tiles.
 */
package com.sollelin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollelin.home.fragment.HomeFragment;
import com.sollelin.home.fragment.HomeItemFragment;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;

/**
 * The home tab as MainActivity's first tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Also used by MaterialDetailTest, SuCaiPkgTest and UpgradeOfferTest, which all start from
     * this main screen.
     */
    static Activity main() {
        return Ui.open("/main/mainAct");
    }

    /** The list of the category tab at the position, once its page exists among the home tab's own pages. */
    static RecyclerView list(Activity main, int tab) {
        // Pages that do not exist yet or have no view are skipped, so the method returns null
        // until the page is ready and callers must poll it. On a match it returns the first shown
        // RecyclerView under the page's view.
        for (Fragment home : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(home instanceof HomeFragment)) {
                continue;
            }
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeItemFragment && ((HomeItemFragment) f).position == tab && f.getView() != null) {
                    return Ui.all(f.getView(), RecyclerView.class, l -> true).get(0);
                }
            }
        }
        return null;
    }

    static int rows(RecyclerView list) {
        // A missing list or adapter counts as 0 rows, so this can sit inside a waitFor condition
        // before the page exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void headerCountAndOneListPerCategoryThatPagesOnLoadMore() {
        Activity main = main();
        // The count must be at least 1 with no leading zero: "今日新增素材12个" matches, but a count of 0
        // does not.
        TestApp.waitFor(() -> Ui.matches(Ui.root(main), "今日新增素材[1-9]\\d*个"));
        TabLayout tabs = main.findViewById(R.id.tab_info);
        // Titles are read only after three tabs exist; positions 0 and 2 are checked and the
        // middle one is not.
        TestApp.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("视频", tabs.getTabAt(0).getText());
        assertEquals("素材包", tabs.getTabAt(2).getText());
        // The first page holds 20 rows, and load-more must bring the count to 24.
        TestApp.waitFor(() -> rows(list(main, 0)) == 20);
        RecyclerView list = list(main, 0);
        ((SmartRefreshLayout) list.getParent().getParent()).autoLoadMore();
        Ui.pass(1000, () -> rows(list) == 24);
    }

    @Test
    public void failedCategoryRequestShowsTheErrorAreaAndATapRetries() throws Exception {
        // The server is stopped before the screen opens so the first category request fails.
        StandInServer.stop();
        Activity main = main();
        TestApp.waitFor(() -> Ui.shows(main, "网络异常，加载失败"));
        // The server must be back on the same port before the retry tap, or the retry fails as
        // well.
        StandInServer.start(TestApp.port);
        // The tap goes to the parent of the retry text, not to the text view itself.
        Ui.click((View) Ui.text(Ui.root(main), "点击重试").getParent());
        TestApp.waitFor(() -> ((TabLayout) main.findViewById(R.id.tab_info)).getTabCount() == 3);
        assertTrue(!Ui.shows(main, "网络异常，加载失败"));
    }

    @Test
    public void searchAndToolTilesNeedLoginAndMoreToolsOpensTheToolTab() {
        Activity main = main();
        // Before login, both the search bar and the batch-download tile start LoginActivity
        // instead of their own screens.
        Ui.click(main, "搜索视频、图片、素材包");
        assertEquals("com.sollelin.mine.activity.LoginActivity", Ui.next());
        Ui.click((View) Ui.text(Ui.root(main), "批量下载").getParent());
        assertEquals("com.sollelin.mine.activity.LoginActivity", Ui.next());
        // After login, the same two taps start the search screen and the download screen.
        TestApp.login("13800000001");
        Ui.click(main, "搜索视频、图片、素材包");
        assertEquals("com.sollelin.home.activity.HomeSearchActivity", Ui.next());
        Ui.click((View) Ui.text(Ui.root(main), "批量下载").getParent());
        assertEquals("com.sollelin.tool.activity.AllVideoDownloadActivity", Ui.next());
        // This tap starts no activity; it only selects the main screen's tool tab.
        Ui.click(main, "更多工具 >");
        assertTrue(main.findViewById(com.renvarix.module.main.R.id.tab_tool).isSelected());
    }
}
