/*
 * Bottom-anchored dialog with a message and two buttons. The constructor inflates the layout and
 * looks up its views, so setMessage and both listener setters work any time after construction.
 * setMessage colors the text after a fixed marker. show() reshapes the window after the base class
 * has shown it.
 */
package com.sollelin.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollelin.home.R;
import com.renvarix.library.base.utils.ScreenUtils;

public class SuCaiPkgGiveUpDialog extends Dialog {

    private TextView message;
    private Button giveUp;
    private Button thinkAbout;

    public SuCaiPkgGiveUpDialog(@NonNull Context context) {
        super(context);
        // setContentView must run before initView; otherwise the findViewById lookups find no
        // views and return null.
        setContentView(R.layout.home_sucai_pkg_give_up_dialog_layout);
        initView();
    }

    protected void initView() {
        message = findViewById(R.id.message);
        giveUp = findViewById(R.id.give_up);
        thinkAbout = findViewById(R.id.think_about);

    }

    public void setMessage(String message) {
        if (message == null) {
            return;
        }
        // With a message like "…获得X", indexOf+2 skips the two-character marker, so the color span
        // runs from X to the end. A message without the marker is set as plain text.
        int indexOf = message.indexOf("获得");

        if (indexOf >= 0) {
            SpannableString spannableString = new SpannableString(message);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fe2c55"));
            spannableString.setSpan(colorSpan, indexOf+2, message.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            this.message.setText(spannableString);
        } else {
            this.message.setText(message);
        }
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(), so each show reapplies bottom gravity,
        // full screen width, content height, the sheet animation and the background.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(com.renvarix.library.base.R.style.BaseBottomSheetDialog);
        window.setBackgroundDrawableResource(R.drawable.home_sucai_order_giveup_dialog_bg);
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        giveUp.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        thinkAbout.setOnClickListener(listener);
    }
}
