/*
 * Confirms a successful repayment and sends the user back to a main page on its repayment section.
 * A flag from SPUtils, read once in onCreate, picks between two main page routes. On the default
 * route, the bottom button also opens the credit status page.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.textUppercase
import kotlinx.android.synthetic.main.activity_repayment_success.*

@Router(uri = "/native/repayment_success")
class RepaymentSuccessActivity : BaseActivity() {
    private var isLazadaLogin: Boolean = false
    override fun getContentLayoutId(): Int  = R.layout.activity_repayment_success
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLazadaLogin = SPUtils.getInstance().getBoolean("login_lazada", false)
        baseTitleBar.setTitleText(R.string.repayment_success_title).setClickListeners(View.OnClickListener { goHomeFromTitle(it) })
        btnRepayment.textUppercase()
        btnRepayment.setOnClickListener {
            goHomeFromButton(it)
        }
    }

    private fun goHomeFromTitle(view: View){
        if (isLazadaLogin) {
            // On either route, the main page receives pageKey "repayment" as an extra.
            DRouter.build("/native/lazada_main_page").putExtra("pageKey", "repayment").start()
        } else {
            DRouter.build("/native/main").putExtra("pageKey", "repayment").start()
        }
        // Finishing removes this screen once the main page has been started.
        finish()
    }

    private fun goHomeFromButton(view: View){
        if (isLazadaLogin) {
            DRouter.build("/native/lazada_main_page").putExtra("pageKey", "repayment").start()
        } else {
            DRouter.build("/native/main").putExtra("pageKey", "repayment").start()
            // Started after the main page so that it opens on top of it; the alternate route skips
            // this step.
            DRouter.build("/native/credit_status").start()
        }
        finish()
    }

    // Back routes the same way as the title bar handler.
    override fun onBackPressed() {
        if (isLazadaLogin) {
            DRouter.build("/native/lazada_main_page").putExtra("pageKey", "repayment").start()
        } else {
            DRouter.build("/native/main").putExtra("pageKey", "repayment").start()
        }
        finish()
    }
}
