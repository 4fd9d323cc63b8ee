package com.renvarix.library.base.utils;

import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Emitted for a success whose data is null (RxJava allows no null item); ResponseObserver
     * hands it on as null.
     */
    public static final Object EMPTY_DATA = new Object();

    /**
     * Work on the io threads, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data of a success (code 200); any other code becomes ApiException(code, msg).
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse, T> responseTransformer() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.isSuccess()) {
                return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
            }
            Object data = response.getData();
            return Observable.just((T) (data == null ? EMPTY_DATA : data));
        });
    }
}
