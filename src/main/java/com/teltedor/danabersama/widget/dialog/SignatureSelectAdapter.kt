package com.teltedor.danabersama.widget.dialog

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.RatingCodeMap

class SignatureSelectAdapter : BaseQuickAdapter<RatingCodeMap, BaseViewHolder>(R.layout.item_feedback_rating) {
    var checkItem = arrayListOf<String>()

    /**
     * Rows are recycled, so the listener is replaced on each bind and the checked state is
     * restored from checkItem here.
     */
    override fun convert(holder: BaseViewHolder, item: RatingCodeMap) {
        val selectCheckBox = holder.getView<CheckBox>(R.id.selectCheckBox)
        selectCheckBox.text = item.content
        selectCheckBox.setOnCheckedChangeListener(null)
        selectCheckBox.isChecked = checkItem.contains(item.code ?: "")
        selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A null code is stored as an empty string, and the contains checks use the same
                // value.
                if (!checkItem.contains(item.code ?: "")) checkItem.add(item.code ?: "")
            } else {
                if (checkItem.contains(item.code ?: "")) checkItem.remove(item.code ?: "")
            }
        }

    }
}
