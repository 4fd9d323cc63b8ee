/*
 * Runs a global search screen that shows four result pages, built through ARouter, in a tabbed
 * ViewPager. A search starts from the typed text or from the hot word the view model loads. It
 * needs a login, and empty or repeated words are ignored. From the second search on, all pages are
 * rebuilt before the word is posted on EventBus as "HOME_SEARCH_DATA". Result events carry a page
 * position: results on position -1 reveal the tabs, while an empty page loses its tab, or the
 * no-data view shows if position -1 is empty.
 */
package com.sollelin.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.databinding.HomeSearchMaterialBinding;
import com.sollelin.home.fragment.HomeItemFragment;
import com.sollelin.home.viewmodel.SearchViewModel;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.adapter.FragmentRemoveAdapter;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.KLog;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全局搜索
 */
@Route(path = "/home/homeFrag/search/material")
public class HomeSearchActivity extends BaseActivity<HomeSearchMaterialBinding, SearchViewModel> {

    /**
     * Titles the adapter currently shows; a title is removed when its page reports no results.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    /**
     * Full title list from the last rebuild, indexed by reported position, so lookups still work
     * after titleList shrinks.
     */
    private ArrayList<String> titleListTemp = new ArrayList<>();

    /**
     * Pages the adapter currently shows; they shrink in step with titleList.
     */
    private final ArrayList<Fragment> tabs = new ArrayList<>();

    /**
     * Full page list from the last rebuild, used to detach old fragments and to find a page by its
     * reported position.
     */
    private final ArrayList<Fragment> tabsTemp = new ArrayList<>();

    private List<TabInfo> mTabs = new ArrayList<>();

    private FragmentRemoveAdapter fragmentAdapter;

    /**
     * Set by the first accepted search; every later search rebuilds the pages first.
     */
    private boolean isSearch;

    /**
     * Last accepted word; an equal word returns early, so retyping it does not reload results.
     */
    private String preSearchContent;

    /**
     * Lets the VIP screen open once per return to the foreground; onResume clears it.
     */
    private boolean isToVip;

    /**
     * Each TabInfo gives a tab title and the IndexType handed to its page; the id strings are not
     * stored.
     */
    private void initTabs() {
        mTabs.add(new TabInfo("全部", "1,2,3", new IndexType(0)));
        mTabs.add(new TabInfo("素材包", "3", new IndexType(3)));
        mTabs.add(new TabInfo("视频", "1", new IndexType(1)));
        mTabs.add(new TabInfo("图片", "2", new IndexType(2)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_search_material;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        EventBus.getDefault().register(this);
        initImmersionBar();
        initTabs();
    }

    @Override
    public void initData() {
        mBinding.searchBar.setBackClickListener(v -> finish());
        mBinding.searchBar.setOnSearchClickCallback(() -> {
            search(mBinding.searchBar.getInputWords());
        });
        mViewModel.loadHotWord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isToVip = false;
    }

    @Override
    public void initUi() {
        initFragmentData();
        fragmentAdapter = new FragmentRemoveAdapter(getSupportFragmentManager(), tabs, titleList);
        // With four pages, a limit of 3 keeps every page alive beside the current one.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tabInfo.setupWithViewPager(mBinding.viewPager);
        // Each hot word delivered fills the search bar and searches at once, through the same
        // checks as a typed word.
        mViewModel.searchHotWord.observe(this, s -> {
            mBinding.searchBar.setInputWords(s);
            search(s);
        });
    }

    /**
     * Old fragments are removed and the transaction is run right away, so the FragmentManager
     * drops them before new ones are built.
     */
    private void initFragmentData() {
        if (tabsTemp != null && tabsTemp.size() > 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment tab : tabsTemp) {
                ft.remove(tab);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        tabsTemp.clear();
        tabs.clear();
        titleListTemp.clear();
        titleList.clear();
        if (fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < mTabs.size(); i++) {
            TabInfo tabInfo = mTabs.get(i);
            titleList.add(tabInfo.title);
            // The first page gets position -1 and the others their index; for example, "视频" at
            // index 2 gets 2. Pages report this value back in result events.
            Fragment itemFragment = (Fragment) ARouter.getInstance().build("/home/homeFrag/item")
                    .withSerializable("indexType", tabInfo.indexType)
                    .withString("searchTitle", tabInfo.title)
                    .withInt("position", i == 0 ? -1 : i)
                    .withBoolean("isSearch", true)
                    .navigation();
            tabs.add(itemFragment);
        }
        // These snapshots stay whole while tabs and titleList shrink.
        tabsTemp.addAll(tabs);
        titleListTemp.addAll(titleList);
    }

    /**
     * 搜索
     */
    private void search(String word) {
        // When not logged in, this opens the login page and discards the word, so it is not kept
        // for later.
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        if (StringUtils.isEmpty(word)) {
            ToastUtil.Short("搜索不为空");
        } else {
            if (word.equals(preSearchContent)){
                return;
            }
            // The tabs are hidden until position -1 reports results again.
            if (isSearch) {
                mBinding.tabInfo.setVisibility(View.INVISIBLE);
                initFragmentData();
                fragmentAdapter.notifyDataSetChanged();
            }
            isSearch = true;
            preSearchContent = word;
            // Event carrying the word, posted on the default EventBus.
            BaseSimpleEvent event = new BaseSimpleEvent("HOME_SEARCH_DATA");
            event.setEventData(word);
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe
    public void vipNotify(BaseSimpleEvent<String> event) {
        if (event != null && "HOME_SEARCH_VIP_NOTIFY".equals(event.getEventId())) {
            if (!isToVip) {
                isToVip = true;
                RouterUtils.toVipView();
            }
        }
    }

    @Subscribe
    public synchronized void noDataView(BaseSimpleEvent<Integer> event) {
        if (event != null && "DATA_RESULT_LIST_NOTIFY".equals(event.getEventId()) ||
                "DATA_RESULT_LIST_EMPTY_NOTIFY".equals(event.getEventId())) {
            int position = event.getEventData();
            if (event.getEventId().equals("DATA_RESULT_LIST_NOTIFY")) {
                if (position == -1) {
                    mBinding.tabInfo.setVisibility(View.VISIBLE);
                    mViewModel.showNoData.set(false);
                }
                KLog.v("searchActivity position have:" + position);
            } else {
                // Once the no-data view is shown, later empty reports change nothing.
                if (mViewModel.showNoData.get()) {
                    return;
                }
                // Only an empty position -1 shows the no-data view. For another position, its
                // title and fragment are removed by value from the full snapshots: position 2
                // removes "视频" even after earlier removals.
                mViewModel.showNoData.set(position == -1);
                if (!mViewModel.showNoData.get()) {
                    String title = titleListTemp.get(position);
                    titleList.remove(title);
                    HomeItemFragment fragment = (HomeItemFragment) tabsTemp.get(position);
                    tabs.remove(fragment);
                    fragmentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initParam.
        EventBus.getDefault().unregister(this);
        mTabs.clear();
        tabs.clear();
        tabsTemp.clear();
        titleList.clear();
        titleListTemp.clear();
    }

    public static class TabInfo {
        IndexType indexType;

        String title;

        public TabInfo(String title, String ids, IndexType indexType) {
            this.title = title;
            this.indexType = indexType;
        }
    }


}
