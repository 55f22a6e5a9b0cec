/*
 * Acts as a waiting screen that fetches the credit status once on creation and forwards the user
 * to the matching screen. The response's creditStatus and orderStatus string codes choose between
 * the product list, the photo resubmission page, the rejected-fields editor, the info editor and
 * the home tab of the main page. Each branch starts its route and then finishes this activity, so
 * pressing back skips this screen. When the response carries no data, nothing is routed.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CreditStatusRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.widget.TitleBar
import app.api.HomePageApi
import credit.route.CreditRouter

@Router(uri = "/native/credit_status")
class CheckStatusActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_check_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(com.teltedor.danabersama.R.id.baseTitleBar).setTitleText(R.string.waiting_go_other_page)
        getCreditStatus()
    }

    /**
     * The decision is nested: creditStatus "29" dispatches on orderStatus, and any other
     * creditStatus dispatches on itself. For example, "29" with orderStatus "50" opens
     * /native/product_class, while creditStatus "10" opens the info editor whatever orderStatus
     * holds.
     */
    private fun getCreditStatus() {
        val getCreditStatus = createApi(HomePageApi::class.java).getCreditStatus()
        getCreditStatus.startNetwork(object : NetWorkCallBack<BaseResponseEntity<CreditStatusRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<CreditStatusRec>) {
                super.onResponseSuccess(response)
                // With null data no route starts and this activity stays open.
                response.data?.let {
                    // Inside with, finish refers to the activity rather than to the callback
                    // object.
                    with(this@CheckStatusActivity){
                        if (it.creditStatus == "29") {
                            when (it.orderStatus) {
                                "10" -> {
                                    DRouter.build("/native/product_class").start()
                                    finish()
                                }
                                "38" -> {
                                    //补件
                                    DRouter.build("/native/update_photo_info_submit").start()
                                    finish()
                                }
                                "50" -> {
                                    DRouter.build("/native/product_class").start()
                                    finish()
                                }
                                else -> {
                                    DRouter.build("/native/main").putExtra("pageKey", "home").start()
                                    finish()
                                }
                            }
                        } else {
                            //重新编辑信息
                            when (it.creditStatus) {
                                "31" -> {
                                    // Null fields from the response are replaced with 0, empty
                                    // strings or an empty list before being passed to the router.
                                    CreditRouter.openRejectedEdit(
                                        it.requestProgress ?: 0,
                                        it.userIdentity ?: "",
                                        it.creditOrderId ?: "",
                                        it.creditOrderNumber ?: "",
                                        it.rejectFields ?: arrayListOf()
                                    )
                                    finish()
                                }
                                "10" -> {
                                    //重新编辑
                                    CreditRouter.openInfoEdit(
                                        it.requestProgress ?: 0,
                                        it.userIdentity ?: "",
                                        it.creditOrderId ?: "",
                                        it.creditOrderNumber ?: ""
                                    )
                                    finish()
                                }
                                else -> {
                                    DRouter.build("/native/main").putExtra("pageKey", "home").start()
                                    finish()
                                }
                            }
                        }
                    }
                }

            }
        })
    }

}
