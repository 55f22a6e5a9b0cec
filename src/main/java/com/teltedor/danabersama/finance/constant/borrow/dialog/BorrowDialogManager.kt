/*
 * Builds and shows a bottom-sheet dialog that lists upfront fee items in a scrolling list inside
 * the shared bottom layout. The single function inflates that layout, fixes the list container's
 * height, fills a RecyclerView through BorrowAmountNotFullTipAdapter, and wires the close and
 * confirm buttons. Each button dismisses the dialog before reporting which one was tapped through
 * the optional callback. The dialog is returned even when showing it throws.
 */
package com.teltedor.danabersama.finance.constant.borrow.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.UpfrontFee
import com.teltedor.danabersama.finance.constant.borrow.adapter.BorrowAmountNotFullTipAdapter
import com.teltedor.danabersama.widget.dialog.hideOnCollapse
import com.teltedor.mainlibrary.utils.AppContext
import com.teltedor.mainlibrary.utils.CommonUtils

/**
 * Keeps no state; each call builds a new dialog and view tree.
 */
object BorrowDialogManager {
    /**
     * In the callback, the first Boolean is true for the close icon and the second is true for
     * confirm, so each tap sets exactly one of them.
     */
    fun showAmountNotFullTipDialog(
        context: Context,
        upfrontFees: ArrayList<UpfrontFee>,
        callBack: ((BottomSheetDialog, Boolean, Boolean) -> Unit)? = null
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_bottom_common_layout, null, false)

        view.findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.upfront_fee_includes)
        val btnClose: ImageView = view.findViewById(R.id.ivClose)
        val btnConfirm: Button = view.findViewById(R.id.btnOk)
        val layoutContainer: FrameLayout = view.findViewById(R.id.layoutContainer)

        layoutContainer.let {
            val layoutParams = it.layoutParams
            // A fixed 300dp height keeps the list in a bounded area that scrolls, so the sheet
            // does not grow with the number of fees.
            layoutParams.height = CommonUtils.dp2px(AppContext.getContext(), 300f)
            it.layoutParams = layoutParams
            it.requestLayout()
        }

        // With attachToRoot true, the returned view is the container itself, and findViewById on
        // it still reaches the inflated list.
        val commonLayout = LayoutInflater.from(context).inflate(
            R.layout.common_list, layoutContainer,
            true
        )

        val recycleView: RecyclerView = commonLayout.findViewById(R.id.recycleView)
        val adapter = BorrowAmountNotFullTipAdapter()
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter

        // An empty list leaves the 300dp area blank.
        adapter.setNewData(upfrontFees)


        // Dismiss runs first, so the callback always receives a dialog that is already dismissed.
        btnClose.setOnClickListener {
            dialog.dismiss()
            callBack?.invoke(dialog, true, false)
        }

        btnConfirm.setOnClickListener {
            dialog.dismiss()
            callBack?.invoke(dialog, false, true)
        }

        // Any exception from setting content or showing is printed and swallowed, so the caller
        // may get back a dialog that is not showing.
        try {
            dialog.setContentView(view)
            dialog.show()
            hideOnCollapse(view, dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

}
