/*
 * Chooses the SMS channel for a given send attempt by cycling through smsChannels, and replaces
 * that list from server or Firebase config. Once the Firebase path has set isFireBase, the server
 * path can no longer override it.
 */
package com.teltedor.danabersama.controller

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger

object SmsController {
    fun getSmsChannels(times: Int): String {
        try {
            val currentSmsChannels = arrayListOf<String>()
            smsChannels.forEach {
                currentSmsChannels.add(it)
            }

            when {
                times == 0 -> {
                    // 基础从首个通道出发
                    return currentSmsChannels[0]
                }
                times < 0 -> {
                    Logger.t("SmsController").e("sms send times error, times = $times")
                    return currentSmsChannels[0]
                }
                else -> {
                    // 通道循环
                    val channelIndex = times % currentSmsChannels.size
                    return if (channelIndex == 0) {
                        currentSmsChannels.last()
                    } else {
                        currentSmsChannels[channelIndex - 1]
                    }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Logger.t("SmsController").e("getSmsChannels error")
            return ""
        }
    }

    fun upDataSmsChannels(originSmsChannels: ArrayList<String>?) {
        if (originSmsChannels == null) {
            return
        } else if (!isFireBase && originSmsChannels.isNotEmpty()) {
            smsChannels = originSmsChannels
        }
    }

    fun upDataSmsChannelsFireBase(originSmsChannels: ArrayList<String>?) {
        if (originSmsChannels == null) {
            return
        } else if (!originSmsChannels.isNullOrEmpty()) {
            // The flag is set only for a non-empty list; an empty list leaves the current channels
            // and flag as they are.
            isFireBase = true
            smsChannels = originSmsChannels
        }
    }
}
