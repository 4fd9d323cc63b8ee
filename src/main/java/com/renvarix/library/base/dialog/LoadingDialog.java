/*
 * Modal loading indicator whose message can be changed while it shows. setCancelable(false) stops
 * the back key and outside touches from closing it, so only an explicit dismiss does.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;

/**
 * Spinner with a message; stays until dismissed.
 */
public class LoadingDialog extends Dialog {

    private final TextView tvMessage;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_dialog_loading);
        setCancelable(false);
        tvMessage = findViewById(R.id.tv_loading_message);
    }

    public void setLoadingMessage(String message) {
        tvMessage.setText(message);
    }
}
