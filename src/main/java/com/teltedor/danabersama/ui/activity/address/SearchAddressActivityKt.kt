/*
 * Reports the scene name of a successful Google Places call to the backend through HomePageApi.
 */
@file:JvmName("SearchAddressActivityKt")

package com.teltedor.danabersama.ui.activity.address

import com.teltedor.danabersama.data.bean.GooglePlaceSceneSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.HomePageApi

fun googlePlaceReport(scene: String) {
    startNetwork(
            createApi(HomePageApi::class.java).googlePlaceReport(GooglePlaceSceneSub(scene)),
            object : NetWorkCallBack<BaseResponseEntity<String>>() {
                // The reply is ignored, so a report never affects the search screen.
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                }
            },
            false
    )
}
