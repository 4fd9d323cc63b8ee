package com.renvarix.library.base.log;

/**
 * Switches the app's log output (KLog) on; runs from an App Startup initializer, before the
 * Application's onCreate.
 */
public class LoggerClient {

    private static final LoggerClient INSTANCE = new LoggerClient();
    private volatile boolean ready;

    public static LoggerClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
