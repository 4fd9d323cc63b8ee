/*
 * Screen for image-set text extraction. The pasted link sits in the view model's parseUrl. A tap
 * on tvParse checks the link, raises loading and asks the view model to parse it. The loading
 * LiveData drives a loading gif over the layout root.
 */
package com.sollelin.tool.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolDocImgActivityBinding;
import com.sollelin.tool.viewmodel.DocViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.widget.loadView.ULoadView;

/**
 * 图集提取: the text of an image-set post, parsed by the server from its share link, with copy.
 */
@Route(path = "/tool/createFrag/video/doc/img")
public class DocExtraImgActivity extends BaseToolBarActivity<ToolDocImgActivityBinding, DocViewModel> {

    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_doc_img_activity);
        setToolbarTitle("图集提取");
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        loadView = new ULoadView(mBinding.getRoot());
        // A null value counts as not loading, so it hides the gif.
        mViewModel.loading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                loadView.showOnlyLoadingGif("解析中...");
            } else {
                loadView.hideGif();
            }
        });
        mBinding.tvParse.setOnClickListener(v -> {
            String url = mViewModel.parseUrl.get();
            // The only check is that the text is non-empty and contains "http" anywhere, so pasted
            // share text with a link inside passes. A rejected link returns before loading is
            // raised.
            if (StringUtils.isEmpty(url) || !url.contains("http")) {
                ToastUtil.Short("非法链接");
                return;
            }
            mViewModel.loading.setValue(true);
            mViewModel.getParseImgUrl();
        });
    }
}
