/*
 * Fetches the server's system configuration through MainApi and delivers the resulting Config to a
 * caller-supplied listener. The request runs through RxUtils' response and scheduler transformers
 * before subscribing. Only a successful result reaches the listener.
 */
package com.renvarix.module.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.module.main.api.MainApi;
import com.renvarix.module.main.entity.Config;

public class MainViewModel extends AndroidViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Each call issues a fresh request. The listener is invoked only from onSuccess, so a failed
     * request produces no callback to the caller.
     */
    public void requestConfig(DataResponseListener<Config> listener) {
        RetrofitManager.create(MainApi.class)
                .getConfigIndex()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<Config>() {
                    @Override
                    public void onSuccess(Config config) {
                        listener.onResponse(config);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Failures are left entirely to ResponseObserver's own onError handling.
                        super.onError(code, message);
                    }
                });
    }


}
