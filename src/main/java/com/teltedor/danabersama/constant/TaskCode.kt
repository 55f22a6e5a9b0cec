/*
 * Compile-time string constants naming task codes; at runtime only each string value counts, not
 * the constant's name.
 */
package com.teltedor.danabersama.constant

const val TASK_CODE_PICTURE_SIGNATURE = "PICTURE_SIGNATURE"             //图片签名

const val TASK_CODE_CREDIT_REVERIFY_OTP = "CREDIT_REVERIFY_OTP"         //最高额度OTP
const val TASK_CODE_LOAN_REVERIFY_OTP = "LOAN_REVERIFY_OTP"             //借贷OTP

const val TASK_CODE_EMAIL_VERIFICATION = "EMAIL_VERIFICATION"

/**
 * The name says partial payment, but the value is RECHARGE_REPAYMENT.
 */
const val TASK_CODE_PARTIAL_PAYMENT = "RECHARGE_REPAYMENT"

const val TASK_CODE_SIGN_CONTRACT = "SIGN_CONTRACT"                     //签约
/**
 * These three variants differ only by their numeric suffix.
 */
const val TASK_CODE_SIGN_UP_FOR_TENKENAJA_0 = "SIGN_UP_FOR_TENKENAJA_0"
const val TASK_CODE_SIGN_UP_FOR_TENKENAJA_1 = "SIGN_UP_FOR_TENKENAJA_1"
const val TASK_CODE_SIGN_UP_FOR_TENKENAJA_2 = "SIGN_UP_FOR_TENKENAJA_2"
