/*
 * Turns app events into report beans for BaseReportLibrary: page views, dwell times, clicks,
 * exposures, app state changes, crashes, HTTP and page performance records, and user access logs.
 * Most public methods first resolve page context on the calling thread through getCurrentPageInfo.
 * They then queue a Runnable on BRLThreadPoolUtils that asks BRLDataFactory for a data string and
 * routes it to reportPageBehavior or reportPageMonitor. Those two sinks check their strategy's
 * sIsReport switch and drop empty data. They then wrap the string in a BaseBRLBean with a type, a
 * save flag and a real-time flag, and offer it to the library. User access records take a separate
 * path, gated by UserAccess.sIsReport, that always asks for saving and real-time sending.
 */
package com.zaltavel.component.basereportlib;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.net.publicattr.IGetStringData;
import com.zaltavel.component.basereportlib.strategy.PageBehavior;
import com.zaltavel.component.basereportlib.strategy.PageMonitor;
import com.zaltavel.component.basereportlib.strategy.UserAccess;
import com.zaltavel.component.basereportlib.thread.ReportCallBack;
import com.zaltavel.component.basereportlib.type.BRLDataFactory;
import com.zaltavel.component.basereportlib.type.EnumReportType;
import com.zaltavel.component.basereportlib.type.bean.BRLHttpRecord;
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;
import com.zaltavel.component.basereportlib.utils.BRLUtils;
import com.zaltavel.component.basereportlib.utils.threadpool.BRLThreadPoolUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; every method is static, and the state it reads lives in BRLPublicAttr, the
 * strategy switches and BaseReportLibrary.
 */
public class BRLReportApi {


