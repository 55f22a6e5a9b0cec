/*
 * Builds the JSON strings that the reporting library sends: one user access record, page behavior
 * events (page view, dwell, exposure, click, ISC, screenshot, foreground, background, call state)
 * and monitor records (HTTP performance and counts, page performance, business errors, H5, Weex,
 * crash or block, JS API data). Behavior builders start from createPageBehaviorPublic, which adds
 * location, battery, agent, start type, osc, isc, channel info and merged extend info. Monitor
 * builders start from createPageMonitorPublic, which adds only the caller's extend info. Both
 * helpers then add the same session, page and user fields through commonAttrInBehaviorAndMonitor.
 * All shared values are read from the BRLPublicAttr singleton, and debug_info is added only when
 * BaseReportLibrary.isShowData() is true. Most public builders catch failures, upload them with
 * code 90180001 and return null instead of throwing.
 */
package com.zaltavel.component.basereportlib.type;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.BRLReportApi;
import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.type.bean.BRLHttpRecord;
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;
import com.zaltavel.component.basereportlib.utils.BRLUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and only static methods, so every call builds a fresh payload from the current
 * BRLPublicAttr values.
 */
public class BRLDataFactory {

	/**
	 * 构建用户游历数据
	 * @param url APP访问的URL
	 * @param desc APP访问的URL描述
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createUserAccess(String url, String desc, String extendInfoStr) {
		// Stays null unless the whole second try block finishes, so callers must handle a null
		// result.
		String global = null;
		JSONObject globalObj = new JSONObject();
		// The phone number and card id have their own try with an empty catch, so a failure
		// reading them drops only those keys and the rest of the record is still built.
		try {
			globalObj.put("local_tel", BRLPublicAttr.getInstance().getLocalTel());
			globalObj.put("ic_card_id", BRLPublicAttr.getInstance().getIcCardId());
		} catch (Throwable e) {
			// ignore the exception
		}
		// Unlike the page builders, this record carries device-level fields and does not pass
		// through the shared page helpers, so it has no page_url, net_type or isc.
		try {
			globalObj.put("time", System.currentTimeMillis());
			globalObj.put("app_session_token_id", BRLPublicAttr.getInstance().getAppSessionTokenId());
			globalObj.put("app_active_token_id", BRLPublicAttr.getInstance().getAppActiveTokenId());
			globalObj.put("device_language", BRLPublicAttr.getInstance().getDeviceLanguage());
			globalObj.put("device_serial_num", BRLPublicAttr.getInstance().getDeviceSerialNum());
			globalObj.put("platform", BRLPublicAttr.getInstance().getPlatform());
			globalObj.put("is_simulator", BRLPublicAttr.getInstance().getIsSimulator());
			globalObj.put("rom_release_time", BRLPublicAttr.getInstance().getRomReleaseTime());
			globalObj.put("bluetooth_mac_address", BRLPublicAttr.getInstance().getBluetoothMacAddress());
            globalObj.put("hard_disk_used_size", BRLPublicAttr.getInstance().getHardDiskUsedSize());
            globalObj.put("hard_disk_total_size", BRLPublicAttr.getInstance().getHardDiskTotalSize());
            globalObj.put("phone_mac_address", BRLPublicAttr.getInstance().getPhoneMacAddress());
            globalObj.put("is_open_mobile_security_password", BRLPublicAttr.getInstance().getIsOpenMobileSecurityPassword());
            globalObj.put("system_boot_time", BRLPublicAttr.getInstance().getSystemBootTime());
			globalObj.put("uid", BRLPublicAttr.getInstance().getUid());
			globalObj.put("mid", BRLPublicAttr.getInstance().getMid());
			// The URL and description are only added when non-empty, so receivers see the key
			// missing rather than an empty value.
			if (!TextUtils.isEmpty(url)) {
				globalObj.put("app_log_url", url);
			}
			if (!TextUtils.isEmpty(desc)) {
				globalObj.put("app_log_desc", desc);
			}
			// This extend info is used as given and is not merged with the common extend info that
			// page events receive.
			if (!TextUtils.isEmpty(extendInfoStr)) {
				try {
					JSONObject extendInfo = new JSONObject(extendInfoStr);
					globalObj.put("extend_info", extendInfo);
				} catch (Exception e) {
					BRLLogUtils.logE("---->>>>>EXTEND_INFO   has exception");
				}
			}
			global = globalObj.toString();
		} catch (Throwable e) {
			// Any other failure here leaves global null, and that null is what the method returns.
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return global;
	}


	/**
	 * 构造pv事件数据
	 * @param info 页面的note
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createPageRecord(BRLPageInfo info, String extendInfoStr) {
		String viewData = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_type", BRLEventType.VIEW);
			// Only the page view and page stay builders request an activity page sequence, each
			// passing its own event type.
			jsonObject.put("actv_page_sequence", BRLPublicAttr.getInstance().getActvPageSequence(BRLEventType.VIEW));
			// debug_info is a readable label for showing data while debugging and is left out
			// otherwise.
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "页面pv");
			}
			viewData = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return viewData;
	}

	/**
	 * 构造页面停留事件数据
	 * @param info 页面的note
	 * @param enterTime 页面可见时间
	 * @param leaveTime 页面不可见时间
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createPageDwellRecord(BRLPageInfo info, long enterTime, long leaveTime, String extendInfoStr) {
		String dwellStr = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("enter_time", enterTime);
			jsonObject.put("leave_time", leaveTime);
			// Duration is the plain difference of the two times: enterTime 1000 and leaveTime 4500
			// give 3500, and it is not clamped, so a leaveTime before enterTime gives a negative
			// value.
			jsonObject.put("duration", leaveTime - enterTime);
			jsonObject.put("event_type", BRLEventType.PAGE_STAY);
			jsonObject.put("actv_page_sequence", BRLPublicAttr.getInstance().getActvPageSequence(BRLEventType.PAGE_STAY));
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "页面停留");
			}
			dwellStr = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return dwellStr;
	}

	/**
	 * 构造页面曝光事件数据
	 * @param info 页面的note
	 * @param eventPos 事件发生组件
	 * @param eventPosName 事件发生组件名称
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createExposeEvent(BRLPageInfo info, String eventPos, String eventPosName, String extendInfoStr) {
		String exposeEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_pos_name", eventPosName);
			// Exposure events reuse the VIEW code of page views but carry event_pos fields and no
			// actv_page_sequence.
			jsonObject.put("event_type", BRLEventType.VIEW);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "曝光事件");
			}
			exposeEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return exposeEvent;
	}

	/**
	 * 构造告警事件的数据
	 * @param info 页面note
	 * @param eventPos 告警组件
	 * @param eventPosName 告警组件名称
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @param errorLogInfoStr 告警信息
	 * @return
	 */
	public static String createWarningEvent(BRLPageInfo info, String eventPos, String eventPosName, String extendInfoStr, String errorLogInfoStr) {
		String errorEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_pos_name", eventPosName);
			jsonObject.put("event_type", BRLEventType.VIEW);
			// The error info string is parsed strictly: if it is null or malformed, the exception
			// ends the try, the whole event becomes null and the failure is uploaded.
			JSONObject errorJson = new JSONObject(errorLogInfoStr);
			jsonObject.put("error_log_info", errorJson);
			// No debug_info is added for warning events, even when isShowData() is true.
			errorEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return errorEvent;
	}

