/*
 * Binds investment products into list rows, showing code, repay type label, yearly rate, lent
 * balance and a duration text, and opens a detail screen when a row is tapped. The repay type
 * label comes from a code-to-label map that starts empty. The map is replaced when the dictionary
 * service answers, and every bound row is then redrawn. Until then, and for codes that are not in
 * the map, the repay type text is set from a null lookup result.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InvestProduct
import com.teltedor.danabersama.util.formatFloat2Rate
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class InvestProductAdapter :
    BaseQuickAdapter<InvestProduct, BaseViewHolder>(R.layout.item_invest_product) {
    private var repayTypeMap = HashMap<String, String>()

    /**
     * The dictionary lookup may answer later, so the list is redrawn when it arrives to show the
     * repay type.
     */
    init {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // If the dictionary reply has no repay_type entry, the current map is kept rather
                // than cleared.
                this@InvestProductAdapter.repayTypeMap = data.repay_type?.takeMap() ?: this@InvestProductAdapter.repayTypeMap
                this@InvestProductAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: InvestProduct) {
        helper.setText(R.id.codeTv, item.code)
            .setText(R.id.repayTypeTv, repayTypeMap.get(item.refundType))
            .setText(R.id.yearRateTv, "${formatFloat2Rate(item.rate)}%")
            .setText(R.id.investMoneyTv, item.lendingBalance.formatToMoney())

        helper.getView<TextView>(R.id.investDurationTv).text =
            if (item.sourceType == "payday_loan") {
                res2String(R.string.repay_limity_cash_loan, item.duration ?: "")
            } else {
                res2String(R.string.repay_limity_cash_insta, item.duration ?: "")
            }

        // Only adapter position 0 gets the first-card background; the else branch resets recycled
        // views that were once bound at position 0.
        helper.getView<View>(R.id.itemView).also {
            it.setBackgroundResource(
                if (helper.adapterPosition == 0) R.drawable.card_hafe_ra_white_bg
                else R.drawable.card_white_bg
            )
        }.setOnClickListener {
            // The tap opens the invest detail route and passes the product id under the key "id".
            DRouter.build("/native/invest_detail")
                .putExtra("id", item.id)
                .start()
        }
    }
}
