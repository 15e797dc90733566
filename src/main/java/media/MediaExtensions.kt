package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import java.io.InputStream

/** The content behind this uri, or null when the resolver can't open it. */
fun Uri.openStream(context: Context): InputStream? = context.contentResolver.openInputStream(this)

/** This bitmap turned clockwise by [angle] degrees (itself when the angle is 0). */
fun Bitmap.rotateBitmap(angle: Float): Bitmap =
    if (angle == 0f) this else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(angle) }, true)
