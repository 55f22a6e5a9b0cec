/*
 * Reads the package name and copies plain text through the given context. If the clipboard service
 * is not a ClipboardManager, copy does nothing.
 */
package com.teltedor.danabersama.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SystemTool {
    fun getPackageName(context: Context): String = context.packageName

    fun copy(text: String, context: Context) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        manager?.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
