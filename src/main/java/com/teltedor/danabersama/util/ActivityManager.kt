/*
 * Tracks the app's activities in a list ordered from oldest to newest, so the last entry is the
 * top of the stack. pushActivity and popActivity are the only calls that add or remove single
 * entries, and the lookup methods read the list without changing it. Per-class limits and
 * popAllActivity decide which activities to finish, and those finish calls are posted to the main
 * thread rather than run at once. After popAllActivity, the next push starts a fresh list.
 */
package com.teltedor.danabersama.util

import android.app.Activity
import androidx.collection.SimpleArrayMap
import io.reactivex.android.schedulers.AndroidSchedulers

object ActivityManager {
    private var activityList: MutableList<Activity> = mutableListOf()
    /**
     * Maximum number of live instances per activity class; a class with no entry here has no
     * limit.
     */
    private val limits = SimpleArrayMap<Class<out Activity>, Int>()
    // 为 true 时，下一次 pushActivity 会重建 activityList
    private var newTask = false

    fun popActivity(activity: Activity) {
        activityList.remove(activity)
    }

    fun pushActivity(activity: Activity) {
        // A pending reset from popAllActivity discards the old list, including activities that
        // popActivity has not yet removed.
        if (newTask) {
            activityList = mutableListOf()
            newTask = false
        }
        activityList.add(activity)
        // The limit is checked after adding, so the new activity counts as the newest instance and
        // is never among those finished.
        val limitSize = limits[activity.javaClass]
        if (limitSize != null && limitSize > 0) {
            checkStackLimit(activity.javaClass, limitSize)
        }
    }

    fun getTopActivity(): Activity? {
        if (activityList.isEmpty()) {
            return null
        }
        if (1 <= activityList.size) {
            return activityList[activityList.size - 1]
        }
        return null
    }

    fun getTopIsUsableActivity() : Activity? {
        // 从栈顶开始获取第一个有效的 activity
        if (activityList.isEmpty()) {
            return null
        }
        // Index 1 is the top; with 3 entries this reads positions 2, 1, 0 and returns the first
        // one that isUsable accepts.
        for (index in 1..activityList.size){
            val activity: Activity = activityList[activityList.size - index]
            if (this.isUsable(activity)){
                return activity
            }
        }
        return null
    }


    /**
     * 获取列表中第一个指定类型的activity
     *
     * @param activityClass
     * @return
     */
    fun getActivity(activityClass: Class<out Activity>?): Activity? {
        if (activityList.isEmpty() || activityClass == null) {
            return null
        }
        for (activity in activityList) {
            if (activityClass == activity.javaClass) {
                return activity
            }
        }
        return null
    }

    fun getActivityAt(index: Int): Activity? {
        return if (index < activityList.size) {
            activityList[index]
        } else null
    }

    /**
     * 将指定activity之上的Activity全部finish
     *
     * @param activityClass
     */
    fun popToActivity(activityClass: Class<out Activity>?) {
        if (activityList.isEmpty() || activityClass == null) {
            return
        }
        // Walks down from the top, finishing every activity until the first instance of
        // activityClass is reached; if no instance is present, every activity in the list is
        // finished. Entries are only finished here, not removed from the list.
        run {
            var i = activityList.size - 1
            while (i >= 0) {
                val activity = activityList[i]
                if (activity.javaClass == activityClass) {
                    break
                } else {
                    activity.finish()
                }
                i--
            }
        }
    }

    fun popAllActivity(callback: Runnable? = null) {
        // With an empty list this returns early, so the callback is not run.
        if (activityList.isEmpty()) {
            return
        }
        // The posted task gets a copy, so later popActivity calls do not change the list it
        // iterates over.
        val finishActivities: MutableList<Activity> = ArrayList(activityList)
        // Set now, before the finishes run, so the next pushActivity starts a new list.
        newTask = true
        postFinish(finishActivities, callback)
    }

    /**
     * 获取activityList里的Activity数量
     *
     * @return
     */
    fun getActivitySize(): Int {
        return activityList.size
    }

    // 限制指定Activity在栈中的最大数量，limitSize <= 0 时取消限制
    fun limit(activityClass: Class<out Activity>, limitSize: Int) {
        if (limitSize <= 0) {
            limits.remove(activityClass)
            return
        }
        limits.put(activityClass, limitSize)
        checkStackLimit(activityClass, limitSize)
    }

    private fun checkStackLimit(activityClass: Class<out Activity>, limitSize: Int) {
        if (activityList.isEmpty()) {
            return
        }
        var count = 0
        val finishActivities: MutableList<Activity> = ArrayList()

        // Scans from the top so the newest limitSize instances are kept; for example, limit 2 over
        // [A1, B, A2, A3] keeps A3 and A2 and finishes A1.
        run {
            var i = activityList.size - 1
            while (i >= 0) {
                val activity = activityList[i]
                if (activity.javaClass == activityClass) {
                    if (count < limitSize) {
                        count++
                    } else {
                        finishActivities.add(activity)
                    }
                }
                i--
            }
        }
        postFinish(finishActivities, null)
    }

    private fun postFinish(finishActivities: List<Activity>, callback: Runnable?) {
        if (finishActivities.isEmpty()) {
            return
        }

        // Posted to the main thread, so the finish calls run after the current message ends, even
        // when this is called on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            // 主线程Message，当前消息结束后执行
            finishActivity(finishActivities, callback)
        }
    }

    private fun finishActivity(finishActivities: List<Activity>, callback: Runnable?) {
        for (finishActivity in finishActivities) {
            finishActivity.finish()
        }
        // The callback runs only after every listed activity has been asked to finish.
        callback?.run()
    }

    // 用于判断 Activity销毁使用。
     fun isUsable(activity : Activity?): Boolean {
        // An activity counts as usable only when it is non-null, not finishing and not destroyed.
        if (activity == null || activity.isFinishing) {
            return false
        }
        return !activity.isDestroyed
    }

}
