/*
 * Wraps repayment detail entities for a sectioned list adapter. Each item is either a titled
 * header or a data row.
 */
package com.teltedor.danabersama.data.bean

import com.chad.library.adapter.base.entity.SectionEntity

class RepaymentDetailBean:
    SectionEntity<RepaymentDetailsEntity> {
    // 有头部标签构造方法
    constructor(isHeader: Boolean,header: String):super(isHeader,header){

    }
    // 无头部标签构造方法，传入数据源
    constructor(bean: RepaymentDetailsEntity):super(bean){

    }

}
