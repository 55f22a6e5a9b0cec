package com.teltedor.danabersama.report.event

import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

/**
 * Base of the report events: the page an event belongs to, its position code and name, and the
 * extra properties reported with it. addAllExtra returns the concrete event for chaining.
 */
abstract class BaseEvent<T : BaseEvent<T>>(
    open val currentPageInfo: BRLPageInfo,
    open val eventPos: String?,
    open val eventPosName: String?,
) {

    val extendProperties: MutableMap<String, Any> = mutableMapOf()

    /**
     * Copies the properties into extendProperties; entries without a value are left out, as the
     * report JSON leaves them out.
     */
    @Suppress("UNCHECKED_CAST")
    fun addAllExtra(properties: Map<String, Any?>?): T {
        properties?.forEach { (key, value) ->
            if (value != null) {
                extendProperties[key] = value
            }
        }
        return this as T
    }
}
