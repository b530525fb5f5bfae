/*
 * A Glide bitmap transformation that circle-crops the image into a square of size pixels, whatever
 * size the target asks for.
 */
package image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** A chroma's colour swatch as a round chip icon of [size] pixels. */
class SwatchTransformation(private val size: Int) : BitmapTransformation() {
    /**
     * outWidth and outHeight are ignored; the result is always size by size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, size, size)

    /**
     * The disk cache key includes size, so crops of different sizes are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("image.SwatchTransformation($size)".toByteArray())
    }

    /**
     * equals and hashCode follow size as well, matching the cache key, since Glide compares
     * transformations to reuse cached results.
     */
    override fun equals(other: Any?) = other is SwatchTransformation && other.size == size

    override fun hashCode() = size
}
