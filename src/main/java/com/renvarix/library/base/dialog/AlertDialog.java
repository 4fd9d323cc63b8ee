/*
 * Two-button alert built on BaseDialog. createContentView inflates the message and button views
 * into BaseDialog's content container during construction, so setMessage, setLeftButton and
 * setRightButton work as soon as the constructor returns. No button closes the dialog on its own.
 */
package com.renvarix.library.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;

/**
 * Title, message and two buttons; the buttons run their handlers only (handlers dismiss).
 */
public class AlertDialog extends BaseDialog {

    private TextView tvMessage, btnLeft, btnRight;

    public AlertDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The show and dismiss hooks that BaseDialog requires have nothing to do here.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        // The view is inflated with the container as parent but not attached, because BaseDialog
        // adds it itself and addView fails on a view that already has a parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_dialog_alert, parent, false);
        tvMessage = view.findViewById(R.id.base_alert_message);
        btnLeft = view.findViewById(R.id.base_alert_left);
        btnRight = view.findViewById(R.id.base_alert_right);
        return view;
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        btnLeft.setText(text);
        // This replaces any earlier listener; passing null leaves the button with no click action.
        btnLeft.setOnClickListener(listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        btnRight.setText(text);
        btnRight.setOnClickListener(listener);
    }
}
