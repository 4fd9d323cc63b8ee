/*
 * Main screen with a bottom bar of four tabs, each backed by a fragment built from its ARouter
 * path. onCreate creates every fragment, adds each one hidden, and then shows tab 0 through
 * selectTab. selectTab is the only path that changes the visible fragment, and mCurrent records
 * which one is shown. The tools tab can also be opened by an EventBus event; registration in
 * onCreate is paired with unregister in onDestroy. The config fetched through MainViewModel lands
 * in mConfig, and payment results are passed on to the fragment at index 0.
 */
package com.renvarix.module.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.router.RouterPath;
import com.renvarix.module.main.R;
import com.renvarix.module.main.entity.Config;
import com.renvarix.module.main.viewmodel.MainViewModel;
import com.sollelin.module.common.pay.PayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the four tabs: home, documents, tools and mine.
 */
@Route(path = RouterPath.Main.ROUTE_MAIN_PATH)
public class MainActivity extends AppCompatActivity {

    /**
     * Index into both TAB_PATHS and mTabs; position 2 is the create route and the tab_tool view.
     */
    private static final int TAB_TOOL = 2;

    /**
     * The order must match the mTabs array in onCreate, because index i selects both the clicked
     * view and the fragment it shows.
     */
    private static final String[] TAB_PATHS = {RouterPath.Home.ROUTE_HOME_PATH, RouterPath.Document.ROUTE_DOCUMENT_PATH,
            RouterPath.Tool.ROUTE_CREATE_PATH, RouterPath.Mine.ROUTE_MINE_PATH};

    private final Fragment[] mFragments = new Fragment[TAB_PATHS.length];
    private TextView[] mTabs;
    /**
     * -1 means nothing is shown yet, so the first selectTab(0) skips the hide step.
     */
    private int mCurrent = -1;
    private Config mConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mTabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_document),
                findViewById(R.id.tab_tool), findViewById(R.id.tab_mine)};
        for (int i = 0; i < mTabs.length; i++) {
            // The lambda needs an effectively final copy, because the loop variable changes.
            int index = i;
            mTabs[i].setOnClickListener(v -> selectTab(index));
        }
        // every tab is built at start (the profile tab loads the signed-in user's VIP state); selectTab shows one
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_PATHS.length; i++) {
            // navigation() returns Object, so the route's fragment is cast here.
            mFragments[i] = (Fragment) ARouter.getInstance().build(TAB_PATHS[i]).navigation();
            // Adding and hiding in the same transaction means no fragment appears until selectTab
            // shows one.
            transaction.add(R.id.main_container, mFragments[i]).hide(mFragments[i]);
        }
        transaction.commitAllowingStateLoss();
        // The show transaction is queued after the add transaction, so the fragment is already
        // added when it is shown.
        selectTab(0);
        EventBus.getDefault().register(this);
        MainViewModel viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
        viewModel.requestConfig(config -> mConfig = config);
    }

    /**
     * Repeated taps on the current tab do nothing; for example, going from 0 to 2 hides fragment
     * 0, shows fragment 2 and marks only tab view 2 as selected.
     */
    private void selectTab(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        transaction.show(mFragments[index]).commitAllowingStateLoss();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        mCurrent = index;
    }

    @Subscribe
    public void onEvent(BaseSimpleEvent<?> event) {
        // Putting the constant first keeps a null event id from throwing; any other id is ignored.
        if ("MAIN_TO_CHANGE_TOOL_NOTIFY".equals(event.getEventId())) {
            selectTab(TAB_TOOL);
        }
    }

    /**
     * HomeFragment starts the VIP upgrade payment with this activity, so its result is handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request code is forwarded, and only to the home fragment at index 0,
        // provided it was created.
        if (requestCode == PayManager.REQUEST_CODE_PAYMENT && mFragments[0] != null) {
            mFragments[0].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
