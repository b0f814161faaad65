/*
 * Wraps Glide requests behind one shared instance from get(). Every view overload returns quietly
 * on a null view. It builds the request from Glide.with(view) or with(context), which ties it to
 * that owner's lifecycle, then adds placeholder, error image, transforms and the optional
 * cross-fade before into. The same placeholder id also serves as the error image.
 */
package cn.callerio.news.basic.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/**
 * Loads the app's pictures into views through Glide. A model is anything Glide takes (a URL, a
 * drawable resource, a Drawable ...); a placeholder of 0 means none. Where a load takes a
 * crossFade flag, true fades the picture in.
 */
class ImageLoaderHelper private constructor() {

    fun load(view: ImageView?, model: Any?) {
        view ?: return
        Glide.with(view).load(model).into(view)
    }

    fun load(view: ImageView?, model: Any?, placeholder: Int) {
        load(view, model, placeholder, false)
    }

    fun load(view: ImageView?, model: Any?, crossFade: Boolean) {
        load(view, model, 0, crossFade)
    }

    fun load(view: ImageView?, model: Any?, placeholder: Int, crossFade: Boolean) {
        view ?: return
        Glide.with(view).load(model).placeholder(placeholder).error(placeholder).fade(crossFade).into(view)
    }

    fun load(context: Context, model: Any?, placeholder: Int, view: ImageView?) {
        view ?: return
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(view)
    }

    /**
     * The target receives the drawable instead of a view, so the caller decides what to do with
     * it.
     */
    fun load(context: Context, model: Any?, placeholder: Int, target: Target<Drawable>) {
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(target)
    }

    fun loadCircle(view: ImageView?, model: Any?, crossFade: Boolean) {
        loadCircle(view, model, 0, crossFade)
    }

    fun loadCircle(view: ImageView?, model: Any?, placeholder: Int, crossFade: Boolean) {
        view ?: return
        Glide.with(view).load(model).placeholder(placeholder).error(placeholder)
            .transform(CircleCrop()).fade(crossFade).into(view)
    }

    /**
     * Corners of the radius (pixels) on all four sides (on the top side only when not allRound),
     * the picture centre-cropped.
     */
    @JvmOverloads
    fun loadRoundCorner(view: ImageView?, model: Any?, radius: Int, crossFade: Boolean = true, allRound: Boolean = true) {
        view ?: return
        if (!allRound) return loadTopRoundCorner(view, model, radius, crossFade)
        // CenterCrop runs first, so corners are cut from the picture already cropped to the view.
        // Glide's RoundedCorners needs a radius above 0, so 0 or less becomes 1 pixel.
        Glide.with(view).load(model).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .fade(crossFade).into(view)
    }

    /**
     * Corners of the radius (pixels) on the top side only, the picture centre-cropped.
     */
    fun loadTopRoundCorner(view: ImageView?, model: Any?, radius: Int, crossFade: Boolean) {
        view ?: return
        val r = radius.toFloat()
        // Arguments run top-left, top-right, bottom-right, bottom-left, so only the top corners
        // are rounded.
        Glide.with(view).load(model).transform(CenterCrop(), GranularRoundedCorners(r, r, 0f, 0f))
            .fade(crossFade).into(view)
    }

    fun loadGif(view: ImageView?, model: Any?) {
        view ?: return
        Glide.with(view).asGif().load(model).into(view)
    }

    fun loadGif(view: ImageView?, model: Any?, placeholder: Drawable?) {
        view ?: return
        Glide.with(view).asGif().load(model).placeholder(placeholder).error(placeholder).into(view)
    }

    /**
     * The picture blurred, at its original size.
     */
    fun loadBlurOriginal(context: Context, view: ImageView?, model: Any?) {
        view ?: return
        // No size is applied, and the transformation keeps the source bitmap size.
        Glide.with(context).load(model).transform(BlurTransformation()).into(view)
    }

    /**
     * false keeps Glide's default transition.
     */
    private fun RequestBuilder<Drawable>.fade(crossFade: Boolean): RequestBuilder<Drawable> =
        if (crossFade) transition(DrawableTransitionOptions.withCrossFade()) else this

    /**
     * A box blur over each pixel's neighbourhood, run twice.
     */
    private class BlurTransformation : BitmapTransformation() {

        /**
         * outWidth and outHeight are ignored, so the result has the source size. All pixels are
         * copied into an int array, so memory grows with width times height.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val width = toTransform.width
            val height = toTransform.height
            val pixels = IntArray(width * height)
            toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
            // Two passes of a box blur give a smoother, wider blur than one.
            repeat(2) { boxBlur(pixels, width, height) }
            val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
            result.setPixels(pixels, 0, width, 0, 0, width, height)
            return result
        }

        private fun boxBlur(pixels: IntArray, width: Int, height: Int) {
            // Reads come from a copy, so pixels already averaged in this pass do not feed their
            // neighbours.
            val source = pixels.copyOf()
            for (y in 0 until height) {
                for (x in 0 until width) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    // A RADIUS of 4 gives a 9 by 9 box of 81 pixels. Cells outside the image are
                    // skipped and n counts only those used, so a corner pixel averages 5 by 5 =
                    // 25.
                    for (dy in -RADIUS..RADIUS) {
                        val yy = y + dy
                        if (yy < 0 || yy >= height) continue
                        for (dx in -RADIUS..RADIUS) {
                            val xx = x + dx
                            if (xx < 0 || xx >= width) continue
                            val c = source[yy * width + xx]
                            // ushr keeps alpha unsigned; the other channels shift and mask with
                            // 0xff to pull out each 8-bit value.
                            a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                            n++
                        }
                    }
                    // Each channel is an integer mean within 0 to 255, so the channels pack back
                    // without overlap.
                    pixels[y * width + x] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
                }
            }
        }

        /**
         * All instances blur alike, so one fixed id serves as disk cache key, equals and hashCode.
         * This lets Glide reuse cached blurred results and keep them apart from plain ones.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray())
        }

        override fun equals(other: Any?) = other is BlurTransformation

        override fun hashCode() = ID.hashCode()

        companion object {
            private const val RADIUS = 4
            private const val ID = "cn.callerio.news.basic.imageload.BlurTransformation"
        }
    }

    companion object {
        /**
         * Created lazily on the first get() and shared by all callers.
         */
        private val instance by lazy { ImageLoaderHelper() }

        @JvmStatic
        fun get(): ImageLoaderHelper = instance
    }
}
