/*
 * Binds each PlaceDetail to an item_search_address row: name into tvPosition1 and address into
 * tvPosition2. Row clicks are wired by the activity.
 */
package com.teltedor.danabersama.ui.activity.address

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R

/**
 * @description 搜索地址 Adapter
 */
class SearchAddressAdapter : BaseQuickAdapter<PlaceDetail, BaseViewHolder>(R.layout.item_search_address) {

    override fun convert(helper: BaseViewHolder, item: PlaceDetail) {
        val positionName = helper.getView<TextView>(R.id.tvPosition1)
        val positionAddress = helper.getView<TextView>(R.id.tvPosition2)

        positionName.text = item.name
        positionAddress.text = item.address
    }

}
