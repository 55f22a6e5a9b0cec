/*
 * Network callback for a BaseResponseEntity<Any> response that overrides nothing, so every outcome
 * uses NetWorkCallBack's default handling.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

class CreditTakePhotoKtpActivityGetBackCouponClosure :
    NetWorkCallBack<BaseResponseEntity<Any>>() {
}
