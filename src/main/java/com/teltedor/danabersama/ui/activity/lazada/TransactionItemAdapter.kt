/*
 * Binds each transaction record into one list row. It loads the icon and fills the type and status
 * labels from a dictionary callback. It shows the token or reference block when a token exists,
 * and picks either a periods line with a rupiah amount or the plain product name by business type.
 * Status color, message and detail link follow the status code. Recycled rows are reset on each
 * bind, and the detail label's layout text is cached in a view tag so a previous sign label does
 * not persist.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class TransactionItemAdapter : BaseQuickAdapter<TransactionListRec, BaseViewHolder>(R.layout.item_trancation_list) {
    override fun convert(helper: BaseViewHolder, item: TransactionListRec) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvTransactionDetail = helper.getView<TextView>(R.id.tvTransactionDetail)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val layoutToken = helper.getView<LinearLayout>(R.id.layoutToken)
        val tvToken = helper.getView<TextView>(R.id.tvToken)
        val tvTokenDescribe = helper.getView<TextView>(R.id.tvTokenDescribe)
        val ivCopy = helper.getView<ImageView>(R.id.ivCopy)
        val tvPeriods = helper.getView<TextView>(R.id.tvPeriods)
        val tvDetail = helper.getView<TextView>(R.id.tvDetail)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)

        loadImage(mContext, ivIcon, item.iconUrl)
        // The labels are written inside the callback, looked up by txnType and status; a missing
        // map or unmapped key leaves an empty label.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                tvType.text = data.appOrderType?.takeMap()?.get(item.txnType) ?: ""
                tvStatus.text = data.appOrderStatus?.takeMap()?.get(item.status) ?: ""
            }

        })

        tvTime.text = formatTimeMillis2Date(item.txnDate.toString())

        // A null or blank token hides the whole token block; otherwise isToken == 1 picks the
        // token caption and any other value the referensi caption.
        if (!item.token.isNullOrBlank()) {
            if (item.isToken == 1) {//是token 显示token 否则是referensi
                tvTokenDescribe.text = "${res2String(R.string.transaction_token)}"
            } else {
                tvTokenDescribe.text = "${res2String(R.string.transaction_referensi)}"
            }
            layoutToken.visibility = View.VISIBLE
            tvToken.text = item.token
            ivCopy.setOnClickListener {
                // The clipboard receives the token, or an empty string if it is null at click
                // time, and a copy toast is shown.
                item.token.let {
                    SystemFunctionUtil.copyText2ClipBoard(
                        it ?: "",
                        toastMsg = res2String(R.string.transaction_copy_token)
                    )
                }
            }
        } else {
            layoutToken.visibility = View.GONE
        }
        // payday_loan and cash_instalment differ only in using the day or month periods string,
        // and each null argument becomes an empty string. Every other type hides the periods line
        // and shows productName instead of an amount.
        if (item.businessType == "payday_loan") {//按期
            tvPeriods.visibility = View.VISIBLE
            tvPeriods.text =
                res2String(
                    R.string.transaction_periods_day,
                    "${item.financeProductTitle ?: ""}",
                    "${item.intervalDays ?: ""}",
                    "${item.totalPeriods ?: ""}"
                )
            tvTransactionDetail.text = formatToMoneyRp(item.txnAmount)
        } else if (item.businessType == "cash_instalment") {
            tvPeriods.visibility = View.VISIBLE
            tvPeriods.text =
                res2String(
                    R.string.transaction_periods_month,
                    "${item.financeProductTitle ?: ""}",
                    "${item.intervalDays ?: ""}",
                    "${item.totalPeriods ?: ""}"
                )
            tvTransactionDetail.text = formatToMoneyRp(item.txnAmount)
        } else {
            tvPeriods.visibility = View.GONE
            tvTransactionDetail.text = item.productName
        }
        // The adapter forwards tvDetail clicks to its child click listener, so the host screen
        // handles the detail or sign action.
        helper.addOnClickListener(R.id.tvDetail)
        // Both views are reset before the status switch so a recycled row never keeps a previous
        // item's link or message. Only txn_successful and funding_successful show tvDetail here.
        tvDetail.visibility = View.GONE
        tvMsg.visibility = View.GONE
        when (item.status) {
            "funding_processing" -> {//处理中
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_processing)
            }
            "txn_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                // A txn_processing row with txnType cash_loan shows no message, and any other
                // txnType shows the processing text.
                if (item.txnType != "cash_loan") {
                    tvMsg.visibility = View.VISIBLE
                    tvMsg.text = res2String(R.string.transaction_msg_txn_processing)
                }
            }
            "funding_fail" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_fail)
            }
            "txn_rejected" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.GONE
            }
            "txn_postpone" -> {//ditolak
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_rejected)
            }
            "txn_closed" -> {//关闭
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_closed)
            }
            "txn_successful" -> {
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                tvDetail.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "funding_successful" -> {
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                tvDetail.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "txn_reviewing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
            "txn_cancelled" -> {//取消
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                // Response code 103 and 199 each choose a specific cancel message, and any other
                // code, including null, uses the generic one.
                tvMsg.text = when (item.responseCode) {
                    "103" ->
                        res2String(R.string.transaction_msg_txn_cancelled_103)
                    "199" ->
                        res2String(R.string.transaction_msg_txn_cancelled_109)
                    else ->
                        res2String(R.string.transaction_msg_txn_cancelled)
                }

            }
            else -> {
                // Statuses not listed above fall back to grey text with no message.
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
        }
        // On the first bind of this view, its layout text is stored in a tag keyed by
        // R.id.tvDetail, and later binds restore that text. For example, a row that showed go_sign
        // and is reused for an item without signing gets the original label back.
        val defaultDetailText = tvDetail.getTag(R.id.tvDetail) as? CharSequence
            ?: tvDetail.text.also { tvDetail.setTag(R.id.tvDetail, it) }
        tvDetail.text = defaultDetailText
        // isNeedSign == 1 overrides the status rules: tvDetail becomes visible with the sign label
        // even when the status hid it.
        if(item.isNeedSign==1){
            tvDetail.text=res2String(R.string.go_sign)
            tvDetail.visibility = View.VISIBLE
        }
    }

}
