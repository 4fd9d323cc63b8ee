/*
 * Maps any failure of a backend stream onto a code and message. An ApiException keeps its own
 * pair, an HTTP 401 becomes "401", and anything else becomes NETWORK_ERROR. Code "401" from either
 * source triggers the account's invalid-token handling before onError(code, msg) runs; by default
 * that shows msg as a toast.
 */
package com.renvarix.library.base.observer;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.exception.ApiException;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a backend call: onSuccess gets the data, onError(code, msg) gets the backend's
 * code, or NETWORK_ERROR when the call itself failed. Code 401 (invalid token) also logs out.
 */
public abstract class ResponseObserver<T> implements Observer<Object> {

    public static final String NETWORK_ERROR = "E1001";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The marker is compared by identity and the cast is unchecked, so a value of the wrong
        // type fails only once it reaches the subclass's onSuccess.
        onSuccess(t == RxUtils.EMPTY_DATA ? null : (T) t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String code;
        String msg;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            msg = ((ApiException) e).getMsg();
        } else if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            code = "401";
            msg = "登录失效，请重新登录";
        } else {
            code = NETWORK_ERROR;
            msg = "网络异常，请稍后重试";
        }
        // The string comparison catches a backend code "401" carried in an ApiException as well as
        // the HTTP status.
        if ("401".equals(code)) {
            AccountManager.handleInvalidToken();
        }
        onError(code, msg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    /**
     * A subclass that overrides this loses the toast unless it calls super.
     */
    public void onError(String code, String msg) {
        ToastUtil.Short(msg);
    }
}
