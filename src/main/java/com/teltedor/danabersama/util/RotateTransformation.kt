/*
 * Rotates bitmaps for Glide by a fixed angle. Equals, hashCode and the disk cache key are all
 * derived from the degrees, so two instances with the same angle share cached results.
 */
package com.teltedor.danabersama.util

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that turns the image by the given degrees (negative is counter-clockwise).
 */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Builds a new bitmap from the whole source and ignores outWidth, outHeight and the pool.
        // With a 90 degree turn, a 200x100 image comes out 100x200.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RotateTransformation$degrees".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    override fun hashCode(): Int = "RotateTransformation$degrees".hashCode()
}
