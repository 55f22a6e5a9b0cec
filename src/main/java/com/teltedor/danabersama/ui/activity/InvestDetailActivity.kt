/*
 * Shows one investment product's details and lets the user invest in it after entering a pay
 * password. onCreate reads the product id from the launching intent, then loadDetail fetches the
 * product, fills three info sections through fillProductInfo, and wires the checkbox, invest
 * button and agreement links. The code sets the invest button's enabled state from the checkbox
 * only while the balance check holds. A successful password entry calls submitInvest, whose
 * successful response posts a refresh event on the default EventBus and closes the screen.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import app.api.InvestApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.CommodityDetailRec
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.GoInvestRec
import com.teltedor.danabersama.data.bean.GoInvestSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatFloat2Rate
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.createColoredLeftRightView
import com.teltedor.danabersama.widget.createLeftRightView
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import kotlinx.android.synthetic.main.activity_invest_detail.*
import org.greenrobot.eventbus.EventBus

/**
 * Registered with DRouter under this path, so the screen is opened by URI, and the caller passes
 * the product id as the "id" extra.
 */
@Router(uri = "/native/invest_detail")
class InvestDetailActivity : BaseActivity() {
    
    /**
     * Becomes null if the launching intent lacks the "id" extra, so every use falls back to an
     * empty string.
     */
    private var productId: String? = ""
    // true when the RDL balance exceeds the product amount
    private var balanceEnough: Boolean = false
    
    override fun getContentLayoutId(): Int {
        return R.layout.activity_invest_detail
    }
    
    /**
     * productId has to be read before loadDetail runs, because the detail request is built from
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            productId = it.getStringExtra("id")
        }
        initTitleBar()
        loadDetail()
    }
    
    private fun initTitleBar() {
        baseTitleBar.setTitleText(R.string.invest_product_detail_title)
        baseTitleBar.elevated = false
    }
    
    /**
     * The checkbox, button and link listeners are attached only after a response with non-null
     * data arrives. Until then, taps on those views do nothing set up here.
     */
    private fun loadDetail() {
        showLoadingDialog()
        val api = createApi(InvestApi::class.java)
        startNetwork(api.getCommodityDetail(productId ?: ""), object : NetWorkCallBack<BaseResponseEntity<CommodityDetailRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Runs after both failed and successful requests, so the loading dialog is always
                // dismissed.
                dismissDialogs()
            }
            
            override fun onResponseSuccess(response: BaseResponseEntity<CommodityDetailRec>) {
                // A success with null data leaves the sections empty and attaches no listeners.
                response.data?.let { data ->
                    fillProductInfo(data)
                    // A missing balance or amount counts as 0, and the comparison is strict. For
                    // example, a balance of 500000 against an amount of 500000 gives false.
                    balanceEnough = (data.rdlAccountBalance ?: 0L) > (data.amount ?: 0L)
                    // balanceEnough is re-checked on every toggle. While it is false, toggling
                    // leaves the button's enabled state untouched.
                    checkbox.setOnCheckedChangeListener { _, isChecked ->
                        if (balanceEnough) {
                            btnGoInvest.isEnabled = isChecked
                        }
                    }
                    // Syncs the button with the checkbox's current state, because the listener
                    // only fires on later changes.
                    if (balanceEnough) {
                        btnGoInvest.isEnabled = checkbox.isChecked
                    }
                    
                    btnGoInvest.setOnClickListener {
                        // On success, only this product's id is submitted, as a one-element list.
                        // onFailure is empty, so the user stays on this screen.
                        PayPasswordDialog(this@InvestDetailActivity, 16, object : PayPasswordListener {
                            override fun onSuccess(pswCode: String) {
                                submitInvest(arrayListOf(productId ?: ""))
                            }

                            override fun onFailure() {
                            }

                        }).show()
                    }
                    
                    // tvRead and tvContact share this listener, which opens the common web route
                    // with a fixed page path in the "url" extra.
                    val readClick = View.OnClickListener {
                        DRouter.build("/native/web_common").putExtra("url","/refactor/html/example/pages/introduce-pages/lender-agreement.html").start()
                    }
                    
                    tvRead.setOnClickListener(readClick)
                    tvContact.setOnClickListener(readClick)
                }
            }
        })
    }
    
    /**
     * Rows are added only once DictionaryService delivers the dictionary, because the credit level
     * and repay type labels are looked up in it. Rows are appended with addView, so each call adds
     * another full set.
     */
    private fun fillProductInfo(b: CommodityDetailRec) {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_name), b.name ?: ""))
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_description), b.description ?: ""))
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_number), b.code ?: ""))
                // A "payday_loan" source type uses the cash-loan period text. Any other value,
                // including null, uses the other format; both fill in the duration.
                val loadTimes = if (b.sourceType == "payday_loan") res2String(R.string.repay_limity_cash_loan, b.duration ?: "")
                else res2String(R.string.repay_limity_cash_insta, b.duration ?: "")
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_period), loadTimes))
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_amount), formatToMoneyRp(b.amount.toString())))
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_rate), "${formatFloat2Rate(b.rate)}%"))
                // The dictionary map turns the product's code into a label. A missing map or an
                // unknown code shows an empty value.
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_level), data.credit_level?.takeMap()?.get(b.creditLevel) ?: ""))
                linProjectInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_method), data.repay_type?.takeMap()?.get(b.repayType) ?: ""))
                
                linBorrowInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_borrow_name), b.borrowerName ?: ""))
                // The borrower's ID number is shown masked through formatPhoneHide.
                linBorrowInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_borrow_ktp), formatPhoneHide(b.borrowerIdNumber ?: "")))
                
                // The balance row's colour follows balanceEnough as it stands when the dictionary
                // callback runs.
                linRDLInfo.addView(createColoredLeftRightView(this@InvestDetailActivity, "${res2String(R.string.invest_project_rdl_balance)}", "${formatToMoneyRp(b.rdlAccountBalance.toString())}", balanceEnough))
                linRDLInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_rdl_bank), b.rdlAcctType ?: ""))
                linRDLInfo.addView(createLeftRightView(this@InvestDetailActivity, res2String(R.string.invest_project_rdl_number), b.rdlAccountNumber.toString()))
            }
        })
    }
    
    /**
     * Wraps the given ids in GoInvestSub and sends them as one invest request, showing the loading
     * dialog while it runs.
     */
    private fun submitInvest(list : ArrayList<String>) {
        showLoadingDialog()
        val api = createApi(InvestApi::class.java)
        startNetwork(
            api.invest(GoInvestSub(list)),
            object : NetWorkCallBack<BaseResponseEntity<GoInvestRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }
        
                override fun onResponseSuccess(response: BaseResponseEntity<GoInvestRec>) {
                    // Only a non-null data payload counts as success. It posts
                    // EVENT_INVEST_SUCCESS and finishes the screen, while null data leaves the
                    // screen open.
                    response.data?.let {
                        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_INVEST_SUCCESS))
                        finish()
                    }
                }
            }
        )
    }
}
