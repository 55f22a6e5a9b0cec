/*
 * Centered dialog listing service charges with an optional initial expense. onCreate inflates the
 * layout, then asks DictionaryService for dictionary data whose callback rebuilds one row per
 * charge, titled by looking the charge type up in the service_charge_type map. The initial-expense
 * row is shown only when that value is non-empty. The confirm button dismisses the dialog.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TotalCharge
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.item.OrderConfirmItemView

class AllAmountDialog : Dialog {
    /**
     * Set by the secondary constructor before onCreate and read inside the dictionary callback, so
     * a null list leaves the rows empty.
     */
    internal var serviceFeeList: List<TotalCharge?>? = null
    private var initialExpense: String? = null

    constructor(context: Context?, serviceChargeList: List<TotalCharge?>?, initialExpense: String? = null) : this(context, 0) {
        serviceFeeList = serviceChargeList
        this.initialExpense = initialExpense
    }

    // 主题固定为 dialog_style_center，themeResId 不生效
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so root layout params from the XML are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_servicefee, null)
        setContentView(view)
        val serviceVm = view.findViewById<LinearLayout>(R.id.serviceVm)
        val firstAmountView = view.findViewById<TextView>(R.id.tvFirstAmount)
        val firstAmountLayout = view.findViewById<LinearLayout>(R.id.linFirstAmount)
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // Clearing first keeps a repeated callback from duplicating rows.
                serviceVm.removeAllViews()
                if (serviceFeeList == null) {
                    return
                }
                for (totalCharge in serviceFeeList!!) {
                    val view = OrderConfirmItemView(context)
                    // A missing map, an unknown type or a null charge yields an empty title.
                    val title =
                        (data.service_charge_type?.takeMap() as Map<String?, *>?)?.get(
                            totalCharge?.type) as String? ?: ""
                    view.setText(title, "Rp " + formatToMoney(totalCharge?.totalAmount))
                    serviceVm.addView(view)
                }
            }
        })
        // Both null and empty strings hide the row.
        if (initialExpense.isNullOrEmpty()) {
            firstAmountLayout.visibility = View.GONE
        } else {
            firstAmountLayout.visibility = View.VISIBLE
            firstAmountView.text = "Rp " + formatToMoney(initialExpense)
        }

        view.findViewById<View>(R.id.confirmBtn).setOnClickListener { v: View? -> dismiss() }
        initWindow()
    }

    private fun initWindow() {
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
    }

    /**
     * Controls whether back press or touching outside closes the dialog.
     */
    fun cancelEnable(enable: Boolean) {
        setCancelable(enable)
    }
}
