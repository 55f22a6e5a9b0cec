/*
 * Extensions on FragmentActivity that start an activity or a permission request through the
 * activity's result registry under a one-off key. Each unregisters its launcher once the result
 * arrives, then passes the result to the caller.
 */
package com.teltedor.mainlibrary.extension

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * 使用Result Api进行请求
 *
 * @param intent 要启动的Intent
 * @param resultCallback 响应结果回掉
 */
fun FragmentActivity.startActivityForResult(intent: Intent, resultCallback: ActivityResultCallback<ActivityResult>?) {
    // Declared before it is assigned so the result lambda can reach the launcher and unregister
    // it.
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = activityResultRegistry
        .register("activity_rq#${System.currentTimeMillis()}", ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
            // Unregistering first frees the one-off key, even when the result is then dropped.
            launcher.unregister()
            // Results that arrive while the activity is finishing or destroyed are dropped, as
            // they are when the callback is null.
            if (!isFinishing && !isDestroyed) {
                resultCallback?.onActivityResult(it)
            }
        })
    launcher.launch(intent)
}

/**
 * 使用Result Api请求权限，全部授予时回调结果为true
 *
 * @param permissions 需要请求的权限
 * @param resultCallback 响应结果回掉
 */
fun FragmentActivity.requestPermissionsForResult(permissions: Array<String>, resultCallback: ActivityResultCallback<Pair<Boolean, Map<String, Boolean>>>) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activityResultRegistry
                .register("permission_rq#${System.currentTimeMillis()}", ActivityResultContracts.RequestMultiplePermissions()) {
                    launcher.unregister()
                    // A permission missing from the map counts as refused, so any absent or false
                    // entry gives false; an empty array gives true.
                    for (permission in permissions) {
                        if (it[permission] != true) {
                            resultCallback.onActivityResult(Pair(false, it))
                            return@register
                        }
                    }
                    resultCallback.onActivityResult(Pair(true, it))
                }
        launcher.launch(permissions)
}
