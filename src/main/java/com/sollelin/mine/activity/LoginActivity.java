/*
 * Offers three ways to sign in: WeChat authorization, one-tap number verification through the
 * JVerification SDK, and a phone number with an SMS code. Tagged entry views send taps to
 * changeLoginView. That method either expands one inline panel or starts the SDK's authorization
 * page. The phone route swaps to a code-entry container and submits as soon as the input view
 * reports a code. Network work goes through LoginViewModel callbacks, and its isLoading LiveData
 * drives the ULoadView overlay. The WeChat result arrives as an EventBus event, so the activity
 * registers in initParam and unregisters in onDestroy. The WeChat and one-tap routes post LOGIN_IN
 * before finishing.
 */
package com.sollelin.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.LoginActivityBinding;
import com.sollelin.mine.viewmodel.LoginViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.AnimatorUtils;
import com.renvarix.library.base.utils.SoftKeyBoardUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/mineFrag/loginByToken")
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginViewModel> {

    /**
     * Event ids matched against BaseSimpleEvent.getEventId(). Receiving ACTIVITY_FINISH closes
     * this screen. LOGIN_IN is posted by this screen after a WeChat or one-tap login succeeds.
     */
    private static final String ACTIVITY_FINISH = "ACTIVITY_FINISH";
    private static final String LOGIN_IN = "LOGIN_IN";
    private IWXAPI api;
    private ULoadView loadView;
    /**
     * The agreement sentence and the two titles inside it are passed together to
     * StringUtils.matcherSearchText. Each keyword occurs once in the sentence, but the array lists
     * them in the reverse order of their appearance.
     */
    String ACCOUNT_PRIVATE = "已阅读并同意《用户隐私政策》和《用户服务协议》";
    String[] ACCOUNT_KEYWORD = new String[]{"《用户服务协议》", "《用户隐私政策》"};

    /**
     * 登录类型  0-微信方式登录  1-一键登录  2-输入手机号方式登录
     */
    private int loginType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Makes the status bar transparent with dark text, and the navigation bar white with dark
        // icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Registration must be in place before the WeChat result event is posted, or wxLoginNotify
        // would never see the code. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        initView();
    }

    /**
     * Runs from initData. It creates and registers the WeChat API before any click listener is
     * attached, so loginByWx always finds api set.
     */
    private void initView() {
        mBinding.setViewModel(mViewModel);
        loadView = new ULoadView(mBinding.loginContainer);
        // 通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 将应用注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        mBinding.loginWxInclude.tvPrivate.setText(StringUtils.matcherSearchText(ACCOUNT_PRIVATE, ACCOUNT_KEYWORD));
        // LinkMovementMethod lets any clickable spans in the returned text respond to taps.
        // Without it the agreement titles would be inert. The same text and method are applied to
        // the phone panel below.
        mBinding.loginWxInclude.tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.loginPhoneInclude.tvPrivate.setText(StringUtils.matcherSearchText(ACCOUNT_PRIVATE, ACCOUNT_KEYWORD));
        mBinding.loginPhoneInclude.tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.ivBack.setOnClickListener(v -> finish());

        // The tags are the login type codes that changeLoginView reads back with an int cast: 0 is
        // WeChat, 1 is one-tap and 2 is phone. Any view routed there must carry an Integer tag.
        mBinding.loginWx.setTag(0);
        mBinding.loginWx.setOnClickListener(this::changeLoginView);
        mBinding.loginSim.setTag(1);
        mBinding.loginSim.setOnClickListener(this::changeLoginView);
        mBinding.loginPhone.setTag(2);
        mBinding.loginPhone.setOnClickListener(this::changeLoginView);

        mBinding.loginPhoneInclude.tvSendCode.setOnClickListener(v -> sendAuthCode());
        mBinding.loginWxInclude.tvLogin.setOnClickListener(v -> loginByWx());

        // A null value is ignored. true shows the overlay spinner and false hides it, so setting
        // isLoading to false anywhere also clears the spinner.
        mViewModel.isLoading.observe(this, isLoading -> {
            if (isLoading != null) {
                if (isLoading) {
                    loadView.showOnlyLoadingGif();
                } else {
                    loadView.hideGif();
                }
            }
        });
        //重发验证码按钮是否可用
        mViewModel.btnEnable.observe(this, isEnable -> {
            // Enables or disables the resend button as the view model allows, skipping null
            // values.
            if (isEnable != null) {
                mBinding.tvReSendCode.setEnabled(isEnable);
            }
        });

        mBinding.tvChange.setOnClickListener(v -> changeInputPhoneView());
        // Passes a null callback, so a resend stays on the code screen and does not rerun
        // changeSendCodeView.
        mBinding.tvReSendCode.setOnClickListener(v -> mViewModel.onClickAuthCode(null));
        //监听验证码输入
        mBinding.inputView.setOnInputListener(code -> {
            // The typed code is stored in the view model before login() reads it back. A completed
            // code therefore submits at once, with no separate button.
            mViewModel.authCode.set(code);
            login();
        });
        // Tapping anywhere in the code container reopens the keyboard, for example after the user
        // has dismissed it.
        mBinding.authCodeContainer.setOnClickListener(v -> showSoftBoard());
    }

    private void showSoftBoard(){
        SoftKeyBoardUtils.showKeyBoard(this);
    }

    /**
     * Called with isLoading already true from changeLoginView. If one-tap verification is
     * unavailable, it shows a toast and resets isLoading so the spinner goes away. Otherwise it
     * clears the SDK's pre-fetched number cache and continues into setUiConfig, which builds and
     * opens the authorization page.
     */
    private void getOneLoginToken() {
        // 检查是否可以使用一键认证
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            ToastUtil.Short("暂无法获取认证信息");
            mViewModel.isLoading.setValue(false);
            return;
        }
        // 清除预取号缓存
        JVerificationInterface.clearPreLoginCache();
        setUiConfig();
    }

    /**
     * Builds four custom views positioned with absolute dp margins: a close button, an
     * auto-registration note, and two agreement texts. It hands them to the JVerification UI
     * builder, then starts loginAuth. The dp offsets are meant to line up with the builder's own
     * offsets, so move them together.
     */
    private void setUiConfig() {
        ImageView closeView = new ImageView(this);
        closeView.setImageResource(R.mipmap.icon_login_exit);
        // 设置参数
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.dp2px(this, 42), Utils.dp2px(this, 42));
        closeView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The close button is 42dp square with 5dp padding, pinned to the right edge with 20dp top
        // and 25dp right margins.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeView.setPadding(Utils.dp2px(this, 5), Utils.dp2px(this, 5), Utils.dp2px(this, 5), Utils.dp2px(this, 5));
        layoutParams.setMargins(0, Utils.dp2px(this, 20), Utils.dp2px(this, 25), 0);
        closeView.setLayoutParams(layoutParams);

        SpannableString spannableString = new SpannableString("  和 《素材搜搜隐私政策》");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        // Colours from index 3 to the end. In "  和 《…》", indices 0 to 2 are two spaces and 和, so
        // they keep the view's text colour, and everything from the space before the book title
        // onward turns red_theme.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_theme)), 3, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // The 10dp absolute size span covers every character, so it sets the displayed size
        // instead of the view's own text size.
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textPrivacy = new TextView(this);
        textPrivacy.setTextColor(getResources().getColor(R.color.text));
        textPrivacy.setTextSize(Utils.dp2px(this, 13));
        textPrivacy.setText(spannableString);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed 170dp from the left and 414dp from the top. This sits on the same row as the SDK
        // privacy checkbox, whose top offset is 410.
        layoutParams1.setMargins(Utils.dp2px(this, 170), Utils.dp2px(this, 414), 0, 0);
        textPrivacy.setLayoutParams(layoutParams1);

        SpannableString spannableString1 = new SpannableString("以及《素材搜搜用户协议》已阅读并同意授权素材搜搜获取本\n机号码");
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(10, true);
        // Indices 3 to 11 are coloured (the end index 12 is exclusive). In "以及《…》…", indices 0 to
        // 2 are 以, 及 and the opening mark, so the colour runs from the first title character
        // through the closing mark at 11.
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_theme)), 3, 12, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(absoluteSizeSpan1, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textSee = new TextView(this);
        textSee.setTextColor(getResources().getColor(R.color.text));
        textSee.setTextSize(12);
        textSee.setText(spannableString1);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(Utils.dp2px(this, 52), Utils.dp2px(this, 430), 0, 0);
        // 52dp from the left and 430dp from the top, placing the second agreement line just below
        // the first.
        textSee.setLayoutParams(layoutParams2);

        TextView body = new TextView(this);
        body.setTextColor(getResources().getColor(R.color.text));
        body.setTextSize(11);
        body.setText("未注册手机号通过验证将自动注册");
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Horizontally centred 320dp from the top, between the number field (offset 250) and the
        // login button (offset 350).
        layoutParams3.setMargins(0, Utils.dp2px(this, 320), 0, 0);
        body.setLayoutParams(layoutParams3);



        // Hides the SDK navigation bar and logo, and lays out the number, slogan, button and
        // privacy row by vertical offsets. The privacy checkbox starts unchecked, and the hint
        // toast appears if the user taps login without checking it. The privacy text is set to
        // empty strings, so the visible wording comes from the two custom text views.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                        .setNavColor(getResources().getColor(R.color.text))
                        .setNavHidden(true)
                        //授权页面背景
                        .setAuthBGImgPath("gg")
                        .setLogoWidth(0)
                        .setLogoHeight(0)
                        .setLogoHidden(true)
                        .setNumFieldOffsetY(250)
                        .setNumberSize(30)
                        //粗体
                        .setNumberTextBold(true)
                        .setNumberColor(getResources().getColor(R.color.text))
                        .setSloganHidden(false)
                        .setSloganOffsetY(222)
                        .setSloganTextSize(11)
                        .setLogBtnOffsetY(350)
                        .setLogBtnTextSize(15)
                        .setLogBtnTextBold(true)
                        .setLogBtnImgPath("base_bg_red_theme_radius_16")
                        .setLogBtnText("一键登录")
                        .setLogBtnHeight(52)
                        .enableHintToast(true, Toast.makeText(this, "请同意服务协议", Toast.LENGTH_LONG))
                        .setPrivacyCheckboxHidden(false)
                        .setPrivacyWithBookTitleMark(true)
                        .setCheckedImgPath("icon_select_checked")
                        .setUncheckedImgPath("base_bg_red_theme_radius_stroke")
                        //协议正常文字颜色
                        .setAppPrivacyColor(getResources().getColor(R.color.text), getResources().getColor(R.color.red_theme))
                        .setPrivacyState(false)
                        .setPrivacyCheckboxSize(15)
                        .setPrivacyOffsetX(30)
                        .setPrivacyTopOffsetY(410)
                        .setPrivacyText("", "")
                        .setStatusBarDarkMode(true)
                        .setStatusBarTransparent(true)
                        .setNavColor(Color.parseColor("#2244B8DF"))
                        .setLogBtnTextColor(Color.WHITE)
                        .addCustomView(closeView, true, new JVerifyUIClickCallback() {
                            // The true flag lets the SDK close the authorization page when this
                            // view is tapped, so the callback itself does nothing.
                            @Override
                            public void onClicked(Context context, View view) {
                            }
                        })
                        .addCustomView(body, false, new JVerifyUIClickCallback() {
                            @Override
                            public void onClicked(Context context, View view) {
                            }
                        })
                        .addCustomView(textPrivacy, false, new JVerifyUIClickCallback() {
                            @Override
                            public void onClicked(Context context, View view) {

                                // greenChannel skips ARouter interceptors, so the web page opens
                                // straight from the SDK's page. The second text view opens the
                                // user agreement the same way.
                                ARouter.getInstance().build("/common/webView")
                                        .withString("title", "隐私政策")
                                        .withString("url", "https://company.example/pages/app/privacy")
                                        .greenChannel().navigation();

                            }
                        })
                        .addCustomView(textSee, false, new JVerifyUIClickCallback() {
                            @Override
                            public void onClicked(Context context, View view) {

                                ARouter.getInstance().build("/common/webView")
                                        .withString("title", "用户协议")
                                        .withString("url", "https://company.example/pages/app/protocol")
                                        .greenChannel().navigation();
                            }
                        })
                        .build()
        );

        // Opens the SDK authorization page. The VerifyListener receives the final result, and the
        // AuthPageEventListener receives page events while the page is shown.
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Only result code 6000 continues, passing content to the view model as the
                // one-tap token. Any other code just clears the loading state.
                if (code == 6000) {
                    loadView.showOnlyLoadingGif("登录中...");
                    mViewModel.requestOneLogin(content, token -> {
                                // Only a non-empty token completes the login. An empty one leaves
                                // the "登录中..." overlay and the screen unchanged.
                                if (!StringUtils.isEmpty(token)) {
                                    mViewModel.isLoading.setValue(false);
                                    ToastUtil.Short("登录成功");
                                    EventBus.getDefault().post(new BaseSimpleEvent<>(LOGIN_IN));
                                    finish();
                                }
                            }
                    );
                } else {
                    mViewModel.isLoading.setValue(false);
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String message) {
                // Event code 2 from the authorization page clears the loading state. Other event
                // codes leave it alone.
                if (code == 2) {
                    mViewModel.isLoading.setValue(false);
                }
            }
        });
    }

    /**
     * Requires the agreement checkbox in the phone panel; otherwise it shows a toast, runs a
     * looping animation on the checkbox and sends nothing. The prompt shows the masked number
     * before the request is made.
     */
    private void sendAuthCode() {
        if (!mViewModel.isChecked.get()) {
            ToastUtil.Short("请同意服务协议");
            AnimatorUtils.startLoopAnim(
                    mBinding.loginPhoneInclude.checkbox,
                    5, 150, null, 0, 15, 0, -15, 0);
            return;
        }
        mBinding.tvPhonePrompt.setText("验证码已发送至 " + StringUtils.maskPhone(mViewModel.phone.get()));
        // The callback's boolean is not read. Whenever the view model calls back, the phone
        // keyboard closes and the code-entry view appears.
        mViewModel.onClickAuthCode(isSuccess -> {
            // 发送验证码成功 关闭键盘
            SoftKeyBoardUtils.closeKeyBoard(mBinding.loginPhoneInclude.etPhone);
            changeSendCodeView();
        });
    }

    /**
     * Hides the whole login container, fades in the code container from 0.2 to full alpha, and
     * opens the keyboard on the code input.
     */
    private void changeSendCodeView() {
        mBinding.loginContainer.setVisibility(View.GONE);
        mBinding.authCodeContainer.setVisibility(View.VISIBLE);
        AnimatorUtils.alphaView(mBinding.authCodeContainer, 0.2f, 1);
        mBinding.inputView.showSoftKeyBoard();
    }

    /**
     * The reverse swap back to the phone-entry screen. It opens no keyboard.
     */
    private void changeInputPhoneView() {
        mBinding.authCodeContainer.setVisibility(View.GONE);
        mBinding.loginContainer.setVisibility(View.VISIBLE);
        AnimatorUtils.alphaView(mBinding.loginContainer, 0.2f, 1);
    }

    /**
     * Checks the agreement checkbox in the WeChat panel, then whether WeChat is installed. Only
     * then does it show the spinner and send an authorization request with the user-info scope.
     */
    private void loginByWx() {
        if (!mViewModel.isChecked.get()) {
            ToastUtil.Short("请同意服务协议");
            AnimatorUtils.startLoopAnim(
                    mBinding.loginWxInclude.checkbox,
                    5, 150, null, 0, 15, 0, -15, 0);
            return;
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // The spinner is shown directly rather than through isLoading. It is hidden only in
            // wxLoginNotify, once the result event arrives.
            loadView.showOnlyLoadingGif();
            // 发送授权
            SendAuth.Req req = new SendAuth.Req();
            // 授权读取用户信息
            req.scope = "snsapi_userinfo";
            // 自定义信息
            req.state = "wechat_sdk_demo_test";
            // 向微信发送请求
            api.sendReq(req);
        }
    }

    /**
     * 显示三种不同的登录方式
     */
    private void changeLoginView(View v) {
        // Type 1 starts one-tap login and returns without touching loginType, so the open panel
        // stays open. For 0 or 2, the first switch collapses the currently open panel and the
        // second expands the chosen one. For example, with loginType 0, tapping the phone entry
        // shows the WeChat button and hides its container, then hides the phone button and shows
        // the phone container.
        int choseType = (int) v.getTag();
        if (choseType == 1) {
            mViewModel.isLoading.setValue(true);
            getOneLoginToken();
            return;
        }
        switch (loginType) {
            case 0:
                mBinding.loginWx.setVisibility(View.VISIBLE);
                mBinding.loginWxInclude.wxContainer.setVisibility(View.GONE);
                break;
            case 1:
                break;
            case 2:
                mBinding.loginPhone.setVisibility(View.VISIBLE);
                mBinding.loginPhoneInclude.phoneContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // 赋值
        loginType = choseType;
        // Expands the newly chosen panel by hiding its entry view and showing its container.
        switch (loginType) {
            case 0:
                mBinding.loginWx.setVisibility(View.GONE);
                mBinding.loginWxInclude.wxContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                break;
            case 2:
                mBinding.loginPhone.setVisibility(View.GONE);
                mBinding.loginPhoneInclude.phoneContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Refuses an empty code. On success it clears loading, stores the phone number on
     * AccountManager and closes the screen. A false result leaves the code screen open.
     */
    private void login() {
        if (StringUtils.isEmpty(mViewModel.authCode.get())) {
            ToastUtil.Short("验证码不能为空");
            return;
        }
        mViewModel.getLogin(mViewModel.phone.get(),
                mViewModel.authCode.get(),
                isSuccess -> {
                    if (isSuccess) {
                        mViewModel.isLoading.setValue(false);
                        // Read from the view model at success time, so this is the number that was
                        // submitted.
                        AccountManager.phone = mViewModel.phone.get();
                        finish();
                    }
                });
    }

    /**
     * EventBus matches subscribers by event class, so this method and finishNotify both receive
     * every BaseSimpleEvent, including the LOGIN_IN this screen posts, and each filters by id. For
     * "WEIXIN_LOGIN_NOTIFY" the event data is the WeChat authorization code, which is exchanged
     * for a token that is saved before LOGIN_IN is posted. An empty code just hides the spinner
     * shown by loginByWx.
     */
    @Subscribe
    public void wxLoginNotify(BaseSimpleEvent<String> event) {
        if (event != null && "WEIXIN_LOGIN_NOTIFY".equals(event.getEventId())) {
            String code = event.getEventData();
            if (!StringUtils.isEmpty(code)) {
                mViewModel.requestLoginByWx(code, token -> {
                    loadView.hideGif();
                    AccountManager.saveToken(token);
                    EventBus.getDefault().post(new BaseSimpleEvent<>(LOGIN_IN));
                    ToastUtil.Short("登录成功");
                    finish();
                });
            } else {
                loadView.hideGif();
            }
        }
    }

    /**
     * Closes this screen when another component posts ACTIVITY_FINISH. All other ids are ignored.
     */
    @Subscribe
    public void finishNotify(BaseSimpleEvent<String> event) {
        if (ACTIVITY_FINISH.equals(event.getEventId())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
