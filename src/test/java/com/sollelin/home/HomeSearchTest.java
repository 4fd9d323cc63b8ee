/*
 * Drives the material search screen, opened through the route "/home/homeFrag/search/material",
 * with a logged-in account. Each test either types a word and clicks the search button or taps a
 * hot word. It then polls TestApp.waitFor until the tab titles, the shown texts or the toast count
 * reach the expected state. The helpers tabs, hotWord and search reach the screen only through
 * view ids and Ui, so they need an activity already built by Ui.open. setUp logs in before each
 * test and tearDown calls TestApp.stop after it.
 */
package com.sollelin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.tabs.TabLayout;
import com.sollelin.home.viewmodel.SearchViewModel;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Material search (HomeSearchActivity) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    /**
     * Account logged in by setUp; two tests also pass it to TestApp.vip, while
     * code1030OpensTheVipScreenOnce does not.
     */
    private static final String PHONE = "13800000002";

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.login(PHONE);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Joins tab titles with commas and no spaces, with no comma before the first, so tabs A, B and
     * C give "A,B,C". Tests compare the whole string, so both the titles and their order must
     * match.
     */
    static String tabs(Activity a) {
        TabLayout tabs = a.findViewById(R.id.tab_info);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return s.toString();
    }

    /**
     * Ui.all skips views that are not VISIBLE, so only shown words count. The assertion fails when
     * the word appears zero times or more than once, so a duplicated hot word fails the test
     * instead of returning the first one.
     */
    static TextView hotWord(Activity a, String word) {
        List<TextView> shown = Ui.all(Ui.root(a), TextView.class, t -> t.getId() == R.id.content && word.contentEquals(t.getText()));
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * Setting the text starts nothing by itself; the search runs on the button click, and Ui.click
     * then calls TestApp.idle.
     */
    static void search(Activity a, String word) {
        ((EditText) a.findViewById(com.sollelin.module.common.R.id.input_field)).setText(word);
        Ui.click(a.findViewById(com.sollelin.module.common.R.id.search_btn));
    }

    @Test
    public void aHotWordFillsTheBarAndRunsTheSearchAndTabsWithoutResultsGo() {
        TestApp.vip(PHONE, 2);
        Activity a = Ui.open("/home/homeFrag/search/material");
        TestApp.waitFor(() -> Ui.shows(a, "云海"));
        // One tap must both fill the input field and start the search, which the tab titles
        // checked below confirm.
        Ui.click(a, "云海");
        assertEquals("云海", ((EditText) a.findViewById(com.sollelin.module.common.R.id.input_field)).getText().toString());
        TestApp.waitFor(() -> tabs(a).equals("全部,视频"));
        // the hot words come again in another order, as loadHotWord refills them: the selection stays with its word
        SearchViewModel model = new ViewModelProvider((ViewModelStoreOwner) a).get(SearchViewModel.class);
        // The reversed copy is written back into the same searchItems list object, so the view
        // model keeps its list while only the order changes.
        List<String> words = new ArrayList<>(model.searchItems);
        Collections.reverse(words);
        model.searchItems.clear();
        model.searchItems.addAll(words);
        // Lets 500 ms pass on the main looper so the reordered words reach the views before their
        // selection is read.
        Ui.pass(500, () -> true);
        assertTrue(hotWord(a, "云海").isSelected());
        assertFalse(hotWord(a, "日落").isSelected());
        // Tapping another hot word must replace the input text with that word.
        Ui.click(hotWord(a, "日落"));
        assertEquals("日落", ((EditText) a.findViewById(com.sollelin.module.common.R.id.input_field)).getText().toString());
    }

    @Test
    public void anEmptyWordWarnsNoResultShowsNoDataAndASecondSearchRebuildsTheTabs() {
        TestApp.vip(PHONE, 2);
        Activity a = Ui.open("/home/homeFrag/search/material");
        // An empty word must end at the toast checked next.
        search(a, "");
        assertEquals("搜索不为空", ShadowToast.getTextOfLatestToast());
        // A word with no match shows the empty-data text. The following known word must remove it
        // and rebuild all four tabs instead of keeping the earlier tab set.
        search(a, "无此素材");
        TestApp.waitFor(() -> Ui.shows(a, "暂无相关素材"));
        search(a, "日落");
        TestApp.waitFor(() -> !Ui.shows(a, "暂无相关素材") && tabs(a).equals("全部,素材包,视频,图片"));
    }

    @Test
    public void code1030OpensTheVipScreenOnce() {
        // Unlike the other two tests, no TestApp.vip call is made before this screen opens.
        Activity a = Ui.open("/home/homeFrag/search/material");
        search(a, "日落");
        // every tab's search answers 1030 and shows its message
        TestApp.waitFor(() -> ShadowToast.shownToastCount() == 4);
        // There are four toasts but only one VipActivity2 start: the second Ui.next returning null
        // shows the repeated answers did not each open the screen.
        assertEquals("com.sollelin.mine.activity.VipActivity2", Ui.next());
        assertNull(Ui.next());
    }
}
