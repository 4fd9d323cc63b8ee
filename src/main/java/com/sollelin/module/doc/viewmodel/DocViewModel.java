/*
 * Backs a document list screen whose data source is chosen by docPageType: collections, search
 * results, or a category list. getRequest and initParams override hooks of the base list view
 * model, and every row is bound to one layout with this view model passed in as an extra. The
 * three click handlers send users who are not logged in to the login route, and send logged-in
 * users to a conversion tool route.
 */
package com.sollelin.module.doc.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.common.api.CommonApi;
import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.doc.BR;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.api.DocApi;
import com.sollelin.module.doc.fragment.DocListPageType;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.viewmodel.BaseListViewModel;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DocViewModel extends BaseListViewModel<HomeItemBean> {
    /**
     * 1-搜索结果 2-收藏 其余-按分类加载
     */
    @DocListPageType
    public int docPageType;

    /**
     * 文稿搜索用的内容
     */
    public String searchKeyword;

    /**
     * Category id passed to getIndexList, and used only when docPageType is neither collections
     * nor search.
     */
    public int categoryId;


    public DocViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens the shared video/doc tool route with type 0. Audio uses the same route with type 1, so
     * the type extra alone tells the two apart.
     */
    public void onClickVideo2Text() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/mineFrag/loginByToken")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/tool/createFrag/video/doc")
                    .withInt("type", 0)
                    .navigation();
        }
    }

    /**
     * Same route as onClickVideo2Text, but with type 1.
     */
    public void onClickAudio2Text() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/mineFrag/loginByToken")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/tool/createFrag/video/doc")
                    .withInt("type", 1)
                    .navigation();
        }
    }

    /**
     * Uses its own img route and adds no type extra.
     */
    public void onClickImg2Text() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance()
                    .build("/mine/mineFrag/loginByToken")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/tool/createFrag/video/doc/img")
                    .navigation();
        }
    }

    @Override
    protected OnItemBind<HomeItemBean> getItemBinding() {
        // Every item uses document_fragment_item, whatever its position. bindExtra exposes this
        // view model as the viewModel variable, so the row layout can call methods on it.
        return ((itemBinding, position, item) -> itemBinding.set(BR.dataBean, R.layout.document_fragment_item)
                .bindExtra(BR.viewModel, this));
    }

    @Override
    protected List<HomeItemBean> getPageListData(List<HomeItemBean> responseList, int pageNo) {
        // Returns the response unchanged and ignores pageNo, so no per-page trimming or merging
        // happens here.
        return responseList;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The keyword is added only in search mode. The other modes send only what the base
        // initParams puts into params.
        if (docPageType == DocListPageType.search) {
            addParams("keyword", searchKeyword);
        }
    }

    @Override
    protected Observable<List<HomeItemBean>> getRequest() {
        // initParams runs on every request build, so docPageType, searchKeyword and categoryId
        // must be set before loading. Changing them between loads changes the next request.
        initParams();
        // The collections request passes the constant 4 together with params.
        if (docPageType == DocListPageType.collections) {
            return RetrofitManager.create(DocApi.class).getCollectionList(4, params)
                    .compose(RxUtils.responseTransformer());
        } else if (docPageType == DocListPageType.search) {
            return RetrofitManager.create(DocApi.class).searchDoc(params)
                    .compose(RxUtils.responseTransformer());
        } else {
            return RetrofitManager.create(CommonApi.class).getIndexList(categoryId, params)
                    .compose(RxUtils.responseTransformer());
        }
    }

    /**
     * Fetches index types for the given type on the schedulers set by schedulersTransformer. Only
     * onSuccess is overridden, so on failure the listener is never called and ResponseObserver's
     * default handling applies.
     */
    public void getIndexTypeData(String type, DataResponseListener<List<IndexType>> dataResponseListener) {
        RetrofitManager.create(DocApi.class).getIndexType(type)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<List<IndexType>>() {
                    @Override
                    public void onSuccess(List<IndexType> indexTypes) {
                        dataResponseListener.onResponse(indexTypes);
                    }
                });
    }
}
