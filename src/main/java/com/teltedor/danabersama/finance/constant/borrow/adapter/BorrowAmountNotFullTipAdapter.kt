package com.teltedor.danabersama.finance.constant.borrow.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.UpfrontFee

/**
 * One row per upfront fee: its name and the fee text the server sends with it.
 */
class BorrowAmountNotFullTipAdapter :
    BaseQuickAdapter<UpfrontFee, BaseViewHolder>(R.layout.item_borrow_amount_not_full) {

    override fun convert(helper: BaseViewHolder, item: UpfrontFee?) {
        helper.getView<TextView>(R.id.tvAmountLabel).text = item?.name
        helper.getView<TextView>(R.id.tvAmountTips).text = item?.feeTxt
    }
}
