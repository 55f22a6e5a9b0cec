/*
 * Fetches a license for the given type from the server and activates one of two SDKs with it,
 * reporting the outcome through the optional callback. The callback gets true only when the SDK's
 * check returns "SUCCESS", and false on a network error or an unsuccessful response.
 */
package com.teltedor.danabersama.controller.sdk

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import ai.advance.sdk.global.iqa.lib.GlobalIQASDK
import app.api.CreditApi
import com.teltedor.danabersama.data.bean.AdvanceLicenseRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.DataCallback
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.ToastUtils

object AdvanceLivenessHelper {

    /**
     * @param type
     *     images_capture：GlobalIQA
     *     其他：活体检测
     */
    fun initSDK(type: String, callback: DataCallback<Any>? = null) {
        startNetwork(createApi(CreditApi::class.java).getAdvanceLicense(type),
            object : NetWorkCallBack<BaseResponseEntity<AdvanceLicenseRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    if (isError) {
                        callback?.onDataBack(false)
                    }
                }

                override fun onResponseNotSuccess() {
                    super.onResponseNotSuccess()
                    callback?.onDataBack(false)
                }

                override fun onResponseSuccess(response: BaseResponseEntity<AdvanceLicenseRec>) {
                    // When data is null nothing below runs, so neither the callback nor a toast
                    // fires.
                    response.data?.apply {
                        // Only "images_capture" selects the image quality SDK; any other value,
                        // including an empty one, selects liveness detection.
                        val setLicenseCheckResult = if (type == "images_capture") {
                            GlobalIQASDK.setLicenseAndCheck(license)
                        } else {
                            GuardianLivenessDetectionSDK.setLicenseAndCheck(license)
                        }
                        if ("SUCCESS" == setLicenseCheckResult) {
                            callback?.onDataBack(true)
                        } else {
                            // A rejected license shows the SDK's returned message but never
                            // invokes the callback.
                            ToastUtils.showToast(setLicenseCheckResult)
                        }
                    }
                }
            })
    }
}
