/*
 * Shows payment channels as a single-choice list. checkIndex holds the selected layout position
 * and starts at 0, so the first row is selected before any tap. convert makes the selected row
 * bold with a check icon and, for channel 707, shows a tip when repaymentAmount is over 2500000. A
 * tap calls selectItemCallback, moves checkIndex and redraws every row. The top-level setBankInfo
 * separately maps a channel code to a bank icon and replaces the shown name for two codes.
 */
package com.teltedor.danabersama.widget.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.util.loadImage

class FaspayListAdapter : BaseQuickAdapter<PaymentChannelRec, BaseViewHolder>(R.layout.faspay_list_item) {
    /**
     * Called with the tapped item before the selection moves; when null, a tap only changes the
     * selection.
     */
    var selectItemCallback: ((PaymentChannelRec) -> Unit)? = null
    //repayment amount
    var repaymentAmount: Long? = 0
    //current selected item
    private var checkIndex: Int = 0

    /**
     * Returns the selected layout position, which stays 0 until a row is tapped.
     */
    fun getCheckPosition() = checkIndex

    override fun convert(helper: BaseViewHolder, item: PaymentChannelRec) {
        (helper.getView(R.id.tvBankName) as TextView).text = item.name ?: ""
        loadImage(mContext, helper.getView(R.id.ivBank), item.img)

        val tvTips: TextView = helper.getView(R.id.tvTips)
        // Hidden on every bind because rows are recycled; only the selected 707 row shows it again
        // below.
        tvTips.visibility = View.GONE

        val ivCheck: ImageView = helper.getView(R.id.ivCheck)

        // With checkIndex 2, only the third row gets the bold name and visible check, and every
        // other row is reset to normal.
        if (checkIndex == helper.layoutPosition) {
            (helper.getView(R.id.tvBankName) as TextView).typeface = Typeface.DEFAULT_BOLD
            ivCheck.visibility = View.VISIBLE
            //channel 707: show tips when the amount exceeds 2500000
            if(item.code == "707" && (repaymentAmount ?: 0L) > 2500000L){
                tvTips.visibility = View.VISIBLE
            }
        } else {
            ivCheck.visibility = View.GONE
            (helper.getView(R.id.tvBankName) as TextView).typeface = Typeface.DEFAULT
        }
        // A new listener is set on each bind. It reads layoutPosition when the tap happens, and
        // the full notifyDataSetChanged lets the previously selected row lose its bold text and
        // check.
        helper.getView<LinearLayout>(R.id.rootLin).setOnClickListener {
            selectItemCallback?.invoke(item)
            checkIndex = helper.layoutPosition
            notifyDataSetChanged()
        }
    }

}

/**
 * Sets the name first, then picks the icon by code; 708 and 402 overwrite the name with a fixed
 * label, and an unknown code leaves the icon's background as it was.
 */
fun setBankInfo(tvBankName: TextView, ivBank: ImageView, paymentChannelName: String, paymentChannel: String) {
    run {
        tvBankName.text = paymentChannelName
        when (paymentChannel) {
            "2" -> ivBank.setBackgroundResource(R.mipmap.bank_2)
            "708" -> {
                ivBank.setBackgroundResource(R.mipmap.bank_708)
                tvBankName.text = "Danamon Virtual Account"
            }
            "707" -> ivBank.setBackgroundResource(R.mipmap.bank_707)
            "408" -> ivBank.setBackgroundResource(R.mipmap.bank_408)
            "402" -> {
                tvBankName.text = "Permata Virtual Account"
                ivBank.setBackgroundResource(R.mipmap.bank_402)
            }
            "702" -> ivBank.setBackgroundResource(R.mipmap.bank_702)
            "801" -> ivBank.setBackgroundResource(R.mipmap.bank_801)
            "802" -> ivBank.setBackgroundResource(R.mipmap.bank_802)
            else -> {
            }
        }
    }
}
