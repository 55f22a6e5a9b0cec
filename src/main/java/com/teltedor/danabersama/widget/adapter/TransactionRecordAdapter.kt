/*
 * Lists transaction records in time order and groups them under year and month headers. Labels
 * come from dictionary maps that DictionaryService fills in asynchronously. For each row, convert
 * parses the order time and shows a year or month header only on the first row bound for that year
 * or month. It then calls resolveOrderDisplay, which writes the shared symbol and orderTypeContent
 * fields that convert reads right afterwards. setNewData clears the header bookkeeping, so a new
 * list works out its headers again.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionRecordDetail
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.orhanobut.logger.Logger
import java.util.HashMap
import java.util.Locale

/**
 * Transaction Records Adapter
 */
class TransactionRecordAdapter : BaseQuickAdapter<TransactionRecordDetail, BaseViewHolder>(R.layout.item_invest_bill_detial) {

    /**
     * Maps each year to the adapter position of the row that shows its header. Whichever row is
     * bound first for a year claims the header.
     */
    private var yearPosMap: MutableMap<Int, Int> = HashMap()
    /**
     * Works like yearPosMap, keyed by "year_month", for example "2023_5".
     */
    private var monthPosMap: MutableMap<String, Int> = HashMap()

    //根据string.xml获取缩写月份
    private var monthList: Array<String> = AppState.getMyApp().resources.getStringArray(R.array.month_abbreviation)

    // 订单来源 Map
    private var orderSource: MutableMap<String, String> = HashMap()
    // 借款订单类型 Map
    private var lendingOrderType: MutableMap<String, String> = HashMap()
    // 投资交易类型 Map
    private var investTransType: MutableMap<String, String> = HashMap()
    //投资交易操作
    private var investTransOpType: MutableMap<String, String> = HashMap()
    // 还款类型 Map
    private var refundType: MutableMap<String, String> = HashMap()

    // 金额符号
    private var symbol = ""
    // 展示文字
    private var orderTypeContent = ""

