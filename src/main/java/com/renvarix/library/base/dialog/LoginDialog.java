/*
 * Prompt with two buttons. Cancel only closes it, and login closes it and then asks ARouter to
 * navigate to the path "/mine/mineFrag/loginByToken". The screen opened is whatever is registered
 * under that path.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.R;

/**
 * Asks to log in first: "去登录" opens the login screen.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_login_dialog);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            // The dialog is dismissed first, so it is already closing when navigation starts.
            dismiss();
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        });
    }
}
