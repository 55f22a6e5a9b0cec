/*
 * Shows images in an ImageView through Glide from a Uri, File, URL, resource id or string URL,
 * each with a placeholder drawable that defaults to R.mipmap.banner_bg_default. The string loaders
 * can also show a smaller thumbnail URL while the main image loads, and loadImageRound adds
 * rounded corners through RoundedCornersTransform. Every loadImage overload skips the load when
 * the context is a finishing Activity and catches exceptions, printing them instead of passing
 * them to the caller.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.kredito.fintek.R
import java.io.File
import java.net.URL
import transform.RoundedCornersTransform

fun loadImage(
    context: Context,
    imageView: ImageView,
    uri: Uri,
    placeholder: Int = R.mipmap.banner_bg_default

) {

    try {
        // Returning here means no load is started for a screen that is closing; Glide.with also
        // refuses an Activity that is already destroyed, and the surrounding catch absorbs that
        // and any other failure.
        if (context is Activity && context.isFinishing) {
            return
        }
        Glide.with(context).load(uri).apply(
            RequestOptions()
                .placeholder(placeholder)
        ).into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The radius default is read from R.dimen.w5 on each call that omits it.
 */
fun loadImageRound(
    context: Context,
    imageView: ImageView,
    sourUrl: String?,
    thumbUrl: String? = null,
    radius: Float = res2Dimen(R.dimen.w5),
    placeholderImage: Int = R.mipmap.banner_bg_default
) {
    // A null or blank URL returns before Glide is touched, so the view keeps whatever it showed
    // before and no placeholder is set.
    if (sourUrl.isNullOrBlank()) return

    val request = Glide.with(context).load(sourUrl).apply(
        RequestOptions()
            .placeholder(placeholderImage)
            .transform(RoundedCornersTransform(radius))
    )

    // Only a non-blank thumbUrl adds a thumbnail request, which Glide shows until the full image
    // replaces it.
    thumbUrl?.let {
        if (!it.isNullOrBlank()) {
            request.thumbnail(Glide.with(context).load(it))
        }
    }

    request.into(imageView)
}

fun loadImage(
    context: Context,
    imageView: ImageView,
    file: File,
    placeholder: Int = R.mipmap.banner_bg_default
) {

    try {
        if (context is Activity && context.isFinishing) {
            return
        }

        Glide.with(context).load(file).apply(
            RequestOptions()
                .placeholder(placeholder)
        ).into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun loadImage(
    context: Context,
    imageView: ImageView,
    url: URL,
    placeholder: Int = R.mipmap.banner_bg_default
) {
    try {
        if (context is Activity && context.isFinishing) {
            return
        }

        Glide.with(context).load(url).apply(

            RequestOptions()
                .placeholder(placeholder)
        ).into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun loadImage(
    context: Context,
    imageView: ImageView,
    resourceId: Int,
    placeholder: Int = R.mipmap.banner_bg_default
) {
    try {
        if (context is Activity && context.isFinishing) {
            return
        }

        Glide.with(context).load(resourceId).apply(

            RequestOptions()
                .placeholder(placeholder)
        ).into(imageView)

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Passing null for placeholder means no placeholder at all, and errorImg, when given, is what
 * Glide shows if the main load fails.
 */
@SuppressLint("CheckResult")
fun loadImage(
    context: Context,
    imageView: ImageView,
    sourUrl: String?,
    thumbUrl: String? = null,
    placeholder: Int? = R.mipmap.banner_bg_default,
    errorImg: Int? = null
) {

    try {
        val options = RequestOptions()
        placeholder?.let { i -> options.placeholder(i) }

        val requestBuilder = Glide.with(context).load(sourUrl).apply(options)

        if (thumbUrl != null && !thumbUrl.isNullOrBlank()) {
            val requestBuilderThumbnal = Glide.with(context).load(thumbUrl)
            requestBuilder.thumbnail(requestBuilderThumbnal)
        }

        // No error drawable is set when errorImg is null.
        errorImg?.let { requestBuilder.error(it) }

        // The request is only built at this point, not started, so returning here discards it
        // without loading anything.
        if (context is Activity && context.isFinishing) {
            return
        }

        requestBuilder.into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