    /**
     * Page view record, logged when BaseReportLibrary.isDebug() is true and queued on the behavior
     * channel with real-time sending and local saving both on; a null extendInfo is allowed and
     * becomes a null string.
     */
    public static void reportPageRecord(final String pageUrl, final String referUrl, final String pageType, final String pageName, final JSONObject extendInfo) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportPageRecord", "pageUrl:" + pageUrl + " referUrl:" + referUrl + " pageType:" + pageType + " pageName:" + pageName + " extendInfo:" + extendInfo);
        }
        // this page is never reported
        if ("https://action.shop.example/page/VlVeRUhcV1lBTFVVXkFL/index.html".equals(pageUrl)) {
            // Returns before any page info is built or task queued, so nothing at all is sent for
            // that URL.
            return;
        }
        // Serialized on the caller's thread, so the queued task carries a fixed string and later
        // edits to the caller's extendInfo cannot change what is sent.
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;
        // Resolved before queuing, so any fallback values taken from BRLPublicAttr describe the
        // page that was current at call time, not when the pool thread gets to the task.
        final BRLPageInfo currentPageInfo = getCurrentPageInfo(pageUrl, referUrl, pageType, pageName);
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The factory builds the payload on the pool thread, keeping JSON assembly off the
                // caller's thread.
                reportPageBehavior(BRLDataFactory.createPageRecord(currentPageInfo, extendInfoJson), true, true);
            }
        });
    }

    /**
     * Serializes extendInfo (null stays null) and delegates to the string overload.
     */
    public static void reportPagePageDwellRecord(final String pageUrl, final String referUrl, final long enterTime, final long leaveTime, final String pageType, final String pageName,
                                                 final JSONObject extendInfo) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;
        reportPagePageDwellRecord(pageUrl,referUrl,enterTime,leaveTime,pageType,pageName,extendInfoJson);
    }

    /**
     * Dwell record; enterTime and leaveTime go to the factory unchanged, and no ordering between
     * them is checked here.
     */
    public static void reportPagePageDwellRecord(final String pageUrl, final String referUrl, final long enterTime, final long leaveTime, final String pageType, final String pageName,
                                                 final String extendInfoJson) {

        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportPagePageDwellRecord", "pageUrl:" + pageUrl + " referUrl:" + referUrl + " enterTime:" + enterTime + " leaveTime:" + leaveTime + " pageType:" + pageType + " pageName:" + pageName + " extendInfoJson:" + extendInfoJson);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo(pageUrl, referUrl, pageType, pageName);
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the page view record, isImmediately is false, so the bean is marked for
                // saving but not for real-time sending.
                reportPageBehavior(BRLDataFactory.createPageDwellRecord(currentPageInfo, enterTime, leaveTime, extendInfoJson), false, true);
            }
        });
    }


    /**
     * Screenshot event that carries only the current page context from BRLPublicAttr, with no
     * caller data.
     */
    public static void reportScreenShot() {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportScreenShot", "reportScreenShot");
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createScreenShot(currentPageInfo), true, true);
            }
        });
    }


    /**
     * Foreground event; duration is forwarded as given, with no unit conversion or range check
     * here.
     */
    public static void reportAppForeGround(final long duration) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportAppStatus", "reportAppForeGround duration:" + duration);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createAppForeGround(currentPageInfo, duration), true, true);
            }
        });
    }

    /**
     * Background counterpart of reportAppForeGround, built through createAppBackGround with the
     * same flags.
     */
    public static void reportAppBackGround(final long duration) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportAppStatus", "reportAppBackGround");
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createAppBackGround(currentPageInfo, duration), true, true);
            }
        });
    }


    /**
     * Call state event; unlike most methods here, a null extendInfo stops the report entirely,
     * after the debug log has run.
     */
    public static void reportCallState(final JSONObject extendInfo) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportCallState", "reportCallState");
        }
        if (extendInfo == null) {
            return;
        }
        final String extendInfoJson = extendInfo.toString();
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createCallState(currentPageInfo, extendInfoJson), true, true);
            }
        });
    }


    /**
     * Click event with caller-chosen flags: isImmediately becomes the real-time flag and isBackup
     * becomes the local-save flag in reportPageBehavior.
     */
    public static void reportClickEvent(final String eventPos, final String eventPosName, final JSONObject extendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportClickEvent", "eventPos:" + eventPos + " eventPosName:" + eventPosName + " extendInfo:" + extendInfo + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createClickEvent(currentPageInfo, eventPos, eventPosName, extendInfoJson), isImmediately, isBackup);
            }
        });
    }
    /**
     * Like reportClickEvent, but it also serializes standardExtendInfo on the caller's thread and
     * passes both strings to createClickEventV2; either may be null.
     */
    public static void reportClickEventV2(final String eventPos, final String eventPosName, final JSONObject extendInfo,final JSONObject standardExtendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;
        final String standardExtendInfoJson = standardExtendInfo != null ? standardExtendInfo.toString() : null;
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportClickEvent", "eventPos:" + eventPos + " eventPosName:" + eventPosName + " extendInfo:" + extendInfo + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createClickEventV2(currentPageInfo, eventPos, eventPosName, extendInfoJson,standardExtendInfoJson), isImmediately, isBackup);
            }
        });
    }

    /**
     * Shorthand that always asks for local saving by passing isBackup as true.
     */
    public static void reportClickEvent(String eventPos, String eventPosName, JSONObject extendInfo, boolean isImmediately) {
        reportClickEvent(eventPos, eventPosName, extendInfo, isImmediately, true);
    }


    /**
     * Serializes extendInfo and hands it to the string overload, so both overloads produce the
     * same record.
     */
    public static void reportEvent(final String eventPos, final String eventPosName, final JSONObject extendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;
        reportEvent( eventPos,  eventPosName,  extendInfoJson,  isImmediately,  isBackup);

    }

    /**
     * Takes JSON already in string form; the string is not parsed or validated before it reaches
     * the factory.
     */
    public static void reportEvent(final String eventPos, final String eventPosName, final String extendInfoJson, final boolean isImmediately, final boolean isBackup) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportEvent", "eventPos:" + eventPos + " eventPosName:" + eventPosName + " extendInfo:" + extendInfoJson + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createEvent(currentPageInfo, eventPos, eventPosName, extendInfoJson), isImmediately, isBackup);
            }
        });
    }


    /**
     * Exposure event, built like reportClickEvent but through createExposeEvent.
     */
    public static void reportExposeEvent(final String eventPos, final String eventPosName, final JSONObject extendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;

        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportExposeEvent", "eventPos:" + eventPos + " eventPosName:" + eventPosName + " extendInfo:" + extendInfo + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createExposeEvent(currentPageInfo, eventPos, eventPosName, extendInfoJson), isImmediately, isBackup);
            }
        });
    }



    /**
     * Warning event, sent on the monitor channel rather than the behavior channel, with real-time
     * sending and saving both on and no debug log; the factory receives extendInfo before
     * errorData.
     */
    public static void reportWarningEvent(final String eventPos, final String eventPosName, final String errorData, final String extendInfo) {
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createWarningEvent(currentPageInfo, eventPos, eventPosName, extendInfo, errorData), true, true);
            }
        });
    }






    /**
     * ISC click event: isc and eventPos are forwarded unchanged to createISCClickEvent, and no
     * event name is taken.
     */
    public static void reportISCClickEvent(final String isc, final String eventPos, final JSONObject extendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;

        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportISCClickEvent", "isc:" + isc + " eventPos:" + eventPos + " extendInfo:" + extendInfo + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createISCClickEvent(currentPageInfo, isc, eventPos, extendInfoJson), isImmediately, isBackup);
            }
        });
    }


    /**
     * Exposure counterpart of reportISCClickEvent, with the same flags and the same argument
     * handling.
     */
    public static void reportISCExposeEvent(final String isc, final String eventPos, final JSONObject extendInfo, final boolean isImmediately, final boolean isBackup) {
        final String extendInfoJson = extendInfo != null ? extendInfo.toString() : null;

        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportISCExposeEvent", "isc:" + isc + " eventPos:" + eventPos + " extendInfo:" + extendInfo + " isImmediately:" + isImmediately + " isBackup:" + isBackup);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageBehavior(BRLDataFactory.createISCExposeEvent(currentPageInfo, isc, eventPos, extendInfoJson), isImmediately, isBackup);
            }
        });
    }


    /**
     * Performance record with no page context, since createPagePerf receives only the JSON. The
     * JSONObject itself, not a string copy, goes to the pool thread and is read when the task
     * runs.
     */
    public static void reportPagePerf(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportPagePerf", "json:" + jsonObject);
        }
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Monitor record with real-time sending off and saving on.
                reportPageMonitor(BRLDataFactory.createPagePerf(jsonObject), false, true);
            }
        });
    }





    /**
     * HTTP record; a null bean is dropped before logging or queuing.
     */
    public static void reportHttpRecord(final BRLHttpRecord httpRecordBean) {
        if (httpRecordBean == null) {
            return;
        }
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportHttpRecord", "httpRecordBean:" + httpRecordBean);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createHttpRecord(currentPageInfo, httpRecordBean), false, true);
            }
        });
    }


    /**
     * Also passes extendInfo to the factory; that object may be null and is not serialized on the
     * caller's thread.
     */
    public static void reportHttpRecord(final BRLHttpRecord httpRecordBean, final JSONObject extendInfo) {
        if (httpRecordBean == null) {
            return;
        }
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportHttpRecord", "httpRecordBean:" + httpRecordBean);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createHttpRecord(currentPageInfo, httpRecordBean, extendInfo), false, true);
            }
        });
    }

    /**
     * Sends per-key request counts; a null or empty map is ignored.
     */
    public static void reportHttpRequestCount(Map<String, Integer> map) {
        if (map == null || map.size() == 0) return;
        // JSONObject(Map) copies the entries now, so later changes to the map are not seen by the
        // queued task; for example, a map of "/list" to 3 becomes {"/list":3}.
        final JSONObject mapObj = new JSONObject(map);
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportHttpRequestCount", "mapObj:" + mapObj);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createHttpRequestCount(currentPageInfo, mapObj), false, true);
            }
        });
    }




    /**
     * Business error record: pageUrl overrides the current URL, while the refer URL, page type and
     * page name fall back to BRLPublicAttr. The caller chooses real-time sending, and saving is
     * always on.
     */
    public static void reportBusinessErrorRecord(final String businessId, final String errorCode, final String errorType, final String errorDesc, final String pageUrl, final String extendJson, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportBusinessErrorRecord", "businessId:" + businessId + " errorCode:" + errorCode + " errorType:" + errorType + " errorDesc:" + errorDesc + " pageUrl:" + pageUrl + " extendJson:" + extendJson + " isImmediately:" + isImmediately);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo(pageUrl, null, null, null);
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createBusinessErrorRecord(currentPageInfo, businessId, errorCode, errorType, errorDesc, extendJson), isImmediately, true);
            }
        });
    }

    /**
     * H5 performance record; dataJson and extendJson reach the factory as strings, unparsed.
     */
    public static void reportH5PerformanceRecord(final String dataJson, final String extendJson, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportH5PerformanceRecord", "dataJson:" + dataJson + " extendJson:" + extendJson + " isImmediately:" + isImmediately);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createH5PerformanceRecord(currentPageInfo, dataJson, extendJson), isImmediately, true);
            }
        });
    }


    /**
     * H5 local cache record; pageUrl overrides the current URL, and both resource counts are
     * forwarded as given.
     */
    public static void reportH5LocalCacheRecord(final String pageUrl, final int resTotalNum, final int resLocalLoadNum, final String extendJson, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportH5LocalCacheRecord", "pageUrl:" + pageUrl + " resTotalNum:" + resTotalNum + " resLocalLoadNum:" + resLocalLoadNum + " extendJson:" + extendJson + " isImmediately:" + isImmediately);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo(pageUrl, null, null, null);
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createH5LocalCacheRecord(currentPageInfo, resTotalNum, resLocalLoadNum, extendJson), isImmediately, true);
            }
        });
    }


    /**
     * Weex page timing record: each timing argument is forwarded in the listed order to
     * createWxPagePerformanceRecord.
     */
    public static void reportWxPagePerformanceRecord(final String weexPageUrl, final long loadTime, final long screenRenderTime, final long batchTime, final long firstScreenJSFExecuteTime,
                                                     final long updateDomObjTime, final long applyUpdateTime, final long cssLayoutTime, final String extendJson, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportWxPagePerformanceRecord", "weexPageUrl:" + weexPageUrl + " loadTime:" + loadTime +
                    " screenRenderTime:" + screenRenderTime + " batchTime:" + batchTime + " firstScreenJSFExecuteTime:" + firstScreenJSFExecuteTime +
                    " updateDomObjTime:" + updateDomObjTime + " applyUpdateTime:" + applyUpdateTime + " cssLayoutTime:" + cssLayoutTime + " extendJson:" + extendJson +
                    " isImmediately:" + isImmediately);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createWxPagePerformanceRecord(currentPageInfo, weexPageUrl, loadTime, screenRenderTime, batchTime, firstScreenJSFExecuteTime,
                        updateDomObjTime, applyUpdateTime, cssLayoutTime, extendJson), isImmediately, true);
            }
        });
    }


    /**
     * Second Weex timing record shape, which takes the Key argument and has no debug log.
     */
    public static void reportWxPagePerformanceRecordV2(final String pageUrl, final String Key, final long initTime,
                                                     final long downloadTime, final long decodeTime, final long renderTime,
                                                     final long totalTime,
                                                     final String extendJson, final boolean isImmediately) {

        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createWxPagePerformanceRecordV2(currentPageInfo, pageUrl,Key,initTime,downloadTime,decodeTime,renderTime,totalTime,extendJson), isImmediately, true);
            }
        });
    }



    /**
     * Crash record: info may be null and goes to the pool thread unserialized. The record is
     * always sent in real time and saved, with type code 0 passed to createCrashOrBlockRecord.
     */
    public static void reportCrashRecord(JSONObject info, final String stackTrace, final String extendJson) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportCrashRecord", "stackTrace:" + stackTrace + " extendJson:" + extendJson);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        final JSONObject infoJson = info;
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createCrashOrBlockRecord(currentPageInfo, infoJson, stackTrace, extendJson,
                        0), true, true);
            }
        });
    }

    /**
     * Overload without info; it passes null.
     */
    public static void reportCrashRecord(final String stackTrace, final String extendJson) {
        BRLReportApi.reportCrashRecord(null, stackTrace, extendJson);
    }

    /**
     * Native dump record on the same path as reportCrashRecord, except that the dump file URL
     * fills the stack trace argument and the type code is 3.
     */
    public static void reportNDKDmpUrlRecord(JSONObject info, final String dmpFileUrl, final String extendJson) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportNDKDmpUrlRecord", "dmpFileUrl:" + dmpFileUrl + " extendJson:" + extendJson);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        final JSONObject infoJson = info;
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createCrashOrBlockRecord(currentPageInfo, infoJson, dmpFileUrl, extendJson, 3), true, true);
            }
        });
    }

    /**
     * Overload without info; it passes null.
     */
    public static void reportNDKDmpUrlRecord(final String dmpFileUrl, final String extendJson) {
        BRLReportApi.reportNDKDmpUrlRecord(null, dmpFileUrl, extendJson);
    }


    /**
     * Block or ANR record: the caller supplies the type code and the real-time flag, and saving is
     * always on.
     */
    public static void reportBlockOrAnrRecord(final JSONObject info, final String stackTrace, final String extendJson, final int type, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportBlockOrAnrRecord", "stackTrace:" + stackTrace + " type:" + type + " extendJson:" + extendJson + " isImmediately:" + isImmediately);
        }
        final BRLPageInfo currentPageInfo = getCurrentPageInfo();
        final JSONObject infoJson = info;
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                reportPageMonitor(BRLDataFactory.createCrashOrBlockRecord(currentPageInfo, infoJson, stackTrace, extendJson, type), isImmediately, true);
            }
        });
    }

    /**
     * Overload without info; it passes null.
     */
    public static void reportBlockOrAnrRecord(final String stackTrace, final String extendJson, final int type, final boolean isImmediately) {
        BRLReportApi.reportBlockOrAnrRecord(null, stackTrace, extendJson, type, isImmediately);
    }

    /**
     * Record built from a JSON payload: it copies jsonData, reads page_url and refer_url from it
     * to resolve page context, and routes the result by appLogType.
     */
    public static void reportJSApiData(final int appLogType, final int eventType, final String isc, final String pageType, final String pageName, final JSONObject jsonData, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportJSApiData", " type:" + appLogType + " pageType:" + pageType + " pageName:" + pageName + " data:" + jsonData + " isImmediately:" + isImmediately);
        }
        String url = null;
        String referUrl = null;

        JSONObject tempData = null;
        if (jsonData != null) {

            try {
                // Reparsing the string form gives a separate object tree, so the queued task does
                // not share the caller's jsonData.
                tempData = new JSONObject(jsonData.toString());
                // optString returns an empty string for a missing key, and getCurrentPageInfo
                // treats that like null. For example, {"page_url":"a"} gives url "a" and referUrl
                // "", so the refer URL falls back to BRLPublicAttr.
                url = jsonData.optString("page_url");
                referUrl = jsonData.optString("refer_url");
            } catch (JSONException e) {
                e.printStackTrace();
                // If parsing fails, tempData, url and referUrl all stay null, and the record is
                // still queued with the current page context and no data object.
                BRLErrorReportUtils.uploadException(90180001, e);

            }
        }

        final BRLPageInfo currentPageInfo = getCurrentPageInfo(url, referUrl, pageType, pageName);
        final JSONObject finalTempData = tempData;
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String data = BRLDataFactory.createJSApiData(currentPageInfo, appLogType, eventType, isc, finalTempData);
                // Only the PAGE_BEHAVIOR value goes to the behavior channel; every other
                // appLogType, including unknown ones, goes to the monitor channel.
                if (appLogType == EnumReportType.PAGE_BEHAVIOR.getValue()) {
                    reportPageBehavior(data, isImmediately, true);
                } else {
                    reportPageMonitor(data, isImmediately, true);
                }
            }
        });
    }
    /**
     * Same as the other reportJSApiData, except that extendInfo is also forwarded as a string to
     * createJSApiData.
     */
    public static void reportJSApiData(final int appLogType, final int eventType, final String isc, final String pageType, final String pageName, final JSONObject jsonData,final String extendInfo, final boolean isImmediately) {
        if (BaseReportLibrary.isDebug()) {
            BRLLogUtils.logD("reportJSApiData", " type:" + appLogType + " pageType:" + pageType + " pageName:" + pageName + " data:" + jsonData + " isImmediately:" + isImmediately);
        }
        String url = null;
        String referUrl = null;

        JSONObject tempData = null;
        if (jsonData != null) {

            try {
                tempData = new JSONObject(jsonData.toString());
                url = jsonData.optString("page_url");
                referUrl = jsonData.optString("refer_url");
            } catch (JSONException e) {
                e.printStackTrace();
                BRLErrorReportUtils.uploadException(90180001, e);

            }
        }

        final BRLPageInfo currentPageInfo = getCurrentPageInfo(url, referUrl, pageType, pageName);
        final JSONObject finalTempData = tempData;
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String data = BRLDataFactory.createJSApiData(currentPageInfo, appLogType, eventType, isc, finalTempData,extendInfo);
                if (appLogType == EnumReportType.PAGE_BEHAVIOR.getValue()) {
                    reportPageBehavior(data, isImmediately, true);
                } else {
                    reportPageMonitor(data, isImmediately, true);
                }
            }
        });
    }


    /**
     * Maps 1 to page_view, 2 to element_click and 4 to page_stay; any other value, 3 included,
     * returns null.
     */
    public static String transEventTypeToEvent_Code(int eventType) {
        String eventCode = null;
        switch (eventType) {
            case 1:
                eventCode = "page_view";
                break;
            case 2:
                eventCode = "element_click";
                break;
            case 4:
                eventCode = "page_stay";
                break;
        }
        return eventCode;
    }

    /**
     * Overload that sends no extra info.
     */
    public static void reportUserLog(String logUrl, String logDesc, ReportCallBack callBack) {
        reportUserLog(logUrl, logDesc,null,callBack);
    }
    /**
     * User log entry; a null or empty logUrl fails fast through the callback and queues nothing.
     */
    public static void reportUserLog(String logUrl, String logDesc,String extendInfoJson, ReportCallBack callBack) {
        if (TextUtils.isEmpty(logUrl)) {
            if (callBack != null) {
                // The failure is reported on the caller's thread, before any pool work, and only
                // if a callback was given.
                callBack.onReportFail(new RuntimeException("the logUrl  is null please check"));
            }
            return;
        }
        generateAndReportData(logUrl, logDesc, extendInfoJson, callBack);
    }


    /**
     * When UserAccess.sIsReport is off, this returns before queuing, and the callback is never
     * invoked here.
     */
    private static void generateAndReportData(final String logUrl, final String logDesc, final String extendInfoJson, final ReportCallBack callBack) {
        if (!UserAccess.sIsReport) {
            return;
        }
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the page sinks, user access beans always ask for saving and real-time
                // sending, and they carry the caller's callback in the bean.
                BaseBRLBean bean = new BaseBRLBean.BaseCRLBeanBuilder()
                        .setType(EnumReportType.USER_ACCESS.getValue())
                        .setData(BRLDataFactory.createUserAccess(logUrl, logDesc, extendInfoJson))
                        .setNeedSave(true)
                        .setRealTimeReport(true)
                        .setCallBack(callBack)
                        .createCRLBean();
                BaseReportLibrary.offer(bean);
            }
        });
    }

    /**
     * Launch-time variant: getStringData runs on the pool thread, a null provider gives null extra
     * info, and the URL and description are null.
     */
    private static void generateAndReportData(final IGetStringData iGetLaunchExtendInfo, final ReportCallBack callBack) {
        if (!UserAccess.sIsReport) {
            return;
        }
        BRLThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                BaseBRLBean bean = new BaseBRLBean.BaseCRLBeanBuilder()
                        .setType(EnumReportType.USER_ACCESS.getValue())
                        .setData(BRLDataFactory.createUserAccess(null, null, iGetLaunchExtendInfo == null ? null : iGetLaunchExtendInfo.getStringData()))
                        .setNeedSave(true)
                        .setRealTimeReport(true)
                        .setCallBack(callBack)
                        .createCRLBean();
                BaseReportLibrary.offer(bean);
            }
        });
    }


    /**
     * Sends with no extra info and no callback.
     */
    public static void reportUserAccess() {
        reportUserAccess(null, null);
    }

    public static void reportUserAccess(IGetStringData iGetLaunchExtendInfo) {
        reportUserAccess(iGetLaunchExtendInfo, null);
    }

    /**
     * Both arguments may be null.
     */
    public static void reportUserAccess(IGetStringData iGetLaunchExtendInfo, ReportCallBack callBack) {
        generateAndReportData(iGetLaunchExtendInfo, callBack);
    }

    /**
     * Behavior sink. It runs on whatever thread calls it: the pool thread for calls from this
     * class, but it is public and may be called directly.
     */
    public static void reportPageBehavior(String cache, boolean isImmediately, boolean isSavelocal) {
        // The switch is read when the task runs, so a record queued before the switch is turned
        // off is still dropped.
        if (!PageBehavior.sIsReport) {
            return;
        }
        // TextUtils.isEmpty also catches a null return from the factory, so a failed build
        // produces no bean.
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        BaseBRLBean bean = new BaseBRLBean.BaseCRLBeanBuilder()
                .setType(EnumReportType.PAGE_BEHAVIOR.getValue())
                .setData(cache)
                .setNeedSave(isSavelocal)
                .setRealTimeReport(isImmediately)
                .createCRLBean();
        BaseReportLibrary.offer(bean);
    }

    /**
     * Monitor sink with the same rules as reportPageBehavior, but gated by PageMonitor.sIsReport
     * and typed PAGE_MONITOR.
     */
    private static void reportPageMonitor(String cache, boolean isImmediately, boolean isSavelocal) {
        if (!PageMonitor.sIsReport) {
            return;
        }
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        BaseBRLBean bean = new BaseBRLBean.BaseCRLBeanBuilder()
                .setType(EnumReportType.PAGE_MONITOR.getValue())
                .setData(cache)
                .setNeedSave(isSavelocal)
                .setRealTimeReport(isImmediately)
                .createCRLBean();
        BaseReportLibrary.offer(bean);
    }


    /**
     * All four fields fall back to BRLPublicAttr.
     */
    private static BRLPageInfo getCurrentPageInfo() {
        return getCurrentPageInfo(null, null, null, null);
    }

    /**
     * Fills each null or empty argument from the BRLPublicAttr singleton, derives the domain, and
     * builds a BRLPageInfo.
     */
    private static BRLPageInfo getCurrentPageInfo(String pageUrl, String referUrl, String pageType, String pageName) {
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = BRLPublicAttr.getInstance().getUrl();
        }
        // The domain is derived after the fallback, so a null pageUrl still yields the domain of
        // the current URL held by BRLPublicAttr.
        String pageDomain = BRLUtils.getDomain(pageUrl);

        if (TextUtils.isEmpty(referUrl)) {
            referUrl = BRLPublicAttr.getInstance().getReferUrl();
        }


        if (TextUtils.isEmpty(pageType)) {
            pageType = BRLPublicAttr.getInstance().getPageType();
        }


        if (TextUtils.isEmpty(pageName)) {
            pageName = BRLPublicAttr.getInstance().getPageName();
        }
        // pageDomain always comes from the same pageUrl that is stored beside it.
        BRLPageInfo brlPageInfo = new BRLPageInfo.Builder().pageUrl(pageUrl).pageDomain(pageDomain).referUrl(referUrl).pageType(pageType).pageName(pageName).build();
        return brlPageInfo;
    }

}
