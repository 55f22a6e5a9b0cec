/*
 * Binds one transaction record to each row. The row shows an icon, a time, the amount or the
 * product name, an optional token or reference box with a copy action, a status message, and a
 * detail button whose label and visibility depend on status and signing state. Display names for
 * type and status come from DictionaryService, which looks up the item's raw codes in dictionary
 * maps. Rows are recycled, so each bind first hides tvDetail and tvMsg and restores tvDetail's
 * original label from a view tag. The status branch then decides what to show, and the signing
 * check runs last so it can override that result.
 */
package com.teltedor.danabersama.ui.fragment.main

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

class TransactionItemAdapter :
    BaseQuickAdapter<TransactionListRec, BaseViewHolder>(R.layout.item_trancation_list) {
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
        val tvDetail = helper.getView<TextView>(R.id.tvDetail)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)

        loadImage(mContext, ivIcon, item.iconUrl)

        // Resolve display names for type and status from the dictionary
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                tvType.text = data.appOrderType?.takeMap()?.get(item.txnType) ?: ""
                tvStatus.text = data.appOrderStatus?.takeMap()?.get(item.status) ?: ""
            }

        })
        tvTime.text = item.txnDate.toString().formatTimeMillis2Date()
        // A null or blank token hides the whole box; otherwise isToken equal to 1 selects the
        // token caption and any other value selects the reference caption.
        if (item.token.isNullOrBlank()) {
            layoutToken.visibility = View.GONE
        } else {
            val desc =
                if (item.isToken == 1) res2String(R.string.transaction_token) else res2String(R.string.transaction_referensi)
            tvTokenDescribe.text = desc
            layoutToken.visibility = View.VISIBLE
            tvToken.text = item.token
            // The listener is bound again on each bind so it copies this item's token, passing
            // false and a token-specific message string.
            ivCopy.setOnClickListener {
                SystemFunctionUtil.copyText2ClipBoard(
                    item.token ?: "", false, res2String(R.string.transaction_copy_token)
                )
            }
        }

        // Both loan business types show the formatted txnAmount; every other business type shows
        // the product name instead.
        if (item.businessType == "payday_loan") {
            tvTransactionDetail.text = formatToMoneyRp(item.txnAmount)
        } else if (item.businessType == "cash_instalment") {
            tvTransactionDetail.text = formatToMoneyRp(item.txnAmount)
        } else {
            tvTransactionDetail.text = item.productName
        }

        // Registers tvDetail as a child click target, so taps reach the adapter's item-child click
        // listener rather than a listener set here.
        helper.addOnClickListener(R.id.tvDetail)
        tvDetail.visibility = View.GONE
        // On the first bind the label defined in the layout is stored in a tag keyed by the view
        // id. Later binds restore it from that tag, undoing a sign label left behind by a previous
        // item in this recycled row.
        if (tvDetail.getTag(R.id.tvDetail) == null) tvDetail.setTag(R.id.tvDetail, tvDetail.text)
        tvDetail.text = tvDetail.getTag(R.id.tvDetail) as CharSequence
        tvMsg.visibility = View.GONE
        // Only the two successful statuses reveal tvDetail; every branch also sets the status
        // colour, and unknown statuses fall to grey with no message.
        when (item.status) {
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

            "txn_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                // A processing transaction of type cash_loan shows no message; other types show
                // the processing text.
                if (item.txnType != "cash_loan") {
                    tvMsg.visibility = View.VISIBLE
                    tvMsg.text = res2String(R.string.transaction_msg_txn_processing)
                }
            }
            "funding_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_processing)
            }
            "funding_fail" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_fail)
            }
            "txn_reviewing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
            "txn_rejected" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.GONE
            }
            "txn_postpone" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_rejected)
            }
            "txn_cancelled" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                // Response codes 103 and 199 each select a specific cancellation message; any
                // other code, including null, gets the general text.
                tvMsg.text = if (item.responseCode == "103") {
                    res2String(R.string.transaction_msg_txn_cancelled_103)
                } else if (item.responseCode == "199") {
                    res2String(R.string.transaction_msg_txn_cancelled_109)
                } else res2String(R.string.transaction_msg_txn_cancelled)
            }
            "txn_closed" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_closed)
            }
            else -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
        }
        // This runs after the status branch, so an item that needs signing always shows the button
        // with the sign label, whatever its status.
        if (item.isNeedSign == 1) {
            tvDetail.text = res2String(R.string.go_sign)
            tvDetail.visibility = View.VISIBLE
        }
    }

}
