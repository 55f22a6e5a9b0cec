/*
 * Lazy ViewBinding delegate for any Dialog: the first read inflates the binding and sets its root
 * as the dialog's content view.
 */
@file:JvmName("BaseBindingDialogKt")

package com.teltedor.danabersama.widget.base

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * <pre>
 *     desc   : 可在 Dialog 中使用 ViewBinding
 * </pre>
 */
inline fun <VB : ViewBinding> Dialog.onBinding(
    crossinline inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    inflate(layoutInflater).also { setContentView(it.root) }
}
