/*
 * Sends one analytics event. It collects the current time, the stored fingermark as the device id
 * and the logged-in user id, wraps them in UpEventSub, and posts the result through startNetwork
 * with a callback that ignores the response.
 */
package com.teltedor.danabersama.util

import com.google.gson.Gson
import com.teltedor.danabersama.data.bean.UpEventSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.UpEventApi
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.network.createUpEventApi
import com.teltedor.danabersama.network.startNetwork

fun eventReport(
    eventName: String,
    eventContent: String,
    provider: String = "advance"
) {
    val time = System.currentTimeMillis()
    val fingermark = SPUtils.getInstance().getString("fingermark")
    // Falls back to an empty string when no user info is stored.
    var userId = LoginService.takeUserInfo()?.userId?:""
    val body = UpEventSub(
        userLoginId = userId, eventName = eventName,
        eventContent = eventContent,
        eventTime = time,
        deviceId = fingermark,
        provider = provider
    )
    val jsonstr = Gson().toJson(body)
    // The API instance receives the JSON of the same body and the same timestamp that are sent in
    // the request.
    val eventApi = createUpEventApi(UpEventApi::class.java , jsonstr , time)
    startNetwork(
        eventApi.eventReport(body),
        object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
            }
        },
        false,
    )
}

/**
 * Event name constants, each value equal to its constant's name.
 */
const val GOOGLE_MAP_FAILD = "GOOGLE_MAP_FAILD"

const val LIVENESS_CATCH_FAILD = "LIVENESS_CATCH_FAILD"

const val OCR_CATCH_FAILD = "OCR_CATCH_FAILD"
