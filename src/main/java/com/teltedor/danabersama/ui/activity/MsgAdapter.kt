/*
 * Binds MsgContant messages into item_msg_new rows, showing the title, the creation time formatted
 * as a date and the content. A row opens the message's targetUrl only when one is present.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.formatTimeMillis2Hour
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.MsgContant
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.openUrl

class MsgAdapter : BaseQuickAdapter<MsgContant, BaseViewHolder>(R.layout.item_msg_new) {

    override fun convert(helper: BaseViewHolder?, item: MsgContant?) {
        helper!!.setText(R.id.titleTv, item?.title)
            .setText(
                R.id.timeTv,
                item?.createTime.toString()
                    .formatTimeMillis2Hour()
            )
            .setText(R.id.remarkTv, item?.content)

        // A null or blank URL hides the check hint; otherwise the hint shows and the whole row
        // opens the link.
        val targetUrl = item?.targetUrl
        if (targetUrl.isNullOrBlank()) {
            helper.getView<View>(R.id.tvCheck).visibility = View.GONE
            // A recycled row must not keep the link of a previous message.
            helper.getView<View>(R.id.rootView).setOnClickListener(null)
        } else {
            helper.getView<View>(R.id.tvCheck).visibility = View.VISIBLE
            helper.getView<View>(R.id.rootView).setOnClickListener {
                // targetUrl is captured at each bind, so every listener opens the link of its own
                // row.
                openUrl(targetUrl, mContext)
            }
        }
    }
}
