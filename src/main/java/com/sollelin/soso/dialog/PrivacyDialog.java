/*
 * Shows a dialog built from the app_dialog_privacy layout and lets the caller set its title and
 * message text, with tappable links. createContentView must have run before any setter, because
 * the setters use the text views it looks up. Until then those fields are null.
 */
package com.sollelin.soso.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollelin.soso.R;
import com.renvarix.library.base.dialog.BaseDialog;
import com.renvarix.library.base.utils.Utils;

public class PrivacyDialog extends BaseDialog {
    private TextView tvMessageTitle, tvMessageContent;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    protected View createContentView(ViewGroup parent) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.app_dialog_privacy, parent, false);
        tvMessageTitle = contentView.findViewById(R.id.tv_dialog_alert_msg_title);
        tvMessageContent = contentView.findViewById(R.id.tv_dialog_alert_msg_content);
        return contentView;
    }

    /**
     * A null message is ignored and the previous text stays. LinkMovementMethod makes link spans
     * in the text respond to taps.
     */
    public void setMessageTitle(CharSequence message) {
        if (message == null) {
            return;
        }
        tvMessageTitle.setText(message);
        tvMessageTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMessageContent(CharSequence message) {
        if (message == null) {
            return;
        }
        tvMessageContent.setText(message);
        tvMessageContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the content view is affected; the title keeps its own gravity.
     */
    public void setMessageGravity(int gravity) {
        tvMessageContent.setGravity(gravity);
    }

    /**
     * top is in dp and is converted to pixels. Left, right and bottom padding are reset to 0.
     */
    public void setMessagePaddingTop(int top) {
        tvMessageContent.setPadding(0, Utils.dp2px(getContext(), top), 0, 0);
    }

    public void setHideDialogTitle() {
        hideTitle();
    }
}
