/*
 * Full-width dialog anchored to the bottom of the screen that shows a message. Confirm reports
 * true to an optional listener and then closes; cancel closes without calling the listener. The
 * views are wired in the constructor, and the listener field is read only at click time.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.ScreenUtils;

/**
 * Bottom sheet with a message and a confirm button; confirm tells the listener true and closes.
 */
public class AlertBottomDialog extends Dialog {

    private final TextView tvContent;
    private DataResponseListener<Boolean> listener;

    public AlertBottomDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_bottom_dialog);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // When no listener is set, confirm only dismisses.
            if (listener != null)
                listener.onResponse(true);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setMsgContent(String msg) {
        tvContent.setText(msg);
    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Width, gravity and animation are applied on every show, after super.show, so each call
        // re-applies them to the now displayed window.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window's width is set to what ScreenUtils reports, so the sheet spans the screen.
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseBottomSheetDialog);
    }
}
