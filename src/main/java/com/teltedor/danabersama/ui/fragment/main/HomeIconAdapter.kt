/*
 * Binds each HomeItemIcon to a row view, loading its icon from the item's image URL and showing
 * its title, and reports taps on the row's root layout through the adapter's child-click
 * mechanism.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.HomeItemIcon
import com.teltedor.danabersama.util.loadImage

class HomeIconAdapter :
    BaseQuickAdapter<HomeItemIcon, BaseViewHolder>(R.layout.item_home_icon) {

    override fun convert(helper: BaseViewHolder, item: HomeItemIcon) {
        val ivIcon: ImageView = helper.getView(R.id.ivIcon)
        val tvItemTitle: TextView = helper.getView(R.id.tvItemTitle)

        loadImage(mContext, ivIcon, item.iconUrl)
        tvItemTitle.text = item.title

        // Because the tap is registered as a child click, the hosting screen reacts to it only
        // through an item-child-click listener set on this adapter.
        helper.addOnClickListener(R.id.rootLin)
    }
}
