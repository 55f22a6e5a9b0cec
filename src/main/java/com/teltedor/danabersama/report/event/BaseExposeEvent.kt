package com.teltedor.danabersama.report.event

import com.teltedor.danabersama.report.api.EventReportApi
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

/**
 * An exposure: startExposeEvent marks when the page, dialog or view became visible and
 * endExposeEvent reports the dwell from then till now, with the position and extra properties.
 */
abstract class BaseExposeEvent<T : BaseExposeEvent<T>>(
    currentPageInfo: BRLPageInfo,
    eventPos: String?,
    eventPosName: String?
) : BaseEvent<T>(currentPageInfo, eventPos, eventPosName) {

    /** When the current exposure started, 0 while none runs. */
    var startExposeTime: Long = 0L
        protected set

    /** The shortest exposure, in ms, that a view exposure reports. */
    open val limitTime: Long = 1000L

    open fun startExposeEvent() {
        startExposeTime = System.currentTimeMillis()
    }

    open fun endExposeEvent() {
        if (startExposeTime <= 0) return
        val properties = extendProperties.toMutableMap()
        eventPos?.let { properties["eventPos"] = it }
        eventPosName?.let { properties["eventPosName"] = it }
        EventReportApi.reportPageDwellRecord(currentPageInfo, startExposeTime, System.currentTimeMillis(), properties)
        startExposeTime = 0L
    }

    /** Adds one property (a null value is left out), returning the event for chaining. */
    fun addExtra(key: String, value: Any?): T = addAllExtra(mapOf(key to value))
}
