/*
 * Shows signature images and highlights a single chosen one, tracked by selectPosition. The
 * highlighted row also stores its fontType in selectCode while it is being bound. Tapping an image
 * reports the item, moves the selection there and rebinds every row.
 */
package com.teltedor.danabersama.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.SignTurePicList
import com.teltedor.danabersama.util.loadImage

class SignatureSelectAdapter : BaseQuickAdapter<SignTurePicList, BaseViewHolder>(R.layout.item_signature_select) {

    /**
     * Starts at 0, so the first row is highlighted until the user taps another.
     */
    var selectPosition = 0
    var callBack: ((SignTurePicList) -> Unit)? = null
    var selectCode = ""

    override fun convert(helper: BaseViewHolder, item: SignTurePicList) {
        val ivSignPic = helper.getView<ImageView>(R.id.ivSignPic)
        val layout = helper.getView<LinearLayout>(R.id.layout)
        loadImage(mContext, ivSignPic, item.pictureUrl)
        if (selectPosition == helper.adapterPosition) {
            // selectCode only changes when the selected row is bound, so it holds the font type of
            // the last selected row that was drawn.
            selectCode = item.fontType.orEmpty()
            layout.setBackgroundResource(R.drawable.signature_select)
        } else {
            layout.setBackgroundResource(R.drawable.signature_unselect)
        }

        // The callback runs before selectPosition moves, and the full refresh then clears the old
        // highlight and draws the new one.
        ivSignPic.setOnClickListener {
            callBack?.invoke(item)
            selectPosition = helper.adapterPosition
            notifyDataSetChanged()
        }
    }
}
