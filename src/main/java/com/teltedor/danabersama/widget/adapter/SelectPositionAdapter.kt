package com.teltedor.danabersama.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R

/**
 * Rows of place names in the position picker; a tap on a row goes to the child-click listener.
 */
class SelectPositionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.select_position_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvPosition, item)
        helper.addOnClickListener(R.id.tvPosition)
    }
}
