/*
 * A Glide bitmap transformation that redraws an image inside a rounded light grey border. It fills
 * a pooled bitmap of the source's size with the grey rounded shape. It then paints the source,
 * through a clamped shader, into a second rounded rectangle inset by the border width, so grey
 * shows only at the edge. The cache key includes both sizes, so images with different settings are
 * kept apart.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import app.ui.util.getColor
import br.com.dalderia.R
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class RoundedBitmapTransform(private val context: Context,
                             private val borderWidth: Float,
                             private val cornerRadius: Float) : BitmapTransformation() {

    private val borderPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = getColor(context, R.color.veryLightGrey)
    }
    private val imagePaint: Paint = Paint().apply { isAntiAlias = true }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed id, borderWidth and cornerRadius all go into the digest.
        val id = "RoundedBitmapImageTransform"
        messageDigest.update((id + borderWidth + "," + cornerRadius).toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // Uses the source's own size rather than outWidth and outHeight, so the output matches the
        // input's dimensions.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)

        // The shader maps source pixels at their own coordinates, so the inset rectangle shows the
        // source without its outer borderWidth band.
        imagePaint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val border = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(border, cornerRadius, cornerRadius, borderPaint)

        // The same rect shrunk by borderWidth on each side. With 100x100 and a border of 2: border
        // (0,0,100,100), image (2,2,98,98).
        val image = border.apply { inset(borderWidth, borderWidth) }
        canvas.drawRoundRect(image, cornerRadius, cornerRadius, imagePaint)

        return bitmap
    }
}
