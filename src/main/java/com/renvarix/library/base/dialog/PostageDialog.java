/*
 * Shows a courier company and tracking number, with one button to close the dialog and one to copy
 * the number. The constructor inflates and binds the views, so setData can be called right after
 * construction.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarix.library.base.R;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

/**
 * 查看物流
 */
public class PostageDialog extends Dialog {

    private TextView tvCompany, tvNumber;
    private String company, number;

    public PostageDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.base_dialog_look_postage);
        initView();
    }

    /**
     * The number is kept as well as displayed because the copy button reads this field, so it
     * copies whatever setData last received.
     */
    public void setData(String company, String number) {
        this.company = company;
        this.number = number;
        tvCompany.setText(company);
        tvNumber.setText(number);
    }

    private void initView() {
        tvCompany = findViewById(R.id.tv_company);
        tvNumber = findViewById(R.id.tv_number);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_copy_number).setOnClickListener(v -> {
            if (StringUtils.copyStr(v.getContext(), number)) {
                // The toast appears only when copyStr reports success.
                ToastUtil.Short("复制成功");
            }
        });
    }
}
