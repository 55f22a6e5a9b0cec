/*
 * Wraps three home-screen requests in the shared startNetwork and createApi helpers, each
 * answering through an anonymous NetWorkCallBack subclass. The task-list fetch passes the list, or
 * null, to the caller's lambda. The signature fetch opens a non-blank link on the
 * "/native/web_common" route, then notifies the caller. Account registration shows a waiting
 * sheet, posts place and date, then swaps the sheet for a success or failure sheet. The functions
 * share no state, and each call starts its own request.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.content.Context
import app.api.HomePageApi
import app.api.SignatureApi
import com.didi.drouter.api.DRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.SignRec
import com.teltedor.danabersama.data.bean.SignSub
import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.showCommonBottomSheet

/**
 * @Description: 按场景加载任务列表，出错时回调 null
 */
fun loadTaskList(scenario: String, callBack: (List<TaskListRec>?) -> Unit) {
    startNetwork(
        createApi(HomePageApi::class.java).listTasks(scenario),
        object : NetWorkCallBack<BaseResponseEntity<List<TaskListRec>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<TaskListRec>>) {
                super.onResponseSuccess(response)
                // Data can itself be null here, so a null result does not always mean a network
                // error.
                callBack(response.data)
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // A failed request still reaches the caller, as null, so the caller must handle
                // null both for errors and for empty data.
                if (isError) callBack(null)
            }
        },
        false,
    )
}

/**
 * @Description: 调用电子签接口，并打开链接
 */
fun openSignatureLink(orderNumber: String = "", callBack: (() -> Unit)? = null) {
    startNetwork(
        createApi(SignatureApi::class.java).getSignatureLink(orderNumber),
        object : NetWorkCallBack<BaseResponseEntity<SignatureContent>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<SignatureContent>) {
                super.onResponseSuccess(response)
                // A null response body, a null link or a blank link leaves the screen unchanged,
                // with no navigation.
                response.data?.link?.run {
                    if (isNotBlank()) {
                        DRouter.build("/native/web_common")
                            .putExtra("url", this)
                            .start()
                    }
                }
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // This runs whether or not a link was opened, so the caller cannot tell success
                // from failure through this callback.
                callBack?.invoke()
            }
        },
    )
}

fun registerSignAccount(context: Context?, place: String, date: String) {
    // With a null context nothing is shown and no request is sent.
    context?.run {
        // 显示等待提示
        val bottomSheetDialog =
            showCommonBottomSheet(
                this,
                res2String(R.string.digital_signature_account),
                R.mipmap.img_action_sheet_waiting,
                res2String(R.string.digital_register_title),
                res2String(R.string.digital_register_msg),
                null,
            ) {}
        startNetwork(
            createApi(HomePageApi::class.java).signUpSign(SignSub(place, date)),
            object : NetWorkCallBack<BaseResponseEntity<SignRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // This closes the waiting sheet on every completion, error or not, so it
                    // cannot stay on screen after a failed request.
                    bottomSheetDialog.dismiss()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<SignRec>) {
                    try {
                        bottomSheetDialog.dismiss()
                        val data = response.data
                        // Only a hasSuccess value of exactly 1 counts as success. A null body or
                        // any other value, for example 0, shows the failure sheet.
                        if (data?.hasSuccess == 1) {
                            // If there is no stored user or no email, the empty string goes into
                            // the success title, so the sheet still appears without an address.
                            val email = LoginService.takeUserInfo()?.tekenajaEmail ?: ""
                            showCommonBottomSheet(
                                this@run,
                                res2String(R.string.digital_signature_account),
                                R.mipmap.img_action_sheet_email,
                                res2String(R.string.digital_register_success_title, email),
                                res2String(R.string.digital_register_success_msg),
                                res2String(R.string.understood),
                            ) { dialog ->
                                dialog.dismiss()
                            }
                        } else {
                            showCommonBottomSheet(
                                this@run,
                                res2String(R.string.digital_signature_account),
                                R.mipmap.img_action_sheet_fail,
                                res2String(R.string.digital_register_fail_title),
                                res2String(R.string.digital_register_fail_msg),
                                res2String(R.string.understood),
                            ) { dialog ->
                                dialog.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while building the result sheets is sent to
                        // Crashlytics and is not rethrown, so the request callback ends quietly.
                        Firebase.crashlytics.recordException(e)
                    }
                }
            },
        )
    }
}
