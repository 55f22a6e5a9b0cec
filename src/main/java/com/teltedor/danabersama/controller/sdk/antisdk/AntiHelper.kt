/*
 * Sets up a device-fingerprint SDK and reports user actions to the server, tagged by scene code.
 * Each report reruns the setup, which reloads the fingerprint the server last returned, so the
 * value saved after one report feeds the next.
 */
package com.teltedor.danabersama.controller.sdk.antisdk

import app.api.CouponApi
import com.fendatix.devicefingerprint.DeviceInfoUtil
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.GoogleplayAds
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.SystemTool
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginService

object AntiHelper {

    fun initFingerMark() {
        var fingerMark = SPUtils.getInstance().getString("fingermark")
        if (!fingerMark.isNullOrEmpty()) {
            DeviceInfoUtil.instance.setFingermark(fingerMark)
        }

        var gpAdId = GoogleplayAds.gpAdsIDLocal
        if (gpAdId.isNullOrBlank()) {
            // A blank advertising ID becomes a fixed placeholder, so init always receives a
            // non-blank value.
            gpAdId = "xxx"
        }

        DeviceInfoUtil.instance
            .init(
                AppState.myApp,
                gpAdId,
                SystemTool.getPackageName(AppState.myApp),
                "3.5.9"
            )

        if (LoginService.isLogined()) {
            DeviceInfoUtil.instance
                .setUserData(LoginService.takeUserInfo()!!.userId!!, LoginService.takeUserInfo()!!.moblePhone!!.rsaEncrypt())
        } else {
            DeviceInfoUtil.instance.setUserData("", "")
        }
    }

    fun reportScene(scene: Int, creditOrderNumber: String? = "") {
        try {
            initFingerMark()
            // For example, reportScene(SCENE_LOGIN) sets scene "1003" with an empty order number;
            // an explicit null throws and is caught below.
            DeviceInfoUtil.instance.upScene(scene.toString(), creditOrderNumber!!)
            startNetwork(
                createApi(CouponApi::class.java).scenarioFingermark(DeviceInfoUtil.instance.data),
                object : NetWorkCallBack<BaseResponseEntity<String>>(toastEnable = false) {
                    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                        // initFingerMark reads this value back on the next report.
                        SPUtils.getInstance().put("fingermark", response.data)
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        // Clears the scene after every call, whether or not it failed.
                        DeviceInfoUtil.instance.upScene("", "")
                    }
                },
                toastEnable = false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