    /**
     * Until the dictionary callback runs, every map stays empty, so lookups yield null and the row
     * text shows the literal "null"; the callback then redraws the list.
     */
    init {
        // The callback replaces each map only when its dictionary entry is non-null and then
        // rebinds every row, so labels show up once the data arrives.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(dictionaryRec: DictionaryRec) {
                orderSource = dictionaryRec.invest_order_source?.takeMap() ?: orderSource
                lendingOrderType = dictionaryRec.lending_order_type?.takeMap() ?: lendingOrderType
                investTransType = dictionaryRec.invest_trans_type?.takeMap() ?: investTransType
                investTransOpType = dictionaryRec.invest_trans_op_type?.takeMap() ?: investTransOpType
                refundType = dictionaryRec.refund_type?.takeMap() ?: refundType
                notifyDataSetChanged()
            }
        })
    }

    /**
     * 处理显示数据(交易金额符号、交易内容字样)
     * */
    private fun resolveOrderDisplay(item: TransactionRecordDetail) {
        // Both fields are shared by all rows, so they are reset here to stop one row's text from
        // leaking into the next.
        symbol = ""
        orderTypeContent = ""
        // A null orderSource returns early, leaving symbol and orderTypeContent empty.
        when (item.orderSource ?: return) {
            "TRANSACTION" -> {
                // Combinations not matched here also leave symbol and orderTypeContent empty.
                when (item.orderType) {
                    "WITHDRAW" -> {
                        when (item.operationType) {
                            "20" -> {
                                // The leading "" + makes this String concatenation, so a missing
                                // key turns into text and doesn't throw.
                                orderTypeContent = "" + investTransType[item.orderType!!]
                                symbol = "-"
                            }
                            "50" -> {
                                // Operation types 50 and 60 add their operation label to the type
                                // label. The sign is "-" for 50 and "+" for 60.
                                orderTypeContent = "" + investTransType[item.orderType!!] + investTransOpType[item.operationType!!]
                                symbol = "-"
                            }
                            "60" -> {
                                orderTypeContent = "" + investTransType[item.orderType!!] + investTransOpType[item.operationType!!]
                                symbol = "+"
                            }
                        }
                    }
                    "TOP_UP" -> {
                        orderTypeContent = "" + investTransType[item.orderType!!]
                        symbol = "+"
                    }
                }
            }
            "LENDING" -> {
                when (item.orderType) {
                    "LENDING" -> {
                        when (item.operationType) {
                            "20" -> {
                                orderTypeContent = "" + lendingOrderType[item.orderType!!]
                                symbol = "-"
                            }
                            "50" -> {
                                orderTypeContent = "" + lendingOrderType[item.orderType!!] + investTransOpType[item.operationType!!]
                                symbol = "-"
                            }
                            "60" -> {
                                orderTypeContent = "" + lendingOrderType[item.orderType!!] + investTransOpType[item.operationType!!]
                                symbol = "+"
                            }
                        }
                    }
                }
            }
            "REFUND" -> {
                // REFUND rows join the label for the source ("REFUND") with the refund label found
                // by the order type.
                orderTypeContent = "" + orderSource[item.orderSource!!] + refundType[item.orderType!!]
                symbol = "+"
            }
            "RDL_TRANSACTION" -> {
                // A null orderType returns early, and the row's type text and sign stay empty.
                when (item.orderType ?: return) {
                    "RDL_TOP_UP" -> {
                        orderTypeContent = "" + investTransType[item.orderType!!]
                        symbol = "+"
                    }
                    "RDL_WITHDRAW_CHARGING" -> {
                        orderTypeContent = "" + investTransType[item.orderType!!]
                        symbol = "-"
                    }
                    "RDL_WITHDRAW" -> {
                        // Uppercasing with Locale.ENGLISH keeps the letter mapping the same on
                        // every device locale. For example, "rdl" becomes " (RDL)", and a null
                        // account type shows as "(null)".
                        orderTypeContent = "" + investTransType[item.orderType!!] + " (" + item.fromRdlAcctType?.toUpperCase(Locale.ENGLISH) + ")"
                        symbol = "-"
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TransactionRecordDetail) {
        // Any failure while parsing the time or binding is logged, and the row's date, amount and
        // type text are cleared.
        try {
            //获取年份、月份
            val year = formatTimeMillis2Date(item.orderTime.toString(), "yyyy").toInt()
            // If the formatted year or month isn't numeric, toInt throws, and the catch below
            // clears the row. The pattern "M" gives a month without padding, from 1 to 12.
            val month = formatTimeMillis2Date(item.orderTime.toString(), "M").toInt()
            //获取ui
            val yearTv = helper.getView<TextView>(R.id.yearTv)
            val monthTv = helper.getView<TextView>(R.id.monthTv)
            val info = helper.getView<RelativeLayout>(R.id.rly_info)
            
            //年份背景布局
            if (yearPosMap.containsKey(year) && yearPosMap[year] != null && helper.adapterPosition == yearPosMap[year]) {
                // This row already owns the year header, so the header stays visible when the row
                // is rebound. For example, rows at positions 0 and 1 in 2023 and position 2 in
                // 2022 show headers at 0 and 2 only.
                yearTv.visibility = View.VISIBLE
                info.setBackgroundResource(R.drawable.shape_bg_box_white_line_top)
                yearTv.text = year.toString() + ""
                yearPosMap[year] = helper.adapterPosition
            } else if (yearPosMap.containsKey(year)) {
                // The year already has a header on another row, so this row hides its header and
                // uses the background without the top line.
                yearTv.visibility = View.GONE
                info.setBackgroundResource(R.drawable.shape_bg_box_white_line_top_16)
            } else {
                // The first row bound for a year shows the header and records its own position as
                // the owner.
                yearTv.visibility = View.VISIBLE
                info.setBackgroundResource(R.drawable.shape_bg_box_white_line_top)
                yearTv.text = year.toString() + ""
                yearPosMap[year] = helper.adapterPosition
            }

            //月份缩写
            val yearMonth = "${year}_$month"
            if (monthPosMap.containsKey(yearMonth) && monthPosMap[yearMonth] != null && helper.adapterPosition == monthPosMap[yearMonth]) {
                monthTv.visibility = View.VISIBLE
                // Month 5 picks monthList[4]. A month outside 1 to 12 leaves whatever text the
                // recycled view already holds.
                if (month>=1&&month<=12){
                    monthTv.text = monthList[month - 1]
                }
                monthPosMap[yearMonth] = helper.adapterPosition
            } else if (monthPosMap.containsKey(yearMonth)) {
                // The month header is hidden on every row except the one recorded first for that
                // year and month.
                monthTv.visibility = View.GONE
            } else {
                monthTv.visibility = View.VISIBLE
                if (month>=1&&month<=12){
                    monthTv.text = monthList[month - 1]
                }
                monthPosMap[yearMonth] = helper.adapterPosition
            }

            //显示
            resolveOrderDisplay(item)
            // resolveOrderDisplay has to run first, because the amount and the type text come from
            // the fields it has just set. The result is the sign, then "Rp ", then the formatted
            // amount, for example "-Rp " followed by the digits.
            helper.setText(R.id.dayTv , formatTimeMillis2Date(item.orderTime.toString(), "dd/MM HH:mm:ss"))
                    .setText(R.id.moneyTv , "$symbol" + "Rp " + formatToMoney(item.amount))
                    .setText(R.id.orderTypeTv , orderTypeContent)
        } catch (e: Exception) {
            // The exception is logged with an empty message.
            Logger.e(e , "")
            helper.setText(R.id.dayTv , "")
                    .setText(R.id.moneyTv , "")
                    .setText(R.id.orderTypeTv , "")
        }
    }

    override fun setNewData(data: MutableList<TransactionRecordDetail>?) {
        // The maps are cleared before super.setNewData rebinds the rows. Otherwise, positions
        // recorded for the old list would decide which rows of the new list show headers.
        yearPosMap.clear()
        monthPosMap.clear()
        super.setNewData(data)
    }
}
