/*
 * Lists transaction records under year and month headers, showing each header only on the row that
 * claimed it first. yearMap and monthMap record which adapter position owns each header, and
 * setNewData clears them for a new list. Row labels come from five dictionary maps that
 * DictionaryService fills asynchronously in init. getOrderType writes the shared orderType and
 * operationTypeStr fields, which convert reads right after calling it.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionRecordDetail
import com.teltedor.danabersama.myApp
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.orhanobut.logger.Logger
import java.util.Locale

/**
 * Transaction records, grouped under year and month headers
 */
class InvestBillDetailAdapter : BaseQuickAdapter<TransactionRecordDetail, BaseViewHolder>(R.layout.item_invest_bill_detial) {

    /**
     * Maps a year to the adapter position that shows its header; the first position bound for that
     * year claims it.
     */
    private val yearMap = hashMapOf<Int, Int>()
    /**
     * Keyed by year and month joined with an underscore, so July in two different years gets two
     * separate headers.
     */
    private val monthMap = hashMapOf<String, Int>()
    /**
     * Read at index currentMonth - 1 for months 1 to 12, so index 0 holds the label for January.
     */
    private val monthTextArr = myApp.resources.getStringArray(R.array.month_abbreviation)

    /**
     * Declared as var because the init callback replaces each map whole rather than filling it in
     * place.
     */
    private var investOrderSourceMap = HashMap<String, String>()
    private var lendingOrderTypeMap = HashMap<String, String>()
    private var investTranTypeMap = HashMap<String, String>()
    private var investTransOpTypeMap = HashMap<String, String>()
    private var refundTypeMap = HashMap<String, String>()

    /**
     * Holds the "+" or "-" prefix for the amount; it is shared by all rows and only valid straight
     * after getOrderType runs in convert.
     */
    var operationTypeStr = ""
    var orderType = ""

    override fun convert(helper: BaseViewHolder, item: TransactionRecordDetail) {
        try {
            // Year and month come from orderTime; a parse failure is caught below and clears the
            // row's date, amount and type text.
            val currentYear = formatTimeMillis2Date(item.orderTime.toString(), "yyyy").toInt()
            // The "M" pattern has no leading zero, so July parses as 7.
            val currentMonth = formatTimeMillis2Date(item.orderTime.toString(), "M").toInt()

            val yearTv: TextView = helper.getView(R.id.yearTv)
            val monthTv: TextView = helper.getView(R.id.monthTv)
            val rlyInfo: RelativeLayout = helper.getView(R.id.rly_info)

            //设置年份
            run {
                // If rows 0 and 1 fall in the same year, row 0 stores year→0 and shows the header,
                // and row 1 sees 0 ≠ 1 and hides it. When the owner itself is rebound, or the year
                // is new, the code falls through and shows the header.
                if (yearMap.containsKey(currentYear)) {
                    if (helper.adapterPosition != yearMap[currentYear]) {
                        yearTv.visibility = View.GONE
                        rlyInfo.setBackgroundResource(R.drawable.shape_bg_box_white_line_top_16)
                        return@run
                    }
                }

                yearTv.visibility = View.VISIBLE
                rlyInfo.setBackgroundResource(R.drawable.shape_bg_box_white_line_top)
                yearTv.text = currentYear.toString()
                // Recorded after showing, so rebinding the owning position keeps its header
                // visible.
                yearMap[currentYear] = helper.adapterPosition
            }

            //设置月份
            run {
                val key = "${currentYear}_${currentMonth}"

                if (monthMap.containsKey(key)) {
                    if (helper.adapterPosition != monthMap[key]) {
                        monthTv.visibility = View.GONE
                        return@run
                    }
                }

                monthTv.visibility = View.VISIBLE
                // Guards the array index; a month outside 1..12 shows the header with whatever
                // text the recycled view last had.
                if (currentMonth in 1..12)
                    monthTv.text = monthTextArr[currentMonth - 1]
                monthMap[key] = helper.adapterPosition
            }

            // Sets the shared orderType and operationTypeStr fields; combinations with no matching
            // branch leave both empty.
            getOrderType(item)
            // The date shows as day/month and time, e.g. "05/07 14:30:00". The amount is the sign,
            // then "Rp ", then the formatted amount; a record that matches no branch gets no sign
            // and an empty type.
            helper.setText(R.id.dayTv, formatTimeMillis2Date(item.orderTime.toString(), "dd/MM HH:mm:ss"))
                    .setText(R.id.moneyTv, "${operationTypeStr}Rp ${formatToMoney(item.amount)}")
                    .setText(R.id.orderTypeTv, orderType)
        } catch (e: Exception) {
            // Clears only the three text fields; the header visibility set by the earlier steps
            // stays as it was.
            Logger.e(e, "")
            helper.setText(R.id.dayTv, "")
                    .setText(R.id.moneyTv, "")
                    .setText(R.id.orderTypeTv, "")
        }
    }

