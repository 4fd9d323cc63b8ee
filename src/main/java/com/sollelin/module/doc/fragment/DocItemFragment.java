/*
 * Shows one paged list of documents for a category or a search: arguments set the category id and
 * page mode on the view model, initView ties the view model's LiveData to a loading overlay and a
 * load-more footer, and in every mode but search the first page is fetched at once. A search-mode
 * page stays empty until searchDoc sets a keyword and refetches.
 */
package com.sollelin.module.doc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.doc.BR;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.databinding.DocumentFragmentSubBinding;
import com.sollelin.module.doc.viewmodel.DocViewModel;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.widget.loadView.ULoadView;

@Route(path = "/document/documentFrag/itemFrag")
public class DocItemFragment extends BaseFragment<DocumentFragmentSubBinding, DocViewModel> {
	
	/**
	 * Int argument holding a DocListPageType value; when the key is absent, initData falls back to
	 * normal, and with no arguments at all the view model keeps its own value.
	 */
	public static final String KEY_DOC_PAGE_TYPE = "key_doc_page_type";
	
	@Autowired
	public IndexType indexType;
	
	private ULoadView loadView;    //控制加载状态显示
	
	private boolean isHide;
	
	private boolean isScroll = true;

	
	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.document_fragment_sub;
	}
	
	@Override
	public int initVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void initParam() {
		// Fills indexType from the arguments the router put in, such as the extra DocFragment
		// sets.
		ARouter.getInstance().inject(this);
	}
	
	@Override
	public void initData() {
		// Runs first so loadView exists and the observers are in place before the fetch below
		// starts.
		initView();
		
		if (indexType != null) {
			mViewModel.categoryId = indexType.id;
		}
		
		Bundle arguments = getArguments();
		if (arguments != null) {
			mViewModel.docPageType = arguments.getInt(KEY_DOC_PAGE_TYPE, DocListPageType.normal);
		}
		
		mBinding.setViewModel(mViewModel);
		mBinding.setDocAdapter(new DocListAdapter());
		if (mViewModel.docPageType != DocListPageType.search) {
			mViewModel.refreshFetchData(false);
			loadView.showOnlyLoadingGif();
		}
	}
	
	public void searchDoc(String keyword) {
		mViewModel.searchKeyword = keyword;
		mViewModel.refreshFetchData(true);
	}
	
	private void initView() {
		
		loadView = new ULoadView(mBinding.recyclerView);
		
		// Pull to refresh stays off; only the load-more footer is used, switched on and off by
		// enableLoadMore.
		mBinding.refreshLayout.setEnableRefresh(false);
		
		mViewModel.fetching.observe(this, aBoolean -> {
			if (aBoolean) {
				loadView.showOnlyLoadingGif();
			}
			else {
				loadView.hideGif();
			}
		});
		
		mViewModel.enableLoadMore.observe(this, aBoolean -> {
			if (aBoolean != null) {
				mBinding.refreshLayout.setEnableLoadMore(aBoolean);
			}
		});
		
		mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMoreData());
		
		mViewModel.loading.observe(this, aBoolean -> {
			// A false loading value ends the footer's load-more animation.
			if (!aBoolean) {
				mBinding.refreshLayout.finishLoadMore();
			}
		});
		
		mViewModel.error.observe(this, apiException -> {
			if (apiException != null) {
				// The retry action refetches with the same true flag that searchDoc uses.
				loadView.showError(apiException.getMsg(), v -> mViewModel.refreshFetchData(true));
			}
		});
		
	}
	
}
