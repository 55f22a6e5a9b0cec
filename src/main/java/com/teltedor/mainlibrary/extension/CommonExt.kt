package com.teltedor.mainlibrary.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.teltedor.mainlibrary.utils.AppContext
import com.teltedor.mainlibrary.utils.CommonUtils

/**
 * Reads density from the application context, so per-activity configuration overrides are ignored.
 */
val Int.dp: Int
    get() = CommonUtils.dp2px(AppContext.context, toFloat())
val Double.dp: Int
    get() = CommonUtils.dp2px(AppContext.context, toFloat())
val Int.px: Int
    get() = CommonUtils.px2dp(AppContext.context, toFloat())

/**
 * get string by the resource id.
 */
inline fun <reified T : Context> T.stringRes(id: Int): String = getString(id)

/**
 * get string by the resource id, formatted with the args.
 */
inline fun <reified T : Context> T.stringRes(id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

/**
 * get drawable by the resource id.
 */
inline fun <reified T : Context> T.drawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * get color by the resource id.
 */
inline fun <reified T : Context> T.colorRes(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * dp扩展函数，将dp值转换为像素值
 *
 * @receiver 输入值
 * @return 像素值
 */
fun Float.dp() = SizeUtils.dp2px(this)

/**
 * 空安全调用多个参数均不为空时则执行block，否者返回null
 *
 * @param args 需要判空的参数
 * @param block block返回值等于返回值
 * @return 如果参数都不为空则返回block返回值，否者返回null
 */
fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    // Counts non-null entries against all entries, so one null skips the block; with no arguments
    // the block always runs.
    return if (args.filterNotNull().size == args.size) {
        block.invoke()
    } else {
        null
    }
}

/**
 * No locking: only for values created and read on one thread, such as the main thread.
 */
inline fun <reified T> lazyUnsafer(noinline initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A null receiver counts as false.
 */
fun Boolean?.isTure() = this == true

/**
 * Each create call invokes f anew; the cast is unchecked, so f must return the class being
 * requested.
 */
fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T = f() as T
    }
