package com.teltedor.danabersama.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BorrowProductRec
import com.teltedor.danabersama.util.res2Color

/**
 * Single-choice list of loan tenures; checkIndex holds the adapter position of the selected row,
 * and -1 means nothing has been chosen yet.
 */
class BorrowProductAdapter : BaseQuickAdapter<BorrowProductRec, BaseViewHolder>(R.layout.item_borrow_tenure) {
    private var callback: ((Int) -> Unit)? = null
    var checkIndex = -1
     fun setCheckCallBack(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /** The product in the checked row, or null while nothing is checked. */
    fun selectedProduct(): BorrowProductRec? = data.getOrNull(checkIndex)

    override fun convert(helper: BaseViewHolder, item: BorrowProductRec) {
        val rootView = helper.getView<View>(R.id.rootView)
        val recommendIcon = helper.getView<ImageView>(R.id.ivRecommend)
        val tvPeriods = helper.getView<TextView>(R.id.tvPeriods)
        val tvInfo = helper.getView<TextView>(R.id.tvInfo)
        // The first row in the data flagged whetherDefault == 1 becomes the selection, but only while
        // nothing is selected, so a user's click is never overridden by a rebind.
        if(checkIndex==-1){
            checkIndex=data.indexOfFirst { it.whetherDefault==1 }
        }
        // If no row in the data is flagged as a default, the selection falls to row 0.
        if(checkIndex==-1){
            checkIndex=0
        }

        rootView.setOnClickListener {
            // Only the old and new rows are redrawn, which keeps the highlight moving without
            // rebinding the whole list; a click on the selected row does nothing and fires no
            // callback.
            val tmpIndex = checkIndex
            checkIndex = helper.adapterPosition
            if (tmpIndex == checkIndex) {
                return@setOnClickListener
            }
            callback?.invoke(checkIndex)
            notifyItemChanged(tmpIndex)
            notifyItemChanged(checkIndex)
        }
        recommendIcon.visibility = if (item.whetherPromote == 1) View.VISIBLE else View.GONE
        tvInfo.text = item.productAccountPeriodInformation
        tvPeriods.text = item.productTermInformation
        //设置图标和文字颜色
        when (checkIndex) {
            helper.adapterPosition -> {
                recommendIcon.setImageResource(R.mipmap.icon_recommend)
                rootView.setBackgroundResource(R.drawable.card_borrow_tenure_checked)
                tvPeriods.setTextColor(res2Color(R.color.bg_card_green))
                tvInfo.setTextColor(res2Color(R.color.bg_card_green))
            }
            else -> {
                recommendIcon.setImageResource(R.mipmap.icon_recommend_gray)
                rootView.setBackgroundResource(R.drawable.card_borrow_tenure_normal)
                tvPeriods.setTextColor(res2Color(R.color.text_black_common))
                tvInfo.setTextColor(res2Color(R.color.text_new_grey))
            }
        }
    }
}
