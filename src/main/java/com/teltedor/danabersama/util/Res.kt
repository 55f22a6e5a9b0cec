/*
 * Resolves string, colour, drawable and dimension resources through AppState.myApp, each both as a
 * top-level function and as an Int extension. The @JvmName names are needed because each pair
 * would otherwise compile to static methods with the same JVM signature.
 */
package com.teltedor.danabersama.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.teltedor.danabersama.AppState

/**
 * Resource lookups through the application context, in the app's current language.
 */
fun res2String(id: Int, vararg args: Any?): String =
    if (args.isEmpty()) AppState.myApp.getString(id) else AppState.myApp.getString(id, *args)

@JvmName("res2StringOf")
fun Int.res2String(vararg args: Any?): String =
    if (args.isEmpty()) AppState.myApp.getString(this) else AppState.myApp.getString(this, *args)

fun res2Color(id: Int): Int = ContextCompat.getColor(AppState.myApp, id)

@JvmName("res2ColorOf")
fun Int.res2Color(): Int = res2Color(this)

fun res2Drawable(id: Int): Drawable? = ContextCompat.getDrawable(AppState.myApp, id)

@JvmName("res2DrawableOf")
fun Int.res2Drawable(): Drawable? = res2Drawable(this)

/**
 * Gives the value in pixels as a float, scaled by the display metrics and not rounded.
 */
fun res2Dimen(id: Int): Float = AppState.myApp.resources.getDimension(id)

@JvmName("res2DimenOf")
fun Int.res2Dimen(): Float = res2Dimen(this)
