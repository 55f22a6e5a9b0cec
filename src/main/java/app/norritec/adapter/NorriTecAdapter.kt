/*
 * Binds each investment order to an item row and turns codes into labels through two lookup maps
 * that DictionaryService fills asynchronously. The init block requests the dictionaries once per
 * adapter; when they arrive, the maps are swapped in and the whole list is rebound. convert
 * formats rate, amount, duration and date through shared helpers. Clicking a row opens the order's
 * detail page by route, with the order id in the URL.
 */
package app.norritec.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.util.formatFloat2Rate
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

class NorriTecAdapter : BaseQuickAdapter<InvestmentRecordDetail, BaseViewHolder>(R.layout.item_invest_record) {

    private var repayTypeMap: HashMap<String, String> = HashMap()
    private var commodityStatusMap: HashMap<String, String> = HashMap()

    /**
     * The dictionaries may arrive after rows are bound; until then labels from the maps are null,
     * and the list is redrawn when they arrive.
     */
    init {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // A dictionary section that comes back null keeps the previous map instead of
                // clearing it.
                repayTypeMap = data.repay_type?.takeMap() ?: repayTypeMap
                commodityStatusMap = data.commodity_status?.takeMap() ?: commodityStatusMap
                notifyDataSetChanged()
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentRecordDetail) {
        helper
            .setText(R.id.codeTv, item.commodityCode)
            .setText(R.id.repayTypeTv, repayTypeMap[item.refundType])
            .setText(R.id.yearRateTv, "${formatFloat2Rate(item.rate)}%")
            .setText(R.id.investMoneyTv, "Rp ${formatToMoney(item.orderAmount)}")
            .setText(R.id.investStatueTv,
                if (item.commodityStatus == 10 || item.commodityStatus == 20) res2String(R.string.commodity_statue_tbz)
                else commodityStatusMap[item.commodityStatus.toString()]
            )
            .getView<TextView>(R.id.investDurationTv)
            .setText(
                if (item.sourceType == "payday_loan")
                    res2String(R.string.repay_limity_cash_loan, item.duration ?: "")
                else
                    res2String(R.string.repay_limity_cash_insta, item.duration ?: "")
            )

        helper.getView<TextView>(R.id.investDateTv)
            .setText(res2String(R.string.item_invest_date_text, formatTimeMillis2Date(item.orderTime.toString())))

        helper.getView<View>(R.id.itemView).setOnClickListener { openDetail(item, this, it) }
    }

    private fun openDetail(item: InvestmentRecordDetail, adapter: NorriTecAdapter, view: View) {
        // The order id is placed as the id query parameter of a relative page path in the route's
        // url extra, and the route starts from the adapter's context.
        DRouter.build("/native/web_common").putExtra("url","/webui-m-misc/investment/detail.html?id=${item.id}").start(adapter.mContext)
    }


}
