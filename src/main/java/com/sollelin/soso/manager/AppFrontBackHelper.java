/*
 * Counts started activities through the lifecycle callbacks to tell when the app as a whole
 * becomes visible or hidden. The change from zero to one started activity calls onFront, passing 1
 * the first time and 0 after that. The drop back to zero calls onBack.
 */
package com.sollelin.soso.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its listener when the app comes to the foreground (isFirstStart 1 on the first time) and when it leaves it.
 */
public class AppFrontBackHelper implements Application.ActivityLifecycleCallbacks {

    private OnAppStatusListener mListener;
    /**
     * Number of activities started but not yet stopped.
     */
    private int mStartedCount = 0;
    private int mIsFirstStart = 1;

    public void register(Application application, OnAppStatusListener listener) {
        mListener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value. Example: a second activity starting while one
        // is visible sees 1, so onFront is not called. The count still moves when no listener is
        // set.
        if (mStartedCount++ == 0 && mListener != null) {
            mListener.onFront(mIsFirstStart);
            mIsFirstStart = 0;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement fires onBack when the last started activity stops, for example when 1
        // becomes 0. The count does not rise again until the next start.
        if (--mStartedCount == 0 && mListener != null) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnAppStatusListener {
        void onFront(int isFirstStart);

        void onBack();
    }
}
