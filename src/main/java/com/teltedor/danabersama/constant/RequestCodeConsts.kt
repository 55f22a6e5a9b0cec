/*
 * Defines integer request codes that match a launched login, contact, camera, album or list screen
 * with the result it returns.
 */
package com.teltedor.danabersama.constant

const val ACCOUNTKIT_PHONE_LOGIN_REQUEST_CODE    = 153//facebook验证码请求码
const val REQUEST_CODE_OPEN_CONTACT     = 16//读取通讯录
const val REQUEST_CODE_OPEN_CAMERA      = 32//打开相机
const val REQUEST_CODE_OPEN_ALBUM       = 48//打开相册
const val REQUEST_CODE_OPEN_BANK_LIST   = 64//打开银行卡列表
const val REQUEST_CODE_OPEN_SCHOOL_LIST = 64//打开大学列表面
