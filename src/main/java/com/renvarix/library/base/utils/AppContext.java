package com.renvarix.library.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the static helpers (ToastUtil, KVCache, FileUtils...).
 */
public class AppContext {

    private static Application application;

    public AppContext(Application application) {
        AppContext.application = application;
    }

    public static Context get() {
        return application;
    }
}
