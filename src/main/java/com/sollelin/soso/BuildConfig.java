package com.sollelin.soso;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final Boolean DEBUG_MODE = false;
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.sollelin.soso";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "toutiao_sub";
    public static final int VERSION_CODE = 36;
    public static final String VERSION_NAME = "2.3.6";
    public static final String BASE_HOST = "https://api.sample-app.example";
}
