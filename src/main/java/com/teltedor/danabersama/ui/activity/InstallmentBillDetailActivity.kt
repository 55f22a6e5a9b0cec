/*
 * Shows one installment bill passed as JSON in the "InstallmentBillItem" extra, together with an
 * "isExpired" flag. onCreate reads both extras, sets the title, then parses the JSON with Gson and
 * fills the text views. Money fields are formatted and placed in the rp string. The type and
 * status labels are looked up through DictionaryService maps in a callback. A parse or binding
 * exception is printed and the remaining fields stay as the layout left them.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InstallmentBillItem
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import kotlinx.android.synthetic.main.activity_installment_bill_detail.*

/** 订单账单的详情*/
@Router(uri = "/native/installment_bill_detail")
class InstallmentBillDetailActivity : BaseActivity() {

    // Raw JSON of the bill; becomes null if the intent lacks the extra.
    private var billJson: String? = ""

    /**账单是已经到期，true 到期了的账单*/
    var isExpired: Boolean? = false
        // Readable from outside but only assigned from the intent in onCreate.
        private set

    override fun getContentLayoutId(): Int {
        return R.layout.activity_installment_bill_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            billJson = it.getStringExtra("InstallmentBillItem")
            // Defaults to false when the extra is absent, so the status row is shown.
            isExpired = it.getBooleanExtra("isExpired", false)
        }

        baseTitleBar.setTitleText(R.string.installment_bill_detail_title)
        showBillDetail()
    }

    /** 展示账单详情 */
    private fun showBillDetail() {
        try {
            // Gson returns null for null JSON, which the let below skips; malformed JSON throws
            // and is caught at the end.
            val bill = Gson().fromJson(billJson, InstallmentBillItem::class.java)
            bill?.let {
                //设置订单描述
                tvName.text = bill.commodityStandard
                //设置订单号
                tvOderNum.text = bill.orderNumber
                //设置时间
                tvDealDataTime.text = formatTimeMillis2DetailDate(bill.orderDate ?: "", "dd/MM/yyyy HH:mm:ss")
                // A null date is replaced with an empty string before formatting, so no null
                // reaches the formatter.
                tvBookedDataTime.text = (bill.bookedDate ?: "").formatTimeMillis2Date()
                tvAmount.text = res2String(R.string.rp, bill.orderAmount.toString().formatToMoney())
                //设置类型
                DictionaryService.takeDate(object : DictionaryCallBack {
                    override fun callbackData(data: DictionaryRec) {
                        // An unknown order type or a missing map leaves the type text empty.
                        tvType.text = data.payLaterProductType?.takeMap()?.get(bill.orderType) ?: ""
                        //设置账单状态
                        if (isExpired == true) {
                            // Expired bills hide the status view entirely, so no status text or
                            // colour is applied.
                            tvStatus.visibility = View.GONE
                        } else {
                            tvStatus.text = data.bill_status?.takeMap()?.get(bill.status) ?: ""
                            // Each known status code gets its own colour; any other code keeps the
                            // layout's default colour, while its text still comes from the map.
                            when (bill.status) {
                                "30" -> {
                                    tvStatus.setTextColor(res2Color(R.color.text_gray_common_light))
                                }

                                "20" -> {
                                    tvStatus.setTextColor(res2Color(R.color.installment_bill_type_dark_blue_bg))
                                }

                                "10" -> {
                                    tvStatus.setTextColor(res2Color(R.color.repayment_status_color))
                                }

                                "9" -> {
                                    tvStatus.setTextColor(res2Color(R.color.installment_bill_type_yellow_bg))
                                }

                                "1" -> {
                                    tvStatus.setTextColor(res2Color(R.color.installment_bill_status_text_color))
                                }
                            }

                        }
                    }

                })
                //设置assets
                tvCoinAmount.text = res2String(R.string.rp, bill.coinDiscount.toString().formatToMoney())
                // Each amount is formatted as money and inserted into the rp resource string, the
                // same pattern used for the order amount.
                tvBalanceAmount.text = res2String(R.string.rp, bill.balanceDiscount.toString().formatToMoney())
                tvPayAmount.text = res2String(R.string.rp, bill.actualPaymentAmount.toString().formatToMoney())
                //设置手续费
                tvFeeAmount.text = res2String(R.string.rp, bill.fee.toString().formatToMoney())
                tvDiscountAmount.text = res2String(R.string.rp, bill.preferentialDiscount.toString().formatToMoney())


            }

        } catch (e: Exception) {
            // Any exception from parsing or view binding is only printed, leaving the screen
            // partly filled.
            e.printStackTrace()
        }


    }
}
