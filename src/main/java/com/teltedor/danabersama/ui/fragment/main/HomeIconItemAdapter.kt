/*
 * Binds an icon image and a title for each home icon entry and leaves tap handling to whoever
 * listens on the adapter.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.HomeItemIcon
import com.teltedor.danabersama.util.loadImage

class HomeIconItemAdapter : BaseQuickAdapter<HomeItemIcon, BaseViewHolder>(R.layout.item_home_icon) {
    override fun convert(helper: BaseViewHolder, item: HomeItemIcon) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvName = helper.getView<TextView>(R.id.tvItemTitle)
        loadImage(mContext, ivIcon, item.iconUrl)
        tvName.text = item.title
        // Registers rootLin as a clickable child, so its taps reach the adapter's item-child click
        // listener instead of being handled here.
        helper.addOnClickListener(R.id.rootLin)
    }
}
