/*
 * Runs paged list requests and publishes their outcome to the list screen. Subclasses supply the
 * request, the item layout binding, and how a page is picked out of the answer. Results arrive on
 * the main thread, where they replace or extend items and set error and enableLoadMore. pageIndex
 * moves forward before a load-more and back when that page brings nothing or fails. Pending
 * requests are disposed when the model is cleared.
 */
package com.renvarix.library.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renvarix.library.base.exception.ApiException;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * A paged list: refreshFetchData loads page 1 afresh, loadMoreData the next page (pageIndex,
 * sent as "pageIndex"). An empty first page is the error E1003 "暂无数据"; an empty later page ends
 * load-more. loading turns false when a request ends, fetching when a fetch ends.
 */
public abstract class BaseListViewModel<T> extends AndroidViewModel {

    /**
     * ObservableArrayList tells bound adapters about each clear and addAll.
     */
    public final ObservableArrayList<T> items = new ObservableArrayList<>();
    public OnItemBind<T> itemBinding;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> fetching = new MutableLiveData<>();
    public MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public MutableLiveData<ApiException> error = new MutableLiveData<>();
    protected int pageIndex = 1;
    protected Map<String, Object> params = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseListViewModel(@NonNull Application application) {
        super(application);
        // This runs in the superclass constructor, before the subclass's own field initializers,
        // so getItemBinding cannot rely on them.
        itemBinding = getItemBinding();
    }

    protected abstract OnItemBind<T> getItemBinding();

    protected abstract Observable<List<T>> getRequest();

    /**
     * Receives the raw answer and the page number current when the answer arrives. Null or an
     * empty list means nothing came back.
     */
    protected abstract List<T> getPageListData(List<T> data, int pageIndex);

    /**
     * Replaces the map, so keys added with addParams before this call are lost. pageIndex is
     * copied at this moment, not tracked afterwards.
     */
    protected void initParams() {
        params = new HashMap<>();
        params.put("pageIndex", pageIndex);
    }

    protected void addParams(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Page 1 again; showFetching also posts fetching = true first.
     */
    public void refreshFetchData(boolean showFetching) {
        if (showFetching) {
            fetching.setValue(true);
        }
        // Resets paging before the request so that page 1 is asked for.
        pageIndex = 1;
        fetchData(false);
    }

    public void loadMoreData() {
        // Incremented before the request so getRequest sees the next page; a failed or empty page
        // undoes it.
        pageIndex++;
        fetchData(true);
    }

    /**
     * Requests the current page; a non-load-more answer replaces the list.
     */
    public void fetchData(boolean isLoadMore) {
        // Callbacks come on the main thread, which setValue requires.
        getRequest().compose(RxUtils.schedulersTransformer()).subscribe(new ResponseObserver<List<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<T> data) {
                List<T> list = getPageListData(data, pageIndex);
                if (!isLoadMore) {
                    // A refresh clears the old items only when its answer arrives, so the list
                    // stays visible while it loads.
                    items.clear();
                }
                if (list != null && !list.isEmpty()) {
                    items.addAll(list);
                    // Clears any error left by an earlier request.
                    error.setValue(null);
                    enableLoadMore.setValue(true);
                } else if (!isLoadMore) {
                    error.setValue(new ApiException("E1003", "暂无数据"));
                    enableLoadMore.setValue(false);
                } else {
                    // Example: at page 3, a load-more asks for page 4; an empty answer stops
                    // load-more and puts pageIndex back to 3.
                    enableLoadMore.setValue(false);
                    pageIndex--;
                }
                end();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                if (isLoadMore) {
                    // Same undo as for an empty page, so a retry asks for the same page again.
                    pageIndex--;
                }
                error.setValue(new ApiException(code, msg));
                end();
            }
        });
    }

    /**
     * Both flags end false whatever the outcome.
     */
    private void end() {
        loading.setValue(false);
        fetching.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending requests keeps late answers from reaching a cleared model.
        disposables.clear();
    }
}
