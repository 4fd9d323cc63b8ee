/*
 * Sets up app-wide data services at startup through androidx.startup, after ModuleInitial because
 * dependencies lists it. create builds a DataInit, runs its init with the given context and
 * returns it as the initializer's result.
 */
package com.sollelin.soso.initial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.log.LoggerClient;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DataInitial implements Initializer<DataInitial.DataInit> {
    @NonNull
    @Override
    public DataInit create(@NonNull Context context) {
        DataInit dataInit = new DataInit();
        dataInit.init(context);
        return dataInit;
    }

    class DataInit {

        private void init(Context context) {
            // Errors that RxJava cannot deliver to a subscriber go to this handler and are printed
            // instead of being rethrown on the thread.
            RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
            LoggerClient.getInstance().init();
            AccountManager.init(context);
            LitePal.initialize(context);
        }
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> list = new ArrayList<>();
        list.add(ModuleInitial.class);
        return list;
    }
}
