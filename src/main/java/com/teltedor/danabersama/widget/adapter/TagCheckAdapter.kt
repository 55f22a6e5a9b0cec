/*
 * Keeps a single-choice list of tag buttons. Each row binds a RadioButton whose text comes from
 * the item's tag string, and when one button is checked the previously checked one is unchecked.
 * The selected index and its button are tracked here; they start at the first row and reset
 * whenever setNewData replaces the list. The listener is told of the selection both when the user
 * checks a button and each time the selected row is bound.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.CompoundButton
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.TagEntity

class TagCheckAdapter<T : TagEntity> constructor(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    private var selectedPosition = 0

    private var selectedButton: RadioButton? = null

    /**
     * 选中监听器
     */
    interface OnTagSelectListener<T> {
        fun onSelected(data: T)
    }

    private var listener: OnTagSelectListener<T>? = null

    override fun convert(helper: BaseViewHolder, item: T) {
        val button = helper.getView<RadioButton>(R.id.dateBtn)
        val position = helper.adapterPosition
        // The text is set from the returned value, and the lambda lets getTagString set it again
        // later.
        button?.text = item.getTagString {
            button?.text = it
        }

        if (position == selectedPosition) {
            selectedButton = button
            listener?.onSelected(item)
        }
        // The listener is replaced before isChecked is set, so a recycled button does not fire a
        // listener left from its old position.
        button?.setOnCheckedChangeListener { compoundButton, check ->
            onTagChecked(position, button, item, compoundButton, check)
        }
        button?.isChecked = position == selectedPosition
    }

    private fun onTagChecked(
        position: Int,
        button: RadioButton,
        item: T,
        compoundButton: CompoundButton,
        check: Boolean
    ) {
        if (check) {
            // Checking the row that is already selected, as binding does through isChecked,
            // returns without notifying again; unchecked events are ignored entirely.
            if (selectedPosition == position) {
                return
            }
            selectedButton?.let {
                it.isChecked = false
            }
            selectedButton = button
            selectedPosition = position
            listener?.onSelected(item)
        }
    }

    fun setOnTagSelectListener(listener: OnTagSelectListener<T>) {
        this.listener = listener
    }

    /**
     * 列表有变化的时候将选中的索引重置
     */
    override fun setNewData(data: MutableList<T>?) {
        selectedPosition = 0
        selectedButton = null
        super.setNewData(data)
    }
}
