/*
 * Resolves tab styles through the SDK's ThemeStyles, reads theme attributes, and extracts colors
 * from drawables.
 */
package ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import app.beagle2.ThemeStyles
import br.com.zup.beagle.android.setup.BeagleEnvironment

class ThemeAttributeResolver(
    private val sdkStyles: ThemeStyles? = BeagleEnvironment.sdkOrNull?.styleResolver,
    private val typedValue: TypedValue = TypedValue(),
) {

    fun getColorFromDrawable(drawable: Drawable?): Int? =
        (drawable as? ColorDrawable)?.color

    fun resolveTabStyle(tabStyle: String?): Int {
        // A null tabStyle is passed as an empty string, and 0 is returned when no styles are
        // configured or none match.
        return sdkStyles?.tabViewStyle(tabStyle.orEmpty()) ?: 0
    }

    fun resolveAttribute2(@AttrRes attr: Int, context: Context): TypedValue {
        // The same TypedValue is filled on every call and returned, so a caller must read it
        // before the next call overwrites it.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue
    }
}
