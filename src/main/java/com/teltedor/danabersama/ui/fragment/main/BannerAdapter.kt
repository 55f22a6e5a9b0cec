/*
 * Binds each banner record to an image row. It loads the picture into the icon, and tapping the
 * icon opens the record's target address; a missing address is passed on as an empty string.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl

class BannerAdapter : BaseQuickAdapter<BannerRec, BaseViewHolder>(R.layout.item_home_bottom_banner) {
    override fun convert(helper: BaseViewHolder, item: BannerRec) {
        val ivIcon: ImageView = helper.getView<ImageView>(R.id.ivIcon)
        loadImage(mContext, ivIcon, item.picture)
        ivIcon.setOnClickListener {
            openUrl(item.targetUri ?: "", mContext)
        }
    }
}
