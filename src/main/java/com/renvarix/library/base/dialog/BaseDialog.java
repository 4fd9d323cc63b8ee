/*
 * Base for centred dialogs. The constructor sets the shared frame layout, looks up its title view,
 * asks the subclass for its content view and adds that to the frame's content container. It then
 * routes the dialog's show and dismiss events to onShow and onDismiss.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;

/**
 * Centred dialog frame: a title above the subclass's content. createContentView runs in the
 * constructor, so the subclass's views exist once it returns.
 */
public abstract class BaseDialog extends Dialog {

    private final TextView tvTitle;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_dialog);
        tvTitle = findViewById(R.id.base_dialog_title);
        ViewGroup container = findViewById(R.id.base_dialog_content);
        // createContentView runs before the subclass's field initialisers and constructor body. A
        // subclass field given an explicit initialiser would be reset after being assigned here.
        container.addView(createContentView(container));
        // A caller that later sets its own show or dismiss listener replaces these, and the hooks
        // stop running.
        setOnShowListener(dialog -> onShow());
        setOnDismissListener(dialog -> onDismiss());
    }

    public abstract void onShow();

    public abstract void onDismiss();

    protected abstract View createContentView(ViewGroup parent);

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    protected void hideTitle() {
        tvTitle.setVisibility(View.GONE);
    }
}
