/*
 * Receives the area picked in the area dialog and copies it both into the activity's shared
 * workInfo and into the company-place field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.dialog.AreaSelectListener

/**
 * 公司所在地省市区选择回调：保存三级地址并以 "省,市,区" 写入 edtCompanyPlace。
 */
class AreaSelectHandler(
    private val activity: CreditoWorkInfoActivity,
) : AreaSelectListener {

    override fun onAreaSelected(area: AreaRec) {
        activity.workInfo.province = area.province
        activity.workInfo.city = area.city
        activity.workInfo.district = area.district
        // The three parts are joined with bare commas, so province A, city B and district C show
        // as A,B,C.
        activity.findViewById<CommonEditText>(R.id.edtCompanyPlace).text =
            "${area.province},${area.city},${area.district}"

    }
}
