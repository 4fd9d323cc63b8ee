package com.renvarix.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.renvarix.library.base.dialog.ShareDialog;

/**
 * Fragment bound to layout initContentView with its own view model of type VM (variable
 * initVariableId). initParam runs once in onCreate; the view is built once and kept when the
 * pager takes it off and puts it back, so initData runs once as well.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {

    protected V mBinding;
    protected VM mViewModel;
    private boolean bound;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        } else if (mBinding.getRoot().getParent() != null) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!bound) {
            bound = true;
            mViewModel = ViewModels.create(this, getClass(), BaseFragment.class, requireActivity().getApplication());
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.setLifecycleOwner(this);
            initData();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    /**
     * Asks where to share (WeChat chat or Moments) and calls getShareUrl with scene 0 or 1.
     */
    public void showShareDialog() {
        new ShareDialog(requireContext(), this::getShareUrl).show();
    }

    public void getShareUrl(int scene) {
    }
}
