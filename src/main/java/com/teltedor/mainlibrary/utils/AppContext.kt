package com.teltedor.mainlibrary.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * The application context for code that has no context of its own.
 */
object AppContext {

    val context: Context
        @JvmName("applicationContext") get() = Utils.getApp()

    fun getContext(): Context = Utils.getApp()
}
