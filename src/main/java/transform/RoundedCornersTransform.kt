/*
 * A Glide bitmap transformation that rounds all four corners by the same radius through
 * TransformationUtils and ignores the requested output size.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds all four corners of the loaded image by radius pixels. */
class RoundedCornersTransform(private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the disk cache key, so images rounded with different radii are
        // cached separately.
        messageDigest.update("transform.RoundedCornersTransform$radius".toByteArray(Key.CHARSET))
    }

    /**
     * equals and hashCode both depend on the radius, matching the cache key, so instances with
     * equal radii count as the same transformation.
     */
    override fun equals(other: Any?) = other is RoundedCornersTransform && other.radius == radius

    override fun hashCode() = javaClass.name.hashCode() * 31 + radius.hashCode()
}
