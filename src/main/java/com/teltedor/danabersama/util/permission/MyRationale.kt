/*
 * Supplies a rationale that shows nothing and at once resumes the pending permission request, if
 * an executor is given.
 */
package com.teltedor.danabersama.util.permission

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

class MyRationale : Rationale<List<String>> {
    override fun showRationale(context: Context?, permissions: List<String>?, executor: RequestExecutor?) {
        executor?.execute()
    }

}
