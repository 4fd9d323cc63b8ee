/*
 * Backs the search page. It loads hot search words into searchItems, which searchItemBinding
 * renders with home_search_material_item. A word tapped in SearchHotAdapter is reported through
 * searchHotWord. showNoData and showHotWords are plain flags for the view to bind.
 */
package com.sollelin.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.adapter.SearchHotAdapter;
import com.sollelin.home.api.HomeApi;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchViewModel extends AndroidViewModel {
    public ObservableBoolean showNoData = new ObservableBoolean(false);
    public ObservableBoolean showHotWords = new ObservableBoolean(true);//用于显示历史搜索热词

    public MutableLiveData<String> searchHotWord = new MutableLiveData<>();

    public ObservableArrayList<String> searchItems = new ObservableArrayList<>();
    /**
     * Also passes this view model as the viewModel extra to each row.
     */
    public ItemBinding<String> searchItemBinding =
            ItemBinding.<String>of(BR.dataBean, R.layout.home_search_material_item).bindExtra(BR.viewModel, this);

    public SearchHotAdapter adapter;

    public SearchViewModel(@NonNull Application application) {
        super(application);

        adapter = new SearchHotAdapter();
        // Each tap posts the word to searchHotWord, so the observing view can run the search.
        adapter.setOnClickListener(s -> {
            searchHotWord.setValue(s);
        });
    }

    /**
     * Loads hot words on each call; errors are dropped, and a null or empty reply keeps the
     * current list.
     */
    public void loadHotWord() {
        RetrofitManager.create(HomeApi.class).loadHotWord()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ResponseObserver<List<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(List<String> data) {
                        if (data != null && data.size() != 0) {
                            // Clearing before adding replaces the list rather than appending
                            // duplicates.
                            searchItems.clear();
                            searchItems.addAll(data);
                        }
                    }
                });
    }
}
