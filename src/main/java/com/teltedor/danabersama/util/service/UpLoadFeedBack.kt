/*
 * Sends user feedback to the membership API through three independent calls. Each call wraps the
 * text in a MoreFeedbackSub and hands it to startNetwork with a callback whose success handler
 * does nothing. Borrow-result and repayment feedback carry a type key plus the message. Collection
 * feedback carries only the message, is dropped when blank, and shows a toast first. No state is
 * kept between calls, so they can run in any order.
 */
package com.teltedor.danabersama.util.service

import app.api.MembershipApi
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.MoreFeedbackSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2String

object UpLoadFeedBack {
    //借款后的查询结果反馈
    fun upBorrowResultFeedBack(selectKey: String, feedbackMsg: String) {
        // Sends the chosen type key with the message to submitLowerFeedback; the success body is
        // discarded.
        startNetwork(
            observable = createApi(MembershipApi::class.java)
                .submitLowerFeedback(
                    MoreFeedbackSub(
                        type = selectKey,
                        content = feedbackMsg
                    )
                ),
            callBack = object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                // The handler is empty, so callers get no confirmation that the feedback was
                // stored.
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {

                }
            },

        )
    }

    fun upLoadBorrowFeedBack(
        feedbackMsg: String?
    ) {
        // Null, empty or whitespace-only messages return here, so neither the toast nor the
        // request happens.
        if (feedbackMsg.isNullOrBlank()) {
            return
        }
        // The toast is shown before the request starts, so it appears whatever the server later
        // answers.
        ToastUtils.showToast(res2String(R.string.feedback_dialog_user_source_msg))
        /** 发送API */
        startNetwork(
            observable = createApi(MembershipApi::class.java)
                .saveCollectFeedback(
                    MoreFeedbackSub(
                        content = feedbackMsg
                    )
                ),
            callBack = object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {

                }
            },

        )
    }

    /**
     * Unlike upLoadBorrowFeedBack, this does not check for a blank message, so empty text is still
     * sent.
     */
    fun upRepaymentFeedBack(selectKey: String, feedbackMsg: String) {
        startNetwork(
            observable = createApi(MembershipApi::class.java)
                .saveRepaymentFeedback(
                    MoreFeedbackSub(
                        type = selectKey,
                        content = feedbackMsg
                    )
                ),
            callBack = object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {

                }
            },

        )
    }

}
