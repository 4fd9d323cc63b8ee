/*
 * Drives the document screens end to end under Robolectric: each test starts the local test server
 * through TestApp, signs a user in (as VIP or not) or stays a guest, opens screens through
 * ARouter, then clicks header entries and row buttons. It checks the lists, clipboard, toasts and
 * started activities, and the server's own collection list. The helpers read only what is on
 * screen: the first shown RecyclerView, then its rows by adapter position. Network answers arrive
 * on the main looper, so every wait goes through TestApp.waitFor, which keeps running that looper
 * until the condition holds.
 */
package com.sollelin.module.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.network.RetrofitManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollelin.module.doc.api.DocApi;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** The documents tab, document search and my collections, run through the app against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h1200dp")
public class DocTest {

    /**
     * Every signed-in test uses this one phone, so collections made through the UI and through
     * DocApi belong to the same account; setUp starts the server anew for each test.
     */
    private static final String PHONE = "13900000007";

    @Before
    public void setUp() {
        TestApp.start();
        // Clears the account, so a test that never calls login sees the screens as a guest.
        AccountManager.clear();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The activity the app started last, created and shown; null when none was started. */
    private static Activity started() {
        // getNextStartedActivity takes the intent off the recorded queue, so each call sees a
        // later start and a second call after a single start returns null.
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            // The class is loaded from the intent's component name, so any routed activity can be
            // built without a compile-time reference; setup() runs create, start and resume so its
            // views exist.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity open(String path) {
        // Under Robolectric the navigation only records the start intent, so started() builds the
        // activity from that record.
        ARouter.getInstance().build(path).navigation();
        return started();
    }

    private static String startedName() {
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        // Strips everything up to the last dot, e.g. "a.b.LoginActivity" becomes "LoginActivity";
        // like started(), it consumes the recorded intent.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** A user signed in at the stand-in; a VIP one as the app learns it: from the profile tab. */
    private static Activity mainAs(boolean vip) {
        TestApp.login(PHONE);
        if (vip) {
            TestApp.vip(PHONE, 1);
        }
        Activity main = open("/main/mainAct");
        // The server already knows the VIP state, but the app only learns it when the profile tab
        // loads the profile.
        main.findViewById(com.renvarix.module.main.R.id.tab_mine).performClick();
        // The avatar appearing marks that the profile answer has arrived; only then is isVip
        // compared.
        TestApp.waitFor(() -> AccountManager.getAvatar() != null);
        assertEquals(vip, AccountManager.isVip);
        return main;
    }

    private static Activity documentTab(Activity main) {
        main.findViewById(com.renvarix.module.main.R.id.tab_document).performClick();
        // rows() is checked for null first because the list may not be on screen yet; the count
        // check then waits for the first page from the server.
        TestApp.waitFor(() -> rows(main) != null && rows(main).getAdapter().getItemCount() > 0);
        return main;
    }

    /** The list on show. */
    private static RecyclerView rows(Activity a) {
        // Takes the first shown RecyclerView in depth-first order, so lists on hidden pages are
        // passed over.
        return find(a.getWindow().getDecorView(), RecyclerView.class);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // isShown is false when the view or any ancestor is not visible, so views inside hidden
        // containers never match.
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView row(Activity a, int position, int id) {
        RecyclerView list = rows(a);
        // The holder is null for a position that is not laid out, which would throw here; the tall
        // window set in @Config leaves room for the rows these tests read.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<String> texts(Activity a) {
        RecyclerView list = rows(a);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // One entry per adapter position, so the list size equals the adapter's item count.
            out.add(row(a, i, R.id.doc_content).getText().toString());
        }
        return out;
    }

    /** Pulls up for the next page; false when the list has no more to load. */
    private static boolean loadMore(Activity a) {
        // autoLoadMore returns false when the layout will not start a load, which the tests read
        // as the end of the list.
        boolean started = find(a.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore();
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 200 ms move the main looper's clock 4 s forward, so the load
            // animation and request can finish; idle() runs anything posted in between.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TestApp.idle();
        }
        return started;
    }

    private static String favourite(Activity a, int position) {
        return row(a, position, R.id.doc_favorite).getText().toString();
    }

    private static List<?> collected() {
        // Asks the server directly, outside the UI, so the count reflects only what the server
        // stored; the first argument 4 is the same value the collections test passes to
        // collectDoc.
        return RetrofitManager.create(DocApi.class).getCollectionList(4, new HashMap<>()).blockingFirst().getData();
    }

    @Test
    public void documentTabListsTextsPerCategoryAndActsOnARow() {
        Activity main = documentTab(mainAs(true));
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        assertEquals(2, tabs.getTabCount());
        assertEquals("励志", tabs.getTabAt(0).getText());
        assertEquals("情感", tabs.getTabAt(1).getText());
        assertEquals("每一次坚持，都是在为未来的自己铺路。", texts(main).get(0));
        // Four rows is the whole category: the next load starts but adds nothing, and the one
        // after reports no more.
        assertEquals(4, texts(main).size());
        // A VIP sees the full text (100 lines) and no expand button; a non-VIP gets 2 lines and
        // the button.
        assertEquals(100, row(main, 0, R.id.doc_content).getMaxLines());
        assertFalse(row(main, 0, R.id.doc_expand).isShown());
        assertTrue(loadMore(main));
        assertEquals(4, texts(main).size());
        assertFalse(loadMore(main));

        row(main, 0, R.id.doc_copy).performClick();
        ClipboardManager cm = (ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("每一次坚持，都是在为未来的自己铺路。", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());

        // Share starts a chooser whose wrapped intent carries the row's text as EXTRA_TEXT.
        row(main, 0, R.id.doc_share).performClick();
        Intent chooser = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("每一次坚持，都是在为未来的自己铺路。", share.getStringExtra(Intent.EXTRA_TEXT));

        row(main, 1, R.id.doc_save).performClick();
        // Saving an image runs asynchronously, so only the closing toast is awaited.
        TestApp.waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("收藏", favourite(main, 0));
        row(main, 0, R.id.doc_favorite).performClick();
        // Right after the click the label has not changed: it switches only once the server's
        // answer is run on the looper.
        assertEquals("收藏", favourite(main, 0));
        TestApp.waitFor(() -> "已收藏".equals(favourite(main, 0)));
        assertTrue(row(main, 0, R.id.doc_favorite).isActivated());
        assertEquals(1, collected().size());
        // A second click on the same row removes the collection, both on screen and on the server.
        row(main, 0, R.id.doc_favorite).performClick();
        TestApp.waitFor(() -> "收藏".equals(favourite(main, 0)));
        assertEquals(0, collected().size());
    }

    @Test
    public void headerEntriesNeedALogin() {
        Activity main = documentTab(open("/main/mainAct"));
        // For a guest each header entry opens LoginActivity instead of its own screen.
        for (int id : new int[]{R.id.tv_search, R.id.tv_video2text, R.id.tv_audio2text, R.id.tv_img2text}) {
            main.findViewById(id).performClick();
            assertEquals("LoginActivity", startedName());
        }
        TestApp.login(PHONE);
        // The same main screen, not rebuilt, now opens search, so the login state is read at click
        // time.
        main.findViewById(R.id.tv_search).performClick();
        assertEquals("DocSearchActivity", startedName());
    }

    @Test
    public void everyRowActionNeedsALoginThenVip() {
        int[] actions = {R.id.doc_favorite, R.id.doc_copy, R.id.doc_save, R.id.doc_share, R.id.doc_expand};
        Activity main = documentTab(open("/main/mainAct"));
        for (int id : actions) {
            row(main, 0, id).performClick();
            assertEquals("LoginActivity", startedName());
        }
        // Expand is in the list too: it is gated like the other actions even though a guest row
        // shows no button for it.
        main = documentTab(mainAs(false));
        assertEquals(2, row(main, 0, R.id.doc_content).getMaxLines());
        assertTrue(row(main, 0, R.id.doc_expand).isShown());
        for (int id : actions) {
            row(main, 0, id).performClick();
            // Each action opens the VIP page once; the following null shows the action started
            // nothing else.
            assertEquals("VipActivity2", startedName());
            assertNull(startedName());
        }
        // None of the gated actions took effect: label unchanged, clipboard empty, nothing
        // collected on the server.
        assertEquals("收藏", favourite(main, 0));
        assertFalse(((ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertEquals(0, collected().size());
    }

    @Test
    public void collectChangesNothingWithoutTheServersAnswer() {
        Activity main = documentTab(mainAs(true));
        // With the server stopped, the collect request fails; the toast marks that the failure was
        // handled.
        TestApp.stop();
        row(main, 0, R.id.doc_favorite).performClick();
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The label and activated state stay as they were, since both change only on a successful
        // answer.
        assertEquals("收藏", favourite(main, 0));
        assertFalse(row(main, 0, R.id.doc_favorite).isActivated());
    }

    @Test
    public void searchListsMatchingTextsPagedAndSaysWhenNoneMatch() {
        // The search screen is opened directly by route, without a login.
        Activity search = open("/document/documentSearch");
        EditText input = search.findViewById(com.sollelin.module.common.R.id.input_field);
        input.setText("你");
        search.findViewById(com.sollelin.module.common.R.id.search_btn).performClick();
        TestApp.waitFor(() -> rows(search).getAdapter() != null && rows(search).getAdapter().getItemCount() > 0);
        // A one-character query matches three texts, listed in the server's order; the paging
        // checks below then match the document tab.
        assertEquals(List.of("你悄悄努力的样子，终会被时间看见。", "风吹过的时候，我又想起了你。", "愿你被这个世界温柔以待。"), texts(search));
        assertTrue(loadMore(search));
        assertEquals(3, texts(search).size());
        assertFalse(loadMore(search));

        input.setText("没有这样的文案");
        search.findViewById(com.sollelin.module.common.R.id.search_btn).performClick();
        TestApp.waitFor(() -> rows(search).getAdapter().getItemCount() == 0);
        // An empty result shows the base loading-error message view with the empty-data text.
        TextView message = search.getWindow().getDecorView().findViewById(com.renvarix.library.base.R.id.base_load_error_message);
        TestApp.waitFor(message::isShown);
        assertEquals("暂无数据", message.getText().toString());

        search.findViewById(com.sollelin.module.common.R.id.back_btn).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void myCollectionsListsCollectedTextsNewestFirst() {
        Activity main = mainAs(true);
        DocApi api = RetrofitManager.create(DocApi.class);
        // Two collections are made through the API before the screen opens, so the screen has to
        // load them from the server.
        api.collectDoc(4, 401).blockingFirst();
        api.collectDoc(4, 405).blockingFirst();
        // The collections entry is on the profile tab that mainAs already opened.
        main.findViewById(com.sollelin.mine.R.id.collectionsContainer).performClick();
        Activity collections = started();
        TestApp.waitFor(() -> rows(collections).getAdapter() != null && rows(collections).getAdapter().getItemCount() == 2);
        assertEquals(List.of("最长情的告白，是平凡日子里的陪伴。", "每一次坚持，都是在为未来的自己铺路。"), texts(collections));
        assertEquals("已收藏", favourite(collections, 0));
        row(collections, 0, R.id.doc_favorite).performClick();
        TestApp.waitFor(() -> "收藏".equals(favourite(collections, 0)));
        // Uncollecting from this screen leaves one collection on the server.
        assertEquals(1, collected().size());
    }
}
