/*
 * Measures the seconds between this launch and the previous one by storing each launch time
 * through SPUtils; init must run once per launch before twiceLaunchTimeInterval is read.
 */
package com.teltedor.danabersama.util

/**
 * @des 与时间相关的一些操作
 */
object AppTimeUtils {
    private const val KET_LAST_LAUNCH_TIME = "last_launch_time"


    // 两次启动app的时间间隔（单位：秒），第一次打开为-1
    var twiceLaunchTimeInterval: Long = 0
        private set

    fun init() {
        //两次启动app的间隔时间
        val currentTimeMills = System.currentTimeMillis()
        val lastLaunchTime: Long = SPUtils.getInstance().getLong(KET_LAST_LAUNCH_TIME, 0L)
        // The current time is stored before the interval is computed, so the next launch compares
        // against this one.
        SPUtils.getInstance().put(KET_LAST_LAUNCH_TIME, currentTimeMills)
        if (lastLaunchTime == 0L) {
            twiceLaunchTimeInterval = -1
        } else {
            // Integer division truncates; for example, a gap of 90500 ms gives 90.
            twiceLaunchTimeInterval = (currentTimeMills - lastLaunchTime) / 1000
        }
    }
}
