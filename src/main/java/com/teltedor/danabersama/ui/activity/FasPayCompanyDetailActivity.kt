/*
 * Shows the amount and company bank account for repaying the bill named by the "billId" intent
 * extra, plus repayment instructions that include the landline phone number. onCreate must read
 * the extra before loadBillDetail runs, because the request is built from billId. A loading dialog
 * covers the fetch, and on success the two text fields are filled from the enterprise bill info.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.EnterpriseBillInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import config.PhoneDialer
import app.api.RepaymentAccountApi
import credit.route.CreditRouter
import kotlinx.android.synthetic.main.activity_fas_pay_company_detail.*

/**
 * FasPay
 */
@Router(uri = "/native/faspay_company_detail")
class FasPayCompanyDetailActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_fas_pay_company_detail
    }

    /**
     * 还款ID
     */
    private var billId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the bill id before loadBillDetail below, which depends on it.
        if(this.intent != null){
            billId = this.intent.getStringExtra("billId")
        }
        showRepaymentInstructions()
        loadBillDetail()
    }
    /**
     * 设置标题栏
     */
    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        // The title bar setup is delegated to CreditRouter's navigator, using the repayment_method
        // string as the title.
        CreditRouter.applyTitle(false,titleBar,R.string.repayment_method)
    }

    /**
     * 还款说明
     */
    private fun showRepaymentInstructions(){
        // The landline number is inserted into the instructions string resource as a format
        // argument.
        tvRepaymentInstructions.text =
            res2String(R.string.repayment_instructions_detail, PhoneDialer.getLandlinePhone())
    }

    /**
     * 加载详情
     */
    private fun loadBillDetail(){
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getEnterpriseBillInfo(billId!!),object : NetWorkCallBack<BaseResponseEntity<EnterpriseBillInfoRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Runs on both success and failure, so the loading dialog never stays up after the
                // request ends.
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<EnterpriseBillInfoRec>) {
                super.onResponseSuccess(response)
                // The amount goes through formatToMoney, while the account number is shown exactly
                // as returned.
                tvMoney.text = formatToMoney(response.data!!.repaymentAmount)
                tvCompanyBankCard.text = response.data!!.accountNo
            }
        })
    }

}
