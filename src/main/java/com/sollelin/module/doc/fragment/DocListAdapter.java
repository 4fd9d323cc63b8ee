/*
 * Binds each document row and its actions: the favorite label follows the item's isCollect flag,
 * the text is folded to two lines for non-VIP users, and every action button first requires a
 * logged-in VIP account. Listeners are set again on each bind, so they act on the item now in the
 * row; favorite toggles go through the document API and write the new flag back into the item so
 * later binds show it.
 */
package com.sollelin.module.doc.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.doc.api.DocApi;
import com.sollelin.module.doc.databinding.DocumentFragmentItemBinding;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ToastUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DocListAdapter extends BindingRecyclerViewAdapter<HomeItemBean> {
	
	@Override
	public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, HomeItemBean item) {
		super.onBindBinding(binding, variableId, layoutRes, position, item);
		
		// The cast assumes each row uses the document item layout.
		DocumentFragmentItemBinding itemBinding = (DocumentFragmentItemBinding) binding;
		
		setCollected(itemBinding.docFavorite, item.isCollect != 0);
		// A first guess before layout; the posted check below settles it once the line count is
		// known.
		itemBinding.docExpand.setVisibility(AccountManager.isVip ? View.GONE : View.VISIBLE);
		
		// Posted so it runs after the text is laid out, when getLineCount gives a real count
		// instead of zero.
		itemBinding.docContent.post(() -> {
			// 行数达到2行时，设置可折叠
			if (itemBinding.docContent.getLineCount() >= 2) {
				if (AccountManager.isVip) {
					// A cap of 100 lines serves as the unfolded state, here and in the expand
					// click.
					itemBinding.docContent.setMaxLines(100);
					itemBinding.docExpand.setVisibility(View.GONE);
				}
				else {
					itemBinding.docContent.setMaxLines(2);
					itemBinding.docExpand.setVisibility(View.VISIBLE);
				}
			}
			else {
				itemBinding.docExpand.setVisibility(View.GONE);
			}
		});
		
		itemBinding.docExpand.setOnClickListener(v -> {
			if (checkAccountPermission()) {
				itemBinding.docContent.setMaxLines(100);
				itemBinding.docExpand.setVisibility(View.GONE);
			}
		});
		
		itemBinding.docFavorite.setOnClickListener(v -> {
			if (!checkAccountPermission()) {
				return;
			}
			// Any nonzero isCollect counts as collected, so the click sends uncollect; zero sends
			// collect.
			boolean collect = item.isCollect != 0;
			if (!collect) {
				RetrofitManager.create(DocApi.class)
					.collectDoc(4, item.id)
					.compose(RxUtils.schedulersTransformer())
					.compose(RxUtils.responseTransformer())
					.subscribe(new ResponseObserver<Object>() {
						@Override
						public void onSuccess(Object data) {
							// Updating the bean lets a later rebind show the new state even if
							// this row now shows another item.
							item.isCollect = 1;
							// v is the docFavorite view, which is a TextView. A view recycled for
							// another item meanwhile keeps that item's label.
							if (itemBinding.getDataBean() == item) {
								setCollected((TextView) v, true);
							}
						}
					});
			}
			else {
				RetrofitManager.create(DocApi.class)
					.uncollectDoc(4, item.id)
					.compose(RxUtils.schedulersTransformer())
					.compose(RxUtils.responseTransformer())
					.subscribe(new ResponseObserver<Object>() {
						@Override
						public void onSuccess(Object data) {
							item.isCollect = 0;
							if (itemBinding.getDataBean() == item) {
								setCollected((TextView) v, false);
							}
						}
					});
			}
			
		});
		
		itemBinding.docCopy.setOnClickListener(v -> {
			if (!checkAccountPermission()) {
				return;
			}
			ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("soso", item.words);
			cm.setPrimaryClip(clipData);
			ToastUtil.Short("文案已复制");
		});
		
		itemBinding.docSave.setOnClickListener(v -> {
			if (!checkAccountPermission()) {
				return;
			}
			// Only the cover URL is passed on; downloadCover does not use the context.
			downloadCover(v.getContext(), item.cover);
		});
		
		itemBinding.docShare.setOnClickListener(v -> {
			if (!checkAccountPermission()) {
				return;
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, item.words);
			shareIntent.setType("text/plain");
			
			//每次都显示分享列表
			Intent chooser = Intent.createChooser(shareIntent, null);
			v.getContext().startActivity(chooser);
			
		});
		
	}
	
	private boolean checkAccountPermission() {
		// Short-circuits, so checkVip runs only when the user is logged in.
		return AccountManager.checkLogin() && AccountManager.checkVip(false);
	}
	
	private void setCollected(TextView v, boolean select) {
		// The activated state lets state-based drawables on the view follow the collected flag,
		// and the label changes with it.
		v.setActivated(select);
		v.setText(select ? "已收藏" : "收藏");
	}
	
	private void downloadCover(Context context, String imgUrl) {
		FileUtils.downloadImage(imgUrl);
	}
}
