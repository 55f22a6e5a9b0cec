/*
 * Fills a centred dialog with four limit amounts from a home-page record and a message that
 * includes the minimum request amount. Its OK button only closes it.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.HomePageBean
import com.teltedor.danabersama.databinding.DialogHomeQuotaBinding
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.base.onBinding

/**
 * A null context throws at construction because of the non-null assertion.
 */
class HomeQuotaDialog(context: Context?, val data: HomePageBean):Dialog(context!!,R.style.common_dialog) {

  val binding by onBinding(DialogHomeQuotaBinding::inflate)

  init {
    initWindow()

    // A missing limit is shown as formatted zero: a null creditLimit becomes "0" before
    // formatToMoney runs.
    binding.tvCreditMoney.text = "${data.creditLimit?:0L}".formatToMoney()
    binding.tvBorrowMoney.text = "${data.loanLimit?:0L}".formatToMoney()
    binding.tvStageMoney.text = "${data.consumptionLimit?:0L}".formatToMoney()
    binding.tvUsedMoney.text = "${data.usedLoanLimit?:0L}".formatToMoney()
    // The minimum request amount is formatted first and then put into the string resource's
    // placeholder.
    binding.tvContent.text = res2String(R.string.homepage_quota_msg,"${data.minRequestAmount?:0L}".formatToMoney())

    binding.btnOk.setOnClickListener {
      dismiss()
    }
  }

  private fun initWindow(){
    window!!.attributes = window!!.attributes.apply {
      gravity = Gravity.CENTER
    }
  }
}
