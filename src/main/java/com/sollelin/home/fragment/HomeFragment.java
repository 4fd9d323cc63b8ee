/*
 * Home screen fragment. It fetches the "index" tab configuration and builds one routed child
 * fragment per IndexType into a ViewPager linked to the tab strip. A tap on the error area retries
 * that fetch. A prepay JSON string from the view model starts a payment, and onActivityResult
 * turns its result into a confirmation or an error dialog. After 1.5 s it may offer a VIP dialog
 * to members who are not permanent VIPs, rate-limited by a stored timestamp.
 */
package com.sollelin.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.databinding.HomeFragmentBinding;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.sollelin.module.common.domain.VipOldData;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.adapter.FragmentAdapter;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.dialog.VipConfirmDialog;
import com.renvarix.library.base.dialog.VipOldDialog;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@Route(path = "/home/homeFrag")
public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> {
    /**
     * Parallel lists: entry i of titleList is the title for fragment i in tabs. Both are rebuilt
     * together in initSubFragment.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> tabs = new ArrayList<>();

    private VipOldDialog vipOldDialog;
    private VipOldData currentVipOldData;

    private ULoadView loadView;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        initView();
    }

    private void initView() {
        loadView = new ULoadView(mBinding.body);
        requestConfig();

        mBinding.setViewModel(mViewModel);

        mBinding.errorContainer.setOnClickListener(v -> {
            requestConfig();
        });

        mViewModel.getMaterialCount();

        mViewModel.goPay.observe(this, param -> {
            if (param != null && !StringUtils.isEmpty(param)) {
                loadView.showOnlyLoadingGif();
                // The non-empty JSON is parsed into a PrepayEntity and passed to PayManager with
                // the host activity. The loading animation stays up until onActivityResult hides
                // it.
                PrepayEntity prepayEntity = new Gson().fromJson(param, PrepayEntity.class);
                PayManager.createPayment(getActivity(), prepayEntity, null);
            }
        });


        mBinding.body.postDelayed(() -> {
            // Elapsed milliseconds are divided by 86,400,000 in long arithmetic, which truncates.
            // So 2.9 days counts as 2 and does not qualify, while 3 days or more does.
            if (AccountManager.isVip && !AccountManager.isForeverVip() && (System.currentTimeMillis() - AccountManager.getOldTime()) / (1000 * 60 * 60 * 24) >= 3) {
                requestOldProducts();
            }
        }, 1500);
    }

    private void requestOldProducts() {
        mViewModel.getVipOldData(data -> {
            if (data != null) {
                currentVipOldData = data;
                showOldDialog();
            }
        });
    }

    private void showOldDialog() {
        vipOldDialog = new VipOldDialog(getContext(), currentVipOldData.countdown, currentVipOldData.productId);
        vipOldDialog.setListener(isPay -> {
            if (isPay) {
                // Falls back to product 1 when no data is held.
                int productId = currentVipOldData == null ? 1 : currentVipOldData.productId;
                mViewModel.createOrder(productId);
            } else {
                vipOldDialog.dismiss();
            }
        });
        vipOldDialog.show();
        // Storing the time whenever the dialog appears restarts the three-day wait checked in
        // initView.
        AccountManager.saveOldTime(System.currentTimeMillis());
    }

    /**
     * 获取配置表
     */
    private void requestConfig() {
        mViewModel.showBone.set(true);
        // This is also the retry path for taps on the error container, so it can run more than
        // once.
        mViewModel.getIndexTypeData("index", this::initSubFragment);
    }

    /**
     * 创建子页面
     */
    private void initSubFragment(List<IndexType> indexTypes) {
        // Clearing first makes a repeated config response replace the tabs instead of appending
        // duplicates.
        titleList.clear();
        tabs.clear();
        for (int i = 0; i < indexTypes.size(); i++) {
            IndexType indexType = indexTypes.get(i);
            titleList.add(indexType.name);
            // Each child is routed with its IndexType and its index i. The child reads these back
            // as its autowired indexType and position fields.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/home/homeFrag/item")
                    .withSerializable("indexType", indexType)
                    .withInt("position", i).navigation();
            tabs.add(fragment);
        }
        // Keeps up to three pages on each side of the current one alive, so their loaded lists
        // survive swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), tabs, titleList));
        mBinding.tabInfo.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * 购买VIP支付结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a payment request that came back with RESULT_OK is handled here; any other request
        // code or result is ignored.
        if (requestCode == PayManager.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            if (loadView != null) loadView.hideGif();
            String result = data.getExtras().getString("pay_result");
            mViewModel.loading.setValue(false);
            // On success, a REFRESH_USER_INFO_DATA event is posted, the purchase is reported and a
            // confirmation dialog opens. Any other result string becomes the title of an error
            // dialog.
            if ("success".equals(result)) {
                // 支付成功
                EventBus.getDefault().post(new BaseSimpleEvent<String>("REFRESH_USER_INFO_DATA"));
                Utils.report("100006", "pay", AccountManager.getUserName(), AccountManager.oaid);
                showDialog();
            } else {
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                showMsg(result, errorMsg, extraMsg);
            }
        }
    }

    private void showDialog() {
        VipConfirmDialog dialog = new VipConfirmDialog(getContext());
        dialog.show();
    }

    /**
     * Adds each non-empty extra on its own line. For example, title "fail", msg1 "timeout" and an
     * empty msg2 give "fail\ntimeout".
     */
    public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertBottomDialog dialog = new AlertBottomDialog(getContext());
        dialog.setMsgContent(str);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