    /**
     * Resets both fields, then branches on orderSource and then on orderType or operationType. The
     * sign is "+" for top-ups, refunds and operationType 60, and "-" for withdrawals, RDL charges
     * and operationTypes 20 and 50. For 50 and 60 the operation-type label is appended to the base
     * label.
     */
    private fun getOrderType(item: TransactionRecordDetail) {
        orderType = ""
        operationTypeStr = ""
        when (item.orderSource) {
            "TRANSACTION" -> {
                if (item.orderType == "TOP_UP") {
                    orderType = "" + investTranTypeMap[item.orderType!!]
                    operationTypeStr = "+"
                } else if (item.orderType == "WITHDRAW") {
                    // A WITHDRAW whose operationType is not 20, 50 or 60 leaves both fields empty.
                    if (item.operationType == "20") {
                        orderType = "" + investTranTypeMap[item.orderType!!]
                        operationTypeStr = "-"
                    } else if (item.operationType == "50") {
                        orderType = "" + investTranTypeMap[item.orderType!!] + investTransOpTypeMap[item.operationType!!]
                        operationTypeStr = "-"
                    } else if (item.operationType == "60") {
                        orderType = "" + investTranTypeMap[item.orderType!!] + investTransOpTypeMap[item.operationType!!]
                        operationTypeStr = "+"
                    }
                }
            }
            "LENDING" -> {
                if (item.orderType == "LENDING") {
                    when (item.operationType) {
                        "20" -> {
                            orderType = "" + lendingOrderTypeMap[item.orderType!!]
                            operationTypeStr = "-"
                        }
                        "50" -> {
                            orderType = "" + lendingOrderTypeMap[item.orderType!!] + investTransOpTypeMap[item.operationType!!]
                            operationTypeStr = "-"
                        }
                        "60" -> {
                            orderType = "" + lendingOrderTypeMap[item.orderType!!] + investTransOpTypeMap[item.operationType!!]
                            operationTypeStr = "+"
                        }
                    }
                }
            }
            "REFUND" -> {
                // Builds the label as the source label followed by the refund-type label, and the
                // sign is always "+". A null orderType throws here, and convert then clears the
                // row.
                orderType = "${investOrderSourceMap[item.orderSource!!]}${refundTypeMap[item.orderType!!]}"
                operationTypeStr = "+"
            }
            "RDL_TRANSACTION" -> {
                when (item.orderType) {
                    "RDL_WITHDRAW_CHARGING" -> {
                        orderType = "" + investTranTypeMap[item.orderType!!]
                        operationTypeStr = "-"
                    }
                    "RDL_TOP_UP" -> {
                        orderType = "" + investTranTypeMap[item.orderType!!]
                        operationTypeStr = "+"
                    }
                    "RDL_WITHDRAW" -> {
                        // Appends the source account type in upper case inside parentheses after
                        // the withdraw label.
                        orderType = "${investTranTypeMap[item.orderType!!]} (${(item.fromRdlAcctType)?.toUpperCase(Locale.ENGLISH)})"
                        operationTypeStr = "-"
                    }
                }
            }
        }

    }

    /**
     * Clears the position maps before the new list binds, so positions left over from the old list
     * cannot hide headers in the new one. Only this override clears them.
     */
    override fun setNewData(data: MutableList<TransactionRecordDetail>?) {
        yearMap.clear()
        monthMap.clear()
        super.setNewData(data)
    }


    /**
     * The maps start empty and are replaced when the dictionary arrives, which redraws the list;
     * rows bound before that show "null" labels until then. A section missing from the response
     * keeps its current map.
     */
    init {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                investOrderSourceMap = data.invest_order_source?.takeMap() ?: investOrderSourceMap
                lendingOrderTypeMap = data.lending_order_type?.takeMap() ?: lendingOrderTypeMap
                investTranTypeMap = data.invest_trans_type?.takeMap() ?: investTranTypeMap
                investTransOpTypeMap = data.invest_trans_op_type?.takeMap() ?: investTransOpTypeMap
                refundTypeMap = data.refund_type?.takeMap() ?: refundTypeMap
                notifyDataSetChanged()
            }
        })
    }
}
