/*
 * Fills a feedback list with the lowerCreditAmount reasons from dictionary data and wires up
 * single selection and a submit button. With no reason chosen, the button shows the error text;
 * otherwise it uploads the chosen reason's key and returns home through BorrowApplyResultActivity.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.widget.Button
import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.UpLoadFeedBack
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.dialog.FeedbackAdapter

class LowerAmountDictCallback(
    private val feedbackAdapter: FeedbackAdapter,
    private val button: Button,
    private val cancelErrorMsg: TextView,
    private val activity: BorrowApplyResultActivity
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        // 取消原因
        val dictions = data.lowerCreditAmount?.dictions
        // Keeps a single selection. It remembers the old position, stores the clicked one, and
        // refreshes both rows so the old mark clears and the new one shows.
        feedbackAdapter.setOnItemClickListener { _, _, position ->
            val child = feedbackAdapter.selectedPosition
            feedbackAdapter.selectedPosition = position
            feedbackAdapter.notifyItemChanged(child)
            feedbackAdapter.notifyItemChanged(feedbackAdapter.selectedPosition)
        }

        feedbackAdapter.setNewData(dictions)
        button.setOnClickListener {
            // A selectedPosition of -1 means no reason has been picked yet.
            if (feedbackAdapter.selectedPosition == -1) {
                cancelErrorMsg.visible()
            } else {
                cancelErrorMsg.gone()
                val cancel =
                    if (feedbackAdapter.selectedPosition == -1) "" else dictions!![feedbackAdapter.selectedPosition].key

                UpLoadFeedBack.upBorrowResultFeedBack(cancel, "")
                activity.goHome()
            }
        }
    }
}
