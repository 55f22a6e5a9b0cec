package com.teltedor.danabersama.network

import com.teltedor.danabersama.AppState
import com.orhanobut.logger.Logger
import app.api.BaseUrlConfig
import app.api.DomainsApi
import host.HostConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Invokes callback exactly once on every path (failure, blank hosts, success), so callers can
 * continue startup regardless of the outcome.
 */
fun getBaseUrl(callback:()->Unit) {
    createApi(DomainsApi::class.java)
        .fetchDomains()
        .enqueue(object : Callback<BaseUrlConfig> {
            override fun onFailure(call: Call<BaseUrlConfig>, t: Throwable) {
                callback()
            }

            override fun onResponse(
                call: Call<BaseUrlConfig>,
                response: Response<BaseUrlConfig>
            ) {
                val apiHost = response.body()?.apiHost
                val h5Host = response.body()?.h5Host
                val sslSwitch = response.body()?.sslSwitch == 1
                // Runs before the blank-host check, so the switch is applied even when the hosts
                // are not replaced.
                AppState.setNetworkAvailable(sslSwitch)
                if (apiHost.isNullOrBlank() || h5Host.isNullOrBlank()) {
                    callback()
                    return
                }
                HostConfig.setApiHost(apiHost)
                // The client is dropped after the new API host is set, so the next client is built
                // against the new host.
                RetrofitHelper.clearClient()
                HostConfig.setH5Host(h5Host)
                Logger.d("reset api success api_host : $apiHost,h5_host:$h5Host")
                callback()
            }
        })
}
