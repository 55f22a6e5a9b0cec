/*
 * Binds each InvestableBalances item to a row that shows its rdlAcctType in upper case, and
 * registers the row root so the adapter's child-click listener receives taps on it.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.InvestableBalances
import java.util.Locale

class BankNameListAdapter : BaseQuickAdapter<InvestableBalances, BaseViewHolder>(R.layout.item_bankname_list) {
    override fun convert(helper: BaseViewHolder, item: InvestableBalances?) {
        val rlyBankName: TextView = helper.getView(R.id.bankNameTv)
        // A null item or a null rdlAcctType sets null text, which displays as an empty label.
        rlyBankName.text = item?.rdlAcctType?.toUpperCase(Locale.ENGLISH)

        helper.addOnClickListener(R.id.rootLin)
    }

}
