/*
 * Holds the increase-credit page constants: a key and identical exposure position under
 * HOMEPAGE.CREDIT.INCREASE, an exposure event name, and a route.
 */
package com.teltedor.danabersama.finance.constant

const val INCREASE_LINES_PAGE_NAME = "Kredito_APP_EXPOSURE_HOMEPAGE.CREDIT.INCREASE" //增加额度页观察key
const val INCREASE_LINES_PAGE_EVENT_NAME = "increase credit page" //增加额度页页面曝光事件
const val INCREASE_LINES_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_HOMEPAGE.CREDIT.INCREASE" //增加额度页面曝光统计点

const val INCREASE_LINES_PAGE_URL = "/native/increase_amount" //增加额度页路由地址
