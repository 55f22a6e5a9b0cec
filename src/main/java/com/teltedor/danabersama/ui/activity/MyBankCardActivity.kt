/*
 * Shows the user's first bound bank card, with its bank name and a masked account number. A rebind
 * button opens the bind-card screen unless the card is locked. loadBankCard runs in onCreate and
 * again whenever a CardBindSuccessEvent reaches refreshBindStatue on the main thread. Because of
 * this, a successful bind elsewhere refreshes this screen in place. Only the first element of the
 * returned list is ever displayed.
 */
package com.teltedor.danabersama.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.CardBindSuccessEvent
import com.teltedor.danabersama.data.bean.BankInfo
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.widget.TitleBar
import app.api.BankCardApi
import kotlinx.android.synthetic.main.activity_my_bank_card.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router(uri = "/native/my_bank_card")
class MyBankCardActivity : BaseActivity() {

    /**
     * This is true only when the card's locked field equals 1; any other value counts as unlocked.
     */
    private var locked = false
    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_bank_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(id.baseTitleBar).setTitleText(R.string.my_bankcard_title)
        loadBankCard()
    }

    private fun loadBankCard() {
        startNetwork(
            createApi(BankCardApi::class.java).getBankCards(),
            object : NetWorkCallBack<BaseResponseEntity<ArrayList<BankInfo>>>() {

                @SuppressLint("SetTextI18n")
                override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<BankInfo>>) {
                    val list = response.data
                    // A null or empty list leaves every view as it was, including the button
                    // state.
                    if(!list.isNullOrEmpty()){
                        val bankInfo= list[0]
                        bankNameTv.text = bankInfo.bankName
                        val accountNum= bankInfo.accountNumber
                        // Only the last four digits of the account are shown
                        if((accountNum?.length?:0)>=4) {
                            bankAccountNumTv.text =
                                "**** **** **** " + accountNum?.substring(
                                    accountNum.length - 4,
                                    accountNum.length
                                )
                        }
                        locked = bankInfo.locked==1
                        if(!locked){
                            btn.isEnabled = true
                            tvError.visibility = View.GONE
                            // The listener is set again on every reload. It routes to the bind
                            // screen with tag 2.
                            btn.setOnClickListener {
                                DRouter.build("/native/bind_bank_card")
                                    .putExtra("tag", 2).start(
                                    this@MyBankCardActivity
                                )
                            }
                        }else{
                            // A locked card disables the button and shows the error text, so the
                            // earlier listener can't fire.
                            btn.isEnabled = false
                            tvError.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBindStatue(event: CardBindSuccessEvent?) {
        // This reloads so that the newly bound card replaces the old display.
        loadBankCard()
    }
}
