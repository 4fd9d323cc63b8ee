/*
 * Search screen, reached by router path "/document/documentSearch", that hosts a DocItemFragment
 * in search mode and passes the words typed in the SearchBar to it.
 */
package com.sollelin.module.doc.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.module.doc.BR;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.databinding.DocSearchActivityBinding;
import com.sollelin.module.doc.fragment.DocItemFragment;
import com.sollelin.module.doc.fragment.DocListPageType;
import com.renvarix.library.base.BaseActivity;

@Route(path = "/document/documentSearch")
public class DocSearchActivity extends BaseActivity<DocSearchActivityBinding, AndroidViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.doc_search_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        initImmersionBar();
    }

    @Override
    public void initUi() {
        super.initUi();

        DocItemFragment docItemFragment = new DocItemFragment();
        Bundle bundle = new Bundle();
        // Arguments are set before the transaction so the fragment finds the search page type when
        // it is created.
        bundle.putInt(DocItemFragment.KEY_DOC_PAGE_TYPE, DocListPageType.search);
        docItemFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, docItemFragment).commit();

        // The back button just closes this screen.
        mBinding.docSearchBar.setBackClickListener(v -> finish());
        // Empty input is ignored; the bar still closes the keyboard after this callback returns.
        mBinding.docSearchBar.setOnSearchClickCallback(() -> {
            String words = mBinding.docSearchBar.getInputWords();
            if (!TextUtils.isEmpty(words)) {
                docItemFragment.searchDoc(words);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
