/*
 * Shows a selectable list of dictionary entries with at most one highlighted row. The row whose
 * adapter position equals selectPosition is checked, bold and black, and every other row is
 * unchecked, plain and grey. The constructor flag only picks which checkbox drawable is used.
 */
package com.teltedor.danabersama.widget.dialog

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionEntry
import com.teltedor.danabersama.util.res2Color

class FeedBackListAdapter(private var isBlueButton: Boolean = false) :
  BaseQuickAdapter<DictionEntry, BaseViewHolder>(R.layout.feed_back_list_item) {

  /**
   * A value of -1 matches no row, so nothing is selected. A new value shows only after the rows
   * are bound again.
   */
  var selectPosition = -1

  override fun convert(helper: BaseViewHolder, item: DictionEntry) {
    val rbSelect = helper.getView<CheckBox>(R.id.selectCheckBox)
    val mMobile = helper.getView<TextView>(R.id.tvMsg)
    if (isBlueButton) {
      rbSelect.setButtonDrawable(R.drawable.chect_box_circle_selector)
    } else {
      rbSelect.setButtonDrawable(R.drawable.check_box_yellow_small_selector)
    }
    // Both branches set every style, so a recycled view never keeps a previous row's checked or
    // bold state.
    if (selectPosition == helper.adapterPosition) {
      rbSelect.isChecked = true
      mMobile.paint.isFakeBoldText = true
      mMobile.setTextColor(res2Color(R.color.text_black_common))
    } else {
      rbSelect.isChecked = false
      mMobile.paint.isFakeBoldText = false
      mMobile.setTextColor(res2Color(R.color.text_gray_deep))
    }
    mMobile.text = item.value
  }
}
