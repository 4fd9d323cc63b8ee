/*
 * Fragment for the mine page, routed at /mine/mineFrag, that binds MineViewModel and reacts to
 * EventBus login, logout and refresh events. It registers with EventBus in initParam and
 * unregisters in onDestroy, so its subscribers only fire between those calls. initData loads user
 * details when a token exists, sets the VIP button label, and wires the share, collections and
 * customer-service clicks. Collections and customer service send logged-out users to the token
 * login route. The share callback posts a web link to WeChat through ShareUtils.
 */
package com.sollelin.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.MineFragmentBinding;
import com.sollelin.mine.viewmodel.MineViewModel;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.ShareUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/mineFrag")
public class MineFragment extends BaseFragment<MineFragmentBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        //登录过后进入获取用户详情信息
        if (!StringUtils.isEmpty(AccountManager.getToken())) {
            // After the details load, a forever VIP gets "已开通" and vipType 2 or 7 gets "立即续费". Any
            // other type leaves the label as it was.
            mViewModel.requestUserDetail(false, result -> {
                if (AccountManager.isForeverVip()){
                    mViewModel.goVipView.set("已开通");
                }else {
                    if (AccountManager.vipType == 2 || AccountManager.vipType == 7){
                        mViewModel.goVipView.set("立即续费");
                    }
                }
            });
        }

        mBinding.shareContainer.setOnClickListener(v -> {
            showShareDialog();
        });
        mBinding.collectionsContainer.setOnClickListener(v -> {
            if (!AccountManager.isLogin()) {
                ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
                return;
            }
            ARouter.getInstance().build("/mine/mineFrag/myCollections").navigation();
        });
        mBinding.kefuView.setOnClickListener(v -> onClickKefu());
    }

    public void onClickKefu() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }

        final String appId = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId，非企业 ID
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId);
        // The WeChat customer-service chat is used only when WeChat is installed and its supported
        // API level reaches SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT. Otherwise the web contact page
        // opens through the /common/webView route.
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            // 已安装微信并且支持客服功能
            // 调用客服功能
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        } else {
            // 未安装微信或微信版本不支持客服功能
            // 请使用其他客服方式
            ARouter.getInstance().build("/common/webView")
                    .withString("title","联系客服")
                    .withString("url","https://app.example/pages/contact")
                    .navigation();
        }
    }

    @Subscribe
    public void onRefreshLogin(BaseSimpleEvent<String> refresh) {
        // All three subscribers take the same event type, so EventBus hands every
        // BaseSimpleEvent<String> to each of them, and each one filters by event id.
        if (refresh == null) return;
        if ("LOGIN_IN".equals(refresh.getEventId())) {
            // The login event is reported before the refresh. The renewal label set here is "去续费",
            // not the "立即续费" used in initData.
            Utils.report("100006", "register", AccountManager.getUserName(), AccountManager.oaid);
            mViewModel.requestUserDetail(true, result -> {
                if (AccountManager.isForeverVip()){
                    mViewModel.goVipView.set("已开通");
                }else {
                    if (AccountManager.vipType == 2 || AccountManager.vipType == 7){
                        mViewModel.goVipView.set("去续费");
                    }
                }
            });
        }
    }

    @Subscribe
    public void onRefreshLogout(BaseSimpleEvent<String> refresh) {
        if (refresh == null) return;
        if ("LOGIN_OUT".equals(refresh.getEventId())) {
            // 退出登录刷新页面
            mViewModel.userName.set("未登录");
            // Resets the displayed user state locally without a request.
            mViewModel.avatarUrl.set("");
            mViewModel.isVip.set(false);
            mViewModel.isForeverVip.set(false);
            // Whether the label resets depends on what AccountManager reports at this moment, so a
            // still-forever-VIP state keeps the old label.
            if (!AccountManager.isForeverVip()){
                mViewModel.goVipView.set("立即开通");
            }

        }
    }

    @Subscribe
    public void onLoadUserInfo(BaseSimpleEvent<String> event) {
        // 刷新用户信息
        if (event == null) return;
        if ("REFRESH_USER_INFO_DATA".equals(event.getEventId())) {
            // The callback is empty; the refresh only updates what requestUserDetail itself sets.
            mViewModel.requestUserDetail(true, result -> {
            });
        }
    }

    @Override
    public void getShareUrl(int scene) {
        // The launcher icon is decoded again on each call to serve as the share thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_launcher);
        // Scene 0 maps to ShareUtils type 1 and scene 1 to type 2; any other scene value shares
        // nothing.
        if (scene == 0) {
            ShareUtils.shareWebToWeChat(getContext(), 1, "https://app.example/pages/shareAPP", "素材搜搜", "全网视频素材，应有尽有", thumb);
        }
        if (scene == 1) {
            ShareUtils.shareWebToWeChat(getContext(), 2, "https://app.example/pages/shareAPP", "素材搜搜", "全网视频素材，应有尽有", thumb);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
