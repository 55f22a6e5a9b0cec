/*
 * Tracks whether the app is in front by counting started activities, after being registered once
 * on the Application. Listeners get onAppFirstCreate for the first created activity and
 * onAppToFront when the count rises from 0 to 1 after the first start. They get onAppToBackground
 * each time the count falls to 0, which also flushes the library's pool through
 * clearPoolAndReport. The counters are plain fields updated from the lifecycle callbacks, which
 * the platform delivers on the main thread.
 */
package com.zaltavel.component.basereportlib.utils.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zaltavel.component.basereportlib.BaseReportLibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通过 Activity 生命周期判断 APP 首次创建、回到前台和进入后台，并通知监听；进入后台时把缓存池中的数据立即上报
 */
public class AppStatus implements Application.ActivityLifecycleCallbacks {
    private static volatile AppStatus sInstance;
    /**
     * A copy-on-write list lets a listener be added while a callback is iterating.
     */
    private final List<AppStatusChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mRegistered;
    private boolean mFirstCreated;
    private boolean mFirstStarted;
    /**
     * Activities started and not yet stopped.
     */
    private int mStartedCount;

    private AppStatus() {
    }

    public static AppStatus getInstance() {
        if (sInstance == null) {
            synchronized (AppStatus.class) {
                if (sInstance == null) {
                    sInstance = new AppStatus();
                }
            }
        }
        return sInstance;
    }

    public synchronized void setActivityLifeCallBack(Application application) {
        // Registering twice would deliver each lifecycle event twice.
        if (mRegistered) {
            return;
        }
        mRegistered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addChangeListener(AppStatusChangeListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!mFirstCreated) {
            mFirstCreated = true;
            for (AppStatusChangeListener listener : mListeners) {
                listener.onAppFirstCreate();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (count 1, first start, no event), A stops (0, background), A starts
        // again (1 with mFirstStarted set, so onAppToFront).
        mStartedCount++;
        // The first start belongs to the first create, which was already reported.
        if (mStartedCount == 1 && mFirstStarted) {
            for (AppStatusChangeListener listener : mListeners) {
                listener.onAppToFront();
            }
        }
        mFirstStarted = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives for an activity that
        // started before registration.
        if (mStartedCount > 0) {
            mStartedCount--;
        }
        if (mStartedCount == 0) {
            for (AppStatusChangeListener listener : mListeners) {
                listener.onAppToBackground();
            }
            BaseReportLibrary.clearPoolAndReport();
        }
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
}
