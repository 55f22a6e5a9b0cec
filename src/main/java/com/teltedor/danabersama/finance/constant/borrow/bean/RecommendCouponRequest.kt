package com.teltedor.danabersama.finance.constant.borrow.bean

/**
 * Request body of InfoSubmitApi.recommendCoupon, which BorrowActivity sends empty; no field of it is read or set.
 */
class RecommendCouponRequest
