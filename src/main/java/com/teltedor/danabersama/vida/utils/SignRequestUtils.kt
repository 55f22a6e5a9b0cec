/*
 * Builds the payload for signing a contract. It picks the contract type from the user's role,
 * collects request and device details, encrypts the transaction PIN and wraps all of it in a
 * SignRequest.
 */
package com.teltedor.danabersama.vida.utils

import android.os.Build
import com.teltedor.danabersama.BASE_USER_AGENT
import com.teltedor.danabersama.util.DeviceUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.vida.bean.DeviceInfo
import com.teltedor.danabersama.vida.bean.RequestInfo
import com.teltedor.danabersama.vida.bean.SignRequest

object SignRequestUtils {

    /**
     * orderNumbers defaults to null and goes into the request unchanged.
     */
    fun createSignRequest(transactionPin: String, orderNumbers: ArrayList<String>? = null): SignRequest {
        // Lenders get investment_contract, and every other user gets loan_contract.
        val contractType = if (LoginService.isLender()) {
            "investment_contract"
        } else "loan_contract"
        // One timestamp feeds both consentTimestamp and uniqueId, so the two values in a request
        // always carry the same millis.
        val timeMillis = System.currentTimeMillis()
        val requestInfo = RequestInfo(
            userAgent = BASE_USER_AGENT,
            srcIp = DeviceUtils.getLocalIp(),
            consentTimestamp = timeMillis.toString()
        )
        val providerName = DeviceUtils.getProviderName()
        val osVersion = DeviceUtils.getOs()
        val deviceInfo = DeviceInfo(
            os = osVersion,
            model = Build.MODEL,
            uniqueId = "AF7KI0bly3$timeMillis",
            networkProvider = providerName
        )
        // Only the encrypted form of the PIN goes into the request. The arguments follow the
        // SignRequest constructor order: type, orders, PIN, request info, device info.
        return SignRequest(contractType, orderNumbers, rsaEncrypt(transactionPin), requestInfo, deviceInfo)
    }
}
