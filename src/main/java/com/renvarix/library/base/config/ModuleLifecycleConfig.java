package com.renvarix.library.base.config;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Initialises the libraries every module relies on, before the app's own set-up.
 */
public class ModuleLifecycleConfig {

    private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();

    private ModuleLifecycleConfig() {
    }

    public static ModuleLifecycleConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Routing first: every screen is opened through ARouter.
     */
    public void initModuleAhead(Application application) {
        ARouter.init(application);
    }

    public void initModuleLow(Application application) {
    }
}
