/*
 * A toolbar screen listing the user's own materials through MaterialViewModel. initData first
 * watches the view model's error LiveData, then binds the view model and starts the first fetch.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.MineMyMaterialListActivityBinding;
import com.sollelin.mine.viewmodel.MaterialViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.exception.ApiException;

@Route(path = "/mine/mineFrag/myMaterial")
public class MyMaterialActivity extends BaseToolBarActivity<MineMyMaterialListActivityBinding, MaterialViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_my_material_list_activity);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // Any non-null ApiException switches the bound isData flag to false so the layout can show
        // its no-data state; null values are skipped.
        mViewModel.error.observe(this, (ApiException apiException) -> {
            if (apiException != null) {
                mViewModel.isData.set(false);
            }
        });
        initView();
    }

    private void initView() {
        setToolbarTitle("我的素材");
        mBinding.setViewModel(mViewModel);
        // Starts the initial load after the binding is set, so the results reach the layout.
        mViewModel.refreshFetchData(false);
    }
}
