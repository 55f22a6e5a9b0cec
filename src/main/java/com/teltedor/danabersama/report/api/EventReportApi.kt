package com.teltedor.danabersama.report.api

import com.alibaba.fastjson.JSON
import com.zaltavel.component.basereportlib.BRLReportApi
import com.zaltavel.component.basereportlib.type.BRLDataFactory
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo
import com.zaltavel.component.basereportlib.utils.threadpool.BRLThreadPoolUtils

object EventReportApi {
    /**
     * 上报页面停留记录
     *
     * @param currentPageInfo  当前页面信息
     * @param enterTime        进入页面时间
     * @param leaveTime        离开页面时间
     * @param extendProperties 扩展键值对
     */
    fun reportPageDwellRecord(
        currentPageInfo: BRLPageInfo,
        enterTime: Long,
        leaveTime: Long,
        extendProperties: MutableMap<String, Any>?
    ) {
        // The map goes straight to JSON.toJSONString even when it is null, so the dwell record
        // receives whatever fastjson returns for null instead of a null string.
        reportPageDwellRecord(
            currentPageInfo,
            enterTime,
            leaveTime,
            JSON.toJSONString(extendProperties)
        )
    }

    /**
     * 上报页面停留记录
     *
     * @param currentPageInfo 当前页面信息
     * @param enterTime       进入页面时间
     * @param leaveTime       离开页面时间
     * @param extendInfoJson  扩展信息json
     */
    fun reportPageDwellRecord(
        currentPageInfo: BRLPageInfo,
        enterTime: Long,
        leaveTime: Long,
        extendInfoJson: String?
    ) {
        // Building and reporting the record runs on the BRL thread pool, so this method returns
        // before the upload and never throws from it.
        BRLThreadPoolUtils.execute {
            BRLReportApi.reportPageBehavior(
                BRLDataFactory.createPageDwellRecord(
                    currentPageInfo,
                    enterTime,
                    leaveTime,
                    extendInfoJson
                ), false, true
            )
        }
    }

    /**
     * 上报点击事件
     *
     * @param currentPageInfo  当前页面信息
     * @param eventPos         事件位置描述
     * @param eventName        事件名称描述
     * @param extendProperties 扩展键值对
     */
    fun reportClickEvent(
        currentPageInfo: BRLPageInfo,
        eventPos: String,
        eventName: String,
        extendProperties: Map<String, Any?>? = null
    ) {
        // A null map is passed on as null rather than serialized, unlike reportPageDwellRecord,
        // which always hands the map to JSON.toJSONString.
        reportClickEvent(
            currentPageInfo,
            eventPos,
            eventName,
            if (null == extendProperties) null else JSON.toJSONString(extendProperties)
        )
    }

    /**
     * 上报点击事件
     *
     * @param currentPageInfo 当前页面信息
     * @param eventPos        事件位置描述
     * @param eventName       事件名称描述
     * @param extendInfoJson  扩展信息 json
     */
    fun reportClickEvent(
        currentPageInfo: BRLPageInfo,
        eventPos: String,
        eventName: String,
        extendInfoJson: String? = null
    ) {
        // Same pool hand-off as the dwell record; both booleans match the other event kinds, so
        // all events here share one reporting mode.
        BRLThreadPoolUtils.execute {
            BRLReportApi.reportPageBehavior(
                BRLDataFactory.createClickEvent(
                    currentPageInfo,
                    eventPos,
                    eventName,
                    extendInfoJson
                ),
                false, true
            )
        }
    }

    /**
     * 上报输入事件
     *
     * @param currentPageInfo 当前页面信息
     * @param eventPos        事件位置描述
     * @param eventName       事件名称描述
     */
    fun reportInputEvent(
        currentPageInfo: BRLPageInfo,
        eventPos: String,
        eventName: String,
        properties: Map<String, Any>? = null
    ) {
        // Routes to the Map overload of reportClickEvent, so an input event is uploaded as a click
        // event; a null map stays a null extension string.
        reportClickEvent(currentPageInfo, eventPos, eventName, properties)
    }

    /**
     * 上报普通事件
     *
     * @param currentPageInfo 当前页面信息
     * @param eventPos        事件位置描述
     * @param eventName       事件名称描述
     * @param extendInfoJson  扩展信息 json
     */
    fun reportOrdinaryEvent(
        currentPageInfo: BRLPageInfo,
        eventPos: String,
        eventName: String,
        extendInfoJson: String? = null
    ) {
        // Built with createEvent instead of createClickEvent but sent through the same
        // reportPageBehavior call and flags.
        BRLThreadPoolUtils.execute {
            BRLReportApi.reportPageBehavior(
                BRLDataFactory.createEvent(
                    currentPageInfo,
                    eventPos,
                    eventName,
                    extendInfoJson
                ),
                false, true
            )
        }
    }
}
