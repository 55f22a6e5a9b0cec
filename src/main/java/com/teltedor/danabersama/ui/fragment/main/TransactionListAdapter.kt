/*
 * Renders each transaction record as a list row. Binding loads the icon and fills the type and
 * status labels from the shared dictionary lookup. It shows the date, an optional copyable token
 * or reference number, and either an amount or a product name. It then picks a status colour and
 * hint message and decides whether the detail button appears. That button's taps reach the hosting
 * screen through the adapter's child-click listener. Row views are recycled, so visibilities and
 * texts that differ per record are set again on every bind.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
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

class TransactionListAdapter :
    BaseQuickAdapter<TransactionListRec, BaseViewHolder>(R.layout.item_trancation_list) {

    /**
     * Copies the token to the clipboard, using empty text when the token is null, and shows the
     * copy-confirmation string as the toast.
     */
    private fun copyToken(item: TransactionListRec, view: View) {
        // the second parameter keeps its default value
        SystemFunctionUtil.copyText2ClipBoard(
            item.token.orEmpty(),
            toastMsg = res2String(R.string.transaction_copy_token)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransactionListRec) {
        val ivIcon: ImageView = helper.getView(R.id.ivIcon)
        val tvType: TextView = helper.getView(R.id.tvType)
        val tvStatus: TextView = helper.getView(R.id.tvStatus)
        val tvTransactionDetail: TextView = helper.getView(R.id.tvTransactionDetail)
        val tvTime: TextView = helper.getView(R.id.tvTime)
        val layoutToken: LinearLayout = helper.getView(R.id.layoutToken)
        val tvToken: TextView = helper.getView(R.id.tvToken)
        val tvTokenDescribe: TextView = helper.getView(R.id.tvTokenDescribe)
        val ivCopy: ImageView = helper.getView(R.id.ivCopy)
        val tvDetail: TextView = helper.getView(R.id.tvDetail)
        val tvMsg: TextView = helper.getView(R.id.tvMsg)


        loadImage(mContext, ivIcon, item.iconUrl)
        // Type and status names are looked up in the dictionary's code-to-name maps when the
        // service hands back its data. A missing map or an unknown code gives an empty label, not
        // the raw code.
        DictionaryService.takeDate(object :
            DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                //初始化枚举
                tvType.text = data.appOrderType?.takeMap()?.get(item.txnType) ?: ""
                val takeOrderStatusMap = data.appOrderStatus?.takeMap()
                val statusMap = takeOrderStatusMap?.get(item.status) ?: ""
                tvStatus.text = statusMap
            }
        })

        tvTime.text = formatTimeMillis2Date(item.txnDate.toString())

        // Only a non-blank token shows the token row. An isToken value of 1 labels it as a token,
        // and any other value labels it as a reference.
        if (!item.token.isNullOrBlank()) {
            tvTokenDescribe.text =
                if (item.isToken == 1) {
                    res2String(R.string.transaction_token)
                } else {
                    res2String(R.string.transaction_referensi)
                }
            layoutToken.visibility = View.VISIBLE
            tvToken.text = item.token
            // The listener is replaced on each bind, so the copy always uses the record currently
            // bound to this row.
            ivCopy.setOnClickListener {
                copyToken(item, it)
            }
        } else {
            // Hiding is needed here because a recycled row may still show the previous record's
            // token.
            layoutToken.visibility = View.GONE
        }

        // The two loan business types show the amount as rupiah. Every other type, including null,
        // shows the product name instead.
        when (item.businessType) {
            "payday_loan" -> tvTransactionDetail.text =
                formatToMoneyRp(item.txnAmount)
            "cash_instalment" -> tvTransactionDetail.text =
                formatToMoneyRp(item.txnAmount)
            else -> tvTransactionDetail.text = item.productName
        }

        helper.addOnClickListener(R.id.tvDetail)

        // Both views are reset before the status switch so a recycled row never keeps the previous
        // record's button or message. Each branch then turns on only what its status needs.
        tvDetail.visibility = View.GONE
        tvMsg.visibility = View.GONE
        // Successful statuses are coloured green. The fail, rejected and postpone statuses use the
        // repayment status colour. Processing, closed, cancelled, reviewing and unknown statuses
        // use grey.
        when (item.status) {
            "funding_successful" -> {
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                tvDetail.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "txn_successful" -> {
                tvStatus.setTextColor(res2Color(R.color.color_order_status_green))
                tvDetail.visibility = View.VISIBLE
                tvMsg.visibility = View.GONE
            }
            "funding_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_funding_processing)
            }
            "txn_processing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                // For a "cash_loan" transaction the hint stays hidden by the reset above.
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
            "txn_closed" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_closed)
            }
            "txn_cancelled" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.VISIBLE
                // The response code picks the cancellation message: "103" and "199" each have
                // their own string, and any other code gets the general one.
                when (item.responseCode) {
                    "103" -> {
                        tvMsg.text = res2String(R.string.transaction_msg_txn_cancelled_103)
                    }
                    "199" -> {
                        tvMsg.text = res2String(R.string.transaction_msg_txn_cancelled_109)
                    }
                    else -> {
                        tvMsg.text = res2String(R.string.transaction_msg_txn_cancelled)
                    }
                }
            }
            "txn_reviewing" -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
            "txn_postpone" -> {
                tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                tvMsg.visibility = View.VISIBLE
                tvMsg.text = res2String(R.string.transaction_msg_txn_rejected)
            }
            else -> {
                tvStatus.setTextColor(res2Color(R.color.text_new_grey))
                tvMsg.visibility = View.GONE
            }
        }

        // The tag stores the button's layout text the first time this view is bound, before any
        // sign text replaces it. For example, a row first bound with isNeedSign 1 saves the
        // original label, then switches to the sign text. When the row is later reused for a
        // record with isNeedSign 0, the saved label is restored.
        if (tvDetail.tag == null) tvDetail.tag = tvDetail.text
        // A pending signature forces the button visible with the sign text whatever the status.
        // Otherwise its visibility stays as the status switch left it.
        if (item.isNeedSign == 1) {
            tvDetail.text = res2String(R.string.go_sign)
            tvDetail.visibility = View.VISIBLE
        } else {
            tvDetail.text = tvDetail.tag as CharSequence
        }
    }

}
