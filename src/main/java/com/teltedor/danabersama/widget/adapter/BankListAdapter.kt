/*
 * Binds each BindRec into an item_bank_list row that shows its bank name, and registers rootLin as
 * a child click target so the adapter's item-child click listener receives row taps.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BindRec

class BankListAdapter : BaseQuickAdapter<BindRec, BaseViewHolder>(R.layout.item_bank_list) {

    override fun convert(helper: BaseViewHolder, item: BindRec?) {
        // A null item leaves the name text empty.
        helper.getView<TextView>(R.id.bankNameTv).text = item?.bankName
        helper.addOnClickListener(R.id.rootLin)
    }
}
