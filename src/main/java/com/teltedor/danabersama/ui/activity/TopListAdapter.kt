/*
 * Binds task list items to rows with a task text and a go button, each row keyed by the item's
 * taskCode. bindTaskText sets the labels, and convert adds a click action that chooses its target
 * by the same code: sign-up opens the input sheet and registers, email verification opens its
 * route, and contract signing calls openSignContract.
 */
package com.teltedor.danabersama.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.ui.fragment.main.openSignatureLink
import com.teltedor.danabersama.ui.fragment.main.registerSignAccount
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.showInputBottomDialog as showInputBottomSheet

class TopListAdapter : BaseQuickAdapter<TaskListRec, BaseViewHolder>(R.layout.item_top_list) {


    /**
     * The button always reads as submit; an unknown code leaves tvTask with whatever text the view
     * already has.
     */
    private fun bindTaskText(taskCode: String, tvTask: TextView, tvGo: TextView) {
        tvGo.text = res2String(R.string.btn_submit)
        when (taskCode) {
            "SIGN_UP_FOR_TENKENAJA_0" -> tvTask.text = res2String(R.string.apply_digital_msg)
            "SIGN_CONTRACT" -> tvTask.text = res2String(R.string.digital_sign_msg2)
            "EMAIL_VERIFICATION" -> tvTask.text = res2String(R.string.verification_email_msg)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TaskListRec?) {
        val tvTask = helper.getView<TextView>(R.id.tvTask)
        val tvGo = helper.getView<TextView>(R.id.tvGo)
        // A null item is treated as an empty code, so no task text is set and the button click
        // does nothing.
        val taskCode = item?.taskCode ?: ""

        bindTaskText(taskCode, tvTask, tvGo)

        tvGo.setOnClickListener {
            // Codes other than the three listed make the button do nothing; the sign-up case uses
            // mContext for both the sheet and the registration call.
            when (item?.taskCode) {
                "SIGN_UP_FOR_TENKENAJA_0" -> mContext.showInputBottomSheet { place, businessId ->
                    registerSignAccount(mContext, place, businessId.toString())
                }
                "EMAIL_VERIFICATION" -> DRouter.build("/native/email_verification").start()
                "SIGN_CONTRACT" -> openSignatureLink()
            }
        }
    }
}
