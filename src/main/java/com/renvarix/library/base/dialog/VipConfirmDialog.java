/*
 * Centered, content-sized confirmation dialog whose single acknowledge view reports true to an
 * optional listener and then closes the dialog; the back key is ignored.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;

public class VipConfirmDialog extends Dialog {

    private DataResponseListener<Boolean> listener;
    private TextView textView;

    public VipConfirmDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_vip_confirm_dialog);
        initView();
    }

    /**
     * Unlike the one-argument constructor, this sets no content view and binds no click handler.
     */
    public VipConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected VipConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView() {
        findViewById(R.id.tv_known).setOnClickListener(v -> {
            // The listener is optional; the dialog dismisses whether or not one is set.
            if (listener != null)
                listener.onResponse(true);
            dismiss();
        });
    }

    @Override
    public void show() {
        // Window size and gravity are applied after super.show(), on each show.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * Left empty so the back key does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }
}
