/*
 * Extension functions on BaseAppActivity and BaseAppFragment that build and send analytics events:
 * click reports, input tracking on an EditText, and exposure events for a page, a dialog or a
 * single view. Each one builds its page info through getCurrentPageInfo. In that info an explicit
 * pageUrl, pageName or referUrl replaces the host's own value, and the page type is always
 * "native". Page exposure events are returned unstarted, so the caller decides when to run them.
 * The dialog variants call startEvent at once. The view variants hand the host and the view to
 * trackView. The fragment versions of pageDwellEvent and pageViewDwellEvent take no URL or name
 * arguments, so they always report the fragment's own page values.
 */
package com.teltedor.danabersama.extension

import android.app.Dialog
import android.view.View
import android.widget.EditText

import com.teltedor.danabersama.report.api.EventReportApi
import com.teltedor.danabersama.report.event.BaseExposeEvent
import com.teltedor.danabersama.report.event.DialogExposeEvent
import com.teltedor.danabersama.report.event.InputEvent
import com.teltedor.danabersama.report.event.PageExposeEvent
import com.teltedor.danabersama.report.event.ViewExposeEvent
import com.teltedor.danabersama.ui.activity.base.BaseAppActivity
import com.teltedor.danabersama.ui.fragment.base.BaseAppFragment
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

/**
 * 点击事件(页面间扪击事件)
 */
fun BaseAppActivity.clickEvent(
    eventPos: String,
    eventName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf()
) {
    // Because a default argument is evaluated on each call, every call without properties gets a
    // fresh empty map, so no state is shared between reports. The fragment version sends null in
    // that case instead. For example, passing only pageName "Loan" reports that name together with
    // the activity's own pageUrl and referUrl.
    EventReportApi.reportClickEvent(
        currentPageInfo = getCurrentPageInfo(pageUrl, pageName),
        eventPos = eventPos,
        eventName = eventName,
        extendProperties = properties
    )
}

/**
 * 输入事件报告
 */
fun BaseAppActivity.inputEvent(
    editText: EditText,
    eventPos: String,
    eventName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf(),
    reportValue: Boolean = false
) {
    // The activity itself is the first argument. The reportValue flag, false by default, and the
    // extra properties are set on the event before trackView receives the EditText, so the event
    // is fully configured by the time it is bound to the field.
    InputEvent(this, getCurrentPageInfo(pageUrl, pageName), eventPos,eventName)
        .setReportValue(reportValue)
        .addAllExtra(properties)
        .trackView(editText)
}


/**
 * 页面埋点
 */
fun BaseAppActivity.pageDwellEvent(
    eventPos: String,
    eventPosName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf()
): BaseExposeEvent<*> = PageExposeEvent(
    this.supportFragmentManager,
    getCurrentPageInfo(pageUrl, pageName),
    eventPos,
    eventPosName
).addAllExtra(properties)

/**
 * 页面内弹窗曝光埋点
 */
fun BaseAppActivity.pageDialogDwellEvent(
    dialog: Dialog,
    eventPos: String,
    eventPosName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf()
): BaseExposeEvent<*> = DialogExposeEvent(getCurrentPageInfo(pageUrl, pageName), eventPos, eventPosName)
    .addAllExtra(properties)
    .apply { startEvent(dialog) }

/**
 * 页面内View曝光埋点
 */
fun BaseAppActivity.pageViewDwellEvent(
    view: View,
    eventPos: String,
    eventPosName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf()
) = ViewExposeEvent(getCurrentPageInfo(pageUrl, pageName), eventPos, eventPosName)
    .addAllExtra(properties)
    .trackView(this, view)

/**
 * get current page info
 * @param pageUrl Customize pageUrl
 * @param pageName Customize pageName
 * @param referUrl Customize referUrl
 */
fun BaseAppActivity.getCurrentPageInfo(
    pageUrl: String? = null,
    pageName: String? = null,
    referUrl: String? = null
) = BRLPageInfo.Builder()
    .pageUrl(pageUrl ?: this.pageUrl)
    .pageName(pageName ?: this.pageName)
    .referUrl(referUrl ?: this.referUrl)
    .pageType("native")
    .build()

/************************************ 分割线 BaseAppFragment相关扩展 ******************************/

/**
 * 点击事件(页面间扪击事件)
 */
fun BaseAppFragment.clickEvent(
    eventPos: String,
    eventName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: Map<String, Any?>? = null
) = EventReportApi.reportClickEvent(
    currentPageInfo = getCurrentPageInfo(pageUrl, pageName),
    eventPos = eventPos, eventName = eventName,
    extendProperties = properties
)

/**
 * 输入事件报告
 */
fun BaseAppFragment.inputEvent(
    editText: EditText,
    eventPos: String,
    eventName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf(),
    reportValue: Boolean = false
) {
    // The activity is null when the fragment is not attached to one. In that case nothing is
    // tracked and no error is raised, so a call made too early or too late does nothing.
    activity?.let {
        // The host activity takes the place that the activity version fills with itself. The page
        // info still comes from the fragment's own pageUrl, pageName and referUrl unless the
        // caller overrides them.
        InputEvent(it, getCurrentPageInfo(pageUrl, pageName), eventPos,eventName)
            .setReportValue(reportValue)
            .addAllExtra(properties)
            .trackView(editText)
    }
}


/**
 * 页面埋点
 */
fun BaseAppFragment.pageDwellEvent(
    eventPos: String,
    eventPosName: String,
    properties: MutableMap<String, Any?> = mutableMapOf()
): BaseExposeEvent<*> = PageExposeEvent(
    this.childFragmentManager,
    getCurrentPageInfo(),
    eventPos,
    eventPosName
).addAllExtra(properties)

/**
 * 页面内弹窗曝光埋点
 */
fun BaseAppFragment.pageDialogDwellEvent(
    dialog: Dialog,
    eventPos: String,
    eventPosName: String,
    pageUrl: String? = null,
    pageName: String? = null,
    properties: MutableMap<String, Any?> = mutableMapOf()
) = DialogExposeEvent(getCurrentPageInfo(pageUrl, pageName), eventPos, eventPosName)
    .addAllExtra(properties)
    .startEvent(dialog)

/**
 * 页面内View曝光埋点
 */
fun BaseAppFragment.pageViewDwellEvent(
    view: View,
    eventPos: String,
    eventPosName: String,
    properties: MutableMap<String, Any?> = mutableMapOf()
) = ViewExposeEvent(getCurrentPageInfo(), eventPos, eventPosName)
    .addAllExtra(properties)
    .trackView(this, view)

/**
 * get current page info
 * @param pageUrl Customize pageUrl
 * @param pageName Customize pageName
 * @param referUrl Customize referUrl
 */
fun BaseAppFragment.getCurrentPageInfo(
    pageUrl: String? = null,
    pageName: String? = null,
    referUrl: String? = null
) = BRLPageInfo.Builder()
    .pageUrl(pageUrl ?: this.pageUrl)
    .pageName(pageName ?: this.pageName)
    .referUrl(referUrl ?: this.referUrl)
    .pageType("native")
    .build()
