/*
 * Shows a screen listing ways to raise a credit limit. Each time the screen resumes it fetches the
 * current list, filling one row each for NPWP, BPJS and emergency contact with an amount, a state
 * and a tap action. A loading dialog covers the request and is closed when the network callback
 * completes. The title is set once at creation.
 */
package com.teltedor.danabersama.ui.activity.increase

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.R as AppR
import com.teltedor.danabersama.data.bean.IncreaseListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.IncreaseAmountView
import com.teltedor.danabersama.widget.TitleBar
import app.api.IncreaseLimitApi

/**
 * Registers this screen with DRouter under this path, so other screens open it by path instead of
 * by class.
 */
@Router(uri = "/native/increase_amount")
class IncreaseAmountActivity : BaseActivity() {

    /**
     * The layout and strings come from the fintek R class, while view ids are looked up through
     * AppR.
     */
    override fun getContentLayoutId() = R.layout.activity_increase_amount


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the rows whenever the user comes back,
        // for example after finishing a sub-flow, at the cost of a new request on every resume.
        loadIncreaseList()
    }

    private fun loadIncreaseList() {
        // This dialog is closed by dismissDialogs in onNetWorkComplete below.
        showLoadingDialog()
        startNetwork(
            createApi(IncreaseLimitApi::class.java).getIncreaseIndex(),
            object : NetWorkCallBack<BaseResponseEntity<IncreaseListRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<IncreaseListRec>) {
                    super.onResponseSuccess(response)
                    // If data is null, no row is updated and every view keeps its layout defaults.
                    response.data?.run {
                        npwp?.let {
                            val view = findViewById<IncreaseAmountView>(AppR.id.viewNPWP)
                            // A null state is passed as 0, and the amount is shown through
                            // toString.
                            view.setData(
                                title = res2String(R.string.increase_by_npwp),
                                amount = it.amount.toString(),
                                status = it.state ?: 0,
                                onClick = {
                                    DRouter.build("/native/increase_amount_npwp")
                                        .putExtra("isNPWP", true)
                                        .start()
                                }
                            )
                        }

                        // BPJS opens the same route as NPWP, and isNPWP set to false tells that
                        // screen which document it handles.
                        bpjs?.let {
                            val view = findViewById<IncreaseAmountView>(AppR.id.viewBPJS)
                            view.setData(
                                title = res2String(R.string.increase_by_bpjs),
                                amount = it.amount.toString(),
                                status = it.state ?: 0,
                                onClick = {
                                    DRouter.build("/native/increase_amount_npwp")
                                        .putExtra("isNPWP", false)
                                        .start()
                                }
                            )
                        }

                        // The contact option has its own route and passes no extras.
                        emergencyContact?.let {
                            val view = findViewById<IncreaseAmountView>(AppR.id.viewContact)
                            view.setData(
                                title = res2String(R.string.increase_by_contact),
                                amount = it.amount.toString(),
                                status = it.state ?: 0,
                                onClick = {
                                    DRouter.build("/native/increase_amount_contact").start()
                                }
                            )
                        }
                    }
                }
                // Dialogs are dismissed whatever the value of isError.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }
            })
    }

    /**
     * Called only from onCreate, so the title is set once and is not changed by later reloads.
     */
    private fun setupTitleBar() {
        findViewById<TitleBar>(AppR.id.baseTitleBar).setTitleText(R.string.increase_amount_title)
    }

}
