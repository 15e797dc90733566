package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A dimension resource in pixels. */
fun Context.getDimension2(@DimenRes id: Int): Float = resources.getDimension(id)

/** A drawable resource, themed by [context]. */
fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
