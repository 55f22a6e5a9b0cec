package com.teltedor.danabersama.report.safer.bean

import java.io.Serializable

/**
 * desc   : 活体事件数据上报对象
 */
data class AliveEventReportConfig(val params: Map<String, Any> = mutableMapOf()) : Serializable {

}
