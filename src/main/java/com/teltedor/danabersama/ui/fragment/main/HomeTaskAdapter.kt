/*
 * Binds each NewTaskListRec to an item_home_task row by loading its icon, showing its title and
 * script, and showing an action button only when the record asks for a redirect. The button's
 * click opens the record's redirect route through openUrl.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.NewTaskListRec
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class HomeTaskAdapter :
    BaseQuickAdapter<NewTaskListRec, BaseViewHolder>(R.layout.item_home_task) {
    override fun convert(helper: BaseViewHolder, item: NewTaskListRec) {
        val ivTaskLogo = helper.getView<ImageView>(R.id.ivTaskLogo)
        val tvName = helper.getView<TextView>(R.id.tvTaskName)
        val tvMsg = helper.getView<TextView>(R.id.tvTaskMsg)
        val tvBtn = helper.getView<TextView>(R.id.tvBtn)
        loadImage(mContext, ivTaskLogo, item.iconUrl)
        // Both branches set visibility because a reused holder keeps the previous row's state, so
        // a null or blank title must hide the view again.
        if(!item.title.isNullOrBlank()){
            tvName.visible()
            tvName.text=item.title
        }else{
            tvName.gone()
        }
        tvMsg.text=item.script
        // Only the value 1 shows the button; 0 or any other value hides it.
        if(item.isRedirectNeeded==1){
            tvBtn.visible()
            tvBtn.text=item.buttonScript
            tvBtn.setOnClickListener {
                // A null redirectRoute is passed to openUrl as an empty string.
                openUrl(item.redirectRoute?:"",mContext)
            }
        }else{
            tvBtn.gone()
        }
    }
}
