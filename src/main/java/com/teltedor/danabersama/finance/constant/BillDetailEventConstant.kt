/*
 * Holds the bill detail page key, exposure event name, identical exposure position and route, plus
 * a back-click pair. The back-click position uses a REPAYMENT_BILLDETAIL path rather than the
 * key's BILL.DETAIL form.
 */
package com.teltedor.danabersama.finance.constant

const val BILL_DETAIL_PAGE_NAME = "Kredito_APP_EXPOSURE_BILL.DETAIL" //账单详情页观察key
const val BILL_DETAIL_PAGE_EVENT_NAME = "bill detail page" //账单详情页页面曝光事件
const val BILL_DETAIL_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_BILL.DETAIL" //账单详情页面曝光统计点
const val BILL_DETAIL_PAGE_URL = "/native/bill_detail" //账单详情页路由地址

const val BILL_DETAIL_BACK_CLICK_EVENT_NAME = "bill detail page back click" //账单详情页点击返回事件
const val BILL_DETAIL_BACK_CLICK_EVENT_POS = "Kredito_APP_CLICK_REPAYMENT_BILLDETAIL.BACK" //账单详情页点击返回统计点