	/**
	 * 构造点击事件数据
	 * @param info 页面的note
	 * @param eventPos 事件发生组件
	 * @param eventPosName 事件发生组件名称
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createClickEvent(BRLPageInfo info, String eventPos, String eventPosName, String extendInfoStr) {

		String clickEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_pos_name", eventPosName);
			jsonObject.put("event_type", BRLEventType.CLICK);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "点击事件");
			}
			clickEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return clickEvent;
	}

	/**
	 * Builds the same click payload as createClickEvent and also adds standard extend info, a
	 * report_source of "2" and an event_params object holding the event code that BRLReportApi
	 * maps from CLICK.
	 */
	public static String createClickEventV2(BRLPageInfo info, String eventPos, String eventPosName, String extendInfoStr, String standardExtendInfoStr) {

		String clickEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_pos_name", eventPosName);
			jsonObject.put("event_type", BRLEventType.CLICK);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "点击事件");
			}
			// Unlike the ordinary extend info, a malformed standard extend info string is not
			// caught here, so it makes the whole event null.
			if(!TextUtils.isEmpty(standardExtendInfoStr)){
				jsonObject.put("standard_extend_info",new JSONObject(standardExtendInfoStr));
			}
			jsonObject.put("report_source","2");
			JSONObject jsonObject1 = new JSONObject();
			jsonObject1.put("event_code", BRLReportApi.transEventTypeToEvent_Code(BRLEventType.CLICK));
			jsonObject.put("event_params", jsonObject1);
			clickEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return clickEvent;
	}

	/**
	 * Sets no event_type, so the payload carries only the shared fields, the position fields and
	 * whatever extend info supplies.
	 */
	public static String createEvent(BRLPageInfo info, String eventPos, String eventPosName, String extendInfoStr) {
		String event = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_pos_name", eventPosName);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "非点击，曝光类型的事件");
			}
			event = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return event;
	}

	/**
	 * 构造ISC曝光事件数据
	 * @param info 页面的note
	 * @param isc ISC
	 * @param eventPos 事件发生组件
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createISCExposeEvent(BRLPageInfo info, String isc, String eventPos, String extendInfoStr) {
		String exposeEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			// createPageBehaviorPublic has already put the global ISC, so this explicit value
			// replaces it; a null isc removes the key, because org.json's put with a null value
			// removes the mapping.
			jsonObject.put("isc", isc);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_type", BRLEventType.VIEW);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "曝光事件");
			}
			exposeEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return exposeEvent;
	}

	/**
	 * 构造ISC点击事件数据
	 * @param info 页面的note
	 * @param isc ISC
	 * @param eventPos 事件发生组件
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createISCClickEvent(BRLPageInfo info, String isc, String eventPos, String extendInfoStr) {
		String clickEvent = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, extendInfoStr);
			// As in createISCExposeEvent, the explicit isc replaces the global ISC that
			// createPageBehaviorPublic wrote.
			jsonObject.put("isc", isc);
			jsonObject.put("event_pos", eventPos);
			jsonObject.put("event_type", BRLEventType.CLICK);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "ISC点击事件");
			}
			clickEvent = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return clickEvent;
	}

	/**
	 * 构造截屏事件数据
	 * @param info 事件发生时页面的note
	 * @return
	 */
	public static String createScreenShot(BRLPageInfo info) {
		String screenShotStr = null;
		try {
			// With null extend info, the only extend_info this event can carry is the common
			// extend info from BRLPublicAttr.
			JSONObject jsonObject = createPageBehaviorPublic(info, null);
			jsonObject.put("event_type", BRLEventType.SCREENSHOT);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "截屏");
			}
			screenShotStr = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return screenShotStr;
	}

	/**
	 * 构造APP回到前台事件的数据
	 * @param info 事件发生时页面的note
	 * @param duration app在后台的停留时长
	 * @return
	 */
	public static String createAppForeGround(BRLPageInfo info, long duration) {
		String foreGround = null;
		try {
			// Passes no extend info, so as with screenshots only the common extend info can
			// appear.
			JSONObject jsonObject = createPageBehaviorPublic(info, null);
			jsonObject.put("event_type", BRLEventType.APP_FOREGROUND);
			// Duration is stored exactly as the caller passes it, with no unit conversion.
			jsonObject.put("duration", duration);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "app前台");
			}
			foreGround = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return foreGround;
	}

	/**
	 * 构造APP进入后台事件数据
	 * @param info 事件发生时页面的note
	 * @param duration app在前台的停留时长
	 * @return
	 */
	public static String createAppBackGround(BRLPageInfo info, long duration) {
		String backGround = null;
		try {
			JSONObject jsonObject = createPageBehaviorPublic(info, null);
			jsonObject.put("event_type", BRLEventType.APP_BACKGROUND);
			// Same layout as the foreground event; only the event type differs.
			jsonObject.put("duration", duration);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "app后台");
			}
			backGround = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return backGround;
	}

	/**
	 * 构造通话状态事件数据
	 * @param info 事件发生时页面的note
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createCallState(BRLPageInfo info, String extendInfoStr) {
		String callState = null;
		try {
			// Apart from carrying the caller's extend info, this is the same as the screenshot
			// event with the CALL_STATE type.
			JSONObject jsonObject = createPageBehaviorPublic(info,
					extendInfoStr);
			jsonObject.put("event_type", BRLEventType.CALL_STATE);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "通话状态");
			}
			callState = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return callState;
	}

	/**
	 * 构造接口请求性能数据
	 * @param info 接口请求时页面的note
	 * @param record 接口请求实体
	 * @return
	 */
	public static String createHttpRecord(BRLPageInfo info, BRLHttpRecord record) {
		// toJson is called before the try, so anything it throws goes to the caller; a null result
		// gives null straight away.
		JSONObject jsObj = record.toJson();
		if (jsObj == null) {
			return null;
		}

		JSONObject pageJson = null;
		try {
			// For HTTP records the debug label goes inside the record object, not at the top level
			// of the payload.
			if (BaseReportLibrary.isShowData()) {
				jsObj.put("debug_info", "接口请求性能");
			}
			// The record is nested under interface_request_info, and that wrapper becomes the base
			// of the monitor payload.
			JSONObject json = new JSONObject();
			json.put("interface_request_info", jsObj);
			pageJson = createPageMonitorPublic(json, info, null);
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return pageJson == null ? null : pageJson.toString();
	}

	/**
	 * 构造接口请求性能数据
	 * @param info 接口请求时页面的note
	 * @param record 接口请求实体
	 * @param jsonObject 接口请求时页面的扩展信息
	 * @return
	 */
	public static String createHttpRecord(BRLPageInfo info, BRLHttpRecord record, JSONObject jsonObject) {
		JSONObject jsObj = record.toJson();
		if (jsObj == null) {
			return null;
		}

		JSONObject pageJson = null;
		try {
			if (BaseReportLibrary.isShowData()) {
				jsObj.put("debug_info", "接口请求性能");
			}
			JSONObject json = new JSONObject();
			json.put("interface_request_info", jsObj);
			// The extension object is turned into a string here because createPageMonitorPublic
			// parses extend info back from text.
			pageJson = createPageMonitorPublic(json, info, jsonObject == null ? null : jsonObject.toString());
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return pageJson == null ? null : pageJson.toString();
	}

	/**
	 * 构造接口请求次数数据
	 * @param info 请求时页面的note
	 * @param record 接口请求实体
	 * @return
	 */
	public static String createHttpRequestCount(BRLPageInfo info, JSONObject record) {
		// A null map gives null without building anything.
		if (record == null) {
			return null;
		}

		JSONObject jsonObject = null;
		try {
			JSONObject jsObj = new JSONObject();
			// The caller's map goes in unchanged under request_url_map.
			jsObj.put("request_url_map", record);
			if (BaseReportLibrary.isShowData()) {
				jsObj.put("debug_info", "接口请求次数");
			}
			JSONObject json = new JSONObject();
			json.put("interface_request_info", jsObj);
			jsonObject = createPageMonitorPublic(json, info, null);
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return jsonObject == null ? null : jsonObject.toString();
	}

	/**
	 * 构造页面性能数据
	 * @param jsObj 页面性能数据实体
	 * @return
	 */
	public static String createPagePerf(JSONObject jsObj) {
		// A null payload gives null without building anything.
		if (jsObj == null) {
			return null;
		}

		JSONObject jsonObject = null;
		try {
			if (BaseReportLibrary.isShowData()) {
				// The caller's object is changed in place: debug_info and the common performance
				// fields are written into it.
				jsObj.put("debug_info", "页面性能数据");
			}
			jsonObject = commonPagePerfMonitor(jsObj);
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return jsonObject == null ? null : jsonObject.toString();
	}

	/**
	 * 构造业务错误数据
	 * @param info 页面note
	 * @param businessId 页面业务id
	 * @param errCode 用户自定义业务错误码
	 * @param errorType 用户自定义业务错误类型
	 * @param errorDesc 用户自定义业务错误描述
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createBusinessErrorRecord(BRLPageInfo info, String businessId, String errCode, String errorType, String errorDesc, String extendInfoStr) {
		String data = null;

		try {
			// The four error fields are grouped in their own object, which is added at the top
			// level after the common fields.
			JSONObject errorLogJson = new JSONObject();
			errorLogJson.put("error_type", errorType);
			errorLogJson.put("error_code", errCode);
			errorLogJson.put("error_desc", errorDesc);
			errorLogJson.put("business_id", businessId);

			JSONObject jsObj = new JSONObject();

			// Starts from an empty object, so the result holds only extend info, the common fields
			// and the error block.
			JSONObject jsonObject = createPageMonitorPublic(jsObj, info, extendInfoStr);
			jsonObject.put("error_log_info", errorLogJson);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "业务错误");
			}
			data = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 构造ＨＴＭＬ５页面性能数据
	 * @param info 页面note
	 * @param performanceData HTML5 页面性能数据
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createH5PerformanceRecord(BRLPageInfo info, String performanceData, String extendInfoStr) {
		String data = null;

		try {
			// Passing null makes createPageMonitorPublic create the base object itself.
			JSONObject jsonObject = createPageMonitorPublic(null, info, extendInfoStr);
			// Performance data is parsed strictly, so a null or malformed string makes the whole
			// record null.
			JSONObject json = new JSONObject(performanceData);
			jsonObject.put("web_page_cost_time_info", json);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "H5页面性能");
			}
			data = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 报告h5本地缓存的资源情况
	 */
	public static String createH5LocalCacheRecord(BRLPageInfo info, int resTotalNum, int resLocalLoadNum, String extendInfoStr) {
		String data = null;

		try {
			// The two counts are stored as given, for example 40 total and 32 loaded locally, and
			// no ratio is computed here.
			JSONObject json = new JSONObject();
			json.put("res_total_num", resTotalNum);
			json.put("res_local_load_num", resLocalLoadNum);

			JSONObject jsObj = new JSONObject();

			JSONObject jsonObject = createPageMonitorPublic(jsObj, info, extendInfoStr);
			// Stored under the same key as the H5 performance data, so receivers tell the two
			// apart by the fields inside.
			jsonObject.put("web_page_cost_time_info", json);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "H5 本地资源");
			}
			data = jsonObject.toString();
		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 报告weex页面加载性能数据
	 */
	public static String createWxPagePerformanceRecord(BRLPageInfo info,
			String pageUrl, long weexLoadTime, long weexRenderTime, long weexBatchTime, long weexFirstScreenJSFExecuteTime,
			long weexUpdateDomObjTime, long weexApplyUpdateTime, long weexCssLayoutTime, String extendInfoStr) {

		String data = null;

		try {
			// All seven timings and the page URL are grouped under weex_page_cost_time_info.
			JSONObject json = new JSONObject();
			json.put("weex_load_time", weexLoadTime);
			json.put("weex_render_time", weexRenderTime);
			json.put("weex_batch_time", weexBatchTime);
			json.put("weex_first_screen_jsf_execute_time", weexFirstScreenJSFExecuteTime);
			json.put("weex_update_dom_obj_time", weexUpdateDomObjTime);
			json.put("weex_apply_update_time", weexApplyUpdateTime);
			json.put("weex_css_layout_time", weexCssLayoutTime);
			json.put("weex_page_url", pageUrl);

			JSONObject jsObj = new JSONObject();

			JSONObject jsonObject = createPageMonitorPublic(jsObj, info, extendInfoStr);
			jsonObject.put("weex_page_cost_time_info", json);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "Weex 页面加载性能");
			}
			data = jsonObject.toString();
		} catch(Exception e){
			e.printStackTrace();
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 汇报wx性能数据
	 * @param info
	 * @param pageUrl	页面url
	 * @param wxKey	汇报实体唯一标示
	 * @param initTime	容器初始化时间
	 * @param downloadTime	下载js时间
	 * @param decodeTime	jsonpackage解析时间
	 * @param renderTime	渲染时间
	 * @param totalTime	总加载时间
	 * @return
	 */
	public static String createWxPagePerformanceRecordV2(BRLPageInfo info,String pageUrl, String wxKey, long initTime,long downloadTime,
			long decodeTime,long renderTime, long totalTime,String extendInfoStr) {
		String data = null;

		try {
			JSONObject json = new JSONObject();
			// These timing keys are camelCase, unlike the snake_case keys elsewhere, and receivers
			// read them exactly as written here.
			json.put("page_url", pageUrl);
			json.put("wx_key", wxKey);
			json.put("initTime", initTime);
			json.put("downloadTime", downloadTime);
			json.put("decodeTime", decodeTime);
			json.put("renderTime", renderTime);
			json.put("totalTime", totalTime);
			JSONObject jsObj = new JSONObject();
			JSONObject jsonObject = createPageMonitorPublic(jsObj, info, extendInfoStr);
			// Uses the same key as createWxPagePerformanceRecord, but the fields inside differ.
			jsonObject.put("weex_page_cost_time_info", json);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "Weex 页面加载性能");
			}
			data = jsonObject.toString();
		} catch(Exception e){
			e.printStackTrace();
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 报告crash or block性能数据
	 */
	public static String createCrashOrBlockRecord(BRLPageInfo info, JSONObject crashInfo,
			String stackTrace, String extendInfoStr, int crashType) {
		String data = null;
		try {
			// A non-null crashInfo is changed in place: stack_trace and crash_type are written
			// into the caller's object.
			JSONObject json = crashInfo == null ? new JSONObject() : crashInfo;
			json.put("stack_trace", stackTrace);
			// crash_type is written as the caller's int, and one builder serves crashes, blocks
			// and ANRs.
			json.put("crash_type", crashType);

			JSONObject jsObj = new JSONObject();

			JSONObject jsonObject = createPageMonitorPublic(jsObj, info, extendInfoStr);
			jsonObject.put("crash_log_info", json);
			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "崩溃、卡顿、anr");
			}
			data = jsonObject.toString();
		} catch(Exception e){
			e.printStackTrace();
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return data;
	}

	/**
	 * 上报ＪＳ前端事件数据
	 * @param info 页面note
	 * @param type 上报类型（事件、性能）
	 * @param eventType 事件类型
	 * @param isc 页面isc值
	 * @param jsonObj 事件数据
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 */
	public static String createJSApiData(BRLPageInfo info, int type, int eventType, String isc, JSONObject jsonObj, String extendInfoStr) {
		if (jsonObj == null) {
			return null;
		}

		// Only the behavior and monitor report types are accepted; any other type is logged and
		// gives null.
		if (type != EnumReportType.PAGE_BEHAVIOR.getValue() &&
				type != EnumReportType.PAGE_MONITOR.getValue()) {
			BRLLogUtils.logE("reportJSApiData has not support data type");
			return null;
		}

		JSONObject jsonObject = null;

		try {
			if (type == EnumReportType.PAGE_BEHAVIOR.getValue()) {
				// The caller's object is the base and is changed in place, so fields with the same
				// names as shared ones are overwritten by the shared values.
				jsonObject = createPageBehaviorPublic(jsonObj, info, extendInfoStr);
			} else {
				// The monitor path passes null, so extendInfoStr is ignored for monitor data.
				jsonObject = createPageMonitorPublic(jsonObj, info, null);
			}

			// The explicit isc is written only for click events and only when it is non-empty;
			// otherwise the behavior path keeps the global ISC and the monitor path has none.
			if (eventType == BRLEventType.CLICK && !TextUtils.isEmpty(isc)) {
				jsonObject.put("isc", isc);
			}

			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "jsapi 调用");
			}

		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return jsonObject == null ? null : jsonObject.toString();
	}

	/**
	 * Same as the overload above, except that no caller extend info is passed on either path.
	 */
	public static String createJSApiData(BRLPageInfo info, int type, int eventType, String isc, JSONObject jsonObj) {
		if (jsonObj == null) {
			return null;
		}

		if (type != EnumReportType.PAGE_BEHAVIOR.getValue() &&
				type != EnumReportType.PAGE_MONITOR.getValue()) {
			BRLLogUtils.logE("reportJSApiData has not support data type");
			return null;
		}

		JSONObject jsonObject = null;

		try {
			if (type == EnumReportType.PAGE_BEHAVIOR.getValue()) {
				jsonObject = createPageBehaviorPublic(jsonObj, info, null);
			} else {
				jsonObject = createPageMonitorPublic(jsonObj, info, null);
			}

			if (eventType == BRLEventType.CLICK && !TextUtils.isEmpty(isc)) {
				jsonObject.put("isc", isc);
			}

			if (BaseReportLibrary.isShowData()) {
				jsonObject.put("debug_info", "jsapi 调用");
			}

		} catch (Throwable e) {
			BRLErrorReportUtils.uploadException(90180001, e);
		}
		return jsonObject == null ? null : jsonObject.toString();
	}

	/**
	 * 构造事件公有数据（经纬度，电池电量等）
	 * @param info 页面的note
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 * @throws JSONException
	 */
	private static JSONObject createPageBehaviorPublic(BRLPageInfo info, String extendInfoStr) throws JSONException {
		// Starts from a fresh object, which the three-argument version creates when given null.
		return createPageBehaviorPublic(null, info, extendInfoStr);
	}

	/**
	 * 构造性能数据公有数据
	 * @param jsonObject 当前页面数据
	 * @param info 当前页面的note
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 * @throws JSONException
	 */
	private static JSONObject createPageMonitorPublic(JSONObject jsonObject, BRLPageInfo info, String extendInfoStr) throws JSONException {
		// Callers may pass null and get a new object, or pass their own object, which is then
		// filled in place.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		// Raw extend info only: unlike behavior data it is not merged with the common extend info,
		// and a malformed string is just logged.
		if (!TextUtils.isEmpty(extendInfoStr)) {
			try {
				JSONObject extendInfo = new JSONObject(extendInfoStr);
				jsonObject.put("extend_info", extendInfo);
			} catch (Exception e) {
				BRLLogUtils.logE("---->>>>>EXTEND_INFO   has exception");
			}
		}

		// The common fields go in last, so keys such as time or page_url already in the passed
		// object are overwritten.
		commonAttrInBehaviorAndMonitor(jsonObject, info);

		return jsonObject;
	}

	/**
	 * 构造事件公有数据（经纬度，电池电量等）
	 * @param jsonObject 公有数据在该对象中添加
	 * @param info SDK统计的页面Note
	 * @param extendInfoStr 用户当前页面的扩展信息
	 * @return
	 * @throws JSONException
	 */
	private static JSONObject createPageBehaviorPublic(JSONObject jsonObject, BRLPageInfo info, String extendInfoStr) throws JSONException {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		jsonObject.put("longitude", BRLPublicAttr.getInstance().getLongitude());
		jsonObject.put("latitude", BRLPublicAttr.getInstance().getLatitude());
		jsonObject.put("battery_state", BRLPublicAttr.getInstance().getBatteryState());
		jsonObject.put("battery_value", BRLPublicAttr.getInstance().getBatteryValue());
		jsonObject.put("agent", BRLPublicAttr.getInstance().getAgent());
		// start_type is 1 for a cold launch and 2 for any other launch.
		jsonObject.put("start_type", BRLPublicAttr.getInstance().isColdLuncher() ? 1 : 2);

		// osc is added only when non-empty, while isc below is always put.
		String osc = BRLPublicAttr.getInstance().getOSC();
		if (!TextUtils.isEmpty(osc)) {
			jsonObject.put("osc", osc);
		}

		jsonObject.put("isc", BRLPublicAttr.getInstance().getISC());

		// A malformed channel extend info string is logged and skipped without failing the event.
		String channelExtendInfo = BRLPublicAttr.getInstance().getChannelExtendInfo();
		if (!TextUtils.isEmpty(channelExtendInfo)) {
			try {
				JSONObject channel_extend_info = new JSONObject(channelExtendInfo);
				jsonObject.put("channel_extend_info", channel_extend_info);
			} catch (Exception e) {
				BRLLogUtils.logE("---->>>>>CHANNEL_EXTEND_INFO   has exception");
			}
		}

		// This call is outside any try: if the caller's extend info is malformed and a common
		// extend info exists, its JSONException reaches the builder, which then returns null.
		String needExtendInfo = mergeExtendInfoJson(extendInfoStr);
		// If there is no common extend info, the caller's string comes back unmerged, so a
		// malformed one fails only at this parse and is just logged.
		if (!TextUtils.isEmpty(needExtendInfo)) {
			try {
				JSONObject extendInfo = new JSONObject(needExtendInfo);
				jsonObject.put("extend_info", extendInfo);
			} catch (Exception e) {
				BRLLogUtils.logE("---->>>>>EXTEND_INFO   has exception");
			}
		}

		// Runs after every behavior field is set, so the shared time, session, page and user keys
		// take priority.
		commonAttrInBehaviorAndMonitor(jsonObject, info);

		return jsonObject;
	}

	/**
	 * Merges the caller's extend info with the common extend info, and common keys win on a clash:
	 * {"a":1,"b":2} with common {"b":9,"c":3} gives {"a":1,"b":9,"c":3}.
	 */
	private static String mergeExtendInfoJson(String extendInfoStr) throws JSONException {
		String commonExtendInfo = BRLPublicAttr.getInstance().getCommonExtendInfo();

		// With one side empty the other string is returned as is, without parsing, so either may
		// be null or empty.
		if (TextUtils.isEmpty(extendInfoStr)) {
			return commonExtendInfo;
		}
		if (TextUtils.isEmpty(commonExtendInfo)) {
			return extendInfoStr;
		}

		JSONObject extendJson = new JSONObject(extendInfoStr);
		JSONObject commonExtendJson = new JSONObject(commonExtendInfo);
		Iterator<String> keys = commonExtendJson.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			extendJson.put(key, commonExtendJson.get(key));
		}
		return extendJson.toString();
	}

	/**
	 * Adds the fields shared by behavior and monitor payloads; time is taken at build time, not at
	 * the time of the event.
	 */
	private static void commonAttrInBehaviorAndMonitor(JSONObject jsonObject, BRLPageInfo info) throws JSONException {
		jsonObject.put("time", System.currentTimeMillis());
		jsonObject.put("app_session_token_id", BRLPublicAttr.getInstance().getAppSessionTokenId());
		jsonObject.put("app_active_token_id", BRLPublicAttr.getInstance().getAppActiveTokenId());

		// Page fields come from the given page info; without it they fall back to the page
		// currently held in BRLPublicAttr, with the domain derived from that page's URL.
		if (info != null) {
			jsonObject.put("page_url", info.getPageUrl());
			jsonObject.put("refer_url", info.getReferUrl());
			jsonObject.put("page_name", info.getPageName());
			jsonObject.put("page_type", info.getPageType());
			jsonObject.put("page_domain", info.getPageDomain());
		} else {
			jsonObject.put("page_url", BRLPublicAttr.getInstance().getUrl());
			jsonObject.put("refer_url", BRLPublicAttr.getInstance().getReferUrl());
			jsonObject.put("page_name", BRLPublicAttr.getInstance().getPageName());
			jsonObject.put("page_type", BRLPublicAttr.getInstance().getPageType());
			jsonObject.put("page_domain", BRLUtils.getDomain(BRLPublicAttr.getInstance().getUrl()));
		}
		jsonObject.put("net_type", BRLPublicAttr.getInstance().getNetType());
		jsonObject.put("uid", BRLPublicAttr.getInstance().getUid());
		jsonObject.put("mid", BRLPublicAttr.getInstance().getMid());
	}

	/**
	 * 构造性能数据的公有数据
	 * @param jsonObject 公有数据在该对象中添加
	 * @return
	 * @throws JSONException
	 */
	private static JSONObject commonPagePerfMonitor(JSONObject jsonObject) throws JSONException {
		// Page performance data gets a reduced set of common fields: no app_active_token_id and no
		// page name, type or refer URL.
		jsonObject.put("time", System.currentTimeMillis());
		jsonObject.put("app_session_token_id", BRLPublicAttr.getInstance().getAppSessionTokenId());
		jsonObject.put("net_type", BRLPublicAttr.getInstance().getNetType());
		jsonObject.put("uid", BRLPublicAttr.getInstance().getUid());
		jsonObject.put("mid", BRLPublicAttr.getInstance().getMid());

		// page_domain is derived only when the caller's data already has a non-empty page_url.
		String pageUrl = jsonObject.optString("page_url");
		if (!TextUtils.isEmpty(pageUrl))
			jsonObject.put("page_domain", BRLUtils.getDomain(pageUrl));
		return jsonObject;
	}
}
