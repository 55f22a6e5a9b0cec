/*
 * Renders one credit-limit increase row. The constructor inflates item_increase_amount, then
 * setData sets the title and tag and picks one of four display states from a numeric status. Each
 * state helper sets which of the verify button, status label and time text are visible, and sets
 * the status colour, icon and expected-amount caption. setData then writes the formatted amount.
 * Views are reached through synthetic properties of the inflated layout, so inflation must happen
 * before setData runs.
 */
package com.teltedor.danabersama.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import kotlinx.android.synthetic.main.item_increase_amount.view.*

class IncreaseAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_increase_amount, this, true)
    }

    // Puts the drawable at the end of the text, with bounds set to its minimum size because
    // setCompoundDrawables draws nothing without bounds; if res2Drawable returns null, the second
    // apply still runs with null and clears the end drawable.
    private fun setStatusIcon(res: Int, view: TextView) {
        res2Drawable(res)?.apply {
            setBounds(
                0, 0, minimumWidth,
                minimumHeight
            )
        }.apply {
            view.setCompoundDrawables(null, null, this, null)
        }
    }

    /**
     * 待验证状态
     */
    private fun showVerifyingState() {
        btnVerify.gone()
        btnVerifyStatus.visible()
        // Only the verifying state shows tvTime; the other three states hide it.
        tvTime.visible()
        btnVerifyStatus.setTextColor(res2Color(R.color.text_new_grey))
        btnVerifyStatus.let {
            setStatusIcon(R.mipmap.icon_state_search, it)
        }
        btnVerifyStatus.text = res2String(R.string.increase_amount_verifying)
        tvExpected.text = res2String(R.string.increase_amount_expected)
    }

    /**
     * 验证失败状态
     */
    private fun showFailedState() {
        btnVerify.gone()
        btnVerifyStatus.visible()
        tvTime.gone()
        btnVerifyStatus.setTextColor(res2Color(R.color.repayment_status_color))
        btnVerifyStatus.let {
            setStatusIcon(R.mipmap.icon_state_error, it)
        }
        btnVerifyStatus.text = res2String(R.string.increase_amount_fail)
        tvExpected.text = res2String(R.string.increase_amount_improve)
    }


    /**
     * 验证成功状态
     */
    private fun showSuccessState() {
        btnVerify.gone()
        btnVerifyStatus.visible()
        tvTime.gone()
        btnVerifyStatus.setTextColor(res2Color(R.color.color_order_status_green))
        btnVerifyStatus.let {
            setStatusIcon(R.mipmap.icon_state_passing, it)
        }
        btnVerifyStatus.text = res2String(R.string.increase_amount_success)
        tvExpected.text = res2String(R.string.increase_amount_improve)
    }

    /**
     * 去验证状态
     */
    private fun goVerification(onClick: OnClickListener) {
        tvTime.gone()
        btnVerify.visible()
        btnVerifyStatus.gone()
        btnVerify.text = res2String(R.string.increase_amount_verification)
        // The listener is set only on btnVerify, so only status 1 offers a tap target.
        btnVerify.setOnClickListener(onClick)
        tvExpected.text = res2String(R.string.increase_amount_expected)
    }

    /**
     *  1去验证  2验证中
     *  3验证成功  4验证失败
     */
    @SuppressLint("SetTextI18n")
    fun setData(title: String, amount: String, status: Int, onClick: OnClickListener) {
        rootLayout.visible()
        tvIncreaseName.text = title
        // The tag is chosen by comparing the title with the localized contact string, so the
        // contact row must be given exactly that text.
        if (title == res2String(R.string.increase_by_contact)) {
            tvIncreaseTag.text = res2String(R.string.increase_amount_tag2)
        } else {
            tvIncreaseTag.text = res2String(R.string.increase_amount_tag)
        }
        // A status outside 1–4 matches no branch, so visibility, state texts and the amount keep
        // their earlier values, and only the root, the title and the tag change.
        when (status) {
            1 -> {
                goVerification(onClick)
                tvExpectedAmount.text = amount.formatToMoneyRp()
            }

            2 -> {
                showVerifyingState()
                tvExpectedAmount.text = amount.formatToMoneyRp()
            }

            3 -> {
                showSuccessState()
                // Finished states prefix the amount, so status 3 shows "(+) " followed by the
                // output of formatToMoneyRp.
                tvExpectedAmount.text = "(+) ${amount.formatToMoneyRp()}"
            }

            4 -> {
                showFailedState()
                tvExpectedAmount.text = "(+) ${amount.formatToMoneyRp()}"
            }
        }
    }

}
