/*
 * Shows an investor's account summary and two tabs of investment records, and runs a withdrawal
 * flow. The account data comes from one request in loadAccountDetail. Its success handler fills
 * the summary text views, the refund amounts passed to the bill page, and the two message dialogs.
 * A caller that needs fresh data passes a callback, which fires after those updates. Withdrawal
 * runs as a chain: a balance check, a pay-code check, an account reload, a bottom sheet of
 * balances, an amount dialog, a password dialog, then the withdraw request and a result web page.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.InvestApi
import app.norritec.NorriTecFragment
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.data.MyCustomTabEntity
import com.teltedor.danabersama.data.bean.InvestAccountDetail
import com.teltedor.danabersama.data.bean.WithdrawRec
import com.teltedor.danabersama.data.bean.WithdrawSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.DataCallback
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatToMoneyJuta
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.util.service.UserStatueCheckService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.adapter.BankNameAdapter
import com.teltedor.danabersama.widget.dialog.AmountInputDialog
import com.teltedor.danabersama.widget.dialog.InputDialogListener
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import com.teltedor.danabersama.widget.dialog.PayPswWithdrawDialog
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_mine_invest.*
import java.util.Locale

@Router(uri = "/native/mine_invest")
class MineInvestActivity : BaseActivity() {
    /**
     * Holds the last account detail loaded. It stays null until the first successful response, and
     * startWithdraw checks it to decide whether it must load before building the sheet.
     */
    private var investAccountDetail: InvestAccountDetail? = null
    /**
     * Both dialogs are rebuilt on every successful load, so they show the text of the latest
     * response. Before the first load they are null, and the show calls do nothing.
     */
    private var balanceDialog: MessageDialog? = null
    private var rechargeDialog: MessageDialog? = null

    /**
     * Order matters: setTabData pairs titles and fragments by position, so the first tab title
     * goes with the unfinished-records fragment and the second with the finished one.
     */
    private val fragments = arrayListOf(
        NorriTecFragment().withFinished(false),
        NorriTecFragment().withFinished(true)
    )

    /**
     * Kept as strings and set to "0" until a response supplies them. They are handed unchanged to
     * the bill detail page from the title bar icon.
     */
    private var refundedAmount = "0"
    private var refundingAmount = "0"


    private fun showRechargeDialog() {
        rechargeDialog?.show()
    }

    override fun getContentLayoutId() = R.layout.activity_mine_invest

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.applyLightStyle()
            .setElevated(false)
            .setHeadBackground(R.color.invest_head_color)

            .setRightIcon(R.mipmap.mine_invest_right_head_icon)
            .setClickListeners(rightListener = View.OnClickListener {
                // The extras are read when the icon is clicked, so the page gets whatever the
                // latest load stored.
                DRouter.build("/native/invest_bill_detial")
                    .putExtra("refundedAmount", refundedAmount)
                    .putExtra("refundingAmount", refundingAmount)
                    .start(this)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.darkMode(this, false)
        initViews()
        // First load on creation. If the user is not logged in, this routes to the registration
        // page instead.
        loadAccountDetail()
    }

    private fun initViews() {
        baseTitleBar.setTitleText(R.string.main_mine_invest_tab_title)
        // A pull refreshes both the account summary and every record fragment.
        refreshLayout.setOnRefreshListener {
            loadAccountDetail()
            refreshFragments()
        }
        // Tapping the balance reloads the account; it does not open the balance dialog.
        balanceTv.setOnClickListener {
            loadAccountDetail()
        }
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
        // Pull-to-refresh is therefore allowed only at the top, so it does not compete with the
        // collapsing scroll.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            refreshLayout.isEnabled = verticalOffset >= 0
        })
        tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(
                MyCustomTabEntity(res2String(R.string.invest_record_type_text_1)),
                MyCustomTabEntity(res2String(R.string.invest_record_type_text_2))
            ), this, R.id.fragmentContainer, fragments as ArrayList<Fragment>
        )

        rechargeTv.setOnClickListener {
            showRechargeDialog()
        }
        withDrawTv.setOnClickListener {
            startWithdraw()
        }
    }

    /**
     * The optional callback runs only when a response carries data. It is skipped when the user is
     * not logged in, when data is null, or when the request fails, so a caller's next step happens
     * only on the success path.
     */
    private fun loadAccountDetail(callback: DataCallback<InvestAccountDetail>? = null) {
        if (!LoginService.isLogined()) {
            DRouter.build("/native/regist").start(this)
            return
        }
        // The loading dialog is dismissed in onNetWorkComplete, together with stopping the refresh
        // spinner.
        showLoadingDialog()
        startNetwork(
            observable = createApi(InvestApi::class.java).getInvestAccountDetail(
                LoginService.takeUserInfo()?.userId ?: ""
            ),
            callBack = object : NetWorkCallBack<BaseResponseEntity<InvestAccountDetail>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<InvestAccountDetail>) {
                    // A response without data leaves every field and view unchanged and skips the
                    // callback.
                    val detail = response.data ?: return
                    investAccountDetail = detail
                    refundedAmount = detail.refundedAmount ?: "0"
                    refundingAmount = detail.refundingAmount ?: "0"
                    totalMoneyTv.text = formatToMoneyJuta(detail.totalInvestAmount)
                    accIncomeTv.text = formatToMoneyJuta(detail.accumulatedIncome)
                    investingTv.text = refundingAmount.formatToMoneyJuta()
                    var message = res2String(R.string.ivst_accbalance_title)
                    var charge = res2String(R.string.charge_message)
                    // Sums every balance and counts a null one as 0; for example, balances 300000
                    // and 200000 give 500000, which is shown in balanceTv. Each balance also adds
                    // one line to the balance dialog text and one account line to the recharge
                    // dialog text.
                    var totalBalance = 0L
                    detail.investableBalances?.forEach {
                        totalBalance += (it.balance ?: 0L)
                        message += "\nRDL ${it.rdlAcctType?.uppercase(Locale.ENGLISH)}: Rp ${it.balance.toString().formatToMoneyJuta()}"
                        charge += "\n${it.rdlAcctType?.uppercase(Locale.ENGLISH)}: ${it.rdlAcctNo}"
                    }
                    balanceTv.text = totalBalance.toString().formatToMoneyJuta()
                    // The callback fires before the dialogs are rebuilt, so it sees the updated
                    // fields but the previous dialog objects.
                    callback?.onDataBack(detail)
                    balanceDialog = MessageDialog(this@MineInvestActivity, contant = message)
                    rechargeDialog = MessageDialog(this@MineInvestActivity, contant = charge)
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    refreshLayout?.isRefreshing = false
                    dismissDialogs()
                    Logger.d("MineInvestActivity -- onNetWorkComplete")
                }
            })
    }

    private fun startWithdraw() {
        try {
            // Stops with a toast when the withdrawable balance is null, blank or parses to zero,
            // such as "0.00". If parsing throws, the exception is printed and the flow continues
            // as if the balance were nonzero.
            if (investAccountDetail?.withdrawableBalance.isNullOrBlank() ||
                investAccountDetail?.withdrawableBalance?.toDouble() == 0.0
            ) {
                ToastUtils.showToast(getString(R.string.balance_is_zero))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The loading dialog stays up through the pay-code check. It is dismissed in each branch
        // or by the load that follows.
        showLoadingDialog()
        UserStatueCheckService.checkHasPayCode(dataCallback = object : DataCallback<Boolean> {
            override fun onDataBack(hasPayCode: Boolean) {
                // With a pay code, the sheet is built at once if the detail is already loaded,
                // otherwise after one load. buildWithdrawSheet loads the account again in either
                // case.
                if (hasPayCode) {
                    if (investAccountDetail != null) {
                        buildWithdrawSheet()
                    } else {
                        loadAccountDetail(object : DataCallback<InvestAccountDetail> {
                            override fun onDataBack(data: InvestAccountDetail) {
                                dismissDialogs()
                                buildWithdrawSheet()
                            }
                        })
                    }
                } else {
                    dismissDialogs()
                    // Without a pay code, the user is sent to the bind bank card page with tag 1.
                    DRouter.build("/native/bind_bank_card").putExtra("tag", 1).start(this@MineInvestActivity)
                }

            }
        })
    }

    private fun buildWithdrawSheet() {
        // Reload the account, then let the user pick one of the investable balances to withdraw from
        loadAccountDetail(object : DataCallback<InvestAccountDetail> {
            override fun onDataBack(data: InvestAccountDetail) {
                dismissDialogs()
                val bottomSheetDialog = BottomSheetDialog(this@MineInvestActivity)
                val inflater = LayoutInflater.from(this@MineInvestActivity)
                val view = inflater.inflate(R.layout.bottom_list_dialog, null)
                val recyclerView = view.findViewById<RecyclerView>(R.id.rvList)
                recyclerView.layoutManager = LinearLayoutManager(this@MineInvestActivity)
                val bankNameAdapter = BankNameAdapter()
                recyclerView.adapter = bankNameAdapter
                // The list is read from the field, which the reload has just set, so the sheet
                // shows the latest balances.
                val investableBalances = investAccountDetail?.investableBalances
                bankNameAdapter.setNewData(investableBalances)

                // 将构建的View添加到BottomSheetDialog中
                bottomSheetDialog.setContentView(view)
                // position indexes the same list given to the adapter. The chosen balance, its
                // uppercase account type and its withdrawal charge therefore all come from that
                // one entry.
                bankNameAdapter.setOnItemChildClickListener { _, _, position ->
                    // 在这里处理点击事件
                    bottomSheetDialog.dismiss()
                    investableBalances!!.let { invents ->
                        val money = invents[position].balance.toString()
                        val type = invents[position].rdlAcctType?.uppercase(Locale.ENGLISH)
                        // The input starts at the full balance of the chosen entry.
                        AmountInputDialog(
                            this@MineInvestActivity,
                            money = money,
                            callBack = object : InputDialogListener {
                                override fun onResult(value: String, dialog: AmountInputDialog) {
                                    // Amounts below 100000 are refused with a toast, and the
                                    // dialog stays open. For example, "99999" is refused and
                                    // "100000" goes ahead.
                                    if (value.isNotEmpty() && value.toLong() >= 100000L) {
                                        dialog.dismiss()
                                        // The password dialog shows the amount and the entry's
                                        // withdrawal charge, using "0" when the charge is null.
                                        PayPswWithdrawDialog(
                                            this@MineInvestActivity,
                                            moneyAmount = value,
                                            withdrawalCharge = invents[position].withdrawalCharge ?: "0",
                                            callBack = object : PayPasswordListener {
                                                override fun onSuccess(pswCode: String) {
                                                    showLoadingDialog()
                                                    // The request carries the amount typed, the password
                                                    // from the dialog, and the account type captured
                                                    // when the entry was chosen.
                                                    startNetwork(
                                                        observable = createApi(InvestApi::class.java).withdraw(
                                                            WithdrawSub(
                                                                amount = value,
                                                                password = pswCode,
                                                                rdlAcctType = type
                                                            )
                                                        ),
                                                        callBack = object :
                                                            NetWorkCallBack<BaseResponseEntity<WithdrawRec>>() {
                                                            override fun onResponseSuccess(response: BaseResponseEntity<WithdrawRec>) {
                                                                super.onResponseSuccess(response)
                                                                dismissDialogs()
                                                                // The result page receives the order amount and
                                                                // transaction time from the response as query
                                                                // parameters. If data is null, both appear as the
                                                                // text null.
                                                                val url =
                                                                    "/webui-m-misc/withdraw/result.html?withdrawAmount=${response.data?.orderAmount}&withdrawTime=${response.data?.transactionTime}"
                                                                DRouter.build("/native/web_common")
                                                                    .putExtra("url", url)
                                                                    .start(this@MineInvestActivity)

                                                            }

                                                            override fun onNetWorkComplete(isError: Boolean) {
                                                                super.onNetWorkComplete(isError)
                                                                dismissDialogs()
                                                            }
                                                        })
                                                }

                                                override fun onFailure() {
                                                }
                                            }
                                        ).show()
                                    } else {
                                        ToastUtils.showToast(res2String(R.string.withdraw_min_money))
                                    }
                                }
                            }
                        ).show()
                    }
                }
                bottomSheetDialog.show()
            }
        })
    }


    /**
     * Each record fragment reloads its own list. This is called only from pull-to-refresh.
     */
    private fun refreshFragments() {
        fragments.forEach {
            it.reload()
        }
    }

    /**
     * Shows the balance dialog built by the latest successful load; before any such load it does
     * nothing.
     */
    fun showBalanceDialog(view: View) {
        balanceDialog?.show()
    }

}
