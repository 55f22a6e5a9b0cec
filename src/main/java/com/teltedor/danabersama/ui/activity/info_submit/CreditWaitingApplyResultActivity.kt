/*
 * Waits for the decision on a credit application and polls creditResult, which takes no request
 * id, on the ticks the base class supplies. A status of "20" or "30" goes straight to the native
 * credit result page with the record. On the last tick, a pending answer opens creditPendingUrl if
 * it is present. Error responses, unsuccessful responses and failed calls on the last tick open
 * the result page without data. enterCreditApplyResultActivity is the usual exit, and its
 * isFinishing guard keeps the page from being opened twice.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.data.bean.CreditResultRec
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.CreditoInfoSubmitApi
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.widget.dialog.showEvaluateDialog
import java.io.Serializable

//Credit申请结果等待页
class CreditWaitingApplyResultActivity : BaseWaitingApplyResultActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showEvaluateDialog(this, "credit-apply-submitted")
        //等待结果页
        setPageInfo(
            "/native/credit_waiting_apply_result",
            "Kredito_APP_EXPOSURE_CREDIT.RESULT.WAITING"
        )
        pageDwellEvent(
            "Kredito_APP_EXPOSURE_CREDIT.RESULT.WAITING",
            "credit waiting result page"
        )
    }

    override fun getApplyResult(isLast: Boolean) {
        //获取Credit结果
        startNetwork(
            createApi(CreditoInfoSubmitApi::class.java).creditResult(),
            object : NetWorkCallBack<BaseResponseEntity<CreditResultRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<CreditResultRec>) {
                    // A response that arrives after the page has started finishing is dropped.
                    if (this@CreditWaitingApplyResultActivity.isFinishing) {
                        return
                    }
                    response.data?.let {
                        if (it.status == "20" || it.status == "30") {
                            enterCreditApplyResultActivity(it)
                        } else if (isLast) {
                            // Without a pending URL, the result page opens with no data, not with
                            // the pending record.
                            if (it.creditPendingUrl.isNullOrEmpty()) {
                                enterCreditApplyResultActivity()
                            } else {
                                // This branch bypasses enterCreditApplyResultActivity, so it calls
                                // finish() itself; the isFinishing check at the top of this
                                // callback keeps it from running after an exit.
                                openUrl(it.creditPendingUrl!!, this@CreditWaitingApplyResultActivity)
                                finish()
                            }
                        }
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Only a failed call on the final tick ends the wait here; earlier failures
                    // just wait for the next polling tick.
                    if (isLast && isError) {
                        enterCreditApplyResultActivity()
                    }
                }

                override fun onResponseNotSuccess() {
                    super.onResponseNotSuccess()
                    // An unsuccessful response counts as final only on the last tick, and then the
                    // page opens without result data.
                    if (isLast) {
                        enterCreditApplyResultActivity()
                    }
                }

                override fun onResponseError(response: BaseResponseEntity<CreditResultRec>) {
                    super.onResponseError(response)
                    if (isLast) {
                        enterCreditApplyResultActivity()
                    }
                }
            }, false
        )
    }

    private fun enterCreditApplyResultActivity(creditResultRec: CreditResultRec? = null) {
        // A second exit from another callback of the same last request returns here once finish()
        // has been called.
        if (isFinishing) return
        DRouter.build("/native/credit_apply_result")
            .putExtra("credit_result", creditResultRec as Serializable?).start()
        finish()
    }

    /**
     * Leaves through goHome, which also ends the countdown, since finish() leads to onDestroy.
     */
    override fun onBackPressed() {
        goHome()
    }
}
