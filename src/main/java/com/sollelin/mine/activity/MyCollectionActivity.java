/*
 * Shows the user's collected texts by placing a DocItemFragment, set to the collections page type,
 * into the collection_container view of this screen.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.MineMyCollectionActivityBinding;
import com.sollelin.module.doc.fragment.DocItemFragment;
import com.sollelin.module.doc.fragment.DocListPageType;
import com.renvarix.library.base.BaseToolBarActivity;

/**
 * The user's collected texts: a DocItemFragment with the collections page type.
 */
@Route(path = "/mine/mineFrag/myCollections")
public class MyCollectionActivity extends BaseToolBarActivity<MineMyCollectionActivityBinding, AndroidViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_my_collection_activity);
    }

    @Override
    public void initData() {
        // A fixed toolbar title.
        setToolbarTitle("我的收藏");
        DocItemFragment docItemFragment = new DocItemFragment();
        Bundle bundle = new Bundle();
        // The fragment gets its page type through its argument bundle under KEY_DOC_PAGE_TYPE.
        bundle.putInt(DocItemFragment.KEY_DOC_PAGE_TYPE, DocListPageType.collections);
        docItemFragment.setArguments(bundle);
        // replace swaps out any fragment already in the container rather than stacking another on
        // top.
        getSupportFragmentManager().beginTransaction().replace(R.id.collection_container, docItemFragment).commit();
    }
}
