/*
 * Shared SMS state: Firebase-override flag, default and current channel lists.
 */
@file:JvmName("SmsControllerKt")

package com.teltedor.danabersama.controller

var isFireBase = false

val SMS_CHANNELS_DEFAULT = arrayListOf("aliyunsms", "jatissms")

var smsChannels: ArrayList<String> = SMS_CHANNELS_DEFAULT
