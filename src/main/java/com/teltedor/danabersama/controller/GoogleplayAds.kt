package com.teltedor.danabersama.controller

import app.api.ReferrerApi
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.InstallReferrerSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork

/**
 * Google Play data of this install: the advertising id and the install referrer.
 */
object GoogleplayAds {

    /**
     * The advertising id as known on this device. No advertising id provider is part of this
     * build, so it stays empty.
     */
    var gpAdsIDLocal: String = ""
        private set

    /**
     * Hands the advertising id to the callback; without a provider that is the empty local value.
     */
    fun initGpAdsID(callBack: GetGaidCallBack) {
        callBack.callBack(gpAdsIDLocal)
    }

    /**
     * Reads the install referrer from Google Play and sends it to the server. Where Google Play
     * cannot answer nothing is sent.
     */
    fun upLoadInstallReferrer() {
        val client = InstallReferrerClient.newBuilder(AppState.myApp).build()
        try {
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            val referrer = client.installReferrer.installReferrer
                            if (!referrer.isNullOrEmpty()) {
                                startNetwork(
                                    createApi(ReferrerApi::class.java)
                                        .logReferrerSource(InstallReferrerSub(referrer)),
                                    object : NetWorkCallBack<BaseResponseEntity<Any>>() {},
                                    false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        client.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
