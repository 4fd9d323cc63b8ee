package com.renvarix.library.base.config;

import android.app.Application;
import android.content.Context;

/**
 * The app's base settings: the build values handed over at start and the stored settings
 * (SharedPreferences file "app_base_config"), e.g. "baseUrl", the backend address that replaces the
 * built-in host when set.
 */
public class AppBaseConfig {

    private static final AppBaseConfig INSTANCE = new AppBaseConfig();

    private Application application;
    private Config config = new Config();

    private AppBaseConfig() {
    }

    public static AppBaseConfig get() {
        return INSTANCE;
    }

    public void init(Application application, Config config) {
        this.application = application;
        this.config = config;
    }

    /**
     * The stored value, or null when unset or before init.
     */
    public String loadString(String key) {
        if (application == null) {
            return null;
        }
        return application.getSharedPreferences("app_base_config", Context.MODE_PRIVATE).getString(key, null);
    }

    public static class Config {
        private boolean debug;
        private String applicationId;
        private int versionCode;
        private String versionName;
        private String baseUrl;

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }
    }
}
