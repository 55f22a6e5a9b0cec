/*
 * Lists InvestableBalances rows by showing each one's rdlAcctType in upper case, and routes taps
 * on rootLin to the adapter's item-child click listener.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.InvestableBalances
import java.util.Locale

class BankNameAdapter : BaseQuickAdapter<InvestableBalances, BaseViewHolder>(R.layout.item_bankname_list) {

    override fun convert(helper: BaseViewHolder, item: InvestableBalances?) {
        val bankNameTv = helper.getView<TextView>(R.id.bankNameTv)
        // Locale.ENGLISH keeps the case mapping the same whatever the device language is; a null
        // item or type leaves the text empty.
        bankNameTv.text = item?.rdlAcctType?.uppercase(Locale.ENGLISH)
        helper.addOnClickListener(R.id.rootLin)
    }
}
