/*
 * Binds InvestmentRecordDetail items to investment record rows, turning codes into text and
 * opening a web detail page on tap. Repay-type and status labels come from two maps. The init
 * callback replaces these maps with dictionary data and then redraws every row, so convert reads
 * whichever maps exist at bind time.
 */
package com.teltedor.danabersama.widget.adapter.base

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.util.formatFloat2Rate
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class NorriTecAdapter constructor() :
    BaseQuickAdapter<InvestmentRecordDetail, BaseViewHolder>(R.layout.item_invest_record) {

    /**
     * Filled asynchronously in init; rows bound before the callback runs get null labels from
     * these lookups until the callback redraws the list.
     */
    private var refundTypeMap = HashMap<String, String>()
    /**
     * Keys are status codes as strings, so status 30 is looked up as "30".
     */
    private var commodityStatusMap = HashMap<String, String>()

    init {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // If the dictionary has no section for a map, the ?: keeps the current map.
                refundTypeMap = data.repay_type?.takeMap() ?: refundTypeMap
                commodityStatusMap = data.commodity_status?.takeMap() ?: commodityStatusMap
                notifyDataSetChanged()
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentRecordDetail) {
        helper.setText(R.id.codeTv, item.commodityCode)
            .setText(R.id.repayTypeTv, refundTypeMap[item.refundType])
            .setText(R.id.yearRateTv, formatFloat2Rate(item.rate) + "%")
            .setText(R.id.investMoneyTv, "Rp " + formatToMoney(item.orderAmount))
            .setText(
                R.id.investStatueTv,
                if (item.commodityStatus == 10 || item.commodityStatus == 20) {
                    // Status codes 10 and 20 share one fixed string and skip the dictionary
                    // lookup.
                    res2String(R.string.commodity_statue_tbz)
                } else {
                    commodityStatusMap[item.commodityStatus.toString()]
                }
            )
        // Only sourceType "payday_loan" picks the cash-loan duration text; any other value uses
        // the installment text, and a null duration becomes empty.
        helper.getView<TextView>(R.id.investDurationTv).text =
            if (item.sourceType == "payday_loan") res2String(
                R.string.repay_limity_cash_loan,
                item.duration ?: ""
            )
            else res2String(R.string.repay_limity_cash_insta, item.duration ?: "")
        helper.getView<TextView>(R.id.investDateTv)
            .setText(
                res2String(
                    R.string.item_invest_date_text,
                    formatTimeMillis2Date(item.orderTime.toString())
                )
            )
        // The listener is set again on each bind, so a reused holder opens the detail page of the
        // item it currently shows.
        helper.getView<View>(R.id.itemView).setOnClickListener {
            // The route receives a relative url carrying the item id; for example, id 42 ends the
            // url with ?id=42.
            DRouter.build("/native/web_common")
                .putExtra(
                    "url",
                    "/webui-m-misc/investment/detail.html?id=${item.id}"
                )
                .start(mContext)
        }
    }


}
