/*
 * Backs a profile page. Its click handlers route through ARouter to login, profile, settings,
 * material, record, order and web pages. Most of them first check login, either with
 * AccountManager.isLogin() or with an empty-token test, and then redirect to the login route or
 * show a LoginDialog. requestUserDetail loads the user from the server and writes name, avatar and
 * VIP state both to this ViewModel's bound fields and to AccountManager's static fields, which
 * outlive this ViewModel.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.mine.api.MineApi;
import com.sollelin.mine.domain.UserBean;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.GoodDialog;
import com.renvarix.library.base.dialog.LoginDialog;
import com.renvarix.library.base.entity.CheckDetailBean;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;

public class MineViewModel extends AndroidViewModel {
    /**
     * Not assigned in this class. When it is null or has id 0, onClickProgress opens the order
     * page with aim 1; otherwise it opens the check result page.
     */
    public CheckDetailBean detailBean;
    /**
     * VIP button label: the default text for non-members. requestUserDetail replaces it for
     * forever members and for vipType 2 or 7.
     */
    public ObservableField<String> goVipView = new ObservableField<>("立即开通");
    public ObservableField<String> userName = new ObservableField<>("未登录");
    public ObservableField<String> vipTag = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> progressTitle = new ObservableField<>();
    public ObservableField<String> progressSubTitle = new ObservableField<>();
    public ObservableField<Integer> latestType = new ObservableField<>();
    public ObservableBoolean isVip = new ObservableBoolean(false);
    public ObservableBoolean isForeverVip = new ObservableBoolean(false);

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Same route as onClickAboutUs; this variant takes the clicked View.
     */
    public void onAboutUsClicked(View view) {
        ARouter.getInstance().build("/mine/mineAboutUs").navigation();
    }

    /**
     * Logged-out users go to the token login route; onClickMyMaterialList and onClickVip use the
     * same redirect.
     */
    public void onClickAvatar() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/mine/mineFrag/person").navigation();
        }
    }

    public void onClickMyMaterialList(){
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        }else {
            ARouter.getInstance().build("/mine/mineFrag/myMaterial").navigation();
        }
    }

    public void onClickCommonProblem(){
        ARouter.getInstance().build("/common/webView")
                .withString("title", "常见问题")
                .withString("url", "https://web.example/pages/sucaiss/commonGuide")
                .navigation();
    }

    public void onClickGood(View view) {
        GoodDialog goodDialog = new GoodDialog(view.getContext());
        goodDialog.setListener(good -> { });
        goodDialog.show();
    }

    public void onClickVip() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }

        RouterUtils.toVipView();
    }

    public void onClickWeiChat(View view) {
        ARouter.getInstance().build("/common/webView")
                .withString("url", "https://service.example/pages/shangjia/contact")
                .withString("title","联系客服")
                .navigation();
    }

    public void onClickAboutUs() {
        ARouter.getInstance().build("/mine/mineAboutUs").navigation();
    }

    public void onClickSettings(View view) {

        // Uses an empty-token test instead of isLogin and redirects to the login route.
        // onClickRecord, onClickToPay, onClickToPay2 and onClickProgress use the same test but
        // show a LoginDialog instead.
        if (StringUtils.isEmpty(AccountManager.getToken())) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/mine/mineSetting").navigation();
    }

    public void onClickProtocol(View view) {
        ARouter.getInstance().build("/common/webView")
                .withString("url", "https://web.example/pages/sucaiss/protocol")
                .withString("title","用户协议")
                .navigation();
    }

    public void onClickPrivate(View view) {
        ARouter.getInstance().build("/common/webView")
                .withString("url", "https://web.example/pages/sucaiss/privacy")
                .withString("title","隐私协议")
                .navigation();
    }

    public void onClickRecord(View view) {
        if (StringUtils.isEmpty(AccountManager.getToken())) {
            LoginDialog loginDialog = new LoginDialog(view.getContext());
            loginDialog.show();
            return;
        }
        ARouter.getInstance().build("/mine/mineFrag/record").navigation();
    }

    public void onClickToPay(View view) {
        if (StringUtils.isEmpty(AccountManager.getToken())) {
            LoginDialog loginDialog = new LoginDialog(view.getContext());
            loginDialog.show();
            return;
        }
        // One fixed phone number is sent to the check result page; any other user gets the order
        // page with aim 2.
        if (!StringUtils.isEmpty(AccountManager.phone) && "13000000000".equals(AccountManager.phone)) {
            ARouter.getInstance().build("/mine/mineFrag/location/check/result").navigation();
        } else {
            ARouter.getInstance().build("/home/homeFrag/location/order").withInt("aim", 2).navigation();
        }
    }

    /**
     * Same as onClickToPay, except that the order page gets aim 3.
     */
    public void onClickToPay2(View view) {
        if (StringUtils.isEmpty(AccountManager.getToken())) {
            LoginDialog loginDialog = new LoginDialog(view.getContext());
            loginDialog.show();
            return;
        }
        if (!StringUtils.isEmpty(AccountManager.phone) && "13000000000".equals(AccountManager.phone)) {
            ARouter.getInstance().build("/mine/mineFrag/location/check/result").navigation();
        } else {
            ARouter.getInstance().build("/home/homeFrag/location/order").withInt("aim", 3).navigation();
        }
    }

    public void onClickProgress(View view) {
        if (StringUtils.isEmpty(AccountManager.getToken())) {
            LoginDialog loginDialog = new LoginDialog(view.getContext());
            loginDialog.show();
            return;
        }

        if (detailBean == null || detailBean.getId() == 0) {
            ARouter.getInstance().build("/home/homeFrag/location/order").withInt("aim", 1).navigation();
            return;
        }
        ARouter.getInstance().build("/mine/mineFrag/location/check/result").navigation();
    }

    /**
     * Failures are not overridden here and go to ResponseObserver's own onError.
     */
    public void requestUserDetail(boolean isRegister, DataResponseListener<Long> listener) {
        RetrofitManager.create(MineApi.class).requestUserDetail()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // A null body returns before any field or the listener is touched.
                        if (userBean == null) {
                            return;
                        }
                        userName.set(userBean.getUsername());
                        avatarUrl.set(userBean.getAvatarUrl());

                        // An isVip of 1 marks a member; any other value takes the non-member
                        // branch.
                        if (userBean.getIsVip() == 1) {
                            AccountManager.isVip = true;
                            AccountManager.totalPack = userBean.totalPack;
                            AccountManager.leftPack = userBean.leftPack;

                            // chargeType 1 marks a forever member. It sets
                            // AccountManager.foreverVip and the local isForeverVip, and
                            // isForeverVip() is read just after foreverVip is set.
                            boolean isForeverVip = userBean.getChargeType() == 1;
                            AccountManager.foreverVip.setValue(isForeverVip);
                            AccountManager.vipExpireTime = userBean.getVipExpireTime();
                            isVip.set(true);
                            AccountManager.vipType = userBean.getChargeType();
                            // chargeType 2 gets the yearly tag; every other value, 1 included,
                            // gets the quarterly one.
                            vipTag.set(userBean.getChargeType() == 2 ? "年会员" : "季会员");
                            MineViewModel.this.isForeverVip.set(isForeverVip);
                            // A forever member gets the opened text, and vipType 2 or 7 gets the
                            // renew text. Any other type keeps the previous label; for example,
                            // vipType 3 leaves it unchanged.
                            if (AccountManager.isForeverVip()) {
                                goVipView.set("已开通");
                            } else if (AccountManager.vipType == 2 || AccountManager.vipType == 7) {
                                goVipView.set("立即续费");
                            }
                        }else {
                            // Non-members reset the flags and the label. vipTag, the pack counts
                            // and the expiry time in AccountManager keep their old values.
                            isVip.set(false);
                            goVipView.set("立即开通");
                            MineViewModel.this.isForeverVip.set(false);
                            AccountManager.isVip = false;
                            AccountManager.foreverVip.setValue(false);

                        }
                        // Runs after either branch, saving the name already set on the observable.
                        AccountManager.saveUserName(userName.get());
                        AccountManager.saveAvatar(userBean.getAvatarUrl());
                        if (listener != null) {
                            // The listener receives the raw isVip value, which is 1 for a member.
                            listener.onResponse(userBean.getIsVip());
                        }
                    }
                });
    }

    public boolean needLoginShow() {
        return !AccountManager.isLogin();
    }

    public void onMoreSettingClicked(View view) {
        ARouter.getInstance().build("/mine/mineSetting").navigation();
    }
    /**
     * Logged-in users open the profile page; others get a LoginDialog rather than the login route
     * that onClickAvatar uses.
     */
    public void onLoginClicked(View view) {
        if (AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/person").navigation();
            return;
        }
        LoginDialog loginDialog = new LoginDialog(view.getContext());
        loginDialog.show();
    }

    public void onLabelDeleted(View view) {
    }

    public void onLabelHistoryClicked(View view) {
    }

    public void onLabelEditClicked(View view) {
    }

    public void onMoreMaterialClicked(View view) {
    }

    public void onServiceClicked(View view) {
    }

    public void onPrivacyProtocolClicked(View view) {
    }

    public void onUserProtocolClicked(View view) {
    }

}
