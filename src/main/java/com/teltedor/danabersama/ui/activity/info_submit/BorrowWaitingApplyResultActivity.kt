/*
 * Waits for the decision on a loan application, identified by the requisitionNumber extra, and
 * polls its status on the ticks the base class supplies. A status of "20" or "30" leads straight
 * to the result. Any other status, an error response or a failed call ends the wait only on the
 * last tick. Each of these exits goes through enterBorrowApplyResultActivity, which opens either
 * the native result page or the returned targetUrl and then finishes.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.data.bean.BorrowResultRec
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.InfoSubmitApi
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.widget.dialog.showEvaluateDialog
import java.io.Serializable

//借款申请结果等待页
class BorrowWaitingApplyResultActivity : BaseWaitingApplyResultActivity() {
    /**
     * Becomes empty when the extra is absent and is sent unchanged with every status request.
     */
    private var requisitionNumber = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requisitionNumber = intent?.getStringExtra("requisitionNumber") ?: ""
        //结果等待页埋点
        setPageInfo(
            "/native/borrow_waiting_apply_result",
            "Kredito_APP_EXPOSURE_LOAN.RESULT.WAITING"
        )
        pageDwellEvent(
            "Kredito_APP_EXPOSURE_LOAN.RESULT.WAITING", "loan waiting page"
        )
        showEvaluateDialog(this, "loan-apply-submitted")
    }

    override fun getApplyResult(isLast: Boolean) {
        startNetwork(
            createApi(InfoSubmitApi::class.java).borrowStatusResult(requisitionNumber),
            object :
                NetWorkCallBack<BaseResponseEntity<BorrowResultRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<BorrowResultRec>) {
                    if (this@BorrowWaitingApplyResultActivity.isFinishing) {
                        return
                    }
                    // When data is null, this callback does nothing, even on the last tick.
                    response.data?.let {
                        if (it.status == "20" || it.status == "30") {
                            enterBorrowApplyResultActivity(it)
                        } else if (isLast) {
                            enterBorrowApplyResultActivity(it)
                        }
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // A failed call navigates only on the last tick, and it carries no result
                    // data.
                    if (isLast && isError) {
                        enterBorrowApplyResultActivity()
                    }
                }

                override fun onResponseNotSuccess() {
                    super.onResponseNotSuccess()
                    if (isLast) {
                        enterBorrowApplyResultActivity()
                    }
                }

                override fun onResponseError(response: BaseResponseEntity<BorrowResultRec>) {
                    super.onResponseError(response)
                    if (isLast) {
                        enterBorrowApplyResultActivity()
                    }
                }
            }
        )
    }

    private fun enterBorrowApplyResultActivity(borrowResultRec: BorrowResultRec? = null) {
        // If this runs again after finish(), for example from another callback of the same
        // request, it returns here, so only one page is opened.
        if (isFinishing) return
        // A null record also counts as empty, so exits without data always take the native route
        // with a null extra.
        if (borrowResultRec?.targetUrl.isNullOrEmpty()) {
            DRouter.build("/native/borrow_apply_result")
                .putExtra("borrow_result", borrowResultRec as Serializable?).start()
        } else {
            // The !! holds because the check above has already ruled out null.
            openUrl(borrowResultRec?.targetUrl!!, this)
        }
        finish()
    }

    /**
     * Back goes home instead of to the previous screen, and the finish() in goHome stops the
     * countdown through onDestroy.
     */
    override fun onBackPressed() {
        goHome()
    }
}
