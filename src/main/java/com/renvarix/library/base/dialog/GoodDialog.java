/*
 * Rating prompt where both buttons end in answer, which reports the choice to an optional listener
 * and dismisses the dialog. The positive button first tries to open the app's store page through a
 * market: URI built from the package name. It shows a toast when no installed app handles that
 * URI.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.ToastUtil;

/**
 * Asks for a rating: "去好评" opens the app's page in the store and tells the listener true,
 * "残忍拒绝" tells it false.
 */
public class GoodDialog extends Dialog {

    private DataResponseListener<Boolean> listener;

    public GoodDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_good_dialog);
        findViewById(R.id.tv_refuse).setOnClickListener(v -> answer(false));
        findViewById(R.id.tv_good).setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
                // NEW_TASK allows starting the activity when getContext is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.Short("未找到应用市场");
            }
            // This runs whether or not the store opened, so the listener hears true even after the
            // toast.
            answer(true);
        });
    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    private void answer(boolean good) {
        if (listener != null)
            listener.onResponse(good);
        // Dismiss comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }
}
