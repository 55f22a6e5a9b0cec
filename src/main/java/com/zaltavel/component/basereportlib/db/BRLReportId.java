/*
 * Hands out increasing ids from one shared counter, which is loaded from BRLSp once and written
 * back after every increment.
 */
package com.zaltavel.component.basereportlib.db;

import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

/**
 * 1、BRLReportId的作用
 * BRLReportId主要用来实现number字符的自增，全局唯一性
 */

public class BRLReportId {

    private long mId;//特征值

    private BRLReportId() {
        // Resumes from the saved "id" value, starting from 0 if none exists.
        mId = BRLSp.get().getLong("id",0);
    }

    //使用内部类实现单例模式Begin
    private static class SingletonClassInstance {
        private static final BRLReportId instance = new BRLReportId();
    }

    public static BRLReportId getInstance() {
        return SingletonClassInstance.instance;
    }
    //使用内部类实现单例模式End

    //同步方法增加number所有特征值
    public final synchronized long getAndIncrement() {
        // Wraps around instead of overflowing, so after Long.MAX_VALUE the next id returned is 0.
        if (mId == Long.MAX_VALUE) {
            mId = 0;
        } else {
            mId = mId + 1L;
        }
        // Saves each new value so the counter continues across restarts.
        BRLSp.get().edit().putLong("id", mId).apply();
        return mId;
    }

    public synchronized long getCurrentId(){
        BRLLogUtils.logE("getCurrentId ------------------------->>>>>mId："+mId);
        return mId;
    }

}
