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
    binding.btnRepayment.text = binding.btnRepayment.text.toString().uppercase()
    // The timer is kept so it can be cancelled later; it writes into tvCountDown until time runs
    // out.
    countDownTimer = setCountDown(expiryDate=time, tv=binding.tvCountDown, R.string.no_content)
    binding.btnRepayment.setOnClickListener {
      DRouter.build("/native/relief_repayment").start()
      dismiss()
    }
  }

  /**
   * The timer is cancelled when a dismiss listener is registered, not when dismissal happens; a
   * caller that never sets a listener leaves it running.
   */
  override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    super.setOnDismissListener(listener)
    countDownTimer?.let { timer ->
      timer.cancel()
    }
  }
}
