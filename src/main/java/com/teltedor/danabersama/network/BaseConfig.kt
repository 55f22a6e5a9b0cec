/*
 * Fetches the domain configuration and, when both hosts come back non-blank, stores them in
 * HostConfig and clears the Retrofit client. The caller's callback runs on every outcome,
 * including request failure, so startup can continue either way.
 */
package com.teltedor.danabersama.network

import com.teltedor.danabersama.AppState
import com.orhanobut.logger.Logger
import app.api.BaseURl
import app.api.DomainsApi
import config.HostConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getBaseUrl(callback:()->Unit) {
    createApi(DomainsApi::class.java)
        .fetchDomains()
        .enqueue(object : Callback<BaseURl> {
            override fun onFailure(call: Call<BaseURl>, t: Throwable) {
                callback()
            }

            override fun onResponse(
                call: Call<BaseURl>,
                response: Response<BaseURl>
            ) {
                val apiHost = response.body()?.api_host
                val h5Host = response.body()?.h5_host
                // ssl_switch counts as true only when it equals 1, and a missing body gives false.
                // AppState is updated before the blank-host check, so even an unusable response
                // changes it.
                val sslSwitch = response.body()?.ssl_switch == 1
                AppState.setNetworkAvailable(sslSwitch)
                if (apiHost.isNullOrBlank() || h5Host.isNullOrBlank()) {
                    callback()
                    return
                }
                HostConfig.setApiHost(apiHost)
                RetrofitHelper.clearClient()
                HostConfig.setH5Host(h5Host)
                Logger.d("reset api success api_host : $apiHost,h5_host:$h5Host")
                callback()
            }
        })
}
