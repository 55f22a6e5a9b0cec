/*
 * Holds the string keys used when reporting events for the face-liveness flow, grouped by screen:
 * the introduction page, the detection page and the result popup. Each exposure group pairs a
 * route, a page name, a readable event name and an event position, while each click is a pair of a
 * name and a position.
 */
package com.teltedor.danabersama.safer.constant

/**
 * 活体事件上报参数常量
 */

    /***** 活体认证介绍页 *****/
    const val ALIVE_DETECT_TIPS_PAGE_URL = "/native/live_detection_open"
    const val ALIVE_DETECT_TIPS_PAGE_NAME = "Kredito_APP_EXPOSURE_FACIAL.RECOGNITION"
    const val ALIVE_DETECT_TIPS_PAGE_EVENT_NAME = "facial recognition page"
    /**
     * The exposure position is the same string as the page name, and the detection and result
     * screens below keep that same pairing.
     */
    const val ALIVE_DETECT_TIPS_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_FACIAL.RECOGNITION"

    // 活体认证介绍页 -> 点击返回
    const val ALIVE_DETECT_TIPS_BACK_CLICK_EVENT_NAME = "facial verifying introduction back click"
    const val ALIVE_DETECT_TIPS_BACK_CLICK_EVENT_POS = "Kredito_APP_CLICK_FACIALVERIFY.INTRODUCTION_BACK"

    // 活体认证介绍页 -> 立即开始，去活体
    const val ALIVE_DETECT_TIPS_START_CLICK_EVENT_NAME = "facial verifying introduction start click"
    const val ALIVE_DETECT_TIPS_START_CLICK_EVENT_POS = "Kredito_APP_CLICK_FACIALVERIFY.INTRODUCTION_START"



    /***** 活体识别页 *****/
    const val ALIVE_DETECT_PAGE_URL = "/native/apath_liveness"
    const val ALIVE_DETECT_PAGE_NAME = "Kredito_APP_EXPOSURE_FACIAL.ACTION"
    const val ALIVE_DETECT_PAGE_EVENT_NAME = "facial action page"
    const val ALIVE_DETECT_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_FACIAL.ACTION"

    // 活体识别页 -> 点击返回
    const val ALIVE_DETECT_BACK_CLICK_EVENT_NAME = "facial verifying back click"
    const val ALIVE_DETECT_BACK_CLICK_EVENT_POS = "Kredito_APP_CLICK_FACIALVERIFY_BACK"



    /***** 活体识别结果页 *****/
    const val ALIVE_DETECT_SUCCESS_POP_PAGE_NAME = "Kredito_APP_EXPOSURE_FACIAL.RESULT"
    /**
     * The result popup has no route constant, unlike the two pages above; the retake click belongs
     * to the failure popup and the back click to the success popup.
     */
    const val ALIVE_DETECT_SUCCESS_POP_EVENT_NAME = "facial result page"
    const val ALIVE_DETECT_SUCCESS_POP_EVENT_POS = "Kredito_APP_EXPOSURE_FACIAL.RESULT"

    //识别失败页 -> 点击重拍
    const val ALIVE_DETECT_FAIL_POP_RETAKE_CLICK_EVENT_NAME = "facial verifying retake click"
    const val ALIVE_DETECT_FAIL_POP_RETAKE_CLICK_EVENT_POS = "Kredito_APP_CLICK_FACIALVERIFY_RETAKE"

    //识别成功页 -> 点击返回
    const val ALIVE_DETECT_SUCCESS_POP_BACK_CLICK_EVENT_NAME = "facial verifying success back click"
    const val ALIVE_DETECT_SUCCESS_POP_BACK_CLICK_EVENT_POS = "Kredito_APP_CLICK_FACIALVERIFY.SUCCESS_BACK"
