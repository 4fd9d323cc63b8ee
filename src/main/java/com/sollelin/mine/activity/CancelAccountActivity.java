/*
 * Shows a screen for closing the current account. It explains the consequences with the user's
 * name and performs the cancellation when the cancel view is tapped. initData sets the title, the
 * click handler and the message, after onCreate has set the layout.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.CancelAccountLayoutBinding;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.viewmodel.NoViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/mineFrag/cancel")
public class CancelAccountActivity extends BaseToolBarActivity<CancelAccountLayoutBinding, NoViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_account_layout);
    }

    @Override
    public void initData() {
        setToolbarTitle("注销账户");
        // On confirm it logs out through AccountManager, then posts a "FINISH_CLOSE_VIEW"
        // BaseSimpleEvent on the default EventBus so any subscriber for that id can react, and
        // then closes this screen.
        mBinding.tvCancel.setOnClickListener(v -> {
            AccountManager.logout();
            EventBus.getDefault().post(new BaseSimpleEvent<>("FINISH_CLOSE_VIEW"));
            finish();
        });

        // The message is built once when the screen opens, so it names the user who was signed in
        // at that moment.
        String infoText = "您将注销账号：" + AccountManager.getUserName() + "，" +
                "账号注销是不可恢复的操作，请您仔细考虑，谨慎操作；\n\n" +
                "注销成功后，该账号的资产、权益、记录等一切内容都将无法使用。";
        mBinding.tvInfo.setText(infoText);
    }
}
