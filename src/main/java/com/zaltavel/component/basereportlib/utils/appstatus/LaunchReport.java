/*
 * Reports app foreground and background changes with elapsed times through a lazily created
 * singleton, whose init registers a listener on AppStatus that keeps enter and exit timestamps.
 */
package com.zaltavel.component.basereportlib.utils.appstatus;

import com.zaltavel.component.basereportlib.BRLReportApi;

public class LaunchReport {
    /**
     * Volatile so the double-checked lock never hands out a partly built instance.
     */
    private static volatile LaunchReport mInstance;
    /**
     * Zero means no exit has been recorded yet.
     */
    private long mLastExitTime = 0L;
    private long mLastEnterTime = 0L;
    private LaunchReport(){

    }

    public static LaunchReport getInstance(){
        if (mInstance == null) {
            synchronized (LaunchReport.class) {
                if (mInstance == null) {
                    mInstance = new LaunchReport();
                }
            }
        }
        return mInstance;
    }

    public void init(){
        AppStatus.getInstance().addChangeListener(new AppStatusChangeListener() {
            @Override
            public void onAppToBackground() {
                mLastExitTime = System.currentTimeMillis();
                // Time spent in front, e.g. entered at 1000 and backgrounded at 4000 reports 3000;
                // 0 if no enter was recorded.
                BRLReportApi.reportAppBackGround(mLastEnterTime != 0 ? System.currentTimeMillis()- mLastEnterTime : 0);

            }

            @Override
            public void onAppToFront() {
                mLastEnterTime = System.currentTimeMillis();
                BRLReportApi.reportAppForeGround(mLastExitTime != 0 ? System.currentTimeMillis()- mLastExitTime : 0);

            }

            @Override
            public void onAppFirstCreate() {
                mLastEnterTime = System.currentTimeMillis();
                // No earlier exit exists on first creation, so the away time is 0.
                BRLReportApi.reportAppForeGround(0);
            }
        });
    }
}
