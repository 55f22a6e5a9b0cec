/*
 * Scene codes for AntiHelper.reportScene, which sends each as a decimal string; every user action
 * has its own value from 1001 to 1013.
 */
package com.teltedor.danabersama.controller.sdk.antisdk

const val SCENE_APP_LAUNCHED = 1001

const val SCENE_REGIST = 1002

const val SCENE_LOGIN = 1003

const val SCENE_CREDIT_ORDER = 1004

const val SCENE_CONFIRM_APPLY = 1005

const val SCENE_USERINFO_INPUT_NEXT = 1006

const val SCENE_PHOTO_UP = 1007

const val SCENE_BIND_BANKCARD = 1008   //绑卡

const val SCENE_REPAYMENT = 1009   //还款

const val SCENE_CHANGE_LOGINPSW = 1010  //修改登陆密码

const val SCENE_CHANGE_PAYCODE = 1011  //修改支付密码

const val SCENE_CHANGE_BANKCARD = 1012  //解绑后绑定银行卡

const val SCENE_CHANGE_PHONENUM = 1013  //解绑后重新验证手机号
