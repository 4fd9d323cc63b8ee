/*
 * Runs the tool home screen: a banner carousel plus an icon and a name, each filled from a
 * ToolViewModel callback once data binding is set up. initData binds the view model first, then
 * initView starts two separate requests; each callback writes only to its own views, so the order
 * in which they arrive does not matter. Tapping a banner item goes through navigateToUrl. It sends
 * logged-out users to the login route, opens paths containing http in the web-view route, and
 * routes other paths that contain a slash as router URIs.
 */
package com.sollelin.tool.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.adapter.ToolAdapter;
import com.sollelin.tool.databinding.ToolFragmentBinding;
import com.sollelin.tool.domain.BannerBean;
import com.sollelin.tool.domain.Config;
import com.sollelin.tool.viewmodel.ToolViewModel;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.indicator.BannerIndicator;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Registered under a router path so other modules can create this fragment from a path string.
 */
@Route(path = "/tool/createFrag")
public class ToolFragment extends BaseFragment<ToolFragmentBinding, ToolViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tool_fragment;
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
        // The view model must be bound before initView runs so layout expressions already see it
        // when the data arrives.
        mBinding.setViewModel(mViewModel);
        initView();
    }

    private void initView(){
        // The banner and config requests run in parallel, and neither callback depends on the
        // other.
        mViewModel.getBannerData(this::attachBannerData);
        mViewModel.getConfig(config -> {
            // config.url is loaded into ivUrl as an image, not opened as a page.
            BaseBindingAdapter.loadOrderIcon(mBinding.ivUrl, config.url);
            mBinding.tvName.setText(config.name);
        });
    }

    private void attachBannerData(List<BannerBean> data){
        // Any exception while setting up the banner is caught and printed, so a failed setup
        // leaves the carousel empty instead of crashing the screen.
        try {
            // Each item tap comes back as its BannerBean to navigateToUrl. Indicator sizes are
            // converted from dp to pixels: a 5dp gap, dots 4dp tall, 6dp wide when selected and
            // 4dp otherwise, and a 10dp margin. start() is called only after every setting is
            // applied.
            mBinding.banner.setAdapter(new ToolAdapter(data, this::navigateToUrl))
                    .setIndicator(new BannerIndicator(getContext()))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorNormalColor(Color.WHITE)
                    .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.theme))
                    .setIndicatorSpace(Utils.dp2px(getContext(), 5))
                    .setIndicatorHeight(Utils.dp2px(getContext(), 4))
                    .setIndicatorSelectedWidth(Utils.dp2px(getContext(), 6))
                    .setIndicatorNormalWidth(Utils.dp2px(getContext(), 4))
                    .setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10))).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToUrl(BannerBean bean) {
        // Login is checked before the bean is examined, so a logged-out tap redirects even when
        // the banner has no path.
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }

        if (bean == null || StringUtils.isEmpty(bean.path))
            return;

        // The test is a plain substring match: any path containing http anywhere opens in the web
        // view titled "banner".
        if (bean.path.contains("http")) {
            ARouter.getInstance().build("/common/webView")
                    .withString("title", "banner")
                    .withString("url", bean.path)
                    .navigation();
        } else {
            if (!AccountManager.isLogin()) {
                ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
                return;
            }

            // A path with no slash, such as "home", is dropped without feedback; a path like
            // "/tool/createFrag/imageCreate" is parsed as a URI and routed.
            if (bean.path.contains("/")) {
                Uri uri = Uri.parse(bean.path);
                ARouter.getInstance().build(uri).navigation();
            }
        }
    }
}
