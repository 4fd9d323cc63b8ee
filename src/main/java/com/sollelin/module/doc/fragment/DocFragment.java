/*
 * Shows the document tabs: after binding, it wires the search entry and asks the view model for
 * the index types under "wenan", and the callback builds one routed item fragment per type and
 * hands them with their names to a pager and its tab strip. The titles and fragments are added in
 * the same loop, so page i shows the fragment built from the i-th type under that type's name.
 */
package com.sollelin.module.doc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.doc.BR;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.databinding.DocumentFragmentBinding;
import com.sollelin.module.doc.viewmodel.DocViewModel;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.adapter.FragmentAdapter;
import com.renvarix.library.base.entity.IndexType;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/document/documentFrag")
public class DocFragment extends BaseFragment<DocumentFragmentBinding, DocViewModel> {
	
	private ArrayList<String> titleList = new ArrayList<>();
	private ArrayList<Fragment> tabs = new ArrayList<>();
	
	
	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.document_fragment;
	}
	
	@Override
	public int initVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void initParam() {
		
	}
	
	@Override
	public void initData() {
		mBinding.setViewModel(mViewModel);
		initView();
	}
	
	private void initView() {
		
		// Search opens only for a logged-in user; otherwise the click does nothing beyond the
		// login check.
		mBinding.includeTopInfo.tvSearch.setOnClickListener(v -> {
			boolean logged = AccountManager.checkLogin();
			if (logged) {
				ARouter.getInstance().build("/document/documentSearch").navigation();
			}
		});
		
		mViewModel.getIndexTypeData("wenan", this::initSubFragment);
		
	}
	
	/**
	 * Rebuilds titleList and tabs, one title per fragment, each time the view is made.
	 */
	private void initSubFragment(List<IndexType> list) {
		titleList.clear();
		tabs.clear();
		for (int i = 0; i < list.size(); i++) {
			IndexType indexType = list.get(i);
			titleList.add(indexType.name);
			// The cast holds because this path is the route DocItemFragment registers, and the
			// serializable extra fills that fragment's Autowired indexType field.
			Fragment fragment = (Fragment) ARouter.getInstance().build("/document/documentFrag/itemFrag")
				.withSerializable("indexType", indexType)
				.navigation();
			tabs.add(fragment);
		}
		
		// The child fragment manager owns the pages since they sit inside this fragment, and each
		// callback replaces any earlier adapter.
		mBinding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), tabs, titleList));
		
		mBinding.tabInfo.setupWithViewPager(mBinding.viewPager);
		
	}
	
}
