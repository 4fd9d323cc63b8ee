/*
 * Bottom-anchored, full-width share sheet. The two targets close the sheet and then pass 0 or 1 to
 * the listener given at construction, and cancel only closes it. The listener must not be null,
 * since both target clicks call it without a check.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.ScreenUtils;

/**
 * Bottom sheet of share targets: scene 0 a WeChat chat, 1 WeChat Moments.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(@NonNull Context context, DataResponseListener<Integer> listener) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_share_dialog);
        findViewById(R.id.tv_share_wechat).setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so the listener acts with the sheet
            // already closing.
            dismiss();
            listener.onResponse(0);
        });
        findViewById(R.id.tv_share_moments).setOnClickListener(v -> {
            dismiss();
            listener.onResponse(1);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // Layout changes are made after super.show, on every show. The sheet spans the ScreenUtils
        // width, sits at the bottom and uses the bottom-sheet animation.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseBottomSheetDialog);
    }
}
