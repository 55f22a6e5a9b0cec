/*
 * Declares constants for two coupon pages, the user's coupon list and coupon selection. Each has a
 * key, an identical exposure position, an exposure event name and a /native/ route, and the list
 * page's key sits under HOMEPAGE.COUPON.
 */
package com.teltedor.danabersama.finance.constant

const val MINE_COUPON_PAGE_NAME = "Kredito_APP_EXPOSURE_HOMEPAGE.COUPON" //我的优惠券页观察key
const val MINE_COUPON_PAGE_EVENT_NAME = "my coupon page" //我的优惠券页页面曝光事件
const val MINE_COUPON_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_HOMEPAGE.COUPON" //我的优惠券页面曝光统计点

const val MINE_COUPON_PAGE_URL = "/native/mine_coupon" //我的优惠券路由地址
const val SELECT_COUPON_PAGE_NAME = "Kredito_APP_EXPOSURE_SELECT_COUPON" //选择优惠券页观察key
const val SELECT_COUPON_PAGE_EVENT_NAME = "select coupon page" //选择优惠券页页面曝光事件
const val SELECT_COUPON_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_SELECT_COUPON" //选择优惠券页统计点

const val SELECT_COUPON_PAGE_URL = "/native/select_coupon" //选择优惠券路由地址
