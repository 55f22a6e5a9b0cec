/*
 * Kotlin extensions that set a View's visibility and load images into an ImageView with Glide,
 * each bound to the view's own context.
 */
package com.teltedor.danabersama.util

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import java.io.File

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun ImageView.loadImage(file: File) {
    Glide.with(context).load(file).into(this)
}

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * Rotates the loaded image 90 degrees in the negative direction before display.
 */
fun ImageView.loadKTPImage(url: String) {
    Glide.with(context).load(url)
        .transform(RotateTransformation(-90f))
        .into(this)
}

/**
 * Glide loads the Int as a resource ID.
 */
fun ImageView.loadImage(@DrawableRes @RawRes res: Int) {
    Glide.with(context).load(res).into(this)
}
