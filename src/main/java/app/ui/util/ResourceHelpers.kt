package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** A dimension resource in pixels. */
fun Context.getDimension2(@DimenRes id: Int): Float = resources.getDimension(id)

/** A drawable resource, themed by [context]. */
fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/** A dimension resource in pixels; the form most views call. */
@JvmName("getDimension2Of")
fun getDimension2(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)

/** A colour resource, themed by [context]. */
fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

/** A colour state list resource, themed by [context]. */
fun getColorStateList(context: Context, id: Int) = ContextCompat.getColorStateList(context, id)

/** A font resource; null when it can't be read. */
fun getFont(context: Context, id: Int) = ResourcesCompat.getFont(context, id)

/** A font resource for a TextView's typeface. */
fun getTypefaceCompat(context: Context, id: Int) = ResourcesCompat.getFont(context, id)

/** The colour state list [id], or null when it can't be loaded. */
fun Context.getColorStateListOrNull(@ColorRes id: Int): ColorStateList? =
    try {
        ContextCompat.getColorStateList(this, id)
    } catch (e: Resources.NotFoundException) {
        null
    }
