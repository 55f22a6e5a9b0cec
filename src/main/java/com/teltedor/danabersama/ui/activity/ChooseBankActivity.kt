/*
 * Lets the user pick a bank from a searchable list and returns the choice to the calling screen.
 * On creation the view is set up and the full bank list is loaded; a block of commonly used banks
 * is built once and placed above the list as a header. Text typed into the search field is
 * debounced, then either searches by text or restores the full list. Tapping any bank row, in the
 * list or in the header, calls selectBank, which sets the result and closes the screen.
 */
package com.teltedor.danabersama.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.BankListController
import com.teltedor.danabersama.data.bean.BindRec
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.res2Dimen
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.adapter.BankListAdapter
import kotlinx.android.synthetic.main.activity_choose_bank.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import watcher.SimpleTextWatcher

@Router(uri = "/native/choose_bank")
class ChooseBankActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_choose_bank

    private lateinit var bankListContainer: LinearLayout //银行常用布局里面的内容
    /**
     * Inflated once in initView. It is shown above the full list and hidden while search results
     * are shown.
     */
    private lateinit var commonBankView: View
    private val bankAdapter  = BankListAdapter()

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(){
        baseTitleBar.setTitleText(R.string.bc_select_bank).setElevated(false)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = bankAdapter
        commonBankView = LayoutInflater.from(this).inflate(R.layout.common_bank_view, null)
        bankListContainer = commonBankView.findViewById(R.id.bankListContainer)
        bankAdapter.setEmptyView(
            EmptyView(this).setEmptyContent(R.mipmap.no_bank_search, R.string.no_data_text.res2String())
                .setRootBackground(R.color.white_bg)
        )

        // Child clicks on list rows pick the adapter's current data at that position, which may be
        // a search result or the full list.
        bankAdapter.setOnItemChildClickListener { _, _, i ->
            selectBank(bankAdapter.data[i])
        }

        //listener
        recycleView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtil.hideKeyboard(this)
            }
            // Returning false leaves the touch unconsumed, so the list still scrolls after hiding
            // the keyboard.
            return@setOnTouchListener false
        }

        // Held across keystrokes so each new edit can cancel the previous pending search.
        var searchJob:Job? = null

        var inputText = ""
        searchEdt.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                inputText = s.toString()
                clearIv.visibility = if (inputText.isNotBlank()) View.VISIBLE else View.GONE
                // Only the last edit within 500 ms runs. For example, typing three letters quickly
                // starts one search 500 ms after the third letter.
                searchJob?.cancel()
                // debounce the search input
                searchJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // Clearing the text shows the common banks again and reloads the full list
                    // instead of searching.
                    if (inputText.isBlank()){
                        commonBankView.visibility = View.VISIBLE
                        loadAllBankList()
                    }else{
                        BankListController.searchForText(inputText){
                            // The callback runs inside the launched coroutine, so if a newer
                            // keystroke cancelled this job, its results are dropped and cannot
                            // overwrite newer ones.
                            if (isActive){
                                commonBankView.visibility = View.GONE
                                bankAdapter.setNewData(it)
                            }
                        }
                    }
                }

            }
        })

        clearIv.setOnClickListener {
            searchEdt.setText("")
        }
        val footerView = View(this)
        bankAdapter.setFooterView(footerView)
        // Height is twice the divider dimension, truncated to an integer first. For example, 7.5
        // becomes 7, giving 14.
        footerView.layoutParams.height = R.dimen.page_common_divide_tb.res2Dimen().toInt() * 2
        footerView.setBackgroundResource(R.color.backgroundColor)
    }

    private fun loadAllBankList(){


        BankListController.getData({ bankList, commonlyUsedBankList ->
            if (bankListContainer.childCount == 0){
                commonlyUsedBankList .forEachIndexed { index, bindRec ->
                    val  itemView = LayoutInflater.from(this).inflate(R.layout.item_bank_list,null)
                    itemView.findViewById<TextView>(R.id.bankNameTv).text = bindRec.bankName
                    val linHot = itemView.findViewById<LinearLayout>(R.id.linHot)
                    linHot.visibility = if (bindRec.isRecommend == 1) View.VISIBLE else View.GONE
                    bankListContainer.addView(itemView)

                    itemView.findViewById<LinearLayout>(R.id.rootLin).setOnClickListener {
                          selectBank(commonlyUsedBankList[index])
                    }
                }
            }



            // The header is attached at most once, and only when there is at least one common bank
            // row to show.
            if (commonlyUsedBankList.isNotEmpty()){
                if ( bankAdapter.headerLayoutCount == 0 ){
                    if(bankListContainer.childCount > 0){
                        bankAdapter.setHeaderView(commonBankView)
                    }
                }
            }
            // The full list always replaces whatever search results were shown.
            bankAdapter.setNewData(bankList)
        },this,true)
    }

    /**
     * A null bean is ignored. Otherwise the bank name and code go back under the keys "bankName"
     * and "bankCode" with RESULT_OK.
     */
    fun selectBank(bean: BindRec?){
        if (bean == null) return

        val data = Intent()
        data.putExtra("bankName",bean.bankName)
        data.putExtra("bankCode",bean.bankCode)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadAllBankList, whose callback reads bankListContainer, a lateinit
        // field assigned here.
        initView()
        loadAllBankList()
    }


}
