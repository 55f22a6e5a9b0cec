/*
 * Shows each school's name in a list row and reports taps on the row's root layout to the host
 * through the adapter's child click listener.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.SchoolBean

class SchoolListAdapter : BaseQuickAdapter<SchoolBean, BaseViewHolder>(R.layout.item_school_list) {
    override fun convert(helper: BaseViewHolder, item: SchoolBean?) {
        helper.getView<TextView>(R.id.nameTv).text = item?.name
        // The click is reported as a child click on rootLin, not as an item click.
        helper.addOnClickListener(R.id.rootLin)
    }

}
