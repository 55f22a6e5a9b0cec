/*
 * Shows a centred relief dialog with a countdown to the given expiry time. Its button opens the
 * relief repayment route and then closes the dialog. The countdown timer is kept so that any
 * dismissal cancels it through the overridden dismiss listener.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.DialogHomeAbatementBinding
import com.teltedor.danabersama.util.setCountDown
import com.teltedor.danabersama.widget.base.onBinding

/**
 * 减免弹窗
 */

class HomeAbatementDialog(context: Context, val time: Long) :
  Dialog(context, R.style.dialog_style_center) {

  val binding: DialogHomeAbatementBinding by onBinding(DialogHomeAbatementBinding::inflate)

  private var countDownTimer: CountDownTimer? = null

  init {
    // Upper-cases the button label from the layout at runtime instead of storing a separate
    // upper-case string.
    binding.btnRepayment.text = binding.btnRepayment.text.toString().uppercase()
    countDownTimer = setCountDown(expiryDate=time, tv=binding.tvCountDown, R.string.no_content)
    // Installs the cancelling wrapper at construction time. A caller's later listener replaces it
    // with a new wrapper that still cancels the timer first.
    setOnDismissListener(null)
    binding.btnRepayment.setOnClickListener {
      DRouter.build("/native/relief_repayment").start()
      dismiss()
    }
  }

  /**
   * The timer is cancelled when dismissal happens, whether or not a caller sets a listener.
   */
  override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    super.setOnDismissListener { dialog ->
      countDownTimer?.let { timer ->
        timer.cancel()
      }
      listener?.onDismiss(dialog)
    }
  }
}
