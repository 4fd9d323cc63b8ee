/*
 * Supplies BaseListViewModel with the item layout, the request and a per-page hook for a paged
 * material list. isData records whether the first page had any items. A tap on an item opens the
 * common web view with a download detail URL built from the item's id and the current token.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.api.MineApi;
import com.sollelin.mine.domain.MaterialData;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.viewmodel.BaseListViewModel;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MaterialViewModel extends BaseListViewModel<MaterialData> {
    public ObservableBoolean isData= new ObservableBoolean(true);
    public MaterialViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected OnItemBind<MaterialData> getItemBinding() {
        // Every item uses the same layout and gets this ViewModel as its viewModel variable.
        return (itemBinding, position, item) -> {
            itemBinding.set(BR.dataBean, R.layout.mine_material_item)
                    .bindExtra(BR.viewModel, MaterialViewModel.this);
        };
    }

    @Override
    protected Observable<List<MaterialData>> getRequest() {
        // initParams runs on every call, before params is handed to the request.
        initParams();
        return RetrofitManager.create(MineApi.class)
                .requestMyMaterialList(params)
                .compose(RxUtils.responseTransformer());
    }

    @Override
    protected List<MaterialData> getPageListData(List<MaterialData> datas, int page) {
        // Set by the first page only: an empty later page ends the list but keeps the earlier
        // pages' items. Null counts as empty.
        if (page == 1) {
            isData.set(datas!=null && datas.size()>0);
        }
        return datas;
    }

    public void onClickItem(MaterialData materialData) {
        // The id and token are joined into the query string as they are, without encoding.
        String url = "https://web.example/pages/sucaiss/downloadDetail?id="+materialData.id+"&token="+ AccountManager.getToken();
        ARouter.getInstance().build("/common/webView")
                .withString("url", url)
                .withString("title","百度网盘")
                .navigation();
    }
}
