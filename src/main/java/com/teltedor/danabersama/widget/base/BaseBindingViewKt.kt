/*
 * Helpers that inflate a ViewBinding inside a ViewGroup, either at once and attached to it, or
 * lazily on first access.
 */
@file:JvmName("BaseBindingViewKt")

package com.teltedor.danabersama.widget.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * <pre>
 *     desc   : 可在 View 中使用 ViewBinding
 * </pre>
 */
@Deprecated(message = "执行 inflate 后非懒加载")
inline fun <VB : ViewBinding> ViewGroup.inflateOn(
    crossinline inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
): VB {
    val inflater = LayoutInflater.from(context)
    return inflate(inflater, this, true)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <VB : ViewBinding> ViewGroup.binding(
    noinline inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    attachToParent: Boolean = false
): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    val inflater = LayoutInflater.from(context)
    // When attachToParent is false the parent is passed as null, so the layout's root layout_
    // attributes are not resolved against this group.
    inflate(inflater, if (attachToParent) this else null, attachToParent)
}
