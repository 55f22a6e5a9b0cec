/*
 * Binds each installment bill into a list row showing its business type, unpaid amount after
 * discount, period and a stack of fee rows. convert fills the fixed views, then calls setFee again
 * and again to append inflated fee lines to linContent in this order: principal, interest, an
 * optional discount, service charges, an overdue penalty and coupon rows. The business type and
 * service charge labels come from DictionaryService callbacks, so those views and rows are filled
 * whenever the dictionary data is delivered. The constructor's itemCount picks the row that shows
 * the bottom divider, and unfinished set to true drops the penalty row.
 */
package com.teltedor.danabersama.widget.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InstallmentBills
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class RepayBillDetailAdapter(private var itemCount:Int = 0, private var unfinished:Boolean = false):
    BaseQuickAdapter<InstallmentBills, BaseViewHolder>(R.layout.repay_bill_detail_item) {


    /**
     * Adds one fee row (type and amount) to linContent.
     */
    @SuppressLint("SetTextI18n")
    private fun setFee(feeType:String,amount:String,linContent:LinearLayout,first: Boolean = false,isRed: Boolean = false){
        // The row is inflated without a parent, so it takes on linContent's layout only when
        // addView attaches it at the end.
        val inflate = mLayoutInflater.inflate(R.layout.service_fee_line, null)
        val tvFeeType = inflate.findViewById<TextView>(R.id.tvFeeType)
        val tvAmount = inflate.findViewById<TextView>(R.id.tvAmount)
        val line = inflate.findViewById<View>(com.king.zxing.R.id.line)
        tvFeeType.text = feeType
        // Only the first row hides its divider, so the fee list starts with no separator above it.
        if(first){
            line.visibility = View.GONE
        }
        // formatToMoney may throw on text it cannot format, and then the raw amount is shown as
        // given, or "--" when it is empty. Red rows get a leading minus, so a discount of 5000
        // shows "-Rp " followed by the formatted 5000.
        try{
            if(isRed){
                tvAmount.setTextColor(res2Color(R.color.mine_red_msg))
                tvAmount.text = "-Rp "+amount.formatToMoney()

            }else{
                tvAmount.text = "Rp "+amount.formatToMoney()
            }

        }catch (e:Exception){
            if(amount.isNotEmpty()){
                tvAmount.text = amount
            }else{
                tvAmount.text = "--"
            }
        }
        linContent.addView(inflate)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: InstallmentBills) {
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        val linContent = helper.getView<LinearLayout>(R.id.linContent)
        val lineBottom = helper.getView<View>(R.id.lineBottom)

        // The business_type map is keyed by item.businessType, and a key that is not in the map
        // sets null text, which leaves the view empty.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                tvType.text = data.business_type!!.takeMap()[item.businessType]
            }
        })

        tvMoney.text = "Rp "+item.unpaidAmountAfterDiscount.formatToMoney()
        tvPeriod.text = res2String(R.string.repay_bill_period, "${item.currentInstalment}", "${item.totalInstalment}")

        // adapterPosition counts from 0, so with itemCount 3 only position 2 shows the bottom
        // line.
        if(helper.adapterPosition == itemCount -1 ){
            lineBottom.visibility = View.VISIBLE
        }else{
            lineBottom.visibility = View.GONE
        }

        // Principal passes first=true, so it is the only row without a divider.
        linContent.removeAllViews()
        setFee(res2String(R.string.fee_type_principal, ),"${item.capitalAmount}",linContent,true)
        setFee(res2String(R.string.fee_type_interest, ),"${item.interestAmount}",linContent)

        // The discount row has an empty label and is drawn red with a minus sign. It is added only
        // when a coupon with a non-empty name exists.
        if(item.coupon != null && !item.coupon!!.name.isNullOrEmpty()){
            setFee("","${item.discountAmount}",linContent,isRed = true)
        }

        // Each service charge row is added inside its own dictionary callback and labelled by
        // looking up the charge's type, so these rows land in the order the callbacks run.
        val serviceChargeList = item.serviceChargeList
        if(serviceChargeList != null){
            serviceChargeList.forEach {
                DictionaryService.takeDate(object : DictionaryCallBack {
                    override fun callbackData(data: DictionaryRec) {
                        setFee(
                            data.service_charge_type!!.takeMap()[it!!.type] ?: "" ,"${it.totalAmount}",linContent
                        )
                    }
                })
            }
        }

        // Overdue interest and penalty are summed as Long into one row, so 2000 and 500 give 2500.
        // A null value or any other failure is recorded to Crashlytics and the row is skipped.
        if(!unfinished){
            try {
                setFee(res2String(R.string.fee_type_overdue_penalty, ),"${item.overdueInterestAmount!!.toLong()+item.penaltyAmount!!.toLong()}",linContent)
            }catch (e:Exception){
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }

        }
        // The coupon's name and its discount amount are then shown as two more plain rows.
        if(item.coupon != null && !item.coupon!!.name.isNullOrEmpty()){
            setFee(res2String(R.string.coupon_text, ),item.coupon!!.name!!,linContent)
            setFee(res2String(R.string.preferential_amount, ),item.discountAmount!!,linContent)
        }

    }




}
