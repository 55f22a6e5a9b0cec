/*
 * Binds prepayment items into rows that show the amount, unpaid periods, borrow amount and order
 * time. Each row then shows either an active virtual account, with copy, cancel and an expiry
 * countdown, or a button leading to the payment page. Tapping a row opens the advance-repayment
 * detail route for its financeOrderId. Each countdown started while binding is kept both in timers
 * and as a tag on its countdown view. A recycled row can then stop its old timer, and setNewData
 * can stop them all before new data replaces the list.
 */
package com.teltedor.danabersama.widget.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PreRepaymentItem
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.setCountDown
import com.teltedor.danabersama.util.textUppercase
import com.teltedor.danabersama.util.service.CancelVAService
import com.teltedor.danabersama.widget.dialog.CancelVaDialog

class RepayAdvanceAdapter :
    BaseQuickAdapter<PreRepaymentItem, BaseViewHolder>(R.layout.item_repay_advance) {

    // 存放所有的countdown, setNewData的时候cancel
    private val timers = ArrayList<CountDownTimer>()

    private fun goToDetail(data: PreRepaymentItem, v: View) {
        DRouter.build("/native/repayment_advance_detail")
            .putExtra("financeOrderId", data.financeOrderId)
            .start()
    }

    /**
     * Confirming the dialog asks CancelVAService to cancel the account identified by this
     * transaction number.
     */
    private fun showCancelDialog(transcationNo: String, v: View) {
        CancelVaDialog(mContext, { CancelVAService.cancel(transcationNo) })
            .show()
    }

    private fun copyVaNumber(vaNumber: String, v: View) {
        SystemFunctionUtil.copyText2ClipBoard(vaNumber, true)
    }

    /**
     * Opens the payment route for this order with isCash set to true.
     */
    private fun goToFaspay(item: PreRepaymentItem, v: View) {
        DRouter.build("/native/faspay")
            .putExtra("isCash", true)
            .putExtra("financeOrderId", item.financeOrderId)
            .start()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PreRepaymentItem) {
        val vaNumber = helper.getView<TextView>(R.id.tvVA)
        val countTime = helper.getView<TextView>(R.id.tvTimeClock)
        (countTime.getTag(R.id.tvTimeClock) as? CountDownTimer)?.let {
            // A recycled row still carries the timer of the item it showed before. Stopping that
            // timer and removing it from timers keeps it from writing into this row.
            it.cancel()
            timers.remove(it)
        }
        // Cleared so that a row that ends up without a countdown holds no stale tag.
        countTime.setTag(R.id.tvTimeClock, null)
        val btnCancel = helper.getView<TextView>(R.id.btnCancel)
        val btnCopy = helper.getView<ImageView>(R.id.ivCopy)
        val goPay = helper.getView<TextView>(R.id.tvGoPay)

        // 金额
        helper.getView<TextView>(R.id.tvMoney).text =
            formatToMoney(item.actualRepayAmount.toString())

        // 期数
        helper.getView<TextView>(R.id.tvPeriod).text =
            res2String(R.string.repay_advance_period, item.unpaidPeriods.toString())

        // 借款金额、时间 (时间戳转 日期格式）
        helper.getView<TextView>(R.id.tvTime).text = res2String(
            R.string.repay_advance_borrow_amount, formatTimeMillis2Date(item.orderTime),
            formatToMoney(item.requestAmount.toString())
        )

        // 点击条目
        helper.getView<ConstraintLayout>(R.id.rootView).setOnClickListener {
            goToDetail(item, it)
        }

        // The account block needs the account, its transaction number and its expiry all present;
        // if any of them is null, the row shows the pay button instead.
        val showStatus: Boolean = item.billVaAccount != null &&
                item.billVaAccount?.transcationNo != null &&
                item.billVaAccount?.expiredAt != null
        if (showStatus) {
            vaNumber.visibility = View.VISIBLE
            btnCopy.visibility = View.VISIBLE
            countTime.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            goPay.visibility = View.GONE
            textUppercase(btnCancel)

            // showStatus has already required a transaction number, so the empty fallback is not
            // reached here.
            val transactionNumber = item.billVaAccount?.transcationNo ?: ""

            // 点击取消
            btnCancel.setOnClickListener {
                showCancelDialog(transactionNumber, it)
            }

            // 点击复制
            btnCopy.setOnClickListener {
                copyVaNumber(transactionNumber, it)
            }

            // va number
            vaNumber.text = res2String(R.string.va_number, transactionNumber)

            // count down
            val timer =
                setCountDown(item.billVaAccount?.expiredAt ?: 0L, countTime, R.string.va_expire_time)
            // setCountDown can return null; only a real timer is tracked and tagged, so the next
            // bind or setNewData can cancel it.
            if (timer != null) {
                timers.add(timer)
                countTime.setTag(R.id.tvTimeClock, timer)
            }
        } else {
            vaNumber.visibility = View.GONE
            btnCopy.visibility = View.GONE
            countTime.visibility = View.GONE
            btnCancel.visibility = View.GONE
            // Reached when no usable account exists; the pay button replaces every account
            // control.
            goPay.visibility = View.VISIBLE
            goPay.setOnClickListener {
                goToFaspay(item, it)
            }
        }
    }

    override fun setNewData(data: MutableList<PreRepaymentItem>?) {
        // 先全部cancel再赋值
        try {
            timers.forEach {
                it.cancel()
            }
            timers.clear()
        } catch (e: Exception) {
            // A failure while stopping timers is reported to Crashlytics and still lets the new
            // data be applied.
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
        super.setNewData(data)
    }

}
