/*
 * Loads each banner's picture into its image through loadImage and opens the banner's target link
 * when the image is tapped.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl

class HomeBottomBannerAdapter :
    BaseQuickAdapter<BannerRec, BaseViewHolder>(R.layout.item_home_bottom_banner) {

    override fun convert(helper: BaseViewHolder, item: BannerRec) {

        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)

        loadImage(mContext, ivIcon, item.picture)
        ivIcon.setOnClickListener {
            // A null targetUri is passed to openUrl as an empty string.
            openUrl(item.targetUri ?: "", mContext)
        }
    }

}
