/*
 * Binds each IncreaseContacts entry to an item_contact_user row, showing the phone number and then
 * the contact name in one TextView, separated by two spaces.
 */
package com.teltedor.danabersama.ui.activity.increase

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.IncreaseContacts

class IncreaseContactAdapter :
    BaseQuickAdapter<IncreaseContacts, BaseViewHolder>(R.layout.item_contact_user) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: IncreaseContacts) {
        helper.getView<TextView>(R.id.tvOldUser).text = "${item.phoneNumber}  ${item.contactName}"
    }
}
