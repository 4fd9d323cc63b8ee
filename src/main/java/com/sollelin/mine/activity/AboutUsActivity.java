/*
 * Shows the app version on a toolbar screen titled "关于我们", and makes one view send a report when
 * tapped. The version text is filled in initData, after onCreate has set the layout and title.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.ActivityAboutUsBinding;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.AppVersionUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.viewmodel.NoViewModel;

@Route(path = "/mine/mineAboutUs")
public class AboutUsActivity extends BaseToolBarActivity<ActivityAboutUsBinding, NoViewModel> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setToolbarTitle("关于我们");
    }

    @Override
    public void initData() {
        mBinding.tvVersion.setText(AppVersionUtil.getVersion(this));
        // A tap on viewPlace calls Utils.report with a fixed event id, the fixed label "pay", the
        // current user name and AccountManager.oaid. The user name is read at tap time, not when
        // the screen opens.
        mBinding.viewPlace.setOnClickListener(v -> Utils.report(
                "100006",
                "pay",
                AccountManager.getUserName(),
                AccountManager.oaid));
    }
}
