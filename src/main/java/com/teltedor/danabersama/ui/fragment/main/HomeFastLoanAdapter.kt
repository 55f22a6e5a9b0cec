package com.teltedor.danabersama.ui.fragment.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.HistoryFinanceInfoList
import com.teltedor.danabersama.util.DisplayUtil
import com.teltedor.danabersama.util.formatToMoneyRp

class HomeFastLoanAdapter :
    BaseQuickAdapter<HistoryFinanceInfoList, BaseViewHolder>(R.layout.item_fast_loan) {

    override fun convert(helper: BaseViewHolder, item: HistoryFinanceInfoList) {
        val rootLin = helper.getView<ConstraintLayout>(R.id.rootView)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvBankInfo = helper.getView<TextView>(R.id.tvBankInfo)

        tvAmount.text = formatToMoneyRp(item.requestAmount)
        // Only the last four digits of the card are shown. A null card shows only the mask, and a
        // card shorter than 4 characters makes substring throw.
        val bankShow = "**** ${item.loanBankCard?.let { it.substring(it.length - 4) } ?: ""}"
        tvBankInfo.text = item.loanBankName + " - " + bankShow
        // Only the first card gets a 16dp start margin. A recycled holder gets its layout's
        // original margin back when it is reused at another position.
        val layoutParams = rootLin.layoutParams as ViewGroup.MarginLayoutParams
        val defaultStart = rootLin.getTag(R.id.rootView) as? Int
            ?: layoutParams.marginStart.also { rootLin.setTag(R.id.rootView, it) }
        if (helper.adapterPosition == 0) {
            layoutParams.marginStart = DisplayUtil.dip2px(mContext, 16f)
            rootLin.layoutParams = layoutParams
        } else {
            layoutParams.marginStart = defaultStart
            rootLin.layoutParams = layoutParams
        }
    }

}
