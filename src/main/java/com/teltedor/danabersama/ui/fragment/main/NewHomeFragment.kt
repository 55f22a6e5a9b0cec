package com.teltedor.danabersama.ui.fragment.main

import android.content.Context

import com.didi.drouter.api.DRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.SignRec
import com.teltedor.danabersama.data.bean.SignSub
import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.NewHomeApi
import com.teltedor.danabersama.network.api.SignatureApi
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.showCommonBottomSheetDialog

/**
 * 获取首页需要显示的数据
 */
fun getTopList(scenario: String, callBack: (rec: List<TaskListRec>?) -> Unit) {
    // The trailing false is passed through to startNetwork; its meaning is defined there.
    startNetwork(
        createApi(NewHomeApi::class.java).taskList(scenario),
        object : NetWorkCallBack<BaseResponseEntity<List<TaskListRec>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<TaskListRec>>) {
                super.onResponseSuccess(response)
                callBack(response.data)
            }

            // Success delivers data (possibly null); on error the callback still fires once with
            // null, so callers always hear back.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    callBack(null)
                }
            }
        }, false)

}

fun registerSignAccount(context: Context?, place: String, date: String) {
    // Without a context no dialog can be shown, so the request is never sent.
    context ?: return

    // Waiting sheet shown for the whole request; it has no button and is closed from both
    // callbacks.
    val loadingBottomSheet = showCommonBottomSheetDialog(
        context,
        res2String(R.string.digital_signature_account),
        R.mipmap.img_action_sheet_waiting,
        res2String(R.string.digital_register_title),
        res2String(R.string.digital_register_msg),
        null
    ) { }

    startNetwork(
        createApi(NewHomeApi::class.java).signRegister(SignSub(place, date)),
        object : NetWorkCallBack<BaseResponseEntity<SignRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<SignRec>) {
                // Dialog work here may throw, for example if the context has gone; exceptions are
                // recorded instead of crashing.
                try {
                    loadingBottomSheet.dismiss()
                    // Only hasSuccess equal to 1 counts as success; a missing data or flag maps to
                    // -1 and shows the failure sheet.
                    if ((response.data?.hasSuccess ?: -1) == 1) {
                        // 注册成功
                        val email = LoginService.takeUserInfo()?.tekenajaEmail ?: ""
                        showCommonBottomSheetDialog(
                            context,
                            res2String(R.string.digital_signature_account),
                            R.mipmap.img_action_sheet_email,
                            res2String(R.string.digital_register_success_title, email),
                            res2String(R.string.digital_register_success_msg),
                            res2String(R.string.understood)
                        ) { dialog -> dialog.dismiss() }
                        // Return keeps the failure sheet from also being shown.
                        return
                    }
                    //失败
                    showCommonBottomSheetDialog(
                        context,
                        res2String(R.string.digital_signature_account),
                        R.mipmap.img_action_sheet_fail,
                        res2String(R.string.digital_register_fail_title),
                        res2String(R.string.digital_register_fail_msg),
                        res2String(R.string.understood)
                    ) { dialog -> dialog.dismiss() }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Dismissing again here covers the error path, where onResponseSuccess never ran.
                loadingBottomSheet.dismiss()
            }
        })
}

/**
 * orderNumber defaults to an empty string; the callback runs after the request finishes, whether
 * or not a link was opened.
 */
fun loadSignatureLink(orderNumber:String="",callback: (() -> Unit)? = null) {
    startNetwork(
        createApi(SignatureApi::class.java).signature(orderNumber),
        object : NetWorkCallBack<BaseResponseEntity<SignatureContent>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<SignatureContent>) {
                super.onResponseSuccess(response)

                val link = response.data?.link

                // A null, empty or blank link opens nothing.
                if (link.isNullOrBlank().not()) {
                    DRouter.build("/native/web_common")
                        .putExtra("url", link)
                        .start()
                }

            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Called on both success and error so callers can always clear their own loading
                // state.
                callback?.invoke()
            }
        })
}
