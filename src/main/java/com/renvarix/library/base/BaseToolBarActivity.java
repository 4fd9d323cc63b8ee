package com.renvarix.library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.renvarix.library.base.databinding.ActBaseToolbarBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Screen under a title bar with a back button. onCreate puts up the frame and runs initParam;
 * setContentView(layout) binds the layout into the frame, creates the view model of type VM and
 * then runs initData.
 */
public abstract class BaseToolBarActivity<V extends ViewDataBinding, VM extends AndroidViewModel> extends AppCompatActivity {

    protected V mBinding;
    protected VM mViewModel;
    private ActBaseToolbarBinding toolbarBinding;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_base_toolbar, null, false);
        super.setContentView(toolbarBinding.getRoot());
        toolbarBinding.ivToolbarBack.setOnClickListener(v -> onBackPressed());
        initParam();
    }

    @Override
    public void setContentView(int layoutResID) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, toolbarBinding.flToolbarContent, false);
        toolbarBinding.flToolbarContent.addView(mBinding.getRoot());
        mViewModel = ViewModels.create(this, getClass(), BaseToolBarActivity.class, getApplication());
        mBinding.setLifecycleOwner(this);
        initData();
    }

    public void setToolbarTitle(String title) {
        toolbarBinding.tvToolbarTitle.setText(title);
    }

    public void initParam() {
    }

    public void initData() {
    }

    /**
     * Keeps d until the screen is destroyed, then disposes it.
     */
    public void addSubscription(Disposable d) {
        subscriptions.add(d);
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
