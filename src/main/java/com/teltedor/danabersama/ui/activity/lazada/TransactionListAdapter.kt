/*
 * Binds each transaction list row: icon, date, an optional copyable token, a purchase detail line
 * chosen by business type, and a status color plus hint message chosen by status. The type and
 * status labels arrive through TransactionDictCallback. positionTv, the action text registered for
 * child clicks, is hidden and reset to its layout text on each bind. It is then shown for
 * successful statuses, or overwritten with the sign prompt when the item needs signing. Every
 * visibility and text is reset or set on each bind because rows are recycled.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryService

class TransactionListAdapter :
    BaseQuickAdapter<TransactionListRec, BaseViewHolder>(R.layout.item_trancation_list) {

    private fun copyToken(item: TransactionListRec, view: View) {
        // A null token is copied as empty text, and the transaction_copy_token string is passed as
        // the helper's message.
        SystemFunctionUtil.copyText2ClipBoard(item.token ?: "", false,res2String(R.string.transaction_copy_token))
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransactionListRec) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvDetail = helper.getView<TextView>(R.id.tvTransactionDetail)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val layoutToken = helper.getView<LinearLayout>(R.id.layoutToken)
        val tvToken = helper.getView<TextView>(R.id.tvToken)
        val tvTokenDescribe = helper.getView<TextView>(R.id.tvTokenDescribe)
        val ivCopy = helper.getView<ImageView>(R.id.ivCopy)
        val tvPeriodInfo = helper.getView<TextView>(R.id.tvPeriods)
        val positionTv = helper.getView<TextView>(R.id.tvDetail)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)

        loadImage(mContext, ivIcon, item.iconUrl)
        // The type and status labels are written by the callback, not here.
        DictionaryService.takeDate(TransactionDictCallback(tvType, item,tvStatus))
        tvTime.text =
            formatTimeMillis2Date(item.txnDate.toString())

        // A null, empty or whitespace-only token hides the whole token block.
        if (item.token.isNullOrBlank()) {
            layoutToken.visibility = View.GONE
        } else {
            // An isToken of 1 labels the value as a token; any other value labels it as a
            // reference.
            tvTokenDescribe.text = if (item.isToken == 1){
                res2String(R.string.transaction_token)
            }else{
                res2String(R.string.transaction_referensi)
            }
            layoutToken.visibility = View.VISIBLE
            tvToken.text = item.token
            ivCopy.setOnClickListener {
                copyToken(item,it)
            }
        }

        // 处理购买详情
        if (item.businessType == "payday_loan") {
            // Payday loans use the per-day period string with product title, interval days and
            // total periods, each shown as empty when null.
            tvPeriodInfo.visibility = View.VISIBLE
            tvPeriodInfo.text = res2String(
                R.string.transaction_periods_day,
                item.financeProductTitle ?: "",
                item.intervalDays ?: "",
                item.totalPeriods ?: ""
            )

            tvDetail.text = formatToMoneyRp(item.txnAmount)
        } else if (item.businessType == "cash_instalment") {
            // Cash installments use the per-month string with the same three arguments; other
            // business types hide the period line and show the product name instead of an amount.
            tvPeriodInfo.visibility = View.VISIBLE
            tvPeriodInfo.text = res2String(
                R.string.transaction_periods_month,
                item.financeProductTitle ?: "",
                item.intervalDays ?: "",
                item.totalPeriods ?: ""
            )
            tvDetail.text = formatToMoneyRp(item.txnAmount)
        } else {
            tvPeriodInfo.visibility = View.GONE
            tvDetail.text = item.productName
        }

        // Registers positionTv (id tvDetail) for the adapter's item-child click listener; it is a
        // different view from tvDetail above, which holds tvTransactionDetail.
        helper.addOnClickListener(R.id.tvDetail)

        positionTv.visibility = View.GONE
        // The first bind of this view caches its layout text under the tvDetail tag key; later
        // binds restore it, so a recycled row that showed the sign prompt goes back to the
        // original text.
        if (positionTv.getTag(R.id.tvDetail) == null) {
            positionTv.setTag(R.id.tvDetail, positionTv.text)
        }
        positionTv.text = positionTv.getTag(R.id.tvDetail) as CharSequence
        // This reset matters because the txn_processing branch leaves tvMsg untouched for
        // cash_loan.
        tvMsg.visibility = View.GONE

        // 处理分位颜色和文字描述
        when (item.status){
            "txn_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                // cash loan 提现中不显示提示文案
                if (item.txnType != "cash_loan"){
                    tvMsg.visibility = View.VISIBLE
                    tvMsg.text = res2String(R.string.transaction_msg_txn_processing)
                }
            }
            "txn_successful" ->{
                // Both successful statuses show positionTv with its restored text and hide the
                // message.
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                positionTv.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "funding_processing" ->{
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_processing)
            }
            "funding_successful"->{
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                positionTv.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "txn_reviewing"->{
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
            "txn_rejected"->{
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.GONE
            }
            "txn_postpone"->{
                // Postponed shares the rejected color and shows the rejected hint string.
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_rejected)
            }
            "txn_closed"->{
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_closed)
            }
            "txn_cancelled"->{
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                // Response codes 103 and 199 each pick a specific cancellation message; any other
                // code, including null, gets the generic one.
                tvMsg.text = if ("103" == item.responseCode){
                    res2String(R.string.transaction_msg_txn_cancelled_103)
                }else if ("199" == item.responseCode){
                    res2String(R.string.transaction_msg_txn_cancelled_109)
                }else{
                    res2String(R.string.transaction_msg_txn_cancelled)
                }
            }
            "funding_fail"->{
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_fail)
            }
            else -> {
                // Unknown statuses fall back to grey with no hint.
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
        }

        // 是否需要授权
        if ((item.isNeedSign ?: 0) == 1){
            // This runs after the status branch, so a sign requirement overrides the
            // successful-status text and shows positionTv for any status; a null isNeedSign counts
            // as 0.
            positionTv.text = res2String(R.string.go_sign)
            positionTv.visibility = View.VISIBLE
        }
    }
}
