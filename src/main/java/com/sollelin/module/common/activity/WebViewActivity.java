/*
 * Shows a web page inside a BaseActivity: initParam fills the fields from the intent extras,
 * initUi wires the title bar and adds a WebView made in code, and initData loads url. Page events
 * drive the progress bar, the title and the switch between page and error panel, with loadFailed
 * carrying an error from onReceivedError to onPageFinished. Back walks the page history first, and
 * onDestroy detaches and destroys the WebView.
 */
package com.sollelin.module.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.viewmodel.NoViewModel;
import com.sollelin.module.common.BR;
import com.sollelin.module.common.R;
import com.sollelin.module.common.databinding.MainActWebviewBinding;

import java.io.Serializable;

/**
 * In-app web page: title from the "title" extra, or from the page when there is none or
 * isAutoTitle is set.
 */
@Route(path = "/common/webView")
public class WebViewActivity extends BaseActivity<MainActWebviewBinding, NoViewModel> {
    @Autowired
    public String title;
    @Autowired
    public String url;
    @Autowired
    public String jsStr;
    @Autowired
    public String vrImageUrl;
    @Autowired
    public Serializable ivVrImage;
    @Autowired
    public boolean showClose;
    /**
     * The only flag that defaults to true; the injector keeps it when the extra is absent.
     */
    @Autowired
    public boolean isShowToolbar = true;
    @Autowired
    public boolean isAutoTitle;
    @Autowired
    public boolean isNeedLogin;
    @Autowired
    public boolean isReload;
    @Autowired
    public boolean isVR;
    @Autowired
    public boolean isClearCacheWithOnCreate;
    @Autowired
    public boolean isClearHistoryWithOnCreate;

    private WebView webView;
    /**
     * Set by onReceivedError and cleared when the next page starts; onPageFinished reads it so the
     * error panel stays up after a failed load ends.
     */
    private boolean loadFailed;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_webview;
    }

    @Override
    public int initVariableId() {
        // The layout's binding variable is viewModel, even though this activity uses NoViewModel.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // The fields are filled only by this call, and initUi and initData read them, so this has
        // to run before both.
        ARouter.getInstance().inject(this);
        initImmersionBar();
    }

    @Override
    public void initUi() {
        mBinding.titleContainer.setVisibility(isShowToolbar ? View.VISIBLE : View.GONE);
        mBinding.webViewClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        mBinding.webViewTitle.setText(title);
        mBinding.webViewBack.setOnClickListener(v -> onBackPressed());
        mBinding.webViewClose.setOnClickListener(v -> finish());
        // The lambda reads webView when clicked, so the field can still be assigned below.
        mBinding.btnReload.setOnClickListener(v -> webView.reload());

        // initData, onBackPressed and onDestroy all use this field, so they need initUi to have
        // run first.
        webView = new WebView(this);
        mBinding.webViewLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressBar.setProgress(newProgress);
                // The bar hides only at 100; any lower value shows it again.
                mBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A non-empty title extra is kept unless isAutoTitle asks for the page's own
                // title.
                if (isAutoTitle || StringUtils.isEmpty(title)) {
                    mBinding.webViewTitle.setText(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                loadFailed = false;
                showError(false);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // This uses the flag rather than false, because this callback also runs after a
                // failed load.
                showError(loadFailed);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
                showError(true);
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    private void showError(boolean error) {
        mBinding.llNetError.setVisibility(error ? View.VISIBLE : View.GONE);
        mBinding.webViewLayout.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent before destroy, and both happen before
        // super.onDestroy while the binding is still in place.
        mBinding.webViewLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
