/*
 * Shows a privacy notice and reports the user's choice to the caller. The choice comes back with
 * RESULT_OK as the boolean extra ACTIVITY_PRIVACY_AGREE. Agree sends true and closes. Disagree
 * opens a confirm dialog, whose exit button sends false and whose cancel button only dismisses it.
 * The back key is swallowed, so the result comes only from these buttons. Every close plays an
 * exit-to-bottom animation.
 */
package com.sollelin.soso.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sollelin.soso.R;
import com.sollelin.soso.databinding.AppDialogPrivacyFullBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.utils.StringUtils;

public class PrivacyActivity extends Activity {

    private AppDialogPrivacyFullBinding mBinding;

    /**
     * The two bracketed titles near the end are the spans that keyWord marks.
     */
    private String PRIVACY_TEXT = "尊敬的用户朋友您好，感谢一直以来您对素材搜搜的信任，我们依据最新的市场监管要求在软件在使用过程中为您提供的信息如下：\n" +
            "1、为您提供图片编辑的服务，我们需要获取相册权限。\n" +
            "2、为您提供文件下载服务，我们需要获取手机储存权限。\n" +
            "3、我们会不断完善技术和安全管理，保护您的个人信息。\n" +
            "4、您也可以在系统中关闭授权，可能影响到部分功能的正常使用。\n" +
            "\n" +
            "更多，您可阅读《服务协议》和《隐私协议》,\n" +
            "阅读并充分理解后，请同意并接续使用本软件。";

    /**
     * Each entry matches a bracketed title in PRIVACY_TEXT character for character.
     */
    private String[] keyWord = new String[]{"《服务协议》", "《隐私协议》"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.app_dialog_privacy_full, null, false);
        setContentView(mBinding.getRoot());

        mBinding.tvContent.setText(StringUtils.matcherSearchText(PRIVACY_TEXT, keyWord));
        // Without a movement method, a TextView ignores taps on clickable spans in its text.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvUnAgree.setOnClickListener(view -> showAlertDialog());
        mBinding.tvAgree.setOnClickListener(view -> {
            // The launching intent is reused as the result data, so the caller's own extras come
            // back with the choice.
            Intent intent = getIntent();
            intent.putExtra("ACTIVITY_PRIVACY_AGREE", true);
            // RESULT_OK is sent for both answers, so the caller must read the extra to tell agree
            // from disagree.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() on every close path; an enter animation of 0 means the
        // screen underneath appears without animating.
        this.overridePendingTransition(0, R.anim.base_exit_to_bottom_activity);
    }

    private void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("小主确认退出APP嘛~");
        // An outside tap cannot dismiss the dialog; only its two buttons can.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setLeftButton("退出", v -> {
           Intent intent = getIntent();
            intent.putExtra("ACTIVITY_PRIVACY_AGREE", false);
            setResult(RESULT_OK, intent);
            finish();
        });
        alertDialog.setRightButton("取消", v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * With no super call, back never closes the activity or sets a result.
     */
    @Override
    public void onBackPressed() {
        // 拦截返回键
    }
}
