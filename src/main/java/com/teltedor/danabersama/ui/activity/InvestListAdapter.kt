/*
 * Renders a list of investment items where each row shows the item's code, rate, duration, amount
 * and dictionary-mapped labels, and can be ticked or unticked. Selection state lives in
 * selectIndex as a list of adapter positions, which convert reads to pick the check icon and which
 * the click listener toggles before asking the adapter to redraw that row. The owner is told
 * through callBack after every toggle, so it can read selectIndex again. Tapping the code text
 * instead opens the invest detail route with the item id.
 */
package com.teltedor.danabersama.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.CommodityListItem
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.formatFloat2Rate
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class InvestListAdapter : BaseQuickAdapter<CommodityListItem, BaseViewHolder>(R.layout.item_invest_list) {

    /**
     * Holds adapter positions, not item ids, so an entry stays tied to a row index rather than to
     * a particular item.
     */
    var selectIndex: ArrayList<Int> = arrayListOf()
    /**
     * Invoked after each toggle, once selectIndex already reflects the change.
     */
    var callBack: (() -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: CommodityListItem) {
        val rootView = helper.getView<ConstraintLayout>(R.id.rootView)
        val tvId = helper.getView<TextView>(R.id.tvId)
        val tvLevel = helper.getView<TextView>(R.id.tvLevel)
        val tvRate = helper.getView<TextView>(R.id.tvRate)
        val tvMonth = helper.getView<TextView>(R.id.tvMonth)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)

        tvId.text = item.code

        tvId.setOnClickListener {
            DRouter.build("/native/invest_detail")
                .putExtra("id", item.id.toString())
                .start()
        }

        tvRate.text = "${formatFloat2Rate(item.rate)}%"
        // Items whose sourceType is "payday_loan" use the cash-loan duration string; every other
        // type uses the insta string, and a null duration is passed as an empty string.
        tvMonth.text =
            if (item.sourceType == "payday_loan") res2String(
                R.string.repay_limity_cash_loan,
                item.duration ?: ""
            ) else res2String(
                R.string.repay_limity_cash_insta,
                item.duration ?: ""
            )
        tvAmount.text = item.amount.toString().formatToMoney()

        // The repay-type and credit-level labels come from the dictionary data handed to this
        // callback; a missing map or key leaves the text empty.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                tvMsg.text = data.repay_type?.takeMap()?.get(item.repayType).orEmpty()
                tvLevel.text = data.credit_level?.takeMap()?.get(item.creditLevel).orEmpty()
            }

        })

        // The check icon is chosen on every bind, so recycled views never keep a previous row's
        // state.
        if (selectIndex.contains(helper.adapterPosition)) {
            ivCheck.setBackgroundResource(R.mipmap.check_confirm_circle_icon)
        } else {
            ivCheck.setBackgroundResource(R.mipmap.check_default_circle_icon)
        }

        // One listener serves both the icon and the whole row, so a tap on either flips this
        // position in or out of selectIndex.
        val checkListener = View.OnClickListener {
            if (selectIndex.contains(helper.adapterPosition)) {
                selectIndex.remove(helper.adapterPosition)
            } else {
                selectIndex.add(helper.adapterPosition)
            }
            // Rebinding only this row is enough to swap its check icon.
            notifyItemChanged(helper.adapterPosition)
            callBack?.invoke()
        }
        ivCheck.setOnClickListener(checkListener)
        rootView.setOnClickListener(checkListener)

    }
}
