/*
 * A personal-center screen that binds PersonViewModel and, for one specific channel, fills in how
 * many material packs the user may still claim, read from AccountManager.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.ActivityUserPersonBinding;
import com.sollelin.mine.viewmodel.PersonViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;

@Route(path = "/mine/mineFrag/person")
public class UserPersonActivity extends BaseToolBarActivity<ActivityUserPersonBinding, PersonViewModel> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_person);
        setToolbarTitle("个人中心");
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        // Only when the channel matches and totalPack is positive; otherwise materialCount keeps
        // whatever the view model holds. Example: leftPack 2 and totalPack 5 give
        // "还可领取2个,共5个素材包可领取".
        if ("toutiao_sub01".equals(AccountManager.channel) && AccountManager.totalPack > 0) {
            mViewModel.materialCount.set("还可领取"+AccountManager.leftPack+"个,共"+AccountManager.totalPack+"个素材包可领取");
        }
    }
}
